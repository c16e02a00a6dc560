package app.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Business Card Model with Parcelable Support
 *
 * Represents the essential details of a business card
 *
 * @property label Label for the business card
 * @property description Description of the business card
 */
data class BizCard(
    @Expose @SerializedName("manageVzBizCardLbl") val label: String?,
    @Expose @SerializedName("manageVzBizCardDesc") val description: String?
) : Parcelable {

    /**
     * The object must keep the name CREATOR, because Android finds it by that name when rebuilding
     * a BizCard from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BizCard> {
        override fun createFromParcel(parcel: Parcel): BizCard {
            // This reads label then description, matching writeToParcel. Either may come back
            // null.
            return BizCard(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BizCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * String representation
     */
    override fun toString(): String {
        // The labels are the JSON keys rather than the property names.
        return "VzBizCard(" +
                "manageVzBizCardLbl=$label, " +
                "manageVzBizCardDesc=$description)"
    }

    /**
     * Writes this object's data to a Parcel
     *
     * @param out The parcel to write to
     * @param flags Additional flags for parceling
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(description)
    }
}
