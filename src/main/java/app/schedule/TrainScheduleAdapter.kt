/*
 * Shows a paged list of train schedules, each of which expands in place to show its stops and
 * offers route and tracking buttons. The adapter holds the caller's MutableList itself. setItems
 * swaps in another list and addItems appends to the one held, and both then refresh the whole
 * list. Binding the last row asks LoadMoreListener for more data. ScheduleViewHolder.bind fills
 * the row, wires the expand toggle and forwards button taps to OnItemClickListener with codes 2
 * for route and 1 for tracking.
 */
package app.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainScheduleExtraBinding
import app.download.AppConstants
import app.download.AppUtils.formatTimeForLocale
import app.download.AppUtils.getViewLayoutInflater
import app.download.AppUtils.hideKeyboard
import app.download.TextUtils
import app.download.TextUtils.isEmpty
import app.download.TextUtils.sanitize
import app.download.setHtmlText
import app.download.setSafeOnClickListener
import app.callback.OnItemClickListener
import app.listener.LoadMoreListener
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R
import timber.log.Timber

class TrainScheduleAdapter(
    private var mContext: Activity,
    private var trainScheduleList: MutableList<TrainSchedule>,
    private val onClickItem: OnItemClickListener,
    private val loadMoreInterface: LoadMoreListener
) : RecyclerView.Adapter<TrainScheduleAdapter.ScheduleViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder =
        ScheduleViewHolder(
            ItemTrainScheduleExtraBinding.inflate(
                getViewLayoutInflater(parent), parent, false
            )
        )

    /**
     * Keeps the given list rather than a copy, so later addItems calls append to it and the
     * caller's changes show after the next notify.
     */
    fun setItems(items: MutableList<TrainSchedule>) {
        trainScheduleList = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        // Ask for the next page once the last loaded item is bound
        if (trainScheduleList.isNotEmpty() && (position == trainScheduleList.size - 1)) {
            // This fires each time the last position is bound, including rebinds after scrolling
            // back or after notifyDataSetChanged. For example, with 20 items, binding position 19
            // triggers it.
            loadMoreInterface.onLoadMore()
        }
        holder.bind(trainScheduleList[position], position, mContext, onClickItem)
    }

    fun addItems(items: List<TrainSchedule>) {
        // Appends to whichever list is currently held, so a list passed to the constructor or
        // setItems grows too.
        trainScheduleList.addAll(items)
        notifyDataSetChanged()
    }


    class ScheduleViewHolder(private val binding: ItemTrainScheduleExtraBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: TrainSchedule,
            position: Int,
            mContext: Activity,
            onClickItem: OnItemClickListener
        ) {
            binding.data = data
            binding.executePendingBindings()
            // Reset on every bind so a rebound row starts with the arrow flat and the details
            // hidden, and its item collapsed to match, so the next tap opens it.
            data.isShowing = false
            binding.icArrow.rotation = 0f
            binding.layoutDetails.isVisible = false
            // Each tap flips isShowing. Expanding hides the keyboard, turns the arrow 90 degrees,
            // shows the details, and builds the holiday text and the stop list. Collapsing only
            // resets the arrow and hides the details.
            binding.layoutItem.setSafeOnClickListener {
                Timber.d("clicked")
                // isShowing is non-null here because bind set it to false before wiring this
                // handler.
                data.isShowing = !data.isShowing!!
                if (data.isShowing!!) hideKeyboard(mContext)
                if (data.isShowing!!) {
                    binding.icArrow.rotation = 90f
                    binding.layoutDetails.isVisible = true
                    // A holiday train with an empty holidayEn gets holiday_note filled with
                    // txt_no. Otherwise holiday_note, or travel_day for non-holiday trains, is
                    // filled with the holiday text in the current language. The result is rendered
                    // as HTML.
                    if (data.isHoliday!!) {
                        if (TextUtils.isEmpty(data.holidayEn)) {
                            binding.tvHoliday.setHtmlText(
                                String.format(
                                    mContext.resources.getString(R.string.holiday_note),
                                    mContext.resources.getString(R.string.txt_no)
                                )
                            )
                        } else   binding.tvHoliday.setHtmlText(
                            String.format(
                                mContext.resources.getString(R.string.holiday_note),
                                if (AppConstants.isEnabled) data.holidayEn else data.holidayBn
                            )
                        )
                    } else
                        binding.tvHoliday.setHtmlText(
                            String.format(
                                mContext.resources.getString(R.string.travel_day),
                                if (AppConstants.isEnabled) data.holidayEn else data.holidayBn
                            )
                        )
                    // A new detail adapter and layout manager are built on every expand. The
                    // adapter is given the stop count minus one, so 5 entries give 4.
                    // trainSchedule must be non-null here, or the call throws.
                    TrainScheduleDetailAdapter(
                        mContext, data.trainSchedule?.size!! - 1
                    ).apply {
                        submitList(data.trainSchedule)
                    }.also { adapter ->
                        binding.recyclerViewFrom.apply {
                            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                            this.adapter = adapter
                        }
                    }
                } else {
                    binding.icArrow.rotation = 0f
                    binding.layoutDetails.isVisible = false
                }
            }

            binding.btnSeeRoute.setSafeOnClickListener {
                // Code 2 tells the listener the route button was tapped; the track button below
                // sends 1.
                onClickItem.onItemClick(2, data)
            }

            binding.btnTrackTrain.setSafeOnClickListener {
                onClickItem.onItemClick(1, data)
            }

            // In English this reads "From A to B"; in Bangla the two names are joined with the
            // Bangla connector word.
            binding.tvStationName.text =
                sanitize((if (AppConstants.isEnabled) "From " + data.fromNameEn + " to " + data.toNameEn
                else data.fromNameBn + " থেকে " + data.toNameBn))

            // A positive trainCodeFrom shows the track button and appends the code to the name, so
            // code 705 gives name(705). Zero or below hides the button and appends the local label
            // instead.
            if (data.trainCodeFrom!! > 0) {
                binding.btnTrackTrain.isVisible = true
                binding.tvTrainName.text =
                    sanitize((if (AppConstants.isEnabled) data.trainNameEn
                    else data.trainNameBn) + "(" + data.trainCodeFrom + ")"
                    )
            } else {
                binding.btnTrackTrain.isVisible = false
                binding.tvTrainName.text = sanitize(
                    (if (AppConstants.isEnabled) data.trainNameEn
                    else data.trainNameBn) + "(" + mContext.resources.getString(
                        R.string.local
                    ) + ")"
                )
            }

            // The departure line appears only when from-details exist. Its time is sanitized and
            // then formatted for the locale.
            if (data.trainScheduleFromDetails != null) {
                binding.tvFromStation.visibility = View.VISIBLE
                binding.tvStationDeparture.visibility = View.VISIBLE
                binding.tvFromStation.text =
                    if (AppConstants.isEnabled) data.trainScheduleFromDetails!!.stationNameEn
                    else data.trainScheduleFromDetails!!.stationNameBn
                binding.tvStationDeparture.text =
                    mContext.resources.getString(R.string.depurture_time) +
                            formatTimeForLocale(sanitize(data.trainScheduleFromDetails!!.departureTime))
            } else {
                binding.tvFromStation.visibility = View.GONE
                binding.tvStationDeparture.visibility = View.GONE
            }

            if (data.trainScheduleToDetails != null) {
                binding.tvToStation.visibility = View.VISIBLE
                binding.tvStationArrival.visibility = View.VISIBLE
                binding.tvToStation.text =
                    if (AppConstants.isEnabled) data.trainScheduleToDetails!!.stationNameEn
                    else data.trainScheduleToDetails!!.stationNameBn
                // When arrivalTime is empty, the arrival line shows the departure time instead.
                binding.tvStationArrival.text =
                    mContext.resources.getString(R.string.arrivalTime) +
                            formatTimeForLocale((if (isEmpty(data.trainScheduleToDetails!!.arrivalTime)) data.trainScheduleToDetails!!.departureTime
                            else data.trainScheduleToDetails!!.arrivalTime))
            } else {
                binding.tvToStation.visibility = View.GONE
                binding.tvStationArrival.visibility = View.GONE
            }


        }
    }

    /**
     * The count follows the held list, which setItems replaces and addItems grows.
     */
    override fun getItemCount(): Int = trainScheduleList.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder is only recycled back into the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position
}
