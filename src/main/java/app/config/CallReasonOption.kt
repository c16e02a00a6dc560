package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One reason of the call-us and schedule-callback reason spinners, with the sub-reasons the
 * "relating to" spinner shows for it (subCategories on the call-us page, relatingToList on the
 * callback page).
 */
data class CallReasonOption(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subCategories") val subCategories: List<String>? = null,
        @SerializedName("relatingToList") val relatingToList: List<String>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(subCategories)
        out.writeStringList(relatingToList)
    }

    companion object CREATOR : Parcelable.Creator<CallReasonOption> {
        override fun createFromParcel(parcel: Parcel) = CallReasonOption(parcel.readString(),
                parcel.createStringArrayList(), parcel.createStringArrayList())

        override fun newArray(size: Int) = arrayOfNulls<CallReasonOption?>(size)
    }
}
