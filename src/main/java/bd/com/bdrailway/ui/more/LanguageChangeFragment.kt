/*
 * Lets the user switch the app language between English and Bangla. When the view is created, the
 * stored preference is copied into MoreViewModel.loadingState: true for English, false otherwise.
 * A one-shot englishSelected event from the view model saves the choice in preferenceStore and
 * sets the locale through LocaleHelper. It then starts PlashActivity with no transition animation.
 * Toolbar navigation and the back button both navigate up and call maybeShowAdOrReview on the
 * host.
 */
package bd.com.bdrailway.ui.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import app.dialog.BaseLanguageChangeFragment
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.PlashActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.databinding.FragmentLanguageChangeBinding
import event.EventObserver
import app.insets.InsetsHelper
import locale.LocaleHelper
import app.logging.Logger
import app.download.AppConstants
import app.download.AppUtils
import java.util.Locale

class LanguageChangeFragment : BaseLanguageChangeFragment<FragmentLanguageChangeBinding>() {

    private val viewModel by activityViewModels<MoreViewModel>()
    private var hostActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Needed so onCreateOptionsMenu runs and inflates menu_main.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    /**
     * Share is handled here; other items go to super, and any exception thrown there yields false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tv_share -> {
                (hostActivity as MainActivity).shareApp()
                logEvent("AppShare", "", "")
                true
            }
            else -> try {
                super.onOptionsItemSelected(item)
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun createBinding(): FragmentLanguageChangeBinding =
        FragmentLanguageChangeBinding.inflate(layoutInflater)

    override fun isToolbarEnabled(): Boolean = true
    override fun getToolbarId(): Int = R.id.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        InsetsHelper.applyInsets(binding.infoContainer)
        InsetsHelper.applyInsets(binding.toolbar)

        // Menu, navigation, event and back handlers all cast this to MainActivity, so it must be
        // set before they run.
        hostActivity= requireActivity()
        (hostActivity   as MainActivity).setSupportActionBar(binding.toolbar)
        // The toolbar title comes from the host for the key "change_language".
        binding.toolbar.title=(hostActivity   as MainActivity).getScreenTitle("change_language")


        // With the keyboard open, it is hidden and navigation waits 200 ms; either way the host
        // may then show an ad or a review prompt.
        binding.toolbar.setNavigationOnClickListener {
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this)
                    (hostActivity as   MainActivity ).maybeShowAdOrReview()
                }, 200)
            } else {
                AppUtils.navigateUp(this)
                (hostActivity as   MainActivity ).maybeShowAdOrReview()
            }
        }

        // Runs on every view creation, so loadingState always matches the stored language when the
        // screen opens.
        updateLanguageSelection()

        // True stores AppConstants.language and the English locale; false stores
        // AppConstants.banglaLanguage and a Locale built from that same value.
        viewModel.englishSelected.observe(viewLifecycleOwner, EventObserver { isChecked ->
            try {
                if (isChecked) {
                    preferenceStore.appLanguage = AppConstants.language
                    LocaleHelper.setLocale(Locale.ENGLISH)
                } else {
                    preferenceStore.appLanguage = AppConstants.banglaLanguage
                    LocaleHelper.setLocale(Locale(AppConstants.banglaLanguage))
                }
            } catch (e: Exception) {
            }

            // Apply inset handling
            InsetsHelper.applyInsets(binding.infoContainer)
            InsetsHelper.applyInsets(binding.toolbar)

            // Start the PlashActivity and apply intent flags
            val intent = Intent(hostActivity, PlashActivity::class.java)
            // Starts PlashActivity after the locale change, with flags chosen by
            // AppUtils.applyIntentFlags(true, ...).
            startActivity(AppUtils.applyIntentFlags(true, intent))

            (hostActivity as   MainActivity ).overridePendingTransition(0, 0)
        })

        // Handle the back-press event
        val callback = object : OnBackPressedCallback(true) {
            // Runs in place of the default back action while the view exists, because the callback
            // is tied to viewLifecycleOwner.
            override fun handleOnBackPressed() {
                (hostActivity as   MainActivity ).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@LanguageChangeFragment)
                AppUtils.navigateUp(this@LanguageChangeFragment)
            }
        }
        // Add the callback to the Activity's onBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

    }

    /**
     * Sets loadingState true only when the stored language equals AppConstants.language; any other
     * stored value, including Bangla, gives false.
     */
    fun updateLanguageSelection() {
        // Check the current language preference
        if (preferenceStore.appLanguage == AppConstants.language) {
            viewModel.loadingState.value = true
        } else {
            viewModel.loadingState.value = false
        }
        Logger.log(viewModel.loadingState.value.toString())

    }
}
