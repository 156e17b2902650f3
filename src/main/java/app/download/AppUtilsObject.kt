/*
 * Gives Java and Kotlin callers one object through which to reach this package's extension and
 * top-level helpers, with the receiver passed as the first argument. Each member is a one-line
 * forward that keeps no state of its own, and only showBottomSheet adds a check. Several pairs of
 * names lead to the same helper, such as navigateTo and navigate, so either name behaves the same.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import app.callback.PermissionCallback
import app.dialog.AlertDialogFragment

/**
 * The helpers of AppUtils.kt in the form the screens call them: AppUtils.x(receiver, ...), or
 * x(receiver, ...) after `import app.download.AppUtils.x`.
 */
object AppUtils {
    fun navigateUp(fragment: Fragment): Boolean = fragment.navigateUp()
    fun navigateTo(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigateTo(directions)
    fun hideFragmentKeyboard(fragment: Fragment) = fragment.hideFragmentKeyboard()
    fun isKeypadShowing(fragment: Fragment): Boolean = fragment.isKeypadShowing()
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    /** The start-of-screen setup of TopFragment, as ExploreFragment does it: no keyboard left open. */
    fun setupScreen(fragment: Fragment) = fragment.hideFragmentKeyboard()

    /** The same for MainActivity when it starts. */
    fun init(activity: Activity) = activity.hideKeyboard()

    /**
     * The app.download prefix matters: an unqualified call here would resolve to this member and
     * recurse until the stack overflows. The same holds for the other prefixed forwards below.
     */
    fun isNetworkAvailable(context: Context?): Boolean = app.download.isNetworkAvailable(context)
    /**
     * Forwards to the same helper as isNetworkAvailable, so both names give the same answer.
     */
    fun isInternetAvailable(context: Context?): Boolean = app.download.isNetworkAvailable(context)

    fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = context.hasPermissions(permissions)
    @JvmName("hasPermissionsVararg")
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = context.hasPermissions(arrayOf(*permissions))
    fun requestFragmentPermissions(fragment: Fragment, requestCode: Int, permissions: Array<String>) =
        fragment.requestFragmentPermissions(requestCode, permissions)
    /**
     * Same JVM-name clash as hasPermissionsVararg, resolved the same way.
     */
    @JvmName("requestFragmentPermissionsVararg")
    fun requestFragmentPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String) =
        fragment.requestFragmentPermissions(requestCode, arrayOf(*permissions))
    /**
     * Forwards to requestActivityPermissions, the Activity form; fragments use
     * requestFragmentPermissions.
     */
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>) =
        activity.requestActivityPermissions(requestCode, permissions)

    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)
    /**
     * The no-argument lambda is wrapped in one that ignores the clicked view, so both forms end in
     * the same setSafeOnClickListener.
     */
    fun setSafeClickListener(view: View, onSafeClick: () -> Unit) = view.setSafeOnClickListener { onSafeClick() }
    fun setHtmlText(textView: TextView, text: String) = textView.setHtmlText(text)
    fun getViewLayoutInflater(view: View): LayoutInflater = view.layoutInflater

    fun getTextByUrlType(context: Context, type: String): String = context.getTextByUrlType(type)
    fun formatTimeForLocale(time: String?): String = app.download.formatTimeForLocale(time)
    fun classifyPhoneNumber(phoneNumber: String?): Int = app.download.classifyPhoneNumber(phoneNumber)

    fun parseStations(activity: Activity, json: String?) = activity.parseStations(json)
    fun parseTrainSchedules(activity: Activity, json: String?) = activity.parseTrainSchedules(json)
    fun parseNotices(activity: Activity, json: String?) = activity.parseNotices(json)
    fun parseContactNumbers(activity: Activity, json: String?) = activity.parseContactNumbers(json)
    fun parseEmailInformation(activity: Activity, json: String?) = activity.parseEmailInformation(json)
    fun parseAppInfo(json: String?) = app.download.parseAppInfo(json)
    fun parseIntOrZero(value: String): Int = app.download.parseIntOrZero(value)

    fun downloadImage(activity: Activity, url: String, fileName: String) = activity.downloadImage(url, fileName)
    fun downloadFile(activity: Activity, url: String, fileName: String) = activity.downloadImage(url, fileName)
    fun downloadBitmap(url: String?) = app.download.downloadBitmap(url)
    fun getTodayDate(): String = app.download.getTodayDate()

    fun isVersionCompatible(appVersion: String, systemVersion: String): Boolean =
        app.download.isVersionCompatible(appVersion, systemVersion)
    /** An update is available when this version is below the latest one. */
    fun isUpdateAvailable(appVersion: String, latestVersion: String?): Boolean =
        !app.download.isVersionCompatible(appVersion, latestVersion ?: "")
    fun applyIntentFlags(clearTask: Boolean, intent: Intent): Intent = applyClearTaskFlags(clearTask, intent)

    /**
     * builderFunction is a lambda with receiver, so inside it this is the AlertDialog.Builder; its
     * Any? result lets the last expression be of any type.
     */
    fun showDialog(activity: Activity, cancelable: Boolean, canceledOnTouchOutside: Boolean,
                   builderFunction: AlertDialog.Builder.() -> Any?) =
        activity.showDialog(cancelable, canceledOnTouchOutside, builderFunction)
    fun positiveButton(builder: AlertDialog.Builder, text: String, handleClick: () -> Unit) =
        builder.positiveButton(text, handleClick)
    /**
     * Unlike positiveButton's handler, this one receives an Int from negativeButton.
     */
    fun negativeButton(builder: AlertDialog.Builder, text: String, handleClick: (Int) -> Unit) =
        builder.negativeButton(text, handleClick)

    /** Shows the sheet in the given (child) fragment manager unless its state is already saved. */
    fun showBottomSheet(sheet: AlertDialogFragment, manager: FragmentManager) {
        // show() commits a fragment transaction, which throws IllegalStateException after state is
        // saved. Returning here drops the sheet instead, and it is not shown later.
        if (sheet.isStateSaved) return
        sheet.show(manager, "tag")
    }

    fun showNoInternetDialog(context: Context, showButtons: Boolean, callback: PermissionCallback) =
        app.download.showNoInternetDialog(context, showButtons, callback)
    /**
     * Same helper as showNoInternetDialog, called without a callback.
     */
    fun showAlertDialog(context: Context, showButtons: Boolean) =
        app.download.showNoInternetDialog(context, showButtons)
}
