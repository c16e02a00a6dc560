/*
 * Models a card's learn-more button (action type, disable flag, link, colours and title), read by
 * Gson from JSON. It is parcelled as six strings and, inside a VBMCEligibleCard, read straight
 * after that card's presence flag, so its write and read orders must stay aligned.
 */
package app.action2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VBMCEligibleCardLearnMoreBtn(
        @Expose
        @SerializedName("actionType") val actionType: String?,
        @Expose
        @SerializedName("disable") val disable: String?,
        @Expose
        @SerializedName("pageLink") val pageLink: String,
        @Expose
        @SerializedName("bgColor") var bgColor: String?,
        @Expose
        @SerializedName("textColor") var textColor: String?,
        @Expose
        @SerializedName("title") var title: String?,
        ) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Changing this order also shifts what VBMCEligibleCard reads after its flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(disable)
        parcel.writeString(pageLink)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VBMCEligibleCardLearnMoreBtn> {
        override fun createFromParcel(parcel: Parcel) = VBMCEligibleCardLearnMoreBtn(parcel)
        override fun newArray(size: Int): Array<VBMCEligibleCardLearnMoreBtn?> = arrayOfNulls(size)
    }
}
