/*
 * Describes one device make and model with its carrier labels and sku, as Gson reads it from JSON,
 * and flattens it into a Parcel for passing between components. The label list travels between
 * modelName and sku in the Parcel, so the read order in createFromParcel must match the write
 * order exactly.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MakeModelListItem(
        @SerializedName("make")
        val make: String?,

        @SerializedName("modelName")
        val modelName: String?,

        @SerializedName("carrierLblList")
        val carrierLabels: ArrayList<String>?,

        @SerializedName("sku")
        val sku: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(make)
        parcel.writeString(modelName)
        // A null list is written as a marker, and createStringArrayList turns it back into null
        // rather than into an empty list.
        parcel.writeStringList(carrierLabels)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MakeModelListItem(make=$make, modelName=$modelName, carrierLblList=$carrierLabels, sku=$sku)"
    }

    companion object CREATOR : Parcelable.Creator<MakeModelListItem> {
        override fun createFromParcel(parcel: Parcel): MakeModelListItem {
            return MakeModelListItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MakeModelListItem?> {
            return arrayOfNulls(size)
        }
    }

}
