/*
 * Shows one train's stops as a timeline list whose rows animate in as they bind. ListAdapter diffs
 * each submitted list through DetailDiffCallback, which matches rows by id and compares whole
 * items for equality. Each bound row gets a start, destination or middle marker, and its time card
 * alternates between the left and right side. AppConstants.isEnabled chooses English names with
 * trimmed times, or Bengali names with Bengali digits.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainScheduleDetailsBinding
import app.download.AppConstants
import app.download.AppUtils.getViewLayoutInflater
import app.download.TextUtils.toDisplayText
import app.download.toBengaliDigits
import app.download.trimRedundantSeconds
import bd.com.bdrailway.ui.data.TrainScheduleItem
import bd.com.bdrailwayschedule.R

/**
 * lastPosition is fixed when the adapter is built. It has to equal the final stop's index for the
 * destination marker to appear, and submitting a list of another length does not change it.
 */
class TrainScheduleDetailAdapter(
    private var activity: Activity,
    private val lastPosition: Int
) : ListAdapter<TrainScheduleItem, TrainScheduleDetailAdapter.DetailViewHolder>(
    DetailDiffCallback()
) {

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // The holder keeps no state of its own, so the activity and lastPosition are handed over
        // on every bind.
        holder.bind(getItem(position), activity, lastPosition, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {

        val binding = ItemTrainScheduleDetailsBinding.inflate(
            getViewLayoutInflater(parent), parent, false
        )
        return DetailViewHolder(binding)
    }

    class DetailViewHolder(private val binding: ItemTrainScheduleDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: TrainScheduleItem, activity: Activity, lastPosition: Int, position: Int) {
            // Loaded anew on each bind, so every row has its own animation instance with its own
            // start offset.
            val animation = AnimationUtils.loadAnimation(activity, R.anim.glid_anim)
            // Calculate delay based on position (40ms per item). It stops growing at row 10, so row
            // 5 starts 200 ms late and every later row, a far one scrolled into view too, 400 ms.
            val delayMillis = 40L * minOf(position, 10)
            animation.startOffset = delayMillis
            binding.root.startAnimation(animation)
            binding.data = data
            binding.executePendingBindings()
            // Position 0 is tested first, so in a one-stop list with lastPosition 0 the row gets
            // the start marker rather than the destination one.
            when (position) {
                0 -> {
                    binding.icLocation.setImageResource(R.drawable.ic_location)
                }

                lastPosition -> {
                    binding.icLocation.setImageResource(R.drawable.ic_destination_station)
                }

                else -> {
                    binding.icLocation.setImageResource(R.drawable.ic_cicle)
                }
            }

            // Even rows show the left card, odd rows the right card
            if (position % 2 == 0) {
                // Both sides are set on every bind because a recycled holder may last have shown
                // the other side.
                binding.rightLayout.visibility = View.GONE
                binding.icRightArow.visibility = View.GONE
                binding.leftLayout.visibility = View.VISIBLE
                binding.icLeftArow.visibility = View.VISIBLE
                // In English mode the time goes through trimRedundantSeconds. Otherwise it must be
                // non-null and is turned into Bengali digits. The label string is joined straight
                // onto the time with nothing in between.
                binding.tvStationArrivalLeft.text = "${activity.resources.getString(R.string.arrivalTime)}${toDisplayText(if(AppConstants.isEnabled) data.arrivalTime.trimRedundantSeconds() else data.arrivalTime!!.toBengaliDigits())}"
                binding.tvStationDepartureLeft.text = "${activity.resources.getString(R.string.depurture_time)}${toDisplayText(if(AppConstants.isEnabled) data.departureTime.trimRedundantSeconds() else data.departureTime!!.toBengaliDigits())}"
            } else {
                binding.rightLayout.visibility = View.VISIBLE
                binding.icRightArow.visibility = View.VISIBLE
                binding.leftLayout.visibility = View.GONE
                binding.icLeftArow.visibility = View.GONE
                binding.tvStationArrivalRight.text = "${activity.resources.getString(R.string.arrivalTime)}${toDisplayText(if(AppConstants.isEnabled) data.arrivalTime.trimRedundantSeconds() else data.arrivalTime!!.toBengaliDigits())}"
                binding.tvStationDepartureRight.text = "${activity.resources.getString(R.string.depurture_time)}${toDisplayText(if(AppConstants.isEnabled) data.departureTime.trimRedundantSeconds() else data.departureTime!!.toBengaliDigits())}"
            }
            binding.tvStationName.text = if (AppConstants.isEnabled) data.stationNameEn else data.stationNameBn
        }
    }

    class DetailDiffCallback : DiffUtil.ItemCallback<TrainScheduleItem>() {
        /**
         * Matching ids let DiffUtil treat an edited stop as the same row. areContentsTheSame then
         * uses the item's equals to decide whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: TrainScheduleItem, newItem: TrainScheduleItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TrainScheduleItem, newItem: TrainScheduleItem): Boolean {
            return oldItem == newItem
        }
    }
}
