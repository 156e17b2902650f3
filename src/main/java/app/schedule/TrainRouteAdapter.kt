/*
 * Lists train schedules, each row showing the from and to stations and the train name, in English
 * or Bengali depending on AppConstants.isEnabled. The adapter holds the list it was given, which
 * setItems replaces and addItems extends, redrawing all rows after each change. Binding the final
 * row asks the LoadMoreListener for more data. A tap on a row sends its position and schedule to
 * the OnItemClickListener.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainRouteBinding
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R
import app.callback.OnItemClickListener
import app.listener.LoadMoreListener
import timber.log.Timber

class TrainRouteAdapter(
    private var mContext: Activity,
    private var trainScheduleList: MutableList<TrainSchedule>,
    private val onClick: OnItemClickListener,
    private val loadMoreInterface: LoadMoreListener,
) : RecyclerView.Adapter<TrainRouteAdapter.TrainRouteViewHolder>() {

    /**
     * Stores the reference, so addItems afterwards appends into the caller's list.
     */
    fun setItems(items: MutableList<TrainSchedule>) {
        this.trainScheduleList = items
        notifyDataSetChanged()
    }

    fun addItems(items: List<TrainSchedule>) {
        this.trainScheduleList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so holders are pooled per position
     * rather than shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: TrainRouteViewHolder, position: Int) {
        // Binding the last item asks for the next page
        if (trainScheduleList.isNotEmpty() && position == trainScheduleList.size - 1) {
            // Runs on each bind of the last row; with 15 schedules, binding position 14 calls it,
            // and it runs again if that row is rebound.
            loadMoreInterface.onLoadMore()
        }
        holder.bind(trainScheduleList[position], position, mContext, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainRouteViewHolder {
        return TrainRouteViewHolder(
            ItemTrainRouteBinding.inflate(
                AppUtils.getViewLayoutInflater(parent),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return trainScheduleList.size
    }

    class TrainRouteViewHolder(private val binding: ItemTrainRouteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: TrainSchedule,
            position: Int,
            mContext: Activity,
            onClick: OnItemClickListener
        ) {
            binding.data = data
            binding.executePendingBindings()
            binding.icArrow.rotation = 0f

            // Set On Click Listeners
            AppUtils.setSafeOnClickListener(binding.layoutItem) {
                Timber.d("clicked")
                onClick.onItemClick(position, data)
            }


            // The English text reads "From <fromNameEn> to <toNameEn>"; the Bengali text joins
            // fromNameBn and toNameBn with the word shown.
            binding.tvStationName.text = TextUtils.formatText(
                if (AppConstants.isEnabled) "From " + data.fromNameEn + " to " + data.toNameEn
                else data.fromNameBn + " থেকে " + data.toNameBn
            )

            // A null trainCodeFrom throws here; a positive code shows the arrow and appends the
            // code, so code 701 gives "<name>(701)".
            if (data.trainCodeFrom!! > 0) {
                binding.icArrow.visibility = View.VISIBLE
                binding.tvTrainName.text = TextUtils.formatText(
                    if (AppConstants.isEnabled) data.trainNameEn + "(" + data.trainCodeFrom + ")"
                    else data.trainNameBn + "(" + data.trainCodeFrom + ")"
                )
            } else {
                // A zero or negative code hides the arrow without keeping its space and puts the
                // local string in the parentheses instead of a number.
                binding.icArrow.visibility = View.GONE
                binding.tvTrainName.text = TextUtils.formatText(
                    if (AppConstants.isEnabled) data.trainNameEn + "(" + mContext.resources.getString(
                        R.string.local
                    ) + ")" else data.trainNameBn + "(" + mContext.resources.getString(R.string.local) + ")"
                )
            }

        }

    }

}
