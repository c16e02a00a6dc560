/*
 * A Parcelable image entry that Gson can fill from JSON and Android can pass between components.
 * writeToParcel writes the four strings in a fixed order. CompassImageItemCreator reads them back
 * in that same order into the constructor, so reordering either side silently swaps values.
 */
package app.compass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This encapsulates the image item model object
 */
open class CompassImageItem(@Expose
                            @SerializedName("imageId")
                            val imageId: String? = null,
                            @Expose
                            @SerializedName("imageLink")
                            val imageLink: String? = null,
                            @Expose
                            @SerializedName("imageTitle")
                            val imageTitle: String? = null,
                            @Expose
                            @SerializedName("imageDesc")
                            val imageDesc: String? = null) : Parcelable {

    /**
     * 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageId)
        out.writeString(imageLink)
        out.writeString(imageTitle)
        out.writeString(imageDesc)
    }

    class CompassImageItemCreator : Parcelable.Creator<CompassImageItem?> {
        override fun createFromParcel(`in`: Parcel): CompassImageItem {
            return CompassImageItem(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
        }

        /**
         * Returns an array of nulls sized for Android to fill when it unparcels a list of items.
         */
        override fun newArray(size: Int): Array<CompassImageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompassImageItem?> = CompassImageItemCreator()
    }
}
