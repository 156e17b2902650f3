/*
 * Carries an optional version code and version name, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order.
 */
package bd.com.bdrailway.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdate (
    @Json(name = "versionCode") val versionCode : Int?,
    @Json(name = "versionName") val versionName : String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether versionCode is present
        if (versionCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(versionCode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(versionName)
    }

    /**
     * Reads in the order writeToParcel wrote: the presence flag, then the int only when the flag
     * is nonzero, then the possibly null name. For example, a null versionCode is written as just
     * 0 and reads back as null.
     */
    companion object CREATOR : Parcelable.Creator<ForceUpdate> {
        override fun createFromParcel(parcel: Parcel): ForceUpdate {
            return ForceUpdate(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForceUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
