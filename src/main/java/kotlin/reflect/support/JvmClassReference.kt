/*
 * Stands for a Kotlin class reference that is backed only by a Java Class. Equality and hashCode
 * follow that class, members throws, and toString reports that Kotlin reflection is not available.
 */
package kotlin.reflect.support

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KCallable

//==============================================================================================
// JvmClassReference
//==============================================================================================
class JvmClassReference(override val jClass: Class<*>, moduleName: String) : ClassHolder {
  override fun equals(other: Any?) = other is JvmClassReference && jClass == other.jClass
  /**
   * Every read of members throws KotlinReflectionNotSupportedError.
   */
  override val members: Collection<KCallable<*>> get() = throw KotlinReflectionNotSupportedError()
  override fun hashCode() = jClass.hashCode()
  override fun toString() = "$jClass (Kotlin reflection is not available)"
}
