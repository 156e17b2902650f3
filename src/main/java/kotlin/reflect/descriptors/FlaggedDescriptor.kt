/*
 * Extends an annotation descriptor with a Boolean isConst flag.
 */
package kotlin.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

interface FlaggedDescriptor : AnnotationDescriptor { val isConst: Boolean }
