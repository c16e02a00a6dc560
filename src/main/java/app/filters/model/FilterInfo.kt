/*
 * Describes the filter button: a label, an optional promo badge, a list of DeviceFilters, a page
 * link and a map of named PromoAction entries. Gson fills it from JSON, taking the label from the
 * "title" key and the map from "ActionMap". As a Parcelable it is written field by field and
 * rebuilt by CREATOR in the same order. Each collection gets a presence flag and a size before its
 * elements, so a null collection costs one int and an empty one costs two.
 */
package app.filters.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.net.tos.common.PromoBadge

data class FilterInfo(
    @SerializedName("title")
    val filterButtonLbl: String?,
    @SerializedName("newPromoObject")
    val newPromoObject: PromoBadge?,
    @SerializedName("deviceFilters")
    var deviceFilters: ArrayList<DeviceFilters>?,
    @SerializedName("pageLink")
    val pageLink: String?,
    @SerializedName("ActionMap")
    val actionMap: Map<String, PromoAction>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FilterInfo =
            FilterInfo(
                parcel.readString(),
                parcel.readParcelable(FilterInfo::class.java.classLoader),
                parcel.takeIf { it.readInt() != 0 }?.run {
                    val size = readInt()
                    val deviceFilters = arrayListOf<DeviceFilters>()
                    repeat(size) {
                        deviceFilters.add(DeviceFilters.CREATOR.createFromParcel(this))
                    }
                    deviceFilters
                },
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.run {
                    val size = readInt()
                    // Entries are read in pairs, the key string first and then the serialized
                    // value, matching the write loop below.
                    val deviceFilters: MutableMap<String?, PromoAction?> = mutableMapOf()
                    repeat(size) {
                        deviceFilters[readString()] = readSerializable() as PromoAction?
                    }
                    deviceFilters as Map<String, PromoAction>
                }
            )

        override fun newArray(size: Int): Array<FilterInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(filterButtonLbl)
            // writeParcelable handles a null badge, and readParcelable then returns null, so no
            // separate flag is written here.
            writeParcelable(newPromoObject, flags)
            if (deviceFilters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deviceFilters!!.size)
                deviceFilters!!.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(pageLink)
            if (actionMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: a map with one entry writes 1, 1, then that entry's key and its
                // serialized PromoAction.
                writeInt(actionMap.size)
                actionMap.forEach { (str, ac) ->
                    writeString(str)
                    // writeSerializable requires PromoAction to be Serializable, so its values are
                    // not written through Parcelable.
                    writeSerializable(ac)
                }
            }
        }
    }
}
