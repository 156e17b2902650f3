/*
 * Shows the app's "more" screen and turns each action emitted by the shared MoreViewModel into
 * in-app navigation or an external intent. onViewCreated binds the view model to the layout, then
 * subscribes to its moreAction stream for the lifetime of the view. In-app pages are reached
 * through MoreFragmentDirections and AppUtils.navigateTo. Mail, rating, sharing and browser links
 * are handed to the host activity, cast to MainActivity, and most of those branches log an
 * analytics event first.
 */
package bd.com.bdrailway.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import bd.com.bdrailway.ui.data.MoreAction
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.databinding.FragmentMoreBinding
import app.dialog.MoreFragmentDirections
import event.EventObserver
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import app.insets.InsetsHelper

class MoreFragment : MoreBaseFragment<FragmentMoreBinding>() {
    /**
     * Set in onViewCreated before the observer is registered, so the action branches that
     * dereference it run only after it holds the host.
     */
    private var hostActivity: Activity? = null

    // Scoped to the host activity, not to this fragment
    private val moreViewModel: MoreViewModel by activityViewModels()
    /**
     * Hides the soft keyboard after the base teardown, so it does not stay open once this view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppUtils.hideFragmentKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData expressions update, tied to the view lifecycle rather than
        // the fragment's longer one.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(moreViewModel)
        hostActivity = requireActivity()
        InsetsHelper.applyInsets(binding.infoContainer)
        binding.toolbar.setTitle(resources.getString(R.string.title_fragment_profile))
        // Branches that cast hostActivity to MainActivity need that activity as host, since any
        // other host makes the cast throw.
        moreViewModel.moreAction.observe(viewLifecycleOwner, EventObserver { moreAction ->
            when (moreAction) {
                MoreAction.PIN_CHANGE -> {
                    // Both the title and the address pass through TextUtils.encode before becoming
                    // navigation arguments.
                    val action = MoreFragmentDirections.actionToWebview(TextUtils.encode(resources.getString(R.string.change_pin)), TextUtils.encode("https://eticket.railway.gov.bd/profile/change-password/en"))
                    AppUtils.navigateTo(this, action)
                }
                MoreAction.LANGUAGE_CHANGE -> {
                    val action = MoreFragmentDirections.navigateToChangeFragment()
                    AppUtils.navigateTo(this, action)
                }
                MoreAction.CONTUCT_SUPPORT -> {
                    // Only the address is encoded here, and the title is a literal key.
                    val action = MoreFragmentDirections.actionToWebview("contuct_support",TextUtils.encode("https://eticket.railway.gov.bd/contact-us/en"))
                    AppUtils.navigateTo(this, action)
                }
                MoreAction.MAIL_US -> {
                    // Every branch that leaves through the activity or an intent first logs a
                    // named event with empty extra fields.
                    logEvent("main_us", "", "")
                    (hostActivity as MainActivity).composeEmail()
                }
                MoreAction.JOIN_FACEBOOK -> {
                    logEvent("facebook_join", "", "")
                    hostActivity!!.startActivity(facebookIntent)
                }
                MoreAction.REVIEW -> {
                    logEvent("rate_us", "", "")
                    (hostActivity as MainActivity).openPlayStoreListing()
                }
                MoreAction.OUR_APP -> {
                    logEvent("our_more_apps", "", "")
                    (hostActivity as MainActivity).openUrlInBrowser("https://play.google.com/store/apps/developer?id=Example+Studio")
                }
                MoreAction.SHARE -> {
                    logEvent("AppShare", "", "")
                    (hostActivity as MainActivity).shareApp()
                }
                MoreAction.TERMS -> {
                    val action = MoreFragmentDirections.actionToWebview("terms",TextUtils.encode("https://eticket.railway.gov.bd/terms-and-conditions?fbclid=IwAR1AANg8MnH4jmpg-H14VF8U51Fyfzsdg-XiA8_dmKhkOr8JDtSRC87-xe4"))
                    AppUtils.navigateTo(this, action)
                }
                MoreAction.PRIVACY_POLICY -> {
                    logEvent("privacy_policy", "", "")
                    (hostActivity as MainActivity).openUrlInBrowser("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing")
                }
                else -> {}
            }
        })
    }

    /**
     * Built fresh on every read from AppConstants.facebookUrl as a plain view intent, which the
     * system resolves to a handler.
     */
    val facebookIntent: Intent
        get() = Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.facebookUrl))

    /**
     * Inflates without a parent container.
     */
    override fun createBinding(): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(layoutInflater)
    }
}
