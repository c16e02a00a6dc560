/*
 * Holds a titled group of selectable installation options that Gson fills and that moves between
 * Android components as a Parcelable. The class is open and every constructor parameter defaults
 * to null, so it can be built empty. Parceling writes title, subTitle, a presence flag for the
 * list, then its size and items, and createFromParcel reads them back in that same order.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class InstallationOptions(
    @SerializedName("title") @Expose val title:String? = null,
    @SerializedName("subTitle") @Expose val subTitle:String? = null,
   @SerializedName("optionsList") @Expose  val optionsList:List<SelectableOption>? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<InstallationOptions> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InstallationOptions {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            // A 0 flag yields a null list, so null and empty lists stay distinct after a round
            // trip.
            val optionsList: List<SelectableOption?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SelectableOption?>(size)
                for (i in 0 until size) {
                    // readParcelable uses this class loader to resolve the class of each option.
                    list.add(parcel.readParcelable(InstallationOptions::class.java.classLoader))
                }
                list
            }
            return InstallationOptions(title, subTitle, optionsList as List<SelectableOption>?)
        }

        override fun newArray(size: Int): Array<InstallationOptions?> {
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
