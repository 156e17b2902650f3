/*
 * Shows a scrollable list of stations, each row inflated from ItemStationInfoBinding and filled by
 * StationViewHolder.bind. The adapter keeps the list it is given, which setItems swaps out and
 * addItems grows, and every change redraws all rows. Binding the final row calls the
 * LoadMoreListener so the caller can append the next page through addItems. Tapping a row reports
 * its position and station to the StationClickListener.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStationInfoBinding
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import bd.com.bdrailway.ui.data.StationInformation
import bd.com.bdrailwayschedule.R
import app.listener.LoadMoreListener
import listener.StationClickListener
import timber.log.Timber

class StationAdapter(
    private var mContext: Activity,
    private var stationList: MutableList<StationInformation>,
    private val onClick: StationClickListener,
    private val loadMoreInterface: LoadMoreListener,
) : RecyclerView.Adapter<StationAdapter.StationViewHolder>() {

    /**
     * The new list is kept by reference, so later addItems calls append into the caller's own
     * list.
     */
    fun setItems(items: MutableList<StationInformation>) {
        this.stationList = items
        notifyDataSetChanged()
    }

    fun addItems(items: List<StationInformation>) {
        this.stationList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder made for one row is reused only for that
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        // Binding the last item asks for the next page
        if (stationList.isNotEmpty() && position == stationList.size - 1) {
            // Fires on every bind of the last row, including when it scrolls back into view; with
            // 20 items, binding position 19 triggers it.
            loadMoreInterface.onLoadMore()
        }
        holder.bind(stationList[position], position, mContext, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        return StationViewHolder(
            ItemStationInfoBinding.inflate(
                AppUtils.getViewLayoutInflater(parent),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return stationList.size
    }

    class StationViewHolder(private val binding: ItemStationInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: StationInformation,
            position: Int,
            mContext: Activity,
            onClick: StationClickListener
        ) {
            binding.data = data
            binding.executePendingBindings()
            binding.icArrow.rotation = 0f

            // Set On Click Listeners
            AppUtils.setSafeOnClickListener(binding.layoutItem) {
                Timber.d("clicked")
                onClick.onStationClick(position, data)
            }
            // Uses the English name when AppConstants.isEnabled is true and the Bengali one
            // otherwise, then adds a space and the railway_station string.
            binding.tvStationName.text =
                "${TextUtils.formatText(if (AppConstants.isEnabled) data.stationNameEn else data.stationNameBn)} ${
                    mContext.resources.getString(R.string.railway_station)
                }"

        }

    }

}
