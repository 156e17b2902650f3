/*
 * Feeds a RecyclerView of menu entries from submitted ItemData lists. ListAdapter diffs each new
 * list with MenuDiffCallback, and onCreateViewHolder inflates one ItemMenuBinding per row.
 * onBindViewHolder passes each item, with the shared ActionClickListener, to MenuViewHolder.bind,
 * which fills the row and reports container taps as an action carrying the entry's screenName.
 */
package app.schedule

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMenuBinding
import app.download.AppUtils.getViewLayoutInflater
import app.download.AppUtils.setSafeOnClickListener
import app.download.TextUtils.empty
import app.listener.ActionClickListener
import bd.com.bdrailway.ui.data.ItemData

class MenuAdapter(
    context: Context,
    private var onClickListener: ActionClickListener
) : ListAdapter<ItemData, MenuAdapter.MenuViewHolder>(MenuDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenuBinding.inflate(getViewLayoutInflater(parent), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(getItem(position), onClickListener)
    }

    class MenuViewHolder(
        private val binding: ItemMenuBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both icon and screenName must be non-null: icon is read on every bind, screenName only
         * when the row is tapped, and a null in either throws at that point.
         */
        fun bind(data: ItemData, onClick: ActionClickListener) {
            binding.item = data
            binding.executePendingBindings()
            binding.icon.setImageResource(data.icon!!)
            setSafeOnClickListener(binding.container) {
                onClick.onAction("",data.screenName!!, String.empty())
            }
        }

    }
    class MenuDiffCallback : DiffUtil.ItemCallback<ItemData>() {
        override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData): Boolean = oldItem == newItem
        /**
         * Rows are matched by title alone, so two entries sharing a title count as one item, and
         * only equals then decides whether that row rebinds.
         */
        override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData): Boolean =
            oldItem.title == newItem.title
    }
}
