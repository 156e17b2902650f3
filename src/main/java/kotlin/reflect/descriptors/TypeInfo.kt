/*
 * Pairs a Kotlin type with a separate flag that says whether it is nullable.
 */
package kotlin.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeInfo(val type: KotlinType, val nullable: Boolean)
