/*
 * Holds a bill chart, a list of ChartPoint entries plus an average string, read by Gson and
 * carried through a Parcel. writeToParcel writes a presence flag, the list size, each point and
 * then the average, and createFromParcel reads them back in that order.
 */
package app.galmelio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BillChart(
    @SerializedName("chartData")
    val chartData: ArrayList<ChartPoint>?,
    @SerializedName("average")
    val average: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. A present list, even an empty one, writes 1 and then its
        // size, so an empty list comes back as an empty list, not as null.
        chartData?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { dest.writeParcelable(it, flags) }
        } ?: dest.writeInt(0)

        dest.writeString(average)
    }

    companion object CREATOR : Parcelable.Creator<BillChart> {
        override fun createFromParcel(parcel: Parcel) =
            BillChart(
                parcel.readInt().let{
                    if (it == 0) null else parcel.readInt().let {
                        ArrayList<ChartPoint>(it).apply {
                            for (i in 0 until it)
                                add(parcel.readParcelable(BillChart::class.java.classLoader))
                        }
                    }
                },
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<BillChart?>(size)
    }
}
