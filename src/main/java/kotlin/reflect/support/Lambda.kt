package kotlin.reflect.support

import java.io.Serializable

//==============================================================================================
// Lambda
//==============================================================================================
abstract class Lambda<R>(override val arity: Int) : ArityFunction<R>, Serializable {
  /**
   * Text comes from Reflection.renderLambdaToString, not the default object form.
   */
  override fun toString() = Reflection.renderLambdaToString(this)
}
