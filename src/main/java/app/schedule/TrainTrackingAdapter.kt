/*
 * Shows a growing list of trains to track. Each row has the route, the name, a holiday note, the
 * first stop's departure and the last stop's arrival. Binding the last row asks loadMoreListener
 * for more, and appendItems adds a page to the held list and redraws. Tapping the arrow hands the
 * shown train name and code to clickListener, and setItems replaces the list outright.
 */
package app.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainTrackingBinding
import app.download.AppConstants
import app.download.AppUtils.getViewLayoutInflater
import app.download.AppUtils.setHtmlText
import app.download.TextUtils.EMPTY
import app.download.TextUtils.isEmpty
import app.download.TextUtils.wrapText
import app.download.setSafeOnClickListener
import app.download.toBengaliDigits
import app.listener.ActionClickListener
import app.listener.LoadMoreListener
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R

/**
 * showArrow defaults to true and must not be null when rows bind, as onBindViewHolder unwraps it
 * with !!.
 */
class TrainTrackingAdapter(
    private var activity: Activity,
    private var schedules: MutableList<TrainSchedule>,
    private val loadMoreListener: LoadMoreListener,
    private val clickListener: ActionClickListener,
    private val showArrow: Boolean? = true
) : RecyclerView.Adapter<TrainTrackingAdapter.TrackingViewHolder>() {

    fun setItems(items: MutableList<TrainSchedule>) {
        schedules = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrackingViewHolder, position: Int) {
        // Request more items once the last one is bound
        if (schedules.size > 0 && position == schedules.size - 1) {
            // Runs on every bind of the last row, including rebinds after notifyDataSetChanged or
            // after scrolling back. The listener can therefore be called more than once for the
            // same end, and an empty list never calls it.
            loadMoreListener.onLoadMore()
        }
        holder.bind(schedules[position], position, activity,clickListener,showArrow!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingViewHolder {
        val binding = ItemTrainTrackingBinding.inflate(
            getViewLayoutInflater(parent), parent, false
        )
        return TrackingViewHolder(binding)
    }

    fun appendItems(items: List<TrainSchedule>) {
        // Adds to the held list object itself, which is the list the caller passed in, so the
        // caller's list grows too.
        schedules.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = schedules.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position, as in the time schedule adapter, so holders are only reused at
     * their own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class TrackingViewHolder(private val binding: ItemTrainTrackingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TrainSchedule,
            position: Int,
            activity: Activity,
            onClick: ActionClickListener,
            showArrow: Boolean?
        ) {
            binding.data = data
            binding.executePendingBindings()
            binding.icArrow.let { iv ->
                iv.rotation = 0.0f
                // The name is read from tvTrainName at tap time, so it carries the code or local
                // label set below. The third argument is always String.EMPTY.
                iv.setSafeOnClickListener {
                    onClick.onAction(
                        binding.tvTrainName.text.toString(),
                        data.trainCodeFrom.toString(),
                        String.EMPTY
                    )
                }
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
                // This visibility is replaced further down by the train-code check, which settles
                // whether the arrow shows.
                if (!showArrow!!) {
                    iv.visibility = View.GONE
                }else{
                    iv.visibility = View.VISIBLE
                }
                val wrapped = if(AppConstants.isEnabled)"From ${data.fromNameEn} to ${data.toNameEn}" else "${data.fromNameBn} থেকে ${data.toNameBn}"
                binding.tvTrainRoute.text = wrapText(wrapped)
                // trainCodeFrom must be non-null. A positive code shows the arrow and puts the
                // code in brackets. Zero or below hides the arrow and uses the local label.
                if (data.trainCodeFrom!! > 0) {
                    iv.visibility = View.VISIBLE
                    val itemName = if (AppConstants.isEnabled) "${data.trainNameEn}(${data.trainCodeFrom})" else "${data.trainNameBn}(${data.trainCodeFrom})"
                    binding.tvTrainName.text = wrapText(itemName)
                }else{
                    iv.visibility = View.GONE
                    binding.tvTrainName.text = wrapText(if(AppConstants.isEnabled) "${data.trainNameEn}(${activity.resources.getString(R.string.local)})" else "${data.trainNameBn}(${activity.resources.getString(R.string.local)})")
                }
                // trainSchedule must be non-null and hold at least one stop. With a single stop,
                // the departure and the arrival both come from that stop.
                binding.tvStationDeparture.text = "${activity.resources.getString(R.string.depurture_time)}${wrapText(if(AppConstants.isEnabled) data.trainSchedule!![0].departureTime else data.trainSchedule!![0].departureTime.toBengaliDigits())}"
                binding.tvStationArrival.text = "${activity.resources.getString(R.string.arrivalTime)}${wrapText(if(AppConstants.isEnabled) data.trainSchedule!![data.trainSchedule!!.size - 1].arrivalTime else data.trainSchedule!![data.trainSchedule!!.size - 1].arrivalTime.toBengaliDigits())}"
            }

        }
    }


}
