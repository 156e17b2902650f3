/*
 * Shows a list of email entries in a RecyclerView, taken from the stored list when its saved
 * version matches the latest version, or else read from the email_info node of Firebase Realtime
 * Database. onViewCreated sets up the toolbar, the adapter (wrapped with ad slots when showFbAds
 * is set) and back handling, then picks the source. loadEmailInfo parses the Firebase value,
 * stores it with its version and calls updateAdapter, which copies the stored list into the shared
 * MoreViewModel and submits it to the adapter. The Firebase listener is kept in a field so
 * onDestroyView can detach it.
 */
package bd.com.bdrailway.ui.more

import adapter.EmailAddressAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseEmailListFragment
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.callback.PermissionCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.databinding.FragmentEmailAddressBinding
import app.logging.Logger
import app.download.AppConstants
import app.download.AppUtils
import app.insets.InsetsHelper
import app.ads.NativeAdAdapter

class EmailListFragment : BaseEmailListFragment<FragmentEmailAddressBinding>() {

    /**
     * Created in onViewCreated; updateAdapter submits lists to it, even when it sits inside the ad
     * wrapper.
     */
    var adapter: EmailAddressAdapter? = null
    /**
     * Set only by loadEmailInfo, so it stays null when the stored list is used.
     */
    private var database: FirebaseDatabase? = null
    /**
     * Listener returned by addValueEventListener, kept so onDestroyView can remove the same
     * instance.
     */
    private var emailListener: ValueEventListener? = null
    /**
     * Assigned in onViewCreated; onDataChange dereferences it with !!, while updateAdapter uses a
     * null-safe call.
     */
    private var activity: Activity? = null
    private val viewModel: MoreViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the fragment as contributing menu items, so onCreateOptionsMenu is called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    /**
     * Any exception from the superclass handler is reported as an unhandled item (false).
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.tv_share) {
            (activity as MainActivity).shareApp()
            logEvent("AppShare", "", "")
            true
        } else try {
            super.onOptionsItemSelected(item)
        } catch (e: Exception) {
            false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        InsetsHelper.applyInsets(binding.infoContainer)
        activity = requireActivity()

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        adapter = EmailAddressAdapter(requireActivity())
        binding.toolbar.title = (activity as MainActivity).getScreenTitle("officers_number")
        binding.toolbar.setNavigationOnClickListener {
            // With the keypad open, the keyboard is hidden first and the screen is left 200 ms
            // later on the main looper.
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this)
                Handler(Looper.getMainLooper()).postDelayed({ AppUtils.navigateUp(this)
                    (activity as MainActivity).maybeShowAdOrReview()
                }, 200)
            } else {
                AppUtils.navigateUp(this)
                (activity as MainActivity).maybeShowAdOrReview()
            }
        }
        // Stays true until updateAdapter sets it to false after the list reaches the view model.
        viewModel.ready.value = true

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // While showFbAds holds, the list adapter is wrapped so that banners are inserted
        // between items, spaced by adInterval.
        if (preferenceStore.showFbAds) {
            // Wraps the same adapter instance, so later submitList calls still reach the rows
            // shown between the ads.
            val wrappedAdapter = NativeAdAdapter.Builder.with(
                    AppConstants.adUnitId,
                    adapter!!,
                    AppConstants.bannerSize
            ).adItemInterval(preferenceStore.adInterval).build()
            binding.recyclerView.adapter = wrappedAdapter
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
        }

        // Use the stored list when it belongs to the current version, otherwise load it from Firebase
        if (!AppUtils.isNetworkAvailable(activity)) {
            // The stored list is reused only when its saved version is the latest and the list has at
            // least one entry; anything else counts as missing.
            if (preferenceStore.latestEmailVersion == preferenceStore.savedEmailVersion && preferenceStore.emailInformationList != null && preferenceStore.emailInformationList!!.size > 0) {
                updateAdapter()

            } else {
                (activity as MainActivity).requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@EmailListFragment)

                    }

                    override fun onRetry() {
                        loadEmailInfo()
                    }
                })
            }
        } else {
            // Any exception while checking the stored list falls back to a Firebase load.
            try {
                if (preferenceStore.latestEmailVersion == preferenceStore.savedEmailVersion && preferenceStore.emailInformationList != null && preferenceStore.emailInformationList!!.size > 0) {
                    updateAdapter()
                } else {
                    loadEmailInfo()
                }
            } catch (e: Exception) {
                loadEmailInfo()
            }
        }
        AppUtils.hideFragmentKeyboard(this)
        logEvent("officers_number", "", "")
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(this@EmailListFragment)
                AppUtils.navigateUp(this@EmailListFragment)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is dropped along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The database no longer reaches a left screen; a recreated view loads again as needed.
        emailListener?.let { database?.getReference("email_info")?.removeEventListener(it) }
    }

    fun loadEmailInfo() {
        database = Firebase.database
        val reference: DatabaseReference? = database?.getReference("email_info")
        // A value listener runs onDataChange with the current value and again on every later
        // change, so the list is refreshed while the listener is attached.
        emailListener = reference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // A null value throws here, and the catch below logs it without touching the
                    // stored list.
                    Logger.log("" + dataSnapshot.value!!.toString().trim())
                    preferenceStore.emailInformationList = AppUtils.parseEmailInformation(activity!!, dataSnapshot.value!!.toString().trim())
                    // Set only after parsing succeeds, so a failed parse leaves the versions
                    // unequal and the next visit loads again.
                    preferenceStore.savedEmailVersion = preferenceStore.latestEmailVersion
                    updateAdapter()

                } catch (e: Exception) {
                    Logger.log(e.message)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Only logged; the screen keeps whatever list it already had.
                Logger.log("Failed to read value." + error.message)
            }
        })
    }

    fun updateAdapter() {
        // Requires a non-null stored list; every caller either checks this first or has just
        // assigned it.
        viewModel.emailInformation.value = preferenceStore.emailInformationList!!.toMutableList()
        viewModel.ready.value = false
        activity?.runOnUiThread {
            // An empty list is not submitted, so the adapter keeps its previous contents.
            if (viewModel.emailInformation.value!!.size > 0) {
                adapter?.submitList(viewModel.emailInformation.value!!)
            }
        }
    }

    override fun createBinding(): FragmentEmailAddressBinding {
        // Inflated without a parent; the base class receives it through this override.
        return FragmentEmailAddressBinding.inflate(layoutInflater)
    }

    /**
     * Tells the base class that this screen uses a toolbar, found by the id returned below.
     */
    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }
}
