/*
 * Shows a grid or list of FeaturesData rows, each with an icon, a name and a tap that passes the
 * item to the FeatureClickListener. New lists reach it through ListAdapter.submitList, and
 * DiffUtil compares them using FeatureDiffCallback. onBindViewHolder then hands each item, the
 * activity and the listener to FeatureViewHolder.bind, which fills the row.
 */
package app.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeatureBinding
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

class FeatureAdapter(
    private val mContext: Activity,
    private val onClick: FeatureClickListener
) : ListAdapter<FeaturesData, FeatureAdapter.FeatureViewHolder>(FeatureDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(
            ItemFeatureBinding.inflate(
                getViewLayoutInflater(parent), parent, false
            )
        )

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(getItem(position), mContext, onClick)
    }


    class FeatureViewHolder(private val binding: ItemFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The icon is picked in this order. A positive resource id from AppConstants.iconMap for
         * data.key comes first. Next is iconUrl loaded by Glide, with only the fetched source data
         * cached on disk. Last is the launcher icon. A key mapped to 0 counts as having no icon.
         */
        fun bind(data: FeaturesData, mContext: Activity, onClick: FeatureClickListener) {
            binding.data = data
            // Applies the layout's own bindings now, before the manual icon and name updates
            // below.
            binding.executePendingBindings()
            val icon: Int? = AppConstants.iconMap[data.key]
            if (icon != null && icon > 0) binding.icFeature.setImageResource(icon)
            else if (!TextUtils.isEmpty(data.iconUrl)) Glide.with(mContext)
                .load(data.iconUrl).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.icFeature)
            else binding.icFeature.setImageResource(R.drawable.ic_launcher)
            binding.container.setSafeOnClickListener {
                onClick.onFeatureClick(data)
            }

            // Uses nameEn when AppConstants.isEnabled is true and nameBn otherwise, passed through
            // TextUtils.sanitize.
            binding.tvName.text =
                TextUtils.sanitize(if (AppConstants.isEnabled) data.nameEn else data.nameBn)
        }
    }

    class FeatureDiffCallback : DiffUtil.ItemCallback<FeaturesData>() {
        override fun areItemsTheSame(
            oldItem: FeaturesData,
            newItem: FeaturesData
        ): Boolean {
            // Items with the same nameEn count as the same item, so a changed entry with that name
            // is updated in place rather than removed and reinserted.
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

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder made for one position is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
