/*
 * Base for type parameter reflection objects. Its companion helper renders a parameter as
 * source-style text, with its variance prefix followed by its name.
 */
package kotlin.reflect.support

import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

//==============================================================================================
// TypeParameterReference
//==============================================================================================
abstract class TypeParameterReference : KTypeParameter {
  companion object {
    fun render(typeParameter: KTypeParameter) = StringBuilder()
        .apply {
          // IN and OUT add a prefix and invariant adds nothing. For example, a covariant T renders
          // as "out T" and an invariant T as "T".
          when (typeParameter.variance) {
            KVariance.IN -> append("in ")  //$NON-NLS-1$
            KVariance.OUT -> append("out ")  //$NON-NLS-1$
            else -> {}
          }
        }
        .append(typeParameter.name)
        .toString()
  }
}
