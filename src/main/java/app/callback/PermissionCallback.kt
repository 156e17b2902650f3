/*
 * A two-method callback that lets the dialog's caller react separately to retrying and to giving
 * up.
 */
package app.callback

/**
 * Answer of the no-internet dialog (MainActivity.requireInternetOrShowDialog, showNoInternetDialog):
 * onRetry for "Try again" or a returning connection, onCancel for "Back to home".
 */
interface PermissionCallback {
    fun onRetry()
    fun onCancel()
}
