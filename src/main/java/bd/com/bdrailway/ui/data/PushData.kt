/*
 * Holds a push message's contents, parsed by Moshi from JSON and passed between Android components
 * as a Parcelable; all seven fields are mutable, nullable strings defaulting to empty.
 */
package bd.com.bdrailway.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushData(

    @Json(name = "title")
    var title: String?= "",

    @Json(name = "details")
    var details: String?= "",

    @Json(name = "imageUrl")
    var imageUrl: String?= "",

    @Json(name = "url")
    var url: String?= "",

    @Json(name = "urlType")
    var urlType: String?= "",

    @Json(name = "other")
    var other: String?= "",

    @Json(name = "is_show_popup")
    var isShowPopup: String?= "",
) : Parcelable {

	/**
	 * Writes the seven strings in constructor order, which createFromParcel must mirror;
	 * isShowPopup travels as a string, not a boolean.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(details)
		parcel.writeString(imageUrl)
		parcel.writeString(url)
		parcel.writeString(urlType)
		parcel.writeString(other)
		parcel.writeString(isShowPopup)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion's name makes it the static CREATOR field Android uses to unparcel PushData.
	 */
	companion object CREATOR : Parcelable.Creator<PushData> {
		override fun createFromParcel(parcel: Parcel): PushData {
			return PushData(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PushData?> {
			return arrayOfNulls(size)
		}
	}
}
