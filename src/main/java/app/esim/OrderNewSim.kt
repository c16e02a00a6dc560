/*
 * Holds three labels and a page link for ordering a new SIM. Gson reads it from the nested
 * orderNewSim object and Android passes it around as a Parcelable. Equality, hashing and toString
 * cover all four strings.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OrderNewSim(

    @SerializedName("psimLbl")
    val psimLbl: String? ,

    @SerializedName("orderSimLbl")
    val orderSimLbl: String? ,

    @SerializedName("newSimOption")
    val newSimOption: String?,

    @SerializedName("pageLink")
    val pageLink: String? ,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order: psimLbl, orderSimLbl, newSimOption, pageLink. createFromParcel
     * reads four strings by position in the same order, so adding or moving a field means changing
     * both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(psimLbl)
        out.writeString(orderSimLbl)
        out.writeString(newSimOption)
        out.writeString(pageLink)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OrderNewSim) return false
        if (psimLbl != other.psimLbl) return false
        if (orderSimLbl != other.orderSimLbl) return false
        if (newSimOption != other.newSimOption) return false
        if (pageLink != other.pageLink) return false

        return true
    }

    /**
     * Uses the same fold with 31 as the other classes here. If only pageLink = "A" is set, the
     * result is 65; if all fields are null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = psimLbl?.hashCode() ?: 0
        result = 31 * result + (orderSimLbl?.hashCode() ?: 0)
        result = 31 * result + (newSimOption?.hashCode() ?: 0)
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderNewSim(" +
                "psimLbl=$psimLbl, " +
                "orderSimLbl=$orderSimLbl, " +
                "newSimOption=$newSimOption, " +
                "pageLink=$pageLink)"
    }

    companion object CREATOR : Parcelable.Creator<OrderNewSim> {
        override fun createFromParcel(parcel: Parcel): OrderNewSim {
            return OrderNewSim(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderNewSim?> {
            return arrayOfNulls(size)
        }
    }

}
