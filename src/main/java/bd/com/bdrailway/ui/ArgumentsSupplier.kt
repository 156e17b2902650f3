/*
 * Supplies a fragment's arguments Bundle on demand for NavArgsLazy, and throws
 * IllegalStateException when the arguments are null.
 */
package bd.com.bdrailway.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
       return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
