/*
 * Carries a title and contract term text that Gson reads from JSON and that is passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same field
 * order, title then contractTerm, because swapping either side would swap the two values on the
 * way back.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContractTerm(
        @SerializedName("title")
        val title: String?,

        @SerializedName("contractTerm")
        val contractTerm: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(contractTerm)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ContractTermObj(title=$title, contractTerm=$contractTerm)"
    }

    companion object CREATOR : Parcelable.Creator<ContractTerm> {
        override fun createFromParcel(parcel: Parcel): ContractTerm {
            return ContractTerm(parcel.readString(), parcel.readString())
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ContractTerm?> {
            return arrayOfNulls(size)
        }
    }

}
