/*
 * Represents one terms-and-conditions entry. Its accepted state can change after parsing, while
 * title and linkedUi stay fixed. Gson maps the three @Expose fields, and the Parcelable code
 * writes and reads them as an Int, a String and a nested Parcelable, in that order.
 */
package orderreview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

class TermsAndConditions(@Expose
                         @SerializedName("isAccepted")
                         var accepted: Boolean,
                         @Expose
                         @SerializedName("title")
                         val title: String?,
                         @Expose
                         @SerializedName("termsAndConditionsLinkedUI")
                         val linkedUi: GuidedPromoDetails?) : Parcelable {

    /**
     * Not written to the parcel, so a copy rebuilt by CREATOR has this null until someone sets it
     * again.
     */
    var knowMoreModel: KnowMoreModel? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stores the Boolean as 1 or 0, and the creator treats any nonzero Int as true.
        out.writeInt(if (accepted) 1 else 0)
        out.writeString(title)
        out.writeParcelable(linkedUi, flags)
    }

    class TermsAndConditionsCreator : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            // Uses this class's class loader to rebuild linkedUi; a null written by
            // writeParcelable reads back as null.
            return TermsAndConditions(parcel.readInt() != 0, parcel.readString(), parcel.readParcelable(TermsAndConditions::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = TermsAndConditionsCreator()
    }
}
