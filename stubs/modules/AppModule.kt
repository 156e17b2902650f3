// Stand-in for the text-rewording ViewPump interceptor (not on Maven Central): sets inflated texts again from their string resources.
package modules

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

/**
 * After each inflation, a TextView whose layout names a string resource for its text or hint takes
 * that string again through its own context, the one the activity wrapped with the chosen locale.
 */
object AppModule : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val attrs = result.attrs ?: return result
        for (i in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeNameResource(i)
            if (name != android.R.attr.text && name != android.R.attr.hint) continue
            val id = attrs.getAttributeResourceValue(i, 0)
            if (id == 0 || view.resources.getResourceTypeName(id) != "string") continue
            if (name == android.R.attr.text) view.text = view.resources.getText(id) else view.hint = view.resources.getText(id)
        }
        return result
    }
}
