// Stand-in for the native-ad list wrapper under the name ads.AdAdapter: thin over app.ads.NativeAdAdapter.
package ads

import androidx.recyclerview.widget.RecyclerView

class AdAdapter private constructor() {

    class Config private constructor(private val inner: app.ads.NativeAdAdapter.Builder) {

        fun setStableIdMode(interval: Int) = apply { inner.adItemInterval(interval) }

        fun build() = inner.build()

        companion object {
            fun create(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) =
                Config(app.ads.NativeAdAdapter.Builder.with(adUnitId, adapter, layout))
        }
    }
}
