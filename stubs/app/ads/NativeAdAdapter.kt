// Stand-in for the native-ad RecyclerView wrapper library (not served): no ad loads here, so it shows the wrapped adapter's rows unchanged.
package app.ads

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes every row, view type, id and change notice of [wrapped] straight through. An ad would go
 * after every [interval] rows, but none ever loads.
 */
@Suppress("UNCHECKED_CAST")
open class NativeAdAdapter(
    adapter: RecyclerView.Adapter<*>,
    val adUnitId: String,
    val layout: String,
    val interval: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val wrapped = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    init {
        setHasStableIds(wrapped.hasStableIds())
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(start: Int, count: Int) = notifyItemRangeChanged(start, count)
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(start, count, payload)
            override fun onItemRangeInserted(start: Int, count: Int) = notifyItemRangeInserted(start, count)
            override fun onItemRangeRemoved(start: Int, count: Int) = notifyItemRangeRemoved(start, count)
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) {
                for (i in 0 until count) notifyItemMoved(from + i, to + i)
            }
        })
    }

    override fun getItemCount() = wrapped.itemCount

    override fun getItemViewType(position: Int) = wrapped.getItemViewType(position)

    override fun getItemId(position: Int) = wrapped.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        wrapped.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        wrapped.onBindViewHolder(holder, position, payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = wrapped.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = wrapped.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = wrapped.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = wrapped.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = wrapped.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) =
        wrapped.onDetachedFromRecyclerView(recyclerView)

    class Builder private constructor(
        private val adUnitId: String,
        private val adapter: RecyclerView.Adapter<*>,
        private val layout: String
    ) {
        private var interval = 0

        fun adItemInterval(interval: Int) = apply { this.interval = interval }

        fun build() = NativeAdAdapter(adapter, adUnitId, layout, interval)

        companion object {
            /** [layout] is the ad's look: "small", "medium" or "custom". */
            @JvmStatic
            fun with(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) = Builder(adUnitId, adapter, layout)
        }
    }
}
