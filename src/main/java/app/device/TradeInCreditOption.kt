/*
 * Trade-in credit choice read from JSON, where the name key fills title, and parcelled as four
 * strings.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeInCreditOption (
    @SerializedName("name")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("isSelected")
    var isSelected: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of title, description, value and isSelected must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(value)
        dest.writeString(isSelected)
    }

    companion object CREATOR: Parcelable.Creator<TradeInCreditOption> {
        override fun createFromParcel(parcel: Parcel): TradeInCreditOption {
            // Kotlin evaluates the arguments left to right, so the four reads fill title,
            // description, value and isSelected in the order they were written.
            return TradeInCreditOption(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TradeInCreditOption?> {
            return arrayOfNulls(size)
        }

    }
}
