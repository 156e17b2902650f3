// Stand-in for the native-ad list wrapper under the name wrapper.WrappedAdapter: thin over app.ads.NativeAdAdapter.
package wrapper

import androidx.recyclerview.widget.RecyclerView

object WrappedAdapter {

    class Builder internal constructor(private val inner: app.ads.NativeAdAdapter.Builder) {

        fun interval(interval: Int) = apply { inner.adItemInterval(interval) }

        fun build() = inner.build()
    }

    fun wrap(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) =
        Builder(app.ads.NativeAdAdapter.Builder.with(adUnitId, adapter, layout))
}
