/*
 * Describes one piece of equipment offered with a plan: codes, display text, prices, a list of
 * included device names and two flags. Gson fills it from JSON by the serialized names, and the
 * class flattens it into a Parcel and back. createFromParcel reads values strictly in the order
 * that writeToParcel writes them, so adding or moving a field means changing both in step. Only
 * selected is mutable, so it can be toggled after the object is built, and because equals is not
 * overridden, instances compare by identity.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class   EquipmentDetails(
    @SerializedName("productCode") @Expose  val productCode: String?,
    @SerializedName("make") @Expose  private val make: String?,
    @SerializedName("model") @Expose  private val model: String?,
    @SerializedName("equipmentAcknowledgement") @Expose val equipmentAcknowledgement: Boolean,
    @SerializedName("pageLink")@Expose   val pageLink: String?,
    @SerializedName("displayName") @Expose  val displayName: String?,
    @SerializedName("featureUrlImage")  @Expose val featureUrlImage: String?,
    @SerializedName("planBillingCode") @Expose  val planBillingCode: String?,
    @SerializedName("routerDesc") @Expose val routerDesc: String?,
    @SerializedName("equipmentPrice") @Expose  val equipmentPrice: String?,
    @SerializedName("iconicShippingDetails") @Expose val iconicShippingDetails: String?,
    @SerializedName("strikethroughPrice") @Expose  val strikethroughPrice: String?,
    @SerializedName("deviceSelectedLbl")  @Expose  val deviceSelectedLbl: String?,
    @SerializedName("selected")  @Expose  var selected: Boolean,
    @SerializedName("devicesIncluded") @Expose  val devicesIncluded: List<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EquipmentDetails> {
        override fun createFromParcel(parcel: Parcel): EquipmentDetails {
            // The arguments follow the constructor order, which is also the write order: three
            // strings, the acknowledgement flag, nine strings, the selected flag, then the string
            // list.
            return EquipmentDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<EquipmentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(make)
        parcel.writeString(model)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (equipmentAcknowledgement) 1 else 0)
        parcel.writeString(pageLink)
        parcel.writeString(displayName)
        parcel.writeString(featureUrlImage)
        parcel.writeString(planBillingCode)
        parcel.writeString(routerDesc)
        parcel.writeString(equipmentPrice)
        parcel.writeString(iconicShippingDetails)
        parcel.writeString(strikethroughPrice)
        parcel.writeString(deviceSelectedLbl)
        parcel.writeInt(if (selected) 1 else 0)
        // writeStringList records null separately from an empty list, so createStringArrayList
        // gives back null when the list was null.
        parcel.writeStringList(devicesIncluded)
    }
}
