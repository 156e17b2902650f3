// Stand-in for the native-ad list wrapper under the name ads.NativeAdAdapter: thin over app.ads.NativeAdAdapter.
package ads

import androidx.recyclerview.widget.RecyclerView

class NativeAdAdapter private constructor() {

    class Builder private constructor(private val inner: app.ads.NativeAdAdapter.Builder) {

        fun adItemInterval(interval: Int) = apply { inner.adItemInterval(interval) }

        fun adInterval(interval: Int) = adItemInterval(interval)

        fun withInterval(interval: Int) = adItemInterval(interval)

        fun interval(interval: Int) = adItemInterval(interval)

        fun build() = inner.build()

        companion object {
            fun with(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) =
                Builder(app.ads.NativeAdAdapter.Builder.with(adUnitId, adapter, layout))

            fun create(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) = with(adUnitId, adapter, layout)
        }
    }

    companion object {
        fun builder(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) =
            Builder.with(adUnitId, adapter, layout)
    }
}
