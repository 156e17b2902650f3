/*
 * Supplies the host activity's ViewModelStore on demand, so view models are scoped to the
 * activity.
 */
package bd.com.bdrailway.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
