/*
 * Models an eligibility card with colours and an optional learn-more button, built by Gson from
 * JSON and carried through a Parcel, where the button is written after a 0 or 1 presence flag.
 */
package app.action2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VBMCEligibleCard(
        @Expose
        @SerializedName("title") val title: String?,
        @Expose
        @SerializedName("bgColor") val bgColor: String?,
        @Expose
        @SerializedName("titleColor") val titleColor: String,
        @Expose
        @SerializedName("learnMore") var learnMore: VBMCEligibleCardLearnMoreBtn?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt().takeIf { it != 0 }?.let { VBMCEligibleCardLearnMoreBtn.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(bgColor)
        parcel.writeString(titleColor)
        // Flag 1 means the button's six strings follow directly, and flag 0 means nothing follows.
        if (learnMore == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            learnMore!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VBMCEligibleCard> {
        override fun createFromParcel(parcel: Parcel) = VBMCEligibleCard(parcel)
        override fun newArray(size: Int): Array<VBMCEligibleCard?> = arrayOfNulls(size)
    }
}
