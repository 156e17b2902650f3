/*
 * Denies a WebView geolocation request for the stored origin when its dialog button is clicked,
 * passing on the given retain flag.
 */
package bd.com.bdrailway.ui

import android.content.DialogInterface
import android.webkit.GeolocationPermissions

class DenyClickListener(private val callback: GeolocationPermissions.Callback, private val origin: String, private val retain: Boolean) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.invoke(origin, false, retain)
    }

}
