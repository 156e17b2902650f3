/*
 * Declares an abstract base for Fragment property delegates. Its companion helper assignUnset
 * throws NullPointerException on every call, whatever arguments it gets.
 */
package app.download

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

abstract class FragmentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNUSED_PARAMETER")
    companion object {
        @JvmStatic
        fun assignUnset(delegate: FragmentDelegate<*>, value: Any?) {
            throw NullPointerException()
        }
    }
}
