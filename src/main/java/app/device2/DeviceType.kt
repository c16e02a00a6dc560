/*
 * Holds one device category entry, a title, a page link, an image URL, a category key and an
 * optional list of CategoryList, read from JSON via Gson field names. It also implements
 * Parcelable by hand. writeToParcel and DeviceTypeCreator.createFromParcel must read and write the
 * same values in the same order: four strings, then a presence flag, then a count and each
 * CategoryList.
 */
package app.device2

import android.os.Parcel
import android.os.Parcelable
import app.model6.CategoryList
import com.google.gson.annotations.SerializedName

data class DeviceType(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("pageLink")
    val pageLink: String?,
    @field:SerializedName("imageUrl")
    val imageUrl: String?,
    @field:SerializedName("categoryKey")
    val categoryKey: String?,
    @field:SerializedName("categoryList")
    val categoryList: ArrayList<CategoryList>?
) : Parcelable {

    /**
     * Returns 0, meaning no special parcel contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here must match the read order in createFromParcel exactly, or later fields are
     * read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(pageLink)
        dest.writeString(imageUrl)
        dest.writeString(categoryKey)
        // A 0/1 flag lets a null list come back as null rather than as an empty list. For example,
        // a list of 2 is written as 1, 2, then two entries.
        if (categoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryList.size)
            for (category in categoryList) {
                category.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reverses writeToParcel. Each list entry is read through CategoryList.CREATOR, so it depends
     * on CategoryList's own writeToParcel and reader agreeing.
     */
    class DeviceTypeCreator : Parcelable.Creator<DeviceType> {
        override fun createFromParcel(source: Parcel): DeviceType {
            val titleRead = source.readString()
            val pageLinkRead = source.readString()
            val imageUrlRead = source.readString()
            val categoryKey = source.readString()
            var categoryList: ArrayList<CategoryList>? = null
            val readInt = source.readInt()
            // Any non-zero flag means a count and that many entries follow.
            if (readInt != 0) {
                val len = source.readInt()
                categoryList = ArrayList(len)
                for (i in 0 until len) {
                    categoryList.add(CategoryList.CREATOR.createFromParcel(source))
                }
            }
            return DeviceType(
                titleRead,
                pageLinkRead,
                imageUrlRead,
                categoryKey,
                categoryList
            )
        }

        /**
         * Used by the framework for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DeviceType?> {
            return arrayOfNulls<DeviceType>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceType> = DeviceTypeCreator()
    }
}
