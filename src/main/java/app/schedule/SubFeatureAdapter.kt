/*
 * Shows FeaturesData items as expandable rows, and ListAdapter diffs each submitted list through
 * FeatureDiffCallback. Each bind picks one of two looks. An item with neither content nor imageUrl
 * gets a plain row with its name, an optional icon and an arrow. Any other item gets a card with
 * an image, title, details and an optional see-more link. A tap hands the item to
 * FeatureClickListener when it has no children, or else toggles a nested list of its children
 * built with FeatureDetailsAdapter. Open or closed state is kept in the item's isShowing flag,
 * which every bind clears.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeatureSubDetailsBinding
import app.download.AppConstants
import app.download.AppUtils
import app.download.AppUtils.hideKeyboard
import app.download.AppUtils.setSafeOnClickListener
import app.download.TextUtils
import app.listener.FeatureClickListener
import app.logging.Logger
import app.touch.ImageTouchListener
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailwayschedule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The activity is Glide's lifecycle owner, the context for the zoom listener and the window whose
 * keyboard is hidden. onClickListener gets every tap that doesn't expand a row.
 */
class SubFeatureAdapter(
    private val context: Activity,
    private val onClickListener: FeatureClickListener
) : ListAdapter<FeaturesData, SubFeatureAdapter.FeatureViewHolder>(FeatureDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemFeatureSubDetailsBinding.inflate(
            AppUtils.getViewLayoutInflater(parent), parent, false
        )
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // getItem reads the list most recently applied by submitList.
        holder.bind(getItem(position), context, onClickListener)
    }

    /**
     * Ids are positions; RecyclerView uses them only when stable ids are switched on.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * With the position as the view type, a recycled holder only ever serves the same position, so
     * onCreateViewHolder runs for each new position reached.
     */
    override fun getItemViewType(position: Int): Int = position

    class FeatureViewHolder(
        private val binding: ItemFeatureSubDetailsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {



        fun bind(data: FeaturesData, activity: Activity, onClick: FeatureClickListener) {
            binding.data = data
            // executePendingBindings runs the layout's expressions now, so they are applied
            // before, not after, the view changes made by hand below.
            binding.executePendingBindings()

            // Holders are reused, so every bind starts collapsed: arrow at 0°, details hidden and
            // the item's flag cleared to match, so the next tap opens it.
            data.isShowing = false
            binding.icArrow.rotation = 0f
            binding.layoutDetails.visibility = View.GONE

            // Load Icon
            val iconResId = AppConstants.iconMap[data.key]
            // A resource found in AppConstants.iconMap for data.key wins over iconUrl. Ids of 0 or
            // below are treated as missing.
            if (iconResId != null && iconResId > 0) {
                binding.icFeature.visibility = View.VISIBLE
                binding.icFeature.setImageResource(iconResId)
            } else if (!TextUtils.isEmpty(data.iconUrl)) {
                binding.icFeature.visibility = View.VISIBLE
                // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, not the
                // resized result.
                Glide.with(activity)
                    .load(data.iconUrl)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(binding.icFeature)
            } else {
                // An item with no mapped icon and an empty iconUrl hides the icon; for example, a
                // mapped id of 0 with a blank iconUrl lands here.
                binding.icFeature.visibility = View.GONE
            }

            // A row with neither content nor imageUrl shows as a plain named row with an arrow.
            // Otherwise it shows as a content card.
            if (TextUtils.isEmpty(data.content) && TextUtils.isEmpty(data.imageUrl)) {
                binding.icArrow.visibility = View.VISIBLE
                binding.tvName.visibility = View.VISIBLE
                // Shows nameEn when AppConstants.isEnabled is true, otherwise nameBn.
                binding.tvName.text = TextUtils.toDisplayText(if (AppConstants.isEnabled) data.nameEn else data.nameBn)
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE

                // Load Image
                val imgResId = AppConstants.iconMap[data.key]
                // Uses the same iconMap lookup as the icon, so a mapped key shows that resource
                // here too, and imageUrl is then ignored.
                if (imgResId != null && imgResId > 0) {
                    binding.imgFeature.visibility = View.VISIBLE
                    binding.imgFeature.setImageResource(imgResId)
                    // bind never resets the view's scaleX and scaleY, where ImageTouchListener
                    // keeps the zoom, so a rebound holder keeps the zoom it had.
                    binding.imgFeature.setOnTouchListener(ImageTouchListener(activity))
                } else if (!TextUtils.isEmpty(data.imageUrl)) {
                    binding.imgFeature.visibility = View.VISIBLE
                    Glide.with(activity)
                        .load(data.imageUrl)
                        .placeholder(R.drawable.loading) // Placeholder for loading
                        .error(R.drawable.loading)      // Error image
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(binding.imgFeature)

                    // Set only when an image is shown. A hidden imgFeature keeps any touch
                    // listener from an earlier bind.
                    binding.imgFeature.setOnTouchListener(ImageTouchListener(activity))
                } else {
                    binding.imgFeature.visibility = View.GONE
                }

                // Title Visibility
                if (TextUtils.isEmpty(data.title)) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility = View.VISIBLE
                }

                // Content Visibility
                if (TextUtils.isEmpty(data.content)) {
                    binding.tvDetails.visibility = View.GONE
                } else {
                    binding.tvDetails.visibility = View.VISIBLE
                }

                // Controls
                binding.tvName.visibility = View.GONE
                // Overrides the icFeature visibility set above, so in card mode the icon stays
                // hidden even when it was loaded.
                binding.icFeature.visibility = View.GONE
                binding.icArrow.visibility = View.GONE

                // See More Link
                if (!TextUtils.isEmpty(data.url)) {
                    binding.tvSeeMore.visibility = View.VISIBLE
                    // urlType must be non-null whenever url is non-empty, or this throws.
                    binding.tvSeeMore.text = AppUtils.getTextByUrlType(activity, data.urlType!!)
                } else {
                    binding.tvSeeMore.visibility = View.GONE
                }

                // Registered even when tvSeeMore is hidden. A GONE view gets no clicks, so this
                // fires only when a url is set.
                setSafeOnClickListener(binding.tvSeeMore) {
                    onClick.onFeatureClick(data)
                }
            }

            // This is set in both looks, so a card row with children expands too. The lambda
            // captures this bind's data and binding.
            setSafeOnClickListener(binding.layoutItem) {
                Logger.log("clicked")
                // data.data holds the child items shown in the nested list.
                val list = data.data
                // A row with a null or empty child list forwards the click instead of expanding.
                if (list.isNullOrEmpty()) {
                    onClick.onFeatureClick(data)
                    // return@setSafeOnClickListener leaves only the lambda, which skips the toggle
                    // below.
                    return@setSafeOnClickListener
                }

                // Expand state is kept on the data item, not the holder. isShowing must be
                // non-null for items that have children.
                data.isShowing = !data.isShowing!!
                if (data.isShowing!!) hideKeyboard(activity)

                if (data.isShowing!!) {
                    // 90° is the open arrow; closing returns it to 0°, the same state bind starts
                    // from.
                    binding.icArrow.rotation = 90f
                    binding.layoutDetails.visibility = View.VISIBLE
                    // A fresh adapter and layout manager are built on every expand. The child list
                    // is submitted as it stands when clicked.
                    val adapter = FeatureDetailsAdapter(activity, onClick)
                    // The new adapter starts empty, so submitList inserts every child.
                    adapter.submitList(list)
                    binding.recyclerViewFrom.apply {
                        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        // Inside apply the bare name adapter means the local val, so this. is
                        // needed to reach the RecyclerView's property.
                        this.adapter = adapter
                    }
                } else {
                    binding.icArrow.rotation = 0f
                    // Collapsing keeps the nested adapter in place; the next expand replaces it.
                    binding.layoutDetails.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ListAdapter runs these checks whenever a new list is submitted, computing the difference off
     * the main thread.
     */
    class FeatureDiffCallback : DiffUtil.ItemCallback<FeaturesData>() {
        /**
         * == calls FeaturesData.equals, which decides whether a row with the same nameEn is
         * rebound. The annotation only mutes lint's warning about this comparison.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: FeaturesData, newItem: FeaturesData): Boolean = oldItem == newItem
        /**
         * Row identity is nameEn, so two items with equal nameEn count as the same row and only a
         * content change is animated.
         */
        override fun areItemsTheSame(oldItem: FeaturesData, newItem: FeaturesData): Boolean = oldItem.nameEn == newItem.nameEn
    }
}
