/*
 * Holds the display fields of one package as nullable strings that Gson fills from the matching
 * JSON keys: price and its label, description, name, type, colour, contract term and id. As a
 * Parcelable it writes the eleven strings in declaration order, and CREATOR reads them back by
 * position, so no field carries its own tag. The write order and the argument order in
 * createFromParcel must match exactly. Swapping two lines silently swaps two values instead of
 * failing.
 */
package app.filters.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageDetails(
    @SerializedName("estimatedPrice")
    val estimatedPrice: String?,
    @SerializedName("estimatedPriceLbl")
    val estimatedPriceLbl: String?,
    @SerializedName("includesLbl")
    val includesLbl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("packageTypeColor")
    val packageTypeColor: String?,
    @SerializedName("includesDescription")
    val includesDescription: String?,
    @SerializedName("estimatedPriceType")
    val estimatedPriceType: String?,
    @SerializedName("contractTerm")
    val contractTerm: String?,
    @SerializedName("packageId")
    val packageId: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PackageDetails> {
        override fun createFromParcel(parcel: Parcel): PackageDetails {
            // Arguments follow the constructor order, which is also the write order below, from
            // estimatedPrice through packageId.
            return PackageDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString accepts null, so each absent field round-trips as null without needing a
            // presence flag.
            writeString(estimatedPrice)
            writeString(estimatedPriceLbl)
            writeString(includesLbl)
            writeString(description)
            writeString(name)
            writeString(type)
            writeString(packageTypeColor)
            writeString(includesDescription)
            writeString(estimatedPriceType)
            writeString(contractTerm)
            writeString(packageId)
        }
    }
}
