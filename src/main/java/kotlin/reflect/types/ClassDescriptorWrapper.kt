/*
 * Wraps a compiler ClassDescriptor. Two wrappers are equal and hash alike when their descriptors
 * are equal, and defaultType is read from the descriptor on every access.
 */
package kotlin.reflect.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

//==============================================================================================
// ClassDescriptorWrapper
//==============================================================================================
open class ClassDescriptorWrapper(classDescriptor: ClassDescriptor, original: ClassDescriptorWrapper?) : DefaultTypeHolder, ClassDescriptorHolder {
  private val descriptor = classDescriptor
  private val ownerDescriptor = classDescriptor
  /**
   * final, so subclasses cannot replace the descriptor that equals and hashCode rely on.
   */
  final override val classDescriptor: ClassDescriptor get() = descriptor
  /**
   * A non-wrapper turns the right side into null, and the non-null descriptor never equals null,
   * so the result is false.
   */
  override fun equals(other: Any?) = descriptor == (other as? ClassDescriptorWrapper)?.descriptor
  override fun hashCode() = descriptor.hashCode()
  override fun toString() = "Class{${defaultType}}"
  override val defaultType: SimpleType get() = descriptor.defaultType
}
