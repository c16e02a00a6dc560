/*
 * Holds one chart point (a value, a cycle start date and a category text, all nullable strings),
 * read by Gson and carried through a Parcel, where createFromParcel reads the three strings in the
 * order writeToParcel wrote them.
 */
package app.galmelio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ChartPoint(
    @SerializedName("value")
    val value: String?,
    @SerializedName("cycleStartDate")
    val cycleStartDate: String?,
    @SerializedName("categoryText")
    val categoryText: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(cycleStartDate)
        dest.writeString(categoryText)
    }

    companion object CREATOR : Parcelable.Creator<ChartPoint> {
        override fun createFromParcel(parcel: Parcel) =
            ChartPoint(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ChartPoint?>(size)
    }
}
