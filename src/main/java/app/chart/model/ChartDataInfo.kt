/*
 * Holds one bar's data for a chart. Its Gson field names are mapped through SerializedName, and
 * its Parcelable encoding writes and reads five fields in the same order.
 */
package app.chart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChartDataInfo(
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("monthText")
    var monthText: String? = null,

    @SerializedName("billDuration")
    val billDuration: String? = null,

    @SerializedName("isStripe")
    val isStripe: Boolean = false
) : Parcelable {
    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(value)
        out.writeString(monthText)
        out.writeString(billDuration)
        // The boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        out.writeInt(if (isStripe) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartDataInfo> = object : Parcelable.Creator<ChartDataInfo> {
            // Reads the fields in the order writeToParcel wrote them and passes them to the
            // constructor by position.
            override fun createFromParcel(`in`: Parcel): ChartDataInfo {
                val color = `in`.readString()
                val value = `in`.readString()
                val monthText = `in`.readString()
                val billDuration = `in`.readString()
                val stripe = `in`.readInt() != 0

                return ChartDataInfo(
                    color, value, monthText,
                    billDuration, stripe
                )
            }

            override fun newArray(size: Int): Array<ChartDataInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
