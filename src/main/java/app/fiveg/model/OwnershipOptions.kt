/*
 * Holds a titled list of selectable ownership options that Gson fills and that is parceled for
 * passing between Android components. All three constructor parameters default to null.
 * writeToParcel emits title and subTitle, then 0 for a missing list or 1 followed by the size and
 * each option, and createFromParcel must consume the values in exactly that sequence.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class OwnershipOptions(
    @SerializedName("title") @Expose val title:String? = null,
    @SerializedName("subTitle") @Expose val subTitle:String? = null,
    @SerializedName("optionsList") @Expose val optionsList:List<SelectableOption>? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<OwnershipOptions> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OwnershipOptions {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            // The flag tells a null list apart from an empty one; for example 1, 0 rebuilds an
            // empty list, while 0 alone rebuilds null.
            val optionsList: List<SelectableOption?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SelectableOption?>(size)
                for (i in 0 until size) {
                    // This class loader lets readParcelable resolve each option's class.
                    list.add(parcel.readParcelable(OwnershipOptions::class.java.classLoader))
                }
                list
            }
            // Erasure keeps this cast from being checked at runtime.
            return OwnershipOptions(title, subTitle, optionsList as List<SelectableOption>?)
        }

        override fun newArray(size: Int): Array<OwnershipOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        // Presence flag, then the size and each option
        val optionsList = this.optionsList
        if (optionsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(optionsList.size)
            for (option in optionsList) {
                dest.writeParcelable(option, flags)
            }
        }
    }

}
