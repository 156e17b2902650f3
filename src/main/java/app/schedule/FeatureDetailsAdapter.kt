/*
 * Shows FeaturesData rows in a detail layout, each with an icon, a name and an arrow, and forwards
 * a tap on the row to the FeatureClickListener. Lists are submitted through ListAdapter and diffed
 * with FeatureDetailsDiffCallback. onBindViewHolder passes each item, the activity and the
 * listener to FeatureDetailsViewHolder.bind, which fills the views and sets the click handler.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeatureDetailsBinding
import app.download.AppConstants
import app.download.AppUtils.getViewLayoutInflater
import app.download.setSafeOnClickListener
import app.download.TextUtils
import app.listener.FeatureClickListener
import bd.com.bdrailway.ui.data.FeaturesData
import bd.com.bdrailwayschedule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class FeatureDetailsAdapter(
    private val mContext: Activity,
    private val onClick: FeatureClickListener
) : ListAdapter<FeaturesData, FeatureDetailsAdapter.FeatureDetailsViewHolder>(FeatureDetailsDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureDetailsViewHolder =
        FeatureDetailsViewHolder(
            ItemFeatureDetailsBinding.inflate(
                getViewLayoutInflater(parent), parent, false
            )
        )

    override fun onBindViewHolder(holder: FeatureDetailsViewHolder, position: Int) {
        holder.bind(getItem(position), mContext, onClick)
    }


    class FeatureDetailsViewHolder(private val binding: ItemFeatureDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FeaturesData, mContext: Activity, onClick: FeatureClickListener) {
            binding.data = data
            // Runs the layout's bindings immediately so the manual view changes below are applied
            // after them.
            binding.executePendingBindings()
            // Puts the arrow back to unrotated on every bind; nothing in this adapter rotates it.
            binding.icArrow.rotation = 0f
            val icon: Int? = AppConstants.iconMap[data.key]
            // A positive id from AppConstants.iconMap wins. Otherwise a non-empty iconUrl is
            // loaded by Glide, tied to the activity and caching the source data on disk. Failing
            // both, the launcher icon is shown.
            if (icon != null && icon > 0) binding.icFeature.setImageResource(icon)
            else if (!TextUtils.isEmpty(data.iconUrl)) Glide.with(mContext)
                .load(data.iconUrl).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.icFeature)
            else binding.icFeature.setImageResource(R.drawable.ic_launcher)
            // The handler captures this bind's data, so after a holder is reused a tap reports the
            // item it currently shows.
            binding.layoutItem.setSafeOnClickListener {
                Timber.d("clicked")
                onClick.onFeatureClick(data)
            }

            // Shows nameEn when AppConstants.isEnabled is true and nameBn otherwise, after
            // TextUtils.sanitize.
            binding.tvName.text =
                TextUtils.sanitize(if (AppConstants.isEnabled) data.nameEn else data.nameBn)
        }
    }

    class FeatureDetailsDiffCallback : DiffUtil.ItemCallback<FeaturesData>() {
        override fun areItemsTheSame(
            oldItem: FeaturesData,
            newItem: FeaturesData
        ): Boolean {
            // Identity is nameEn alone, so two entries sharing an English name are matched as one
            // item during diffing.
            return oldItem.nameEn == newItem.nameEn
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: FeaturesData,
            newItem: FeaturesData
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Every position gets a distinct view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
