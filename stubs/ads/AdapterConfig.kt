// Stand-in for the native-ad list wrapper under the name ads.AdapterConfig: thin over app.ads.NativeAdAdapter.
package ads

import androidx.recyclerview.widget.RecyclerView

class AdapterConfig private constructor(adapter: RecyclerView.Adapter<*>, adUnitId: String, layout: String, interval: Int) :
    app.ads.NativeAdAdapter(adapter, adUnitId, layout, interval) {

    class Builder private constructor(
        private val adUnitId: String,
        private val adapter: RecyclerView.Adapter<*>,
        private val layout: String
    ) {
        private var interval = 0

        fun setInterval(interval: Int) = apply { this.interval = interval }

        fun build() = AdapterConfig(adapter, adUnitId, layout, interval)

        companion object {
            fun create(adUnitId: String, adapter: RecyclerView.Adapter<*>, layout: String) = Builder(adUnitId, adapter, layout)
        }
    }
}
