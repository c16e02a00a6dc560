/*
 * Option entry that Gson fills from the name, label, value and isSelected keys, and that is
 * Parcelable: it writes its four strings to a Parcel and reads them back in the same order.
 */
package app.device4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ChoiceOption(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    private val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("isSelected")
    var selected: String? = null

) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order name, label, value, selected must match the private Parcel constructor; swapping
     * two lines here would silently swap the fields on rebuild.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(label)
        out.writeString(value)
        out.writeString(selected)
    }

    companion object CREATOR : Parcelable.Creator<ChoiceOption> {
        override fun createFromParcel(parcel: Parcel): ChoiceOption {
            return ChoiceOption(parcel)
        }

        override fun newArray(size: Int): Array<ChoiceOption?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        label = parcel.readString(),
        value = parcel.readString(),
        selected = parcel.readString()
    ) {
    }


}
