/*
 * Shows a searchable list of station contact numbers, taken from a cached list in the preference
 * store when its saved version equals the latest version, or else read from the Firebase Realtime
 * Database path "contact_numbers". onViewCreated sets up the toolbar, the adapter, the debounced
 * search field and back handling, then picks the cache, a database load or a connection dialog.
 * Loaded data is parsed into the preference store and copied into the view model's full and shown
 * lists by populateList. filterContacts narrows the shown list from the full list, and
 * onDestroyView detaches the database listener and cancels any pending search.
 */
package bd.com.bdrailway.ui.more

import adapter.ContactNumberAdapter
import app.ads.NativeAdAdapter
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
import app.dialog.BaseContactNumberFragment
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.data.ContactNumber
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
import app.databinding.FragmentContactNumberBinding
import java.util.Locale
import app.insets.InsetsHelper
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import app.logging.Logger
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils

/**
 * A fragment representing a list of Items.
 */

class ContactNumberFragment : BaseContactNumberFragment<FragmentContactNumberBinding>() {
    /**
     * Created in onViewCreated. Until then it is null, so the submitList calls made through ?. do
     * nothing.
     */
    var contactAdapter: ContactNumberAdapter? = null
    private var menu: Menu? = null
    private var database: FirebaseDatabase? = null
    private var contactsListener: ValueEventListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private val moreViewModel: MoreViewModel by activityViewModels()
    /**
     * Set from requireActivity() in onViewCreated. While it is null, populateList skips its
     * runOnUiThread block and onDataChange throws at activity!!.
     */
    private var activity: Activity? = null
    /**
     * The same main-thread handler must both post and remove searchRunnable, so that
     * removeCallbacks can match the pending run.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the trimmed last query. When it is empty, filterContacts shows the full list and
     * updateEmptyState keeps the no-result message hidden.
     */
    private var searchQuery: String = ""

    /**
     * Runs once typing pauses. It passes the trimmed query to AppUtils.classifyPhoneNumber to
     * update the search view. Any exception, such as a null searchItem hitting !!, is swallowed.
     */
    val searchRunnable = Runnable {
        try {
            val query = moreViewModel.searchItem.value!!
            val result = AppUtils.classifyPhoneNumber(query.trim())
            binding.searchView.setUI(result)
        } catch (_: Exception) {

        }

        // This sits outside the try, so filtering still runs when classification fails.
        filterContacts()
    }

    /**
     * Each list gets its own copy of the cached numbers, so narrowing contactNumbers never changes
     * contactNumberAll. The !! needs a non-null cache. onViewCreated checks for that, and
     * onDataChange sets the cache just before the call.
     */
    fun populateList() {
        moreViewModel.contactNumbers.value = preferenceStore.contactNumbers!!.toMutableList()
        moreViewModel.contactNumberAll.value = preferenceStore.contactNumbers!!.toMutableList()
        moreViewModel.ready.value = false
        activity?.runOnUiThread {
            // An empty cache is not submitted, so the adapter keeps whatever it showed before.
            if (moreViewModel.contactNumbers.value!!.isNotEmpty()) {
                contactAdapter?.submitList(moreViewModel.contactNumbers.value)
            }
        }
    }

    fun loadContactsFromDatabase() {
        database = Firebase.database
        val myRef: DatabaseReference? = database?.getReference("contact_numbers")
        // A value listener fires on every change at this path while the view lasts, so each update
        // rewrites the cache and refreshes the list.
        contactsListener = myRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The !! throws if the path holds no data. Otherwise the snapshot's string form is
                // trimmed and parsed.
                val value = dataSnapshot.value!!.toString()
                // activity!! requires that onViewCreated has already run.
                preferenceStore.contactNumbers = AppUtils.parseContactNumbers(activity!!, value.trim())
                // Each successful load resets the offline count to the start count.
                preferenceStore.savedContactVersion = preferenceStore.latestContactVersion
                populateList()
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled read is only logged. The list and cache stay as they were.
                Logger.error("Failed to read value." + error.message)
            }
        })
    }

    /**
     * The no-result message shows only when the query is non-empty and nothing matched. For
     * example, a query matching no station gives VISIBLE plus R.string.no_search_result, while an
     * empty list with no query keeps it hidden.
     */
    fun updateEmptyState() {
        if (!TextUtils.isEmpty(searchQuery) && moreViewModel.contactNumbers.value!!.isEmpty()) {
            binding.listEmpty.visibility = View.VISIBLE
            binding.listEmpty.text = resources.getString(R.string.no_search_result)
        } else {
            binding.listEmpty.visibility = View.GONE
            // This clears the ready flag that filterContacts set.
            moreViewModel.ready.value = false
        }
    }

    fun filterContacts() {
        // This attaches contactAdapter itself, in place of any ad wrapper set in onViewCreated.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = contactAdapter
        try {
            moreViewModel.ready.value = true
            try {
                val query = moreViewModel.searchItem.value

                // A null query becomes an empty string, which means no filter.
                searchQuery = TextUtils.orEmpty(query?.trim())

            } catch (_: Exception) {

            }

            var matches: List<ContactNumber> = moreViewModel.contactNumberAll.value!!

            // The match ignores case in Locale.ROOT and checks both name fields. For example,
            // query "ra" keeps any entry whose either name contains "RA" or "ra". A null name
            // throws at !!, and the outer catch then leaves the shown list unchanged.
            matches = matches.filter { number ->
                number.stationNameEn!!.lowercase(Locale.ROOT).contains(searchQuery.lowercase(Locale.ROOT)) ||
                        number.stationNameBn!!.lowercase(Locale.ROOT).contains(searchQuery.lowercase(Locale.ROOT))
            }

            // With no query, the full list object itself is shown, not a copy.
            moreViewModel.contactNumbers.value = if (TextUtils.isEmpty(searchQuery)) {
                moreViewModel.contactNumberAll.value
            } else {
                matches.toMutableList()
            }
            contactAdapter?.submitList(moreViewModel.contactNumbers.value!!)
            moreViewModel.ready.value = false
            updateEmptyState()
        } catch (_: java.lang.Exception) {

        }
    }

    override fun createBinding(): FragmentContactNumberBinding {
        return FragmentContactNumberBinding.inflate(layoutInflater)
    }

    override fun getToolbarId(): Int {
        return R.id.toolbar

    }

    override fun isToolbarEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Options menu participation is declared before super.onCreate.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first drops items left by earlier inflations before menu_main is added. The
        // tv_fresh item is then hidden.
        menu.clear()
        this.menu = menu
        menuInflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.tv_fresh)?.isVisible = false
    }

    /**
     * Only the share item is handled here. Other items go to super, and an exception there is
     * treated as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var out: Boolean
        when (item.itemId) {
            R.id.tv_share -> {
                (activity as MainActivity?)!!.shareApp()
                out = true
                logEvent("AppShare", "", "")
            }

            else -> {
                out = try {
                    super.onOptionsItemSelected(item)
                } catch (_: Exception) {
                    false
                }
            }
        }
        return out
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The database no longer reaches a left screen; a recreated view loads again as needed.
        contactsListener?.let { database?.getReference("contact_numbers")?.removeEventListener(it) }
        // Resets the query so a recreated view starts unfiltered, and drops the search that
        // clearing the field (or the last keystroke) left pending.
        searchQuery = ""
        binding.searchView.editText?.setText("")
        handler.removeCallbacks(searchRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout to the view lifecycle and the shared view model so its expressions can
        // observe the view model's values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = moreViewModel

        InsetsHelper.applyInsets(binding.infoContainer)
        activity = requireActivity()

        (activity as MainActivity?)!!.setSupportActionBar(binding.toolbar)

        binding.toolbar.title = (activity as MainActivity).getScreenTitle("station_number")
        binding.toolbar.setNavigationOnClickListener {
            // When the keypad is showing, it is hidden first and navigation waits 200 ms.
            // Otherwise navigation is immediate.
            if (AppUtils.isKeypadShowing(this)) {
                AppUtils.hideFragmentKeyboard(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    AppUtils.navigateUp(this)
                    (activity as MainActivity?)!!.maybeShowAdOrReview()
                }, 200)

            } else {
                AppUtils.navigateUp(this)
                (activity as MainActivity?)!!.maybeShowAdOrReview()
            }

        }

        binding.searchView.editText?.hint = resources.getString(R.string.enter_station_name)
        contactAdapter = ContactNumberAdapter(requireActivity())
        // The field starts empty, so the first search shows the full list.
        binding.searchView.editText?.setText(TextUtils.empty(String.Companion))

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // When ads are on, contactAdapter is wrapped so an ad is placed every
        // preferenceStore.adInterval items.
        if (preferenceStore.showFbAds) {
            val adapter = NativeAdAdapter.Builder.with(AppConstants.adUnitId, contactAdapter!!, AppConstants.bannerSize)
                .adItemInterval(preferenceStore.adInterval).build()
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = layoutManager
        } else {
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = contactAdapter
        }
        moreViewModel.ready.value = true

        // This is a debounce. Each change cancels the pending search, and afterTextChanged
        // schedules it again after AppConstants.animationDelay. Only the run after the last
        // keystroke goes ahead.
        binding.searchView.setTextChangeListener(object : SearchTextWatcher {
            override fun onTextChanged(text: String) {
                handler.removeCallbacks(searchRunnable)
            }

            override fun afterTextChanged(text: String) {
                handler.postDelayed(
                    searchRunnable, AppConstants.animationDelay
                )
            }

        })

        binding.searchView.setClickListener(object : ClickListener {
            override fun onClick() {
                // Emptying the field goes through the watcher above, so the search runs again and
                // the full list returns.
                binding.searchView.editText?.setText(TextUtils.empty(String.Companion))
            }
        })

        // Offline: use the cached numbers if they are current, otherwise ask for a connection
        if (!AppUtils.isNetworkAvailable(activity)) {
            // The cache is used only when the versions match and the list is non-null and
            // non-empty. In every other case the connection dialog is shown, and its retry starts
            // a database load.
            if (preferenceStore.latestContactVersion == preferenceStore.savedContactVersion && preferenceStore.contactNumbers != null) {
                if (preferenceStore.contactNumbers!!.isNotEmpty()) {
                    populateList()
                } else {
                    (activity as MainActivity?)!!.requireInternetOrShowDialog(object : PermissionCallback {
                        override fun onCancel() {
                            AppUtils.navigateUp(this@ContactNumberFragment)
                        }

                        override fun onRetry() {
                            loadContactsFromDatabase()
                        }

                    })
                }
            } else {
                (activity as MainActivity?)!!.requireInternetOrShowDialog(object : PermissionCallback {
                    override fun onCancel() {
                        AppUtils.navigateUp(this@ContactNumberFragment)
                    }

                    override fun onRetry() {
                        loadContactsFromDatabase()
                    }

                })
            }
        } else {
            // The same cache test applies online. A stale, missing or empty cache leads to a
            // database load.
            if (preferenceStore.latestContactVersion == preferenceStore.savedContactVersion && preferenceStore.contactNumbers != null) {
                if (preferenceStore.contactNumbers!!.isNotEmpty()) {
                    populateList()
                } else {
                    loadContactsFromDatabase()
                }

            } else {
                loadContactsFromDatabase()
            }
        }

        AppUtils.hideFragmentKeyboard(this)
        logEvent("station_number", "", "")

        // Inside the callback object, this refers to the callback, so the fragment is captured
        // here.
        val fragmentReference: ContactNumberFragment = this
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity?)!!.maybeShowAdOrReview()
                AppUtils.hideFragmentKeyboard(fragmentReference)
                AppUtils.navigateUp(fragmentReference)
            }
        })
    }
}
