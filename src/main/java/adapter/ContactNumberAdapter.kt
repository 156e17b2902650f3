/*
 * Displays ContactNumber items. The holder sets the item on its binding, runs the pending
 * bindings, and then writes the station name into valueText itself. Submitted lists are diffed
 * with stationNameEn as the row identity and full equality as the content check.
 */
package adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemContactNumberBinding
import app.download.AppConstants
import app.download.AppUtils.getViewLayoutInflater
import app.download.TextUtils
import bd.com.bdrailway.ui.data.ContactNumber

/** Station phone numbers (ContactNumberFragment). The layout binds the number, the name is set here. */
class ContactNumberAdapter(
    context: Activity
) : ListAdapter<ContactNumber, ContactNumberAdapter.ContactNumberViewHolder>(ContactNumberDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactNumberViewHolder =
        ContactNumberViewHolder(ItemContactNumberBinding.inflate(getViewLayoutInflater(parent), parent, false))

    override fun onBindViewHolder(holder: ContactNumberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ContactNumberViewHolder(private val binding: ItemContactNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ContactNumber) {
            binding.setContactNumber(data)
            binding.executePendingBindings()
            // Written after executePendingBindings, so the immediate binding pass cannot overwrite
            // it. When AppConstants.isEnabled is true the text is stationNameEn, otherwise
            // stationNameBn.
            binding.valueText.text =
                TextUtils.orEmpty(if (AppConstants.isEnabled) data.stationNameEn else data.stationNameBn)
        }
    }

    class ContactNumberDiffCallback : DiffUtil.ItemCallback<ContactNumber>() {
        /**
         * Identity uses stationNameEn alone, even when the Bangla name is the one shown, so two
         * entries with equal English names count as the same row.
         */
        override fun areItemsTheSame(oldItem: ContactNumber, newItem: ContactNumber): Boolean =
            oldItem.stationNameEn == newItem.stationNameEn
        override fun areContentsTheSame(oldItem: ContactNumber, newItem: ContactNumber): Boolean = oldItem == newItem
    }
}
