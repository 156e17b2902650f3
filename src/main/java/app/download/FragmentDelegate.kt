package app.download

import androidx.fragment.app.Fragment

class FragmentDelegate<T : Any> : rc.c_2<Fragment, T> {

    @Suppress("UNUSED_PARAMETER")
    companion object {
        @JvmStatic
        fun assignUnset(delegate: FragmentDelegate<*>, value: Any?) {
            throw NullPointerException()
        }
    }
}
