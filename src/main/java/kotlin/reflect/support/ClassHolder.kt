/*
 * Adds access to the underlying Java Class to a Kotlin declaration container.
 */
package kotlin.reflect.support

import kotlin.reflect.KDeclarationContainer

//==============================================================================================
// ClassHolder
//==============================================================================================
interface ClassHolder : KDeclarationContainer {
  val jClass: Class<*>
}
