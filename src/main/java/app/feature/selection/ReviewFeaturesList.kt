/*
 * Groups a title with an ordered list of ArfFeature entries; Gson reads it from JSON and it is
 * passed on as a Parcelable. The parcel holds the title, then the child count, then each child's
 * record back to back. The creator relies on that count to know how many ArfFeature records to
 * decode.
 */
package app.feature.selection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReviewFeaturesList(
    @SerializedName("title")
    val title: String?,
    @SerializedName("childList")
    val childList: List<ArfFeature>
) :

    Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewFeaturesList) return false

        if (title != other.title) return false
        if (childList != other.childList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + childList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ARFReviewFeaturesList(title=$title, childList=$childList)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // With two children, the parcel holds the title, then 2, then two ArfFeature records; a
        // count of 0 gives an empty list on reading.
        dest.writeInt(childList.size)
        childList.forEach {
            // Children are written inline with no class name, so the reader must decode them
            // through ArfFeature.CREATOR directly.
            it.writeToParcel(dest, flags)
        }
    }

    class ReviewFeaturesListCreator : Parcelable.Creator<ReviewFeaturesList> {
        override fun createFromParcel(parcel: Parcel): ReviewFeaturesList {
            val title = parcel.readString()
            val childListLength = parcel.readInt()
            val childList = ArrayList<ArfFeature>(childListLength)
            (0..<childListLength).forEach { _ ->
                childList.add(ArfFeature.CREATOR.createFromParcel(parcel))
            }
            return ReviewFeaturesList(title, childList)
        }

        override fun newArray(size: Int): Array<ReviewFeaturesList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewFeaturesList> = ReviewFeaturesListCreator()
    }
}
