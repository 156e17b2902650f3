/*
 * Supplies the host activity's default ViewModel factory on demand, so a fragment builds view
 * models as the activity would.
 */
package bd.com.bdrailway.ui.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
