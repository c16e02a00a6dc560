/*
 * Trade-in device condition read from JSON that can also be passed through an Android Parcel.
 * writeToParcel writes the three strings, the optional triage list and the selected flag in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so a change to
 * one side must also be made on the other. Two aliases give the type the names the trade-in
 * screens use.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceConditionDetails(

    @Expose
    @SerializedName("condition")
    val condition: String? = null,

    @Expose
    @SerializedName("value")
    val value: String? = null,

    @Expose
    @SerializedName("description")
    val description: String? = null,

    @Expose
    @SerializedName("triages")
    val triages: List<TradeInTriage>? = null,

    @Expose
    @SerializedName("isSelected")
    var selected: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(condition)
        dest.writeString(value)
        dest.writeString(description)
        // A 0 or 1 marker tells the reader whether a list follows, so a two-entry list writes 1,
        // then 2, then both triages inline.
        if(triages == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(triages.size)
            for (it in triages) {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(selected)
    }

    companion object CREATOR : Parcelable.Creator<DeviceConditionDetails> {
        override fun createFromParcel(parcel: Parcel): DeviceConditionDetails {
            val condition = parcel.readString()
            val value = parcel.readString()
            val description = parcel.readString()
            var triage: ArrayList<TradeInTriage>? = null
            // Reading the marker and then the count mirrors the writer, and each triage is read by
            // its CREATOR directly because no class name was written for it.
            if(parcel.readInt() != 0) {
                val triageCount = parcel.readInt()
                triage = ArrayList(triageCount)

                for(it in 0 until triageCount) {
                    triage.add(TradeInTriage.CREATOR.createFromParcel(parcel))
                }
            }
            val isSelected = parcel.readString()
            return DeviceConditionDetails(condition, value, description, triage, isSelected)
        }

        override fun newArray(size: Int): Array<DeviceConditionDetails?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * The trade-in screens name one condition DeviceCondition, and the chosen one TradeInConditionValue.
 */
typealias DeviceCondition = DeviceConditionDetails

typealias TradeInConditionValue = DeviceConditionDetails
