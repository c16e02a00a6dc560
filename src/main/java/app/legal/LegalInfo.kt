/*
 * Legal text block that DeviceDetails carries, made Parcelable as four strings so it can be passed
 * between components.
 */
package app.legal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegalInfo (
    @SerializedName("legalText")
    @Expose
    val legalText: String? = null,

    @SerializedName("infoText")
    @Expose
    val infoText: String? = null,

    @SerializedName("linkText")
    @Expose
    val linkText: String? = null,

    @SerializedName("link")
    @Expose
    val link: String? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(legalText)
        parcel.writeString(infoText)
        parcel.writeString(linkText)
        parcel.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<LegalInfo> {
        override fun createFromParcel(parcel: Parcel): LegalInfo {
            return LegalInfo(parcel)
        }

        override fun newArray(size: Int): Array<LegalInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order, legalText, infoText, linkText, link, and any of the four may
     * come back null.
     */
    private constructor(parcel: Parcel) : this(

        legalText = parcel.readString(),
        infoText = parcel.readString(),
        linkText = parcel.readString(),
        link = parcel.readString()

    ) {}


}
