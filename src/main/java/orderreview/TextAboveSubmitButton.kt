/*
 * Holds the text shown above the submit button, with its text and background colors, all as
 * nullable strings parsed by Gson and passed as a Parcelable. As a data class it compares and
 * hashes by value, which OrderReviewUiContainer's equals and hashCode depend on.
 */
package orderreview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TextAboveSubmitButton(
        @SerializedName("textColor")
        val textColor: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String?,
        @SerializedName("text")
        val text: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes textColor, backgroundColor and text in constructor order, and
     * TextAboveSubmitButtonCreator reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(textColor)
        out.writeString(backgroundColor)
        out.writeString(text)
    }

    class TextAboveSubmitButtonCreator : Parcelable.Creator<TextAboveSubmitButton> {
        override fun createFromParcel(parcel: Parcel): TextAboveSubmitButton {
            return TextAboveSubmitButton(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextAboveSubmitButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextAboveSubmitButton> = TextAboveSubmitButtonCreator()
    }
}
