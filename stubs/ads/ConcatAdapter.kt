// Stand-in for the native-ad list wrapper under the name ads.ConcatAdapter: thin over app.ads.NativeAdAdapter.
package ads

import androidx.recyclerview.widget.RecyclerView

class ConcatAdapter private constructor() {

    class Builder private constructor(private val inner: app.ads.NativeAdAdapter.Builder) {

        fun withCacheVersion(cacheVersion: Int) = apply { inner.adItemInterval(cacheVersion) }

        fun build() = inner.build()

        companion object {
            fun create(adType: String, adapter: RecyclerView.Adapter<*>, bannerSize: String) =
                Builder(app.ads.NativeAdAdapter.Builder.with(adType, adapter, bannerSize))
        }
    }
}
