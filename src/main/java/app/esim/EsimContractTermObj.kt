/*
 * Holds one contract term entry, made of a title and a contractTerm string, which Gson reads from
 * JSON and Android passes between components as a Parcelable with value-based equality.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EsimContractTermObj(

    @SerializedName("title")
    val title: String?,

    @SerializedName("contractTerm")
    val contractTerm: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the two strings in constructor order. createFromParcel reads them back by position,
     * so the two methods must change together or the values swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(contractTerm)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EsimContractTermObj) return false
        if (title != other.title) return false
        if (contractTerm != other.contractTerm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (contractTerm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EsimContractTermObj(" +
                "title=$title, " +
                "contractTerm=$contractTerm)"
    }

    companion object CREATOR : Parcelable.Creator<EsimContractTermObj> {
        override fun createFromParcel(parcel: Parcel): EsimContractTermObj {
            return EsimContractTermObj(parcel.readString(), parcel.readString())
        }

        /**
         * Used to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<EsimContractTermObj?> {
            return arrayOfNulls(size)
        }
    }

}
