/*
 * Immutable Parcelable value of three nullable strings, filled by Gson from JSON and carried
 * between Android components in a Parcel.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LicenseDetailItem(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("value") val value: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseDetailItem) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Each step computes 31 * result plus the field's hash, with 0 for null, so title and subTitle
     * null with value "a" gives 97.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussLicenseDetailsList(title=$title, subTitle=$subTitle, value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in a fixed order that createFromParcel reads back; changing one order
     * without the other would swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(subTitle)
            writeString(value)
        }
    }

    class LicenseDetailItemCreator : Parcelable.Creator<LicenseDetailItem> {
        override fun createFromParcel(parcel: Parcel): LicenseDetailItem {
            return LicenseDetailItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LicenseDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseDetailItem> = LicenseDetailItemCreator()
    }
}
