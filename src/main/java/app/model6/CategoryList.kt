/*
 * Pairs a key with a docCount, both nullable private strings that Gson fills from JSON. Code
 * outside the class cannot read them, so they surface only through equals, hashCode, toString and
 * the parcel, where writeToParcel and CategoryListCreator must use the same order.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CategoryList(
        @field:SerializedName("docCount") private val docCount: String?,
        @field:SerializedName("key") private val key: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two lists are equal when both strings match, with nulls counting as matching nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CategoryList) {
            return false
        }

        if (docCount != other.docCount) {
            return false
        }

        return if (key != other.key) {
            false
        } else true

    }

    override fun hashCode(): Int {
        var result = 0

        // With docCount "3" (hash 51) and key null, the fold gives 31 * 51 + 0 = 1581.
        result = 31 * result + if (docCount != null) docCount.hashCode() else 0
        result = 31 * result + if (key != null) key.hashCode() else 0

        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("CategoryList(")
        sb.append("docCount=").append(docCount)
        sb.append(", key=").append(key)
        sb.append(")")

        return sb.toString()
    }

    /**
     * Writes docCount and then key, and CategoryListCreator reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(docCount)
        out.writeString(key)
    }

    class CategoryListCreator : Parcelable.Creator<CategoryList> {
        override fun createFromParcel(parcel: Parcel): CategoryList {
            return CategoryList(docCount = parcel.readString(),
                    key = parcel.readString())
        }

        override fun newArray(size: Int): Array<CategoryList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<CategoryList> =
                CategoryListCreator()
    }
}
