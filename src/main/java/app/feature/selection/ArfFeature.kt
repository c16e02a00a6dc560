/*
 * Models one feature entry that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Each property is bound to the JSON key in its @SerializedName. writeToParcel
 * and the nested creator are mirror images: strings and boolean slots are written and read in one
 * fixed order, so any change to a field must be made in both. Equality, hashing and toString cover
 * all eight properties.
 */
package app.feature.selection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ArfFeature(
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("featureName")
    val featureName: String?,
    @SerializedName("featureGroupId")
    val featureGroupId: String?,
    @SerializedName("featureId")
    val featureId: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("showPopup")
    private val showPopup: Boolean?,
    @SerializedName("userAction")
    private val userAction: String?
) : Parcelable {
    /**
     * The private showPopup and userAction take part too, so features that differ only in those
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArfFeature) return false

        if (title != other.title) return false
        if (price != other.price) return false
        if (featureName != other.featureName) return false
        if (featureGroupId != other.featureGroupId) return false
        if (featureId != other.featureId) return false
        if (required != other.required) return false
        if (showPopup != other.showPopup) return false
        if (userAction != other.userAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each property as 31 * result + hash, with a null adding 0. It covers the same
        // properties as equals, so equal features hash alike, and a feature with every property
        // null hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (featureName?.hashCode() ?: 0)
        result = 31 * result + (featureGroupId?.hashCode() ?: 0)
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (showPopup?.hashCode() ?: 0)
        result = 31 * result + (userAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ARFFeaturesList(title=$title, price=$price, featureName=$featureName, featureGroupId=$featureGroupId, featureId=$featureId, required=$required, showPopup=$showPopup, userAction=$userAction)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(price)
        dest.writeString(featureName)
        dest.writeString(featureGroupId)
        dest.writeString(featureId)
        // Nullable booleans: a presence flag, followed by the value when present
        if (required == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            dest.writeInt(if (required) 1 else 0)

        }
        if (showPopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showPopup) 1 else 0)

        }
        dest.writeString(userAction)
    }

    class ArfFeatureCreator : Parcelable.Creator<ArfFeature> {
        override fun createFromParcel(parcel: Parcel): ArfFeature {
            // Arguments are evaluated left to right, so the reads follow the write order. Each
            // boolean slot reads a flag and, only when that flag is nonzero, a second int, where
            // nonzero means true.
            return ArfFeature(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArfFeature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArfFeature> = ArfFeatureCreator()
    }
}
