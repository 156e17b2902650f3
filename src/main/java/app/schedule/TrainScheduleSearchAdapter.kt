/*
 * Lists TrainSchedule search results in a RecyclerView.Adapter over a mutable list. setItems swaps
 * that list, addItems extends it, and LoadMoreListener is asked for the next page whenever the
 * last row is bound. Each row shows the train name, code and route. A tap expands it into a
 * holiday or travel-day note plus the train's stops in a nested TrainScheduleDetailAdapter. Route
 * and track buttons forward the item to OnItemClickListener with a numeric code. Open state sits
 * on the item's isShowing flag, which each bind resets.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainScheduleBinding
import app.download.AppConstants
import app.download.AppUtils
import app.download.TextUtils
import bd.com.bdrailway.ui.data.TrainSchedule
import bd.com.bdrailwayschedule.R
import app.callback.OnItemClickListener
import app.listener.LoadMoreListener
import timber.log.Timber

/**
 * mContext supplies string resources, the keyboard to hide and the context for the nested
 * adapters.
 */
class TrainScheduleSearchAdapter(
    private var mContext: Activity,
    private var trainScheduleList: MutableList<TrainSchedule>,
    private val onClickItem: OnItemClickListener,
    private val loadMoreInterface: LoadMoreListener,
) : RecyclerView.Adapter<TrainScheduleSearchAdapter.TrainScheduleViewHolder>() {

    /**
     * Keeps the passed list itself, not a copy, so later addItems calls append to the caller's
     * list too.
     */
    fun setItems(items: MutableList<TrainSchedule>) {
        this.trainScheduleList = items
        // Replacing the list invalidates every position, so a full notify is used.
        notifyDataSetChanged()
    }

    fun addItems(items: List<TrainSchedule>) {
        this.trainScheduleList.addAll(items)
        // A full refresh rebinds every visible row, which collapses any open one. When the new
        // last row is bound it asks for the next page; for example, 20 items plus 10 gives 30, so
        // binding row 29 does.
        notifyDataSetChanged()
    }

    /**
     * Ids are positions, so an id follows the slot, not the train, when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Only the final position asks for more. With 20 items that is position 19, and an empty list
     * never asks. The request is made before the row itself is bound.
     */
    override fun onBindViewHolder(holder: TrainScheduleViewHolder, position: Int) {
        // Binding the last item asks for the next page
        if (trainScheduleList.isNotEmpty() && position == trainScheduleList.size - 1) {
            // This runs on every rebind of the last row, so the listener can be asked more than
            // once for the same page.
            loadMoreInterface.onLoadMore()
        }
        holder.bind(trainScheduleList[position], position, mContext, onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainScheduleViewHolder {
        // The row is not attached to parent, since RecyclerView adds it itself.
        return TrainScheduleViewHolder(
            ItemTrainScheduleBinding.inflate(
                AppUtils.getViewLayoutInflater(parent),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return trainScheduleList.size
    }

    class TrainScheduleViewHolder(private val binding: ItemTrainScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * SetTextI18n is muted because the station and train texts are built by joining strings in
         * code.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            data: TrainSchedule,
            position: Int,
            mContext: Activity,
            onClickItem: OnItemClickListener
        ) {
            binding.data = data
            // This runs the layout's expressions now, before the hand-made view changes below.
            binding.executePendingBindings()
            // Every bind starts collapsed: the arrow, the details and data.isShowing are reset
            // here, so the next tap opens the row.
            data.isShowing = false
            binding.icArrow.rotation = 0f

            binding.layoutDetails.visibility = View.GONE

            // Set On Click Listeners
            AppUtils.setSafeOnClickListener(binding.layoutItem) {
                Timber.d("clicked")
                // The expanded state lives on the item; the !! throws if isShowing was never set.
                data.isShowing = !data.isShowing!!
                if (data.isShowing!!) {
                    // The keyboard is hidden only when a row opens, not when it closes.
                    AppUtils.hideKeyboard(mContext)
                }

                if (data.isShowing!!) {
                    // 90° marks an open row; 0° is the closed state that bind sets.
                    binding.icArrow.rotation = 90f
                    binding.layoutDetails.visibility = View.VISIBLE

                    // isHoliday must be non-null here, or the click throws.
                    if (data.isHoliday!!){
                        // Emptiness is judged from holidayEn alone, even when the Bengali text
                        // would be shown.
                        if (TextUtils.isEmpty(data.holidayEn)) {
                            // holiday_note takes one argument; with holidayEn empty, the txt_no
                            // string fills it instead of the item's holiday text.
                            AppUtils.setHtmlText(
                                binding.tvHoliday, String.format(
                                    mContext.resources.getString(R.string.holiday_note),
                                    mContext.resources.getString(R.string.txt_no)
                                )
                            )
                        } else {
                            AppUtils.setHtmlText(
                                binding.tvHoliday, String.format(
                                    mContext.resources.getString(R.string.holiday_note),
                                    if (AppConstants.isEnabled) data.holidayEn else data.holidayBn
                                )
                            )
                        }
                    }else{
                        // A train not marked as holiday still shows a note: the same holiday field
                        // fills travel_day, picked by language just like the holiday branch.
                        AppUtils.setHtmlText(
                            binding.tvHoliday, String.format(
                                mContext.resources.getString(R.string.travel_day),
                                if (AppConstants.isEnabled) data.holidayEn else data.holidayBn
                            )
                        )
                    }

                    // trainSchedule must be non-null. With 4 stops lastIndex is 3; an empty list
                    // gives -1.
                    val lastIndex = data.trainSchedule?.size!! - 1
                    // Each expand builds a new detail adapter and layout manager for the nested
                    // list.
                    val trainScheduleDetailAdapter = TrainScheduleDetailAdapter(mContext,lastIndex)
                    // The row's own adapter gets the item's stop list as it stands at the moment
                    // of the tap.
                    trainScheduleDetailAdapter.submitList(data.trainSchedule)
                    binding.recyclerViewFrom.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                    // A new layout manager and adapter replace those from any earlier expand of
                    // this row.
                    binding.recyclerViewFrom.adapter = trainScheduleDetailAdapter

                } else {
                    binding.icArrow.rotation = 0f
                    binding.layoutDetails.visibility = View.GONE
                }
            }

            // Listeners are set on every bind, each lambda holding this bind's data.
            AppUtils.setSafeOnClickListener(binding.btnSeeRoute) {
                // The first argument tells the listener which button was pressed: 2 for route, 1
                // for track.
                onClickItem.onItemClick(2, data)
            }

            AppUtils.setSafeOnClickListener(binding.btnTrackTrain) {
                onClickItem.onItemClick(1, data)
            }


            // The English text reads, for example, From A to B; the other language joins
            // fromNameBn and toNameBn around a fixed word.
            binding.tvStationName.text = TextUtils.formatText(
                if (AppConstants.isEnabled) "From " + data.fromNameEn + " to " + data.toNameEn else data.fromNameBn + " থেকে " + data.toNameBn
            )

            // trainCodeFrom must be non-null. A code above 0, such as 701, shows "Name(701)" and
            // the track button; otherwise the button is hidden and the local label stands in for
            // the code.
            if (data.trainCodeFrom!! > 0) {
                binding.btnTrackTrain.visibility = View.VISIBLE
                binding.tvTrainName.text = TextUtils.formatText(
                    if (AppConstants.isEnabled) data.trainNameEn + "(" + data.trainCodeFrom + ")" else data.trainNameBn + "(" + data.trainCodeFrom + ")"
                )
            } else {
                // For a code of 0 or below, such as 0, the track button is hidden and the name
                // gets the local label.
                binding.btnTrackTrain.visibility = View.GONE
                binding.tvTrainName.text = TextUtils.formatText(
                    if (AppConstants.isEnabled) data.trainNameEn + "(" + mContext.resources.getString(
                        R.string.local
                    ) + ")" else data.trainNameBn + "(" + mContext.resources.getString(R.string.local) + ")"
                )
            }

        }

    }

}
