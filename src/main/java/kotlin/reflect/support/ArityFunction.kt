/*
 * A function type that also reports how many parameters it takes.
 */
package kotlin.reflect.support

//==============================================================================================
// ArityFunction
//==============================================================================================
interface ArityFunction<R> : Function<R> {
  val arity: Int
}
