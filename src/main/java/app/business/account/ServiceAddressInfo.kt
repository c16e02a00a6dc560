/*
 * Holds a service address and the list of state values offered for it, read from JSON and passed
 * between Android components as a Parcelable. writeToParcel writes five strings followed by the
 * state list, and ServiceAddressInfoCreator reads them back in that order, so both sides must stay
 * aligned.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class ServiceAddressInfo(
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("stateList") val stateList: ArrayList<String>?
) : Parcelable {

    override fun toString(): String {
        return "BussServiceInformation(address1=$address1, address2=$address2, city=$city, state=$state, zipCode=$zipCode, stateList=$stateList)"
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ServiceAddressInfo> = ServiceAddressInfoCreator()
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zipCode)
        // writeStringList records the list length before its entries, and createStringArrayList
        // reads them back into a new ArrayList. A null stateList is written with a length of -1
        // and comes back as null, so null survives the round trip.
        out.writeStringList(stateList)
    }

    class ServiceAddressInfoCreator : Creator<ServiceAddressInfo> {
        override fun createFromParcel(parcel: Parcel): ServiceAddressInfo = ServiceAddressInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ServiceAddressInfo?> = arrayOfNulls(size)
    }
}
