/*
 * Carries one promotion entry parsed by Moshi from JSON and passable between Android components as
 * a Parcelable; absent fields default to empty strings.
 */
package bd.com.bdrailway.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionData(

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "key")
    val key: String? = "",

    @Json(name = "body")
    val body: String? = "",

    @Json(name = "icon")
    val icon: String? = "",

    @Json(name = "url")
    val url: String? = ""
) : Parcelable {

	/**
	 * Writes fields in constructor order; createFromParcel reads them in that same order, so
	 * changing either side swaps values.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
        parcel.writeString(key)
		parcel.writeString(body)
		parcel.writeString(icon)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android finds it as the static field used to rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<PromotionData> {
		override fun createFromParcel(parcel: Parcel): PromotionData {
			return PromotionData(
                parcel.readString(),
                parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PromotionData?> {
			return arrayOfNulls(size)
		}
	}
}
