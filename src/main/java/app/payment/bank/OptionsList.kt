/*
 * One add-bank option, filled by Gson from JSON and passed between screens as a parcel that writes
 * and reads its four strings in declaration order.
 */
package app.payment.bank

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for pageLink is spelled pagelink in lower case, so changing the annotation changes
 * which key Gson reads.
 */
data class OptionsList(
        @SerializedName("optionId")
        var optionId: String? = null,
        @SerializedName("optionTitle")
        var optionTitle: String? = null,
        @SerializedName("optionSubTitle")
        var optionSubTitle: String? = null,
        @SerializedName("pagelink")
        var pageLink: String? = null
) : Parcelable {
        /**
         * Zero, because only strings are written and no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(optionId)
                out.writeString(optionTitle)
                out.writeString(optionSubTitle)
                out.writeString(pageLink)
        }

        class OptionsListCreator : Parcelable.Creator<OptionsList> {
                override fun createFromParcel(parcel: Parcel): OptionsList {
                        // Arguments are read positionally in writeToParcel order; with no non-null
                        // assertion, null strings come back as null.
                        return OptionsList(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<OptionsList?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OptionsList> = OptionsListCreator()
        }
}
