/*
 * Base bottom sheet for data-binding content. It wraps the attached context with two locale
 * helpers and creates the binding in onCreate. onCreateView then returns that binding's root, tied
 * to the view lifecycle.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.download.LocaleHelper
import bd.com.bdrailwayschedule.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import app.logging.Logger

abstract class BaseBottomSheetFragment<VBinding : ViewDataBinding> : BottomSheetDialogFragment() {

    protected lateinit var binding : VBinding

    override fun onAttach(newBase: Context) {
        val newContext = LocaleHelperActivityDelegateImpl().attachBaseContext(newBase)
        // The context goes through the locale delegate, then through LocaleHelper.onAttach.
        super.onAttach(LocaleHelper.onAttach(newContext))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen before onCreateView reads the binding.
        binding = createBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log("BaseFragment-> onCreateView Called")
        // The view lifecycle is used, so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    protected abstract fun createBinding(): VBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
