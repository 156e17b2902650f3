/*
 * Callback given the push data and a nullable cancel flag when a dialog button is pressed.
 */
package listener

import bd.com.bdrailway.ui.data.PushData

/** Buttons of the push details dialog (MainActivity.showPushDialog). */
interface PushActionListener {
    fun onAction(data: PushData, isCancel: Boolean?)
}
