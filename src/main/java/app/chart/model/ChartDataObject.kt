/*
 * Describes a bar chart: its label, its maximum value, two legend text and colour pairs, and a
 * list of ChartDataInfo bars, loaded through Gson field names. writeToParcel flattens the six
 * strings and then the list. CREATOR reads them back in the same order. It builds each bar with
 * ChartDataInfo.CREATOR, because bars are written with their own writeToParcel rather than
 * writeParcelable.
 */
package app.chart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChartDataObject(
    @SerializedName("barChartLbl")
    val barChartLbl: String? = null,

    @SerializedName("maxValue")
    val maxValue: String? = null,

    @SerializedName("stripBarLegendText")
    val stripBarLegendText :String? = null,

    @SerializedName("stripBarLegendColor")
    val stripBarLegendColor :String? = null,

    @SerializedName("legendText")
    val legendText :String? = null,

    @SerializedName("legendColor")
    val legendColor: String? = null,

    @SerializedName("chartData")
    var chartData: List<ChartDataInfo?>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(barChartLbl)
        out.writeString(maxValue)
        out.writeString(stripBarLegendText)
        out.writeString(stripBarLegendColor)
        out.writeString(legendText)
        out.writeString(legendColor)

        // Copying the var property into a local lets Kotlin smart-cast it to non-null for the size
        // and the loop below.
        val chartData = this.chartData
        if (chartData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chartData.size)
            for (_i in chartData) {
                // Besides the marker for the whole list, each element carries its own 0 or 1
                // marker, so null entries survive. For example, [info, null] writes 1, 2, 1, the
                // info fields, then 0.
                if (_i == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    (_i).writeToParcel(out, flags)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartDataObject> = object : Parcelable.Creator<ChartDataObject> {
            override fun createFromParcel(`in`: Parcel): ChartDataObject {

                val barChartLbl = `in`.readString()
                val maxValue = `in`.readString()
                val stripBarLegendText=`in`.readString()
                val stripBarLegendColor=`in`.readString()
                val legendText=`in`.readString()
                val legendColor = `in`.readString()
                var chartData: ArrayList<ChartDataInfo?>? = null
                if (`in`.readInt() != 0) {
                    val count = `in`.readInt()
                    chartData = ArrayList(count)
                    for (i in 0 until count) {
                        // A 0 marker restores a null slot. Otherwise the bar's fields follow
                        // directly, with no class name.
                        val item: ChartDataInfo? = if (`in`.readInt() == 0) null else ChartDataInfo.CREATOR.createFromParcel(`in`)
                        chartData?.add(item)
                    }
                }

                return ChartDataObject(
                    barChartLbl, maxValue, stripBarLegendText, stripBarLegendColor,
                    legendText, legendColor,chartData
                )

            }

            override fun newArray(size: Int): Array<ChartDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }


}
