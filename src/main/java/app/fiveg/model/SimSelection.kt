/*
 * Groups the SIM option list with the labels shown around it, parsed by Gson and sent through a
 * Parcel. writeToParcel emits the heading, the list block, then four label strings, and
 * SimSelectionCreator reads the same sequence, handing each list item to SimOption.CREATOR so each
 * nested option consumes exactly the values its own writer produced.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SimSelection constructor(
    @Expose @SerializedName("verizonSimHeading") val verizonSimHeading: String? = null,
    @Expose @SerializedName("verizonSim") val verizonSim: List<SimOption>? = null,
    @Expose @SerializedName("simIdLabel") val simIdLabel: String? = null,
    @Expose @SerializedName("simIdLabelhint") val simIdLabelHint: String? = null,
    @Expose @SerializedName("findSimLbl") val findSimLbl: String? = null,
    @Expose @SerializedName("findSimIdDesc") val findSimIdDesc: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(verizonSimHeading)
        // Presence flag, then the size and each item
        if (verizonSim == null) {
            // Example: a null list writes only 0, while an empty list writes 1 then 0, so the
            // reader can restore null and empty as different values.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(verizonSim.size)
            for (item in verizonSim) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(simIdLabel)
        out.writeString(simIdLabelHint)
        out.writeString(findSimLbl)
        out.writeString(findSimIdDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimSelection> = SimSelectionCreator()
    }

    class SimSelectionCreator : Parcelable.Creator<SimSelection> {
        override fun createFromParcel(parcel: Parcel): SimSelection {
            val verizonSimHeading = parcel.readString()
            val verizonSim: ArrayList<SimOption>?
            if (parcel.readInt() == 0) {
                verizonSim = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the parceled count and the loop reads exactly that many
                // options, so a count of 2 consumes two full SimOption records before the labels.
                verizonSim = ArrayList(size)
                for (index in 0 until size) {
                    verizonSim.add(SimOption.CREATOR.createFromParcel(parcel))
                }
            }
            val simIdLabel = parcel.readString()
            val simIdLabelHint = parcel.readString()
            val findSimLbl = parcel.readString()
            val findSimIdDesc = parcel.readString()
            return SimSelection(verizonSimHeading, verizonSim, simIdLabel, simIdLabelHint, findSimLbl, findSimIdDesc)
        }

        override fun newArray(size: Int): Array<SimSelection?> {
            return arrayOfNulls(size)
        }
    }
}
