/*
 * Wraps an optional AppInfo under the JSON key data and passes it between Android components as a
 * Parcelable, writing and reading its single field in matching order.
 */
package bd.com.bdrailway.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushEvent(

    @Json(name = "data")
    val `data`: AppInfo? = null
) : Parcelable {
    /**
     * Reads back the one value writeToParcel stored, using AppInfo's class loader to rebuild it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AppInfo::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PushEvent> {
        override fun createFromParcel(parcel: Parcel): PushEvent {
            return PushEvent(parcel)
        }

        override fun newArray(size: Int): Array<PushEvent?> {
            return arrayOfNulls(size)
        }
    }
}
