/*
 * Base class for lambda objects. It records the parameter count in arity, is Serializable, and
 * gets its text form from Reflection.renderLambdaToString.
 */
package kotlin.reflect.support

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

//==============================================================================================
// Lambda
//==============================================================================================
abstract class Lambda<R>(override val arity: Int) : ArityFunction<R>, FunctionBase<R>, Serializable {
  override fun toString() = Reflection.renderLambdaToString(this)
}
