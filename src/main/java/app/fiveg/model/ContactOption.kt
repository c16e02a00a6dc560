/*
 * Pairs a contact option's label with its id; Gson fills both from contactLbl and contactId, and
 * the class is Parcelable. The class is open, but CREATOR always builds a plain ContactOption, so
 * a subclass instance comes back from a parcel as the base type.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ContactOption(
    @SerializedName("contactLbl") @Expose val contactLabel: String? = null,
    @SerializedName("contactId") @Expose val contactId: String? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contactLabel)
        out.writeString(contactId)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactOption>{
            // Reads contactLabel before contactId, matching the write order above.
            override fun createFromParcel(parcel: Parcel): ContactOption {
              return ContactOption(parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<ContactOption?> {
                return arrayOfNulls(size)
            }

        }
    }
}
