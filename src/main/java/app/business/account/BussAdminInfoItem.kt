/*
 * Key/value string pair that Gson fills from "key" and "value" and that can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes key and then value. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BussAdminInfoItem(
    @field:SerializedName(value = "key")
    val key: String?,
    @field:SerializedName(value = "value")
    val value: String?
) : Parcelable {

    /**
     * The read order must match writeToParcel, because swapping the reads would silently exchange
     * key and value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussAdminInfoItem) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The multiplier 31 makes the hash order-sensitive, so ("a","b") and ("b","a") hash
     * differently, and a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussAdminInfoItem(" +
                "key=$key, " +
                "value=$value" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<BussAdminInfoItem> {
        override fun createFromParcel(parcel: Parcel): BussAdminInfoItem {
            return BussAdminInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<BussAdminInfoItem?> {
            return arrayOfNulls(size)
        }
    }


}
