/*
 * Holds one row of device totals (titles, due-today and monthly amounts, a chargeable feature and
 * a device id) and copies it through an Android Parcel as seven nullable strings. Reads are
 * positional, so writeToParcel and the creator must keep the same field order.
 */
package devices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DevicesTotalListItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("dueTodayTotal")
    val dueTodayTotal: String?,
    @SerializedName("dueMonthlyTotal")
    val dueMonthlyTotal: String?,
    @SerializedName("chargeableFeature")
    val chargeableFeature: String?,
    @SerializedName("titleOnly")
    val titleOnly: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("subTitle")
    val subTitle: String?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(dueTodayTotal)
        out.writeString(dueMonthlyTotal)
        out.writeString(chargeableFeature)
        out.writeString(titleOnly)
        out.writeString(deviceId)
        out.writeString(subTitle)
    }

    class DevicesTotalListItemCreator : Parcelable.Creator<DevicesTotalListItem> {
        override fun createFromParcel(parcel: Parcel): DevicesTotalListItem {
            // The arguments follow the constructor order, which matches the write order. If either
            // side is reordered, values such as dueTodayTotal and dueMonthlyTotal are swapped with
            // no error raised.
            return DevicesTotalListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DevicesTotalListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DevicesTotalListItem> = DevicesTotalListItemCreator()
    }
}
