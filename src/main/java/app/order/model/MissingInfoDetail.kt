/*
 * Holds a title, its colour code, a subtitle and two flags, read from JSON by Gson and carried in
 * a Parcel as five strings in declaration order. It is a plain class, so two instances are equal
 * only if they are the same object.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * editEnabled and deleteEnabled are private: outside code cannot read them, and they only travel
 * through the Parcel.
 */
class MissingInfoDetail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleColorCode")
    val titleColorCode: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("editEnabled")
    private val editEnabled: String?,
    @SerializedName("deleteEnabled")
    private val deleteEnabled: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(titleColorCode)
            writeString(subTitle)
            writeString(editEnabled)
            writeString(deleteEnabled)
        }
    }


    class MissingInfoDetailCreator :
        Parcelable.Creator<MissingInfoDetail> {
        /**
         * All five values are Strings, so swapping any two reads would put values in the wrong
         * fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): MissingInfoDetail =
            with(parcel) {
                MissingInfoDetail(
                    readString(), readString(), readString(),
                    readString(), readString())
            }

        override fun newArray(size: Int): Array<MissingInfoDetail?> =
            arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissingInfoDetail> =
            MissingInfoDetailCreator()
    }
}
