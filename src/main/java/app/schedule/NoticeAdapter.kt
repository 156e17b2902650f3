/*
 * Shows a RecyclerView of expandable notices. ListAdapter diffs submitted Notice lists with
 * NoticeDiffCallback, and NoticeViewHolder.bind first resets the row to collapsed. It then wires a
 * row tap that loads the notice image and toggles the details, and shows a see-more link only when
 * the notice has a url. The expanded state lives in each Notice's isShowing field, so bind and the
 * click handler share it through the item rather than through the holder. Link taps go to the
 * constructor's ActionClickListener with the url type, url and video id.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNoticeBinding
import app.download.AppUtils
import app.download.AppUtils.getTextByUrlType
import app.download.AppUtils.hideKeyboard
import app.download.AppUtils.setSafeOnClickListener
import app.download.TextUtils.isEmpty
import app.listener.ActionClickListener
import app.logging.Logger
import bd.com.bdrailway.ui.data.Notice
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NoticeAdapter(
    private val context: Activity,
    private val onClickListener: ActionClickListener
) : ListAdapter<Notice, NoticeAdapter.NoticeViewHolder>(NoticeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding = ItemNoticeBinding.inflate(AppUtils.getViewLayoutInflater(parent), parent, false)
        return NoticeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.bind(getItem(position), context, onClickListener)
    }

    /**
     * The id is just the row's position, so position 3 yields 3L whichever notice sits there.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position makes every row its own view type, so RecyclerView hands a pooled
     * holder only to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    class NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean = oldItem == newItem
        /**
         * Notices are matched by title, so two notices with the same title are treated as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean = oldItem.title == newItem.title
    }

    class NoticeViewHolder(
        private val binding: ItemNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Notice, activity: Activity, onClick: ActionClickListener) {
            binding.notice = data
            binding.executePendingBindings()

            // Every bind starts collapsed because holders are reused across notices. The notice
            // collapses with it, so the next tap opens it.
            data.isShowing = false
            binding.icArrow.rotation = 0f
            binding.layoutDetails.visibility = View.GONE

            setSafeOnClickListener(binding.layoutItem) {
                Logger.log("clicked")

                // The image is requested on every tap, whether opening or closing, and Glide's
                // DATA strategy keeps the fetched source data in its disk cache.
                if (!isEmpty(data.imageUrl)) {
                    binding.imgNotice.visibility = View.VISIBLE
                    Glide.with(activity)
                        .load(data.imageUrl)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(binding.imgNotice)
                } else {
                    binding.imgNotice.visibility = View.GONE
                }

                // isShowing is non-null here because bind set it to false, so the first tap makes
                // it true, hides the keyboard, rotates the arrow to 90 and shows the details.
                data.isShowing = !data.isShowing!!
                if (data.isShowing!!) hideKeyboard(activity)

                if (data.isShowing!!) {
                    binding.icArrow.rotation = 90f
                    binding.layoutDetails.visibility = View.VISIBLE
                } else {
                    binding.icArrow.rotation = 0f
                    binding.layoutDetails.visibility = View.GONE
                }
            }

            if (!isEmpty(data.url)) {
                binding.tvSeeMore.visibility = View.VISIBLE
                binding.tvSeeMore.text = getTextByUrlType(activity, data.urlType!!)
            } else {
                binding.tvSeeMore.visibility = View.GONE
            }

            setSafeOnClickListener(binding.tvSeeMore) {
                // Reached only when tvSeeMore is visible, meaning url is non-empty. urlType must
                // also be non-null, or the click throws; videoId is absent from most notices.
                onClick.onAction(data.urlType!!, data.url!!, data.videoId)
            }
        }
    }
}
