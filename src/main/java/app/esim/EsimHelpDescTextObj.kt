/*
 * Holds one help description entry as four strings: platform, title, value and type. Gson fills it
 * from JSON and Android can send it through a Parcel. equals and hashCode compare all four
 * strings, nulls included, so two entries with the same text are interchangeable in sets and maps.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EsimHelpDescTextObj(

    @SerializedName("platform")
    val platform: String? ,

    @SerializedName("title")
    val title: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("type")
    val type: String? ,

) : Parcelable {
    /**
     * A return value of 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order platform, title, value, type matches both the constructor parameters and the
     * four readString calls in createFromParcel. Reordering either side shifts every value into
     * the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(platform)
        out.writeString(title)
        out.writeString(value)
        out.writeString(type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EsimHelpDescTextObj) return false
        if (platform != other.platform) return false
        if (title != other.title) return false
        if (value != other.value) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EsimHelpDescTextObj(" +
                "platform=$platform, " +
                "title=$title, " +
                "value=$value, " +
                "type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<EsimHelpDescTextObj> {
        override fun createFromParcel(parcel: Parcel): EsimHelpDescTextObj {
            return EsimHelpDescTextObj(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EsimHelpDescTextObj?> {
            return arrayOfNulls(size)
        }
    }
}
