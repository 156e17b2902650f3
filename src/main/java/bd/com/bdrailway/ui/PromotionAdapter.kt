/*
 * Binds PromotionData into banner rows through data binding, while ListAdapter diffs submitted
 * lists with PromotionDiffCallback. Each bind sets the promotion on the binding, flushes it and
 * attaches a click handler to the whole row.
 */
package bd.com.bdrailway.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerItemBinding
import app.download.AppUtils.getViewLayoutInflater
import app.download.setSafeOnClickListener
import bd.com.bdrailway.ui.data.PromotionData
import listener.ItemClickListener

/** Promotion banners of the home screen (TopFragment); a tap hands the promotion to the listener. */
class PromotionAdapter(
    context: Activity,
    private val onClick: ItemClickListener
) : ListAdapter<PromotionData, PromotionAdapter.PromotionViewHolder>(PromotionDiffCallback()) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder =
        PromotionViewHolder(BannerItemBinding.inflate(getViewLayoutInflater(parent), parent, false))

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class PromotionViewHolder(private val binding: BannerItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(data: PromotionData, onClick: ItemClickListener) {
            binding.setPromotion(data)
            // This applies the binding at once, so the banner shows this item before it is drawn.
            binding.executePendingBindings()
            itemView.setSafeOnClickListener {
                onClick.onItemClick(data)
            }
        }
    }

    class PromotionDiffCallback : DiffUtil.ItemCallback<PromotionData>() {
        /**
         * Same key means same banner: an item with an unchanged key but other changed fields is
         * rebound in place, not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PromotionData, newItem: PromotionData): Boolean = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: PromotionData, newItem: PromotionData): Boolean = oldItem == newItem
    }
}
