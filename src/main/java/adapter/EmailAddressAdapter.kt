/*
 * Displays EmailInformation items. One binding is inflated per holder, and each bind sets the item
 * on it and evaluates it immediately. Submitted lists are diffed with designation as the row
 * identity.
 */
package adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailAddressItemBinding
import app.download.AppUtils.getViewLayoutInflater
import bd.com.bdrailway.ui.data.EmailInformation

/** Railway officers' designation, phone and email (EmailListFragment). */
class EmailAddressAdapter(
    context: Activity
) : ListAdapter<EmailInformation, EmailAddressAdapter.EmailViewHolder>(EmailDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder =
        EmailViewHolder(EmailAddressItemBinding.inflate(getViewLayoutInflater(parent), parent, false))

    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class EmailViewHolder(private val binding: EmailAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EmailInformation) {
            binding.setEmailInformation(data)
            binding.executePendingBindings()
        }
    }

    class EmailDiffCallback : DiffUtil.ItemCallback<EmailInformation>() {
        /**
         * Two entries with the same designation count as one row, so DiffUtil treats a change
         * between them as an update rather than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: EmailInformation, newItem: EmailInformation): Boolean =
            oldItem.designation == newItem.designation
        /**
         * Decides, using equals, whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: EmailInformation, newItem: EmailInformation): Boolean = oldItem == newItem
    }
}
