/*
 * Supplies the host activity's ViewModelStore on demand, so view models a fragment requests are
 * kept at activity scope.
 */
package bd.com.bdrailway.ui.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
