/*
 * Holds the six strings of one entry in the list of EsimOblaVik: name, description, selected, key,
 * simOption and defaultOption. Gson fills it, and the reader in EsimOblaVik calls its CREATOR
 * directly. Equality and hashing cover all six fields.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Element of EsimOblaVik.oblaVikList. Its six strings are written inline in the
 * parent's parcel with no header, so this field order is also part of that layout.
 */
class EsimOblaVikListObject(

    @SerializedName("name")
    val name: String? ,

    @SerializedName("description")
    val description: String? ,

    @SerializedName("selected")
    val selected: String? ,

    @SerializedName("key")
    val key: String?,

    @SerializedName("simOption")
    val simOption: String?,

    @SerializedName("defaultOption")
    var defaultOption: String? ,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The six writes must stay in step with the six reads by position below. No separate null
     * marker is needed because writeString already encodes null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(selected)
        out.writeString(key)
        out.writeString(simOption)
        out.writeString(defaultOption)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EsimOblaVikListObject) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (selected != other.selected) return false
        if (key != other.key) return false
        if (simOption != other.simOption) return false
        if (defaultOption != other.defaultOption) return false

        return true
    }

    /**
     * defaultOption is a var and part of this hash. Changing it while the object is in a HashSet
     * or is a HashMap key leaves the object in the wrong bucket, and it also changes the hashCode
     * of the EsimOblaVik that holds it.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (simOption?.hashCode() ?: 0)
        result = 31 * result + (defaultOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EsimOblaVikListObject(" +
                "name=$name, " +
                "description=$description, " +
                "selected=$selected, " +
                "key=$key, " +
                "simOption=$simOption, " +
                "defaultOption=$defaultOption)"
    }

    companion object CREATOR : Parcelable.Creator<EsimOblaVikListObject> {
        /**
         * Reads the strings in the exact order writeToParcel wrote them. When EsimOblaVik calls
         * this, the parcel position must already be just past the presence int of this entry.
         */
        override fun createFromParcel(parcel: Parcel): EsimOblaVikListObject {
            return EsimOblaVikListObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EsimOblaVikListObject?> {
            return arrayOfNulls(size)
        }
    }
}
