/*
 * Two callbacks with no default bodies; implementers must supply both.
 */
package app.listener

/** Yes / No of AlertDialogFragment. */
interface ConfirmCallback {
    fun onConfirm()
    fun cancel()
}
