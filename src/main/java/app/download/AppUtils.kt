/*
 * Top-level helpers and extensions for an Android app: connectivity and permission checks,
 * navigation, dialogs, a polled file download, Moshi JSON list parsing, time and digit formatting,
 * phone and version checks, and keyboard control. The only mutable state is lastClickTime, which
 * every isDebounceElapsed caller shares across the whole process. downloadImage enqueues a request
 * with DownloadManager, then a background thread polls its row and turns each status into a toast
 * through getDownloadStatusMessage. formatTimeForLocale picks between trimRedundantSeconds and
 * toBengaliDigits; isVersionCompatible reads each dotted part through parseIntOrZero.
 */
package app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.callback.PermissionCallback
import app.dialog.AlertDialogFragment
import app.logging.Logger as AppLog
import app.widget.FullScreenDialog
import bd.com.bdrailway.ui.data.AppInfo
import bd.com.bdrailway.ui.data.ContactNumber
import bd.com.bdrailway.ui.data.EmailInformation
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailway.ui.data.Notice
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * On Q and later a connection counts only if the active network has a cellular, Wi-Fi or Ethernet
 * transport, so a network offering only another transport gives false; older releases rely on
 * NetworkInfo.isConnected. A null context gives false.
 */
fun isNetworkAvailable(context: Context?): Boolean {

    if (context == null) return false

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
    } else {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            return true
        }
    }
    return false
}

/**
 * Delegates to EasyPermissions, which reports true only when every listed permission is already
 * granted.
 */
fun Context.hasPermission(permission: String): Boolean {
    return EasyPermissions.hasPermissions(this, permission)
}

fun Context.hasPermissions(permission: Array<String>): Boolean {
    return EasyPermissions.hasPermissions(this, *permission)
}

/**
 * findNavController throws IllegalStateException when the fragment is not hosted by a
 * NavHostFragment, so call this only from fragments inside the navigation graph.
 */
fun Fragment.navigateTo(direction: NavDirections) {
    val navController = findNavController()
    navController.navigate(direction)
}

fun Fragment.navigateUp(): Boolean {
    return findNavController().navigateUp()
}

/**
 * The result comes back through the activity's permission callbacks with the same requestCode,
 * which is how the caller tells requests apart.
 */
fun Activity.requestActivityPermissions(requestCode: Int, permission: Array<String>) {
    EasyPermissions.requestPermissions(buildActivityPermissionRequest(requestCode, permission))
}

fun Activity.buildActivityPermissionRequest(requestCode: Int, permission: Array<String>): PermissionRequest {
    return PermissionRequest.Builder(this, requestCode, *permission).build()
}

/**
 * Same as the activity variant, but the result is delivered to the fragment.
 */
fun Fragment.requestFragmentPermissions(requestCode: Int, permission: Array<String>) {
    EasyPermissions.requestPermissions(buildFragmentPermissionRequest(requestCode, permission))
}

fun Fragment.buildFragmentPermissionRequest(requestCode: Int, permission: Array<String>): PermissionRequest {
    return PermissionRequest.Builder(this, requestCode, *permission).build()
}

/**
 * Time in elapsedRealtime milliseconds of the last accepted call; 0 means no call has been
 * accepted yet.
 */
private var lastClickTime: Long = 0

// Returns false while the previous call is still within the click interval
fun isDebounceElapsed(): Boolean {
    // The lastClickTime > 0 guard lets the very first call pass. A rejected call does not update
    // the timestamp, so the window is counted from the last accepted call, not from the latest
    // attempt.
    if (SystemClock.elapsedRealtime() - lastClickTime < AppConstants.retryDelay && lastClickTime > 0) {
        return false
    } else {
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }
}

fun TextView.setHtmlText(text: String) {
    // FROM_HTML_MODE_LEGACY keeps the line-break handling of the older single-argument call, so
    // text renders alike on both branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * crossinline is required because handleClick runs inside the dialog listener lambda, not directly
 * in the inlined body.
 */
inline fun AlertDialog.Builder.positiveButton(text: String, crossinline handleClick: () -> Unit) {
    setPositiveButton(text) { _, _ -> handleClick() }
}

inline fun AlertDialog.Builder.negativeButton(text: String, crossinline handleClick: (Int) -> Unit) {
    // The Int passed on is the button id from the dialog, DialogInterface.BUTTON_NEGATIVE.
    setNegativeButton(text) { _, i -> handleClick(i) }
}

/**
 * Contexts that are not activities, such as the application context, are counted as alive; only an
 * activity that is finishing or destroyed gives false.
 */
fun isActivityAlive(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    if (context is Activity) {
        if (context.isDestroyed || context.isFinishing) {
            return false
        }
    }
    return true
}

fun Context.getEncryptedSharedPreferences(name: String): SharedPreferences {
    // The application context is used so the returned preferences do not hold onto an activity.
    val applicationContext = applicationContext

    // The master key lives in the Android Keystore; each call builds the key reference again but
    // resolves to the same stored key.
    val keyGenParameterSpec =
            MasterKey.Builder(applicationContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

    // Keys are encrypted with deterministic AES256_SIV so the same key name always maps to the
    // same stored entry and lookups work; values use AES256_GCM.
    return EncryptedSharedPreferences.create(
            applicationContext,
            name,
            keyGenParameterSpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
}

inline fun Activity.showDialog(
        cancelable: Boolean, canceledOnTouchOutside: Boolean, builderFunction: AlertDialog.Builder.() -> Any?) {
    // builderFunction configures the builder first, for example title and buttons, and only
    // afterwards is the dialog created.
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
        builderFunction()
    }

    // Cancel behaviour is set on the created dialog, so it overrides anything builderFunction set
    // on the builder.
    with(builder.create()) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        show()
    }
}

fun showNoInternetDialog(
    mContext: Context,
    showButtons: Boolean? = false,
    callback: PermissionCallback? = null
): FullScreenDialog {
    // The dialog fills the whole window and cannot be dismissed with back, so the caller must keep
    // the returned instance and dismiss it.
    val dialog = FullScreenDialog(mContext, R.style.full_screen_dialog)
    val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val dialogView = inflater.inflate(R.layout.layout_no_internet, null)
    dialog.setContentView(dialogView)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    dialog.setCancelable(false)

    val btnTry: TextView = dialog.findViewById<View>(R.id.btn_try) as TextView
    val btnBackToHome: TextView = dialog.findViewById<View>(R.id.btn_back_to_home) as TextView

    // With the buttons hidden, the callback cannot be reached and the dialog stays until the
    // caller dismisses it.
    if (showButtons!!) {
        btnTry.visibility = View.VISIBLE
        btnBackToHome.visibility = View.VISIBLE
    } else {
        btnTry.visibility = View.GONE
        btnBackToHome.visibility = View.GONE
    }

    btnTry.setSafeOnClickListener {
        callback?.onRetry()
    }
    btnBackToHome.setSafeOnClickListener {
        callback?.onCancel()
    }

    dialog.show()
    return dialog
}


fun AlertDialogFragment.showBottomSheet(activity: FragmentActivity?) {
    // Showing a DialogFragment after the host saved its state throws IllegalStateException, so the
    // call is skipped then; a null activity also skips it.
    if (isStateSaved)
        return
    activity?.let {
        show(it.supportFragmentManager, "tag")
    }
}

fun getDownloadStatusMessage(activity: Activity, finalFileName: String, directoryPictures: File, status: Int): String {
    // Maps a DownloadManager status to a user message. On success the message ends with the
    // directory and file name joined by File.separator, for example "Download/ticket.jpg" for a
    // directory of "Download".
    return when (status) {
        DownloadManager.STATUS_PAUSED -> activity.getString(R.string.download_paused_message)
        DownloadManager.STATUS_PENDING -> activity.getString(R.string.download_pending_message)
        DownloadManager.STATUS_RUNNING -> activity.getString(R.string.downloading_dots)
        DownloadManager.STATUS_SUCCESSFUL -> activity.getString(R.string.image_download_successful_message) + directoryPictures + File.separator + finalFileName
        DownloadManager.STATUS_FAILED -> activity.getString(R.string.download_failed_message)
        else -> activity.getString(R.string.theres_nothing_to_download)
    }
}

fun applyClearTaskFlags(clearTask: Boolean, intent: Intent): Intent {
    // Assigning flags replaces any flags already on the intent. NEW_TASK together with CLEAR_TASK
    // clears the existing back stack, so the target becomes the only activity in its task.
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
    return intent
}

@SuppressLint("Range")
inline fun Activity.downloadImage(url: String, finalFileName: String) {

    var lastMessage = ""
    // Environment.DIRECTORY_DOWNLOADS is a directory type name, so this File is a relative path;
    // its string form is what setDestinationInExternalPublicDir takes as the public directory
    // type.
    val directoryPictures = File(Environment.DIRECTORY_DOWNLOADS)
    if (!directoryPictures.exists()) {
        directoryPictures.mkdirs()
    }

    var message = ""
    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val uri = Uri.parse(url)

    val request = DownloadManager.Request(uri)

    // Setting the title of Download Notification
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or
            DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false).setTitle(finalFileName)

            // Description of Download Notification
            .setDescription("")

            // Save the file in the public directory
            .setDestinationInExternalPublicDir(directoryPictures.toString(), finalFileName)

    // enqueue returns at once with an id; the download itself runs in the system service, and the
    // id is the only handle used to follow it.
    val downloadId = downloadManager.enqueue(request)

    val query = DownloadManager.Query().setFilterById(downloadId)

    // Start a thread to do the task
    Thread {
        var downloading = true
        // The loop ends on STATUS_SUCCESSFUL or STATUS_FAILED, or when the download is gone. Paused
        // and pending states keep it polling.
        while (downloading) {
            val cursor = downloadManager.query(query)
            // A download the user cancelled or the system removed has no row left to read.
            if (!cursor.moveToFirst()) {
                // Closing before the break keeps the cursor from leaking on this exit path, since
                // the close at the end of the loop is skipped.
                cursor.close()
                break
            }

            // If the download has succeeded or failed, downloading becomes false to
            // stop the loop
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)).let {
                        it == DownloadManager.STATUS_SUCCESSFUL || it == DownloadManager.STATUS_FAILED }) {
                downloading = false
            }

            // Get the status of the download with the help of the cursor
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Paused and running states usually repeat across many polls, so comparing with
            // lastMessage limits toasts to one per status change.
            message = getDownloadStatusMessage(this@downloadImage, finalFileName, directoryPictures, status)
            if (message != lastMessage) {
                // Toasts must be shown from the main thread, so the message is posted to the
                // activity's UI thread.
                this@downloadImage.runOnUiThread {
                    Toast.makeText(this@downloadImage, message, Toast.LENGTH_SHORT).show()
                }
                lastMessage = message
            }

            // Close the cursor
            cursor.close()
        }
    }.start()
}


/**
 * A null input throws before the try. Inside it, a JSON error or a document of "null" (fromJson
 * returns null and the !! throws) is logged and gives an empty list, so callers receive a list
 * even on bad data.
 */
fun Activity.parseContactNumbers(jsonResponse: String?): List<ContactNumber>? {

    AppLog.log(jsonResponse!!.trim())
    val json = jsonResponse.trim()
    try {
        var dataList: List<ContactNumber>
        val moshi = Moshi.Builder().build()
        // MutableList::class.java is java.util.List, so Moshi builds a list adapter whose elements
        // use ContactNumber's adapter.
        val adapter = moshi.adapter<List<ContactNumber>>(Types.newParameterizedType(MutableList::class.java, ContactNumber::class.java))
        dataList = adapter.fromJson(json)!!

        if (dataList.isNotEmpty()) {
            return dataList
        } else {
            return ArrayList()
        }
    } catch (e: Exception) {
        AppLog.log("erros" + e.message)
        return ArrayList()
    }
}

/**
 * Same flow as parseContactNumbers: null input throws before the try, and any parse failure inside
 * it gives an empty list.
 */
fun Activity.parseEmailInformation(jsonResponse: String?): List<EmailInformation>? {

    AppLog.log(jsonResponse!!.trim())
    val json = jsonResponse.trim()
    try {
        val dataList: List<EmailInformation>
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<List<EmailInformation>>(Types.newParameterizedType(MutableList::class.java, EmailInformation::class.java))
        dataList = adapter.fromJson(json)!!

        if (dataList.isNotEmpty()) {
            return dataList
        } else {
            return ArrayList()
        }
    } catch (e: Exception) {
        AppLog.log("erros" + e.message)
        return ArrayList()
    }
}


/**
 * Unlike the trimmed parsers, the input is not trimmed and the null check sits inside the try, so
 * a null jsonData is caught and gives an empty list.
 */
fun Activity.parseFeatures(jsonData: String?): List<FeaturesData>? {
    try {
        val types = Types.newParameterizedType(MutableList::class.java, FeaturesData::class.java)
        val adapter = Moshi.Builder().build().adapter<List<FeaturesData>>(types)

        AppLog.log("" + jsonData)
        val dataList = adapter.fromJson(jsonData!!)

        if (dataList!!.isNotEmpty()) {
            return dataList
        } else {
            return ArrayList()
        }

    } catch (e: Exception) {
        AppLog.log(e.message)
        return ArrayList()
    }
}

/**
 * Same flow as parseContactNumbers, for Notice items.
 */
fun Activity.parseNotices(jsonResponse: String?): List<Notice>? {
    AppLog.log(jsonResponse!!.trim())
    val json = jsonResponse.trim()
    try {
        val dataList: List<Notice>
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<List<Notice>>(Types.newParameterizedType(MutableList::class.java, Notice::class.java))
        dataList = adapter.fromJson(json)!!

        if (dataList.isNotEmpty()) {
            return dataList
        } else {
            return ArrayList()
        }
    } catch (e: Exception) {
        AppLog.log("erros" + e.message)
        return ArrayList()
    }
}

/**
 * Same flow as parseFeatures: a null input or any parse failure gives an empty list.
 */
fun Activity.parseStations(jsonData: String?): List<StationInformation>? {
    try {
        val types = Types.newParameterizedType(MutableList::class.java, StationInformation::class.java)
        val adapter = Moshi.Builder().build().adapter<List<StationInformation>>(types)

        AppLog.log("" + jsonData)
        val dataList = adapter.fromJson(jsonData!!)

        if (dataList!!.isNotEmpty()) {
            return dataList
        } else {
            return ArrayList()
        }

    } catch (e: Exception) {
        AppLog.log(e.message)
        return ArrayList()
    }
}

/**
 * Same flow as parseFeatures, but the raw input is not logged, only the exception message.
 */
fun Activity.parseTrainSchedules(jsonString: String?): List<TrainSchedule>? {
    try {

        val types = Types.newParameterizedType(MutableList::class.java, TrainSchedule::class.java)
        val adapter = Moshi.Builder().build().adapter<List<TrainSchedule>>(types)

        val dataList = adapter.fromJson(jsonString!!)

        return if (dataList!!.isNotEmpty()) {
            dataList
        } else {
            ArrayList()
        }

    } catch (e: Exception) {
        AppLog.log("exc " + e.message)
        return ArrayList()
    }
}

/**
 * Parses a single object rather than a list; a null input, bad JSON or a "null" document all give
 * null.
 */
fun parseAppInfo(jsonData: String?): AppInfo? {
    return try {

        val adapter = Moshi.Builder().build().adapter(AppInfo::class.java)

        AppLog.log("" + jsonData)
        adapter.fromJson(jsonData!!)!!

    } catch (e: Exception) {
        AppLog.log(e.message)
        null
    }
}

fun toBengaliDigits(dataText: String?): String {
    // A blank string gives an empty result.
    if (dataText != null && isEmptyText(dataText.trim())) {
        return ""
    }
    var data = dataText!!
    val colonOccurrence = data.count { x -> x == ':' }
    // With two or more colons a trailing ":00" is removed, so "09:15:00" becomes "09:15" and then
    // "০৯:১৫", and "09:00:00" becomes "09:00". A single colon such as "09:00" keeps its zeros.
    if (colonOccurrence > 1) {
        data = data.removeSuffix(":00")
    }
    try {
        // Each ASCII digit is replaced by its Bengali digit; the order does not matter because no
        // replacement adds an ASCII digit, so "12:30" becomes "১২:৩০".
        data = data.replace("0", "০").replace("1", "১").replace("2", "২")
            .replace("3", "৩").replace("4", "৪").replace("5", "৫")
            .replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯")
    } catch (ignored: java.lang.Exception) {
        return ""
    }

    return data

}

/**
 * Returns null when the URL cannot be opened or read, and also when decodeStream cannot decode the
 * bytes. Network calls on the main thread throw NetworkOnMainThreadException, which is not an
 * IOException and is not caught here, so call this from a background thread.
 */
fun downloadBitmap(url : String?) : Bitmap?{
    var bitmap: Bitmap? = null
    try {
        val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        bitmap = BitmapFactory.decodeStream(connection.inputStream)
    } catch (e: IOException) {
        // No bitmap when the image cannot be loaded
    }
    return bitmap
}

fun getTodayDate(): String {
    // Day, month and four-digit year with no separators; Locale.US keeps the digits ASCII whatever
    // the device locale.
    val df: DateFormat = SimpleDateFormat("ddMMyyyy", Locale.US)
    return df.format(Date())
}

fun formatTimeForLocale(timeStr: String?): String {
    // Both branches drop a trailing ":00" when there are two or more colons; only the false branch
    // also converts the digits to Bengali.
    return if (AppConstants.isEnabled) {
        trimRedundantSeconds(timeStr)
    } else {
        toBengaliDigits(timeStr!!)
    }
}

// Removes the trailing ":00" seconds when the time contains more than one colon
fun trimRedundantSeconds(data: String?): String {
    // "14:45:00" becomes "14:45", "14:00:00" becomes "14:00", and "14:00" is left as is.
    var time = data!!
    val colonOccurrence = time.count { x -> x == ':' }
    // A non-zero seconds part is kept: "14:45:30" has no ":00" suffix and stays unchanged.
    if (colonOccurrence > 1) {
        time = time.removeSuffix(":00")
    }
    return time
}

fun parseIntOrZero(value: String): Int {
    // Only the emptiness test trims; the conversion uses the value as given, so " 7" or "7a"
    // throws NumberFormatException, and a blank string gives 0.
    return if (value.trim().isNotEmpty()) {
        value.toInt()
    } else {
        0
    }
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Goes through the view's context, so the inflater follows that context's theme.
 */
val View.layoutInflater: LayoutInflater
    get() = this.context.layoutInflater

// 0: empty, 2: mobile number, 1: any other number
fun classifyPhoneNumber(phoneNumber: String?): Int {
    // With hyphens and spaces removed, "017-1234 5678" becomes "01712345678", which has 11
    // characters starting with "01" and is classified as 2.
    val phoneNumberTrimmed = phoneNumber.normalize()
        .replace("-", "")
        .replace(" ", "")

    return when {
        isEmptyText(phoneNumberTrimmed) -> 0
        isValidMobileNumber(phoneNumberTrimmed) -> 2
        else -> 1
    }
}

/**
 * Only the prefix and the length are checked; the other characters are not tested for being
 * digits.
 */
fun isValidMobileNumber(str: String) =
    str.startsWith("01") && str.length == 11

fun Fragment.hideFragmentKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboardFromView(it) }
}

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus, so the call still goes through
    // instead of failing on a null focus.
    hideKeyboardFromView(currentFocus ?: View(this))
}

fun Fragment.isKeypadShowing(): Boolean{
    // isAcceptingText reports whether an editor is currently connected to the input method, which
    // is used as the sign that the keypad is open.
    val imm: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return if (imm.isAcceptingText){
        true
    }else{
        false
    }
}

fun Context.hideKeyboardFromView(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token tells the input method which window's keyboard to close.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.getTextByUrlType(types: String): String {

    var textToShow: String

    // "feature" and "notice" share one label, and "web" gives the same label as any unknown type.
    when (types) {
        "feature" -> {
            textToShow = resources.getString(R.string.txt_continue)
        }
        "notice" -> {
            textToShow = resources.getString(R.string.txt_continue)
        }
        "app" -> {
            textToShow = resources.getString(R.string.install_app)
        }
        "facebook" -> {
            textToShow = resources.getString(R.string.connect_facebook)
        }
        "youtube" -> {
            textToShow = resources.getString(R.string.see_video)
        }
        "download" -> {
            textToShow = resources.getString(R.string.download)
        }
        "web" -> {
            textToShow = resources.getString(R.string.see_details)
        }
        "app_update" -> {
            textToShow = resources.getString(R.string.update_app)
        }
        else -> {
            textToShow = resources.getString(R.string.see_details)
        }
    }

    return textToShow
}

fun isVersionCompatible(appVersion: String, systemVersion: String): Boolean {

    var isCompatible = false
    // Anything from the first hyphen on is cut, then the dotted parts compare as integers from the
    // left, a missing part counting as 0: "2.1.0-beta" against "2.0.5" is decided by 1 > 0 and is
    // compatible, and "1.10.0" against "2.0" by 1 < 2. A hyphen at index 0 is not cut.
    val versionCodeAsInt = appVersion

    val indexOfHyphenVersionCode = versionCodeAsInt.indexOf("-")
    // The test is > 0, not >= 0, so a string starting with a hyphen is kept whole.
    val versionCode = if (indexOfHyphenVersionCode > 0) {
        versionCodeAsInt.substring(0, indexOfHyphenVersionCode)
    } else {
        versionCodeAsInt
    }

    val systemVersionAsInt = systemVersion
    val indexOfHyphenSystemVersion = systemVersionAsInt.indexOf("-")
    val systemVersionCode = if (indexOfHyphenSystemVersion > 0) {
        systemVersionAsInt.substring(0, indexOfHyphenSystemVersion)
    } else {
        systemVersionAsInt
    }

    try {
        // A non-numeric part makes parseIntOrZero throw; the catch below then leaves isCompatible
        // false. Empty parts, as in "2..1", count as 0.
        val versionParts = versionCode.split(".").map { parseIntOrZero(it) }
        val systemParts = systemVersionCode.split(".").map { parseIntOrZero(it) }
        // Equal versions give true because no part differs: "2.0" against "2.0.0" pads to [2,0,0]
        // on both sides and falls through to the default true.
        isCompatible = (0 until maxOf(versionParts.size, systemParts.size))
            .map { versionParts.getOrElse(it) { 0 }.compareTo(systemParts.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 }?.let { it > 0 } ?: true
    } catch (e: Exception) {
    }

    return isCompatible
}
