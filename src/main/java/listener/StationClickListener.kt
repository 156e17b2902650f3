/*
 * Callback given the tapped row's adapter position and its station data.
 */
package listener

import bd.com.bdrailway.ui.data.StationInformation

/** Tap on a station row (StationAdapter). */
interface StationClickListener {
    fun onStationClick(position: Int, item: StationInformation)
}
