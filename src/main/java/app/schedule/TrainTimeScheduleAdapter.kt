/*
 * Lists trains between two stations, with one row per train. Each row shows the route, the train
 * name with its code or a local label, a holiday or travel-day note, and the times at one stop.
 * highlightId picks that stop out of each train's trainSchedule by id. setItems swaps the whole
 * list and redraws every row.
 */
package app.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainTimeScheduleBinding
import app.download.AppConstants
import app.download.AppUtils.getViewLayoutInflater
import app.download.AppUtils.setHtmlText
import app.download.TextUtils.isEmpty
import app.download.TextUtils.wrapText
import app.download.toBengaliDigits
import app.listener.ActionClickListener
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R

/**
 * highlightId is declared nullable, but it has to be set before rows bind, since onBindViewHolder
 * unwraps it with !!.
 */
class TrainTimeScheduleAdapter(
    private var activity: Activity,
    private var schedules: List<TrainSchedule>,
    private val clickListener: ActionClickListener,
    private val highlightId: Int?
) : RecyclerView.Adapter<TrainTimeScheduleAdapter.TimeScheduleViewHolder>() {

    /**
     * Replaces the list reference without diffing, so every visible row is rebound.
     */
    fun setItems(items: List<TrainSchedule>) {
        schedules = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TimeScheduleViewHolder, position: Int) {
        holder.bind(schedules[position], position, activity, clickListener, highlightId!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeScheduleViewHolder {
        val binding = ItemTrainTimeScheduleBinding.inflate(
            getViewLayoutInflater(parent), parent, false
        )
        return TimeScheduleViewHolder(binding)
    }

    override fun getItemCount(): Int = schedules.size

    /**
     * Ids are row indexes, so they follow positions rather than trains.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder made for one position is only ever reused at
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class TimeScheduleViewHolder(private val binding: ItemTrainTimeScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TrainSchedule,
            position: Int,
            activity: Activity,
            clickListener: ActionClickListener,
            highlightId: Int?
        ) {
            binding.data = data
            binding.executePendingBindings()
            // The route text comes from the English or the Bengali name fields, depending on
            // AppConstants.isEnabled, and then passes through wrapText.
            val wrapped = if(AppConstants.isEnabled)"From ${data.fromNameEn} to ${data.toNameEn}" else "${data.fromNameBn} থেকে ${data.toNameBn}"
            binding.tvTrainRoute.text = wrapText(wrapped)
            // trainCodeFrom must be non-null. A positive code is shown in brackets after the name,
            // so code 12 gives Name(12). A zero or negative code puts the local label in the
            // brackets instead.
            if (data.trainCodeFrom!! > 0) {
                val itemName = if (AppConstants.isEnabled) "${data.trainNameEn}(${data.trainCodeFrom})" else "${data.trainNameBn}(${data.trainCodeFrom})"
                binding.tvTrainName.text = wrapText(itemName)
            }else{
                val itemName = if(AppConstants.isEnabled) "${data.trainNameEn}(${activity.resources.getString(R.string.local)})" else "${data.trainNameBn}(${activity.resources.getString(R.string.local)})"
                binding.tvTrainName.text = wrapText(itemName)
            }
            // isHoliday must be non-null. For a holiday, an empty holidayEn fills the note with
            // the txt_no string, even in Bengali mode. In every other case, holiday or not, the
            // holiday text in the chosen language is formatted into the note.
            val isHoliday = data.isHoliday!!
            binding.tvHoliday.let {
                if (isHoliday) {
                    if (isEmpty(data.holidayEn)) {
                        val htmlText = String.format(activity.resources.getString(R.string.holiday_note), activity.resources.getString(R.string.txt_no))
                        setHtmlText(it, htmlText)
                    } else {
                        val localText = if(AppConstants.isEnabled) data.holidayEn else data.holidayBn
                        val htmlText = String.format(activity.resources.getString(R.string.holiday_note), localText)
                        setHtmlText(it, htmlText)
                    }
                } else {
                    val localText = if(AppConstants.isEnabled) data.holidayEn else data.holidayBn
                    val htmlText = String.format(activity.resources.getString(R.string.travel_day), localText)
                    setHtmlText(it, htmlText)
                }
            }
            // trainSchedule must be non-null. If no stop matches highlightId, both time views stay
            // empty rather than keep another train's times.
            val selectedItem = data.trainSchedule!!.firstOrNull { it.id == highlightId }
            binding.tvStationDeparture.text = ""
            binding.tvStationArrival.text = ""

            selectedItem?.let {
                // Only the departure view is made visible here; the other view keeps the
                // visibility its layout gives it. Unlike in the detail list, English times are
                // shown as stored, without trimming seconds.
                binding.tvStationDeparture.let { view ->
                    view.visibility = View.VISIBLE
                    view.text = "${
                        activity.resources.getString(R.string.arrivalTime)
                    }${
                        wrapText(if(AppConstants.isEnabled) it.arrivalTime else it.arrivalTime.toBengaliDigits())
                    }"
                }

                binding.tvStationArrival.let { view ->
                    view.text = "${
                        activity.resources.getString(R.string.depurture_time)
                    }${
                        wrapText(if(AppConstants.isEnabled) it.departureTime else it.departureTime.toBengaliDigits())
                    }"
                }
            }

        }
    }

}
