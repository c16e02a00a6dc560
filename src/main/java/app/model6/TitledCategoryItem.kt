/*
 * Holds a titled group of categories with a page link and a private key. It can be built by Gson
 * from JSON or sent through an Android Parcel. As a data class, its equals and hashCode are
 * generated from all four constructor values, including the private key.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TitledCategoryItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("pageLink")
    val pageLink: String?,
    @SerializedName("categoryList")
    val categoryList: ArrayList<CategoryList>?,
    @SerializedName("key")
    private val key: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitledCategoryItem> = TitledCategoryItemCreator()
    }

    class TitledCategoryItemCreator : Parcelable.Creator<TitledCategoryItem> {
        /**
         * The reads follow the write order: title, pageLink, the null flag, then the size and
         * CategoryList items when the flag is nonzero, then key.
         */
        override fun createFromParcel(`in`: Parcel): TitledCategoryItem {
            return TitledCategoryItem(
                    title = `in`.readString(),
                    pageLink = `in`.readString(),
                    categoryList = if (`in`.readInt() == 0)
                        null
                    else
                        `in`.readInt().let { size ->
                            ArrayList<CategoryList>(size).apply { repeat(size) { add(CategoryList.CREATOR.createFromParcel(`in`)) } }
                        },
                    key = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<TitledCategoryItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Overrides the generated data-class string. This text is what appears wherever an instance is
     * logged.
     */
    override fun toString(): String {
        return "DeviceType(title=$title, pageLink=$pageLink, categoryList=$categoryList, key=$key)"
    }

    /**
     * key is private but is still written last, so a parcel round trip keeps it and equality is
     * preserved.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(pageLink)
        // 0 marks a null list, 1 is followed by the size and the items
        if (categoryList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryList.size)
            categoryList.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(key)
    }

    override fun describeContents() = 0
}
