/*
 * Holds the monitor section (label, data usage, connected devices, action map and primary key),
 * read from JSON by Gson and passed between Android components as a Parcelable. writeToParcel and
 * MonitorDetailsCreator.createFromParcel must handle the same fields in the same order. The action
 * map is written as a presence flag, then a count, then key and value pairs.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

/**
 * class to hold the JSON response
 * object for Manage Internet Device - monitor section
 */
open class MonitorDetails(
    @SerializedName(value = "monitorLbl") val monitorLabel: String? = null,

    @SerializedName(value = "dataUsage") val dataUsage: DataUsageDetails? = null,

    @SerializedName(value = "connectedDevicesLbl") val connectedDevicesLabel: String? = null,

    @SerializedName(value = "connectedDevices") val connectedDevices: ArrayList<String>? = null,

    @SerializedName(value = "ActionMap") val actionMap: Map<String, PromoAction>? = null,

    @SerializedName(value = "primaryKey") val primaryKey: String? = ""
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monitorLabel)
        // writeParcelable records the class name of dataUsage and also accepts null, so the reader
        // can rebuild it with a class loader.
        parcel.writeParcelable(dataUsage, flags)
        parcel.writeString(connectedDevicesLabel)
        parcel.writeStringList(connectedDevices)
        // A 0 means a null map, and a 1 means a count follows. For example, a map of two actions
        // writes 1, 2, key1, value1, key2, value2.
        if (actionMap == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(actionMap.size)
            for ((k, v) in actionMap) {
                parcel.writeString(k)
                // PromoAction values go through Java serialization, so PromoAction must stay
                // Serializable.
                parcel.writeSerializable(v)
            }
        }

        // primaryKey is written last and read last; adding a field before it means changing both
        // methods in the same position.
        parcel.writeString(primaryKey)
    }

    class MonitorDetailsCreator : Parcelable.Creator<MonitorDetails> {
        override fun createFromParcel(parcel: Parcel): MonitorDetails {
            val monitorLbl = parcel.readString()
            // Uses the class loader of MonitorDetails to find the class that writeParcelable
            // recorded.
            val dataUsage: DataUsageDetails? = parcel.readParcelable(MonitorDetails::class.java.classLoader)
            val connectedDevicesLbl = parcel.readString()
            val connectedDevices = parcel.createStringArrayList()
            // The map is rebuilt as a LinkedHashMap sized to the count, which keeps the order in
            // which the pairs were written.
            val actionMap: MutableMap<String, PromoAction>? = if (parcel.readInt() == 0)
            { null }
            else
            { val count = parcel.readInt()
                LinkedHashMap<String, PromoAction>(count).also {
                    for (i in 0 until count) {
                        // The casts expect every written key and value to be non-null.
                        it.put(parcel.readString() as String, parcel.readSerializable() as PromoAction)
                    }
                }
            }
            val primaryKey = parcel.readString()
            return MonitorDetails(
                    monitorLbl,
                    dataUsage,
                    connectedDevicesLbl,
                    connectedDevices,
                    actionMap,
                    primaryKey)
        }

        override fun newArray(size: Int): Array<MonitorDetails?> = arrayOfNulls(size)
    }

    /**
     * Companion object for Parcelable
     */
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<MonitorDetails> = MonitorDetailsCreator()
    }
}
