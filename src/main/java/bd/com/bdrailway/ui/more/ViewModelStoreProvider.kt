/*
 * Supplies the host activity's ViewModelStore on demand, sharing ViewModels across its fragments.
 */
package bd.com.bdrailway.ui.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
