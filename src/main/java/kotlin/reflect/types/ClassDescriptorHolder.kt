/*
 * Adds a compiler class descriptor to the members that DefaultTypeHolder requires.
 */
package kotlin.reflect.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

//==============================================================================================
// ClassDescriptorHolder
//==============================================================================================
interface ClassDescriptorHolder : DefaultTypeHolder {
  val classDescriptor: ClassDescriptor
}
