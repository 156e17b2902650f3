/*
 * A single callback that reports a clicked TrainSchedule with an int saying which row or button.
 */
package app.callback

import bd.com.bdrailway.ui.data.TrainSchedule

/** A train row's action; position is the row (TrainRouteAdapter) or the button: 1 track, 2 route. */
interface OnItemClickListener {
    fun onItemClick(position: Int, item: TrainSchedule)
}
