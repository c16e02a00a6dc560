/*
 * Holds a step string and a nullable list of nullable TradeInDeviceDetails. Gson can fill it from
 * JSON, and it can be passed between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel share one layout. The reader takes values in exactly the order
 * the writer puts them in, so any change to one side must be made to the other.
 */
package app.model.container3

import android.os.Parcel
import android.os.Parcelable
import app.device.TradeInDeviceDetails
import com.google.gson.annotations.SerializedName

/**
 * Parcelable holder of a step identifier and its device list.
 */

class StepDeviceList(
    @SerializedName("step") val step: String? = null,
    @SerializedName("deviceList") val deviceList: List<TradeInDeviceDetails?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the step, then 0 for a null list, or 1 followed by the size. Each entry then
     * writes 0 if it is null, or 1 followed by its own parcel data. For example, [a, null] writes
     * 1, 2, 1, a's data, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(step)
        val items = deviceList
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val total = items.size
            dest.writeInt(total)
            for (details in items) {
                if (details == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                details.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<StepDeviceList> {
        override fun createFromParcel(`in`: Parcel): StepDeviceList {
            val step = `in`.readString()
            val hasList = `in`.readInt()
            val list: ArrayList<TradeInDeviceDetails?>?
            if (hasList == 0) {
                list = null
            } else {
                val size = `in`.readInt()
                list = ArrayList<TradeInDeviceDetails?>(size)
                for (index in 0 until size) {
                    val hasEntry = `in`.readInt()
                    // A 0 marker rebuilds a null slot, which keeps the positions the same as in
                    // the written list.
                    if (hasEntry == 0) {
                        list.add(null)
                    } else {
                        val details: TradeInDeviceDetails? =
                            TradeInDeviceDetails.CREATOR.createFromParcel(`in`)
                        list.add(details)
                    }
                }
            }
            return StepDeviceList(step, list)
        }

        override fun newArray(size: Int): Array<StepDeviceList?> {
            return arrayOfNulls<StepDeviceList>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepDeviceList> = ParcelCreator()
    }
}
