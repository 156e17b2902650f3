/*
 * Callback receiving a nullable load status, one of the AdsStatus values.
 */
package listeners

import model.AdsStatus

/** Told by AdsLoader whether an ad loaded or failed. */
interface AdsListener {
    fun onStatusChanged(status: AdsStatus?)
}
