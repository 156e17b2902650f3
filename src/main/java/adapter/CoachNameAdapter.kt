/*
 * Displays CoachName items in a RecyclerView. Each holder inflates its row binding once, and
 * onBindViewHolder passes the item at the position to that holder. CoachNameDiffCallback compares
 * each submitted list with the current one.
 */
package adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCoachNameBinding
import app.download.AppUtils.getViewLayoutInflater
import bd.com.bdrailway.ui.data.CoachName

/** Coach codes with their Bangla letters (CoacheNameFragment). */
class CoachNameAdapter(
    context: Activity
) : ListAdapter<CoachName, CoachNameAdapter.CoachNameViewHolder>(CoachNameDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachNameViewHolder =
        CoachNameViewHolder(ItemCoachNameBinding.inflate(getViewLayoutInflater(parent), parent, false))

    override fun onBindViewHolder(holder: CoachNameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CoachNameViewHolder(private val binding: ItemCoachNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CoachName) {
            binding.setCoachName(data)
            // Binds now rather than at the next frame, so a reused row never shows the previous
            // item's values.
            binding.executePendingBindings()
        }
    }

    class CoachNameDiffCallback : DiffUtil.ItemCallback<CoachName>() {
        /**
         * Rows match by nameEn. An item whose other fields change is rebound in place instead of
         * being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: CoachName, newItem: CoachName): Boolean = oldItem.nameEn == newItem.nameEn
        override fun areContentsTheSame(oldItem: CoachName, newItem: CoachName): Boolean = oldItem == newItem
    }
}
