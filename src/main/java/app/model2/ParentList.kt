/*
 * Holds display data for one list entry (current, previous and difference values with subtitles
 * and font colours, layout flags, an optional action map and list ids) as Gson fills it from JSON,
 * and carries it between Android components as a Parcelable. The parcel constructor reads values
 * in exactly the order writeToParcel writes them, so the two must change together: a field
 * inserted at a different position in one of them shifts every later read. Booleans travel as
 * ints, and actionMap travels as a flag, a count and then key/value pairs.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

/**
 * Every property defaults to null or false, so JSON may omit any of them; expand is the only var
 * and can change after creation, while childTitle is private yet still goes through the parcel.
 */
data class ParentList(

    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("currentValue") val currentValue: String? = null,
    @SerializedName("currentValueSubTitle") val currentValueSubTitle: String? = null,
    @SerializedName("previousValue") val previousValue: String? = null,
    @SerializedName("previousValueSubTitle") val previousValueSubTitle: String? = null,
    @SerializedName("differenceValue") val differenceValue: String? = null,
    @SerializedName("differenceValueSubTitle") val differenceValueSubTitle: String? = null,
    @SerializedName("currentValueFontColor") val currentValueFontColor: String? = null,
    @SerializedName("previousValueFontColor") val previousValueFontColor: String? = null,
    @SerializedName("differenceValueFontColor") val differenceValueFontColor: String? = null,
    @SerializedName("changeIndicator") val changeIndicator: String? = null,
    @SerializedName("expand") var expand: Boolean = false,
    @SerializedName("titleOnly") val titleOnly: Boolean = false,
    @SerializedName("parentTitle") val parentTitle: Boolean = false,
    @SerializedName("childTitle") private val childTitle: Boolean = false,
    @SerializedName("additionalDesc") val additionalDesc: String? = null,
    @SerializedName("boldText") val boldText: Boolean = false,
    @SerializedName("actionMap") val actionMap: HashMap<String, PromoAction>? = null,
    @SerializedName("listId") val listId: String? = null,
    @SerializedName("parentListId") val parentListId: String? = null,
    @SerializedName("listType") val listType: String? = null,
    @SerializedName("parent") val parent: Boolean = false
) :
    Parcelable {

    // Argument order here equals both the primary constructor's parameter order and the write
    // order below; a boolean is true for any non-zero int read.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Reached only when the presence flag was 1; the next int is the entry count, so a map
            // of 2 actions is followed by key, value, key, value.
            val size = parcel.readInt()
            // Keys and values are stored as read, nulls included
            val map = HashMap<String?, Any?>(size)
            for (i in 0 until size) {
                map.put(parcel.readString(), parcel.readSerializable())
            }
            // The cast is not checked at runtime, so entries keep whatever types readSerializable
            // returned.
            @Suppress("UNCHECKED_CAST")
            map as HashMap<String, PromoAction>
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    // Writes all 23 properties in the primary constructor's order, which the parcel constructor
    // relies on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(currentValue)
        parcel.writeString(currentValueSubTitle)
        parcel.writeString(previousValue)
        parcel.writeString(previousValueSubTitle)
        parcel.writeString(differenceValue)
        parcel.writeString(differenceValueSubTitle)
        parcel.writeString(currentValueFontColor)
        parcel.writeString(previousValueFontColor)
        parcel.writeString(differenceValueFontColor)
        parcel.writeString(changeIndicator)
        // true is written as 1 and false as 0, matching the != 0 test on read.
        parcel.writeInt(if (expand) 1 else 0)
        parcel.writeInt(if (titleOnly) 1 else 0)
        parcel.writeInt(if (parentTitle) 1 else 0)
        parcel.writeInt(if (childTitle) 1 else 0)
        parcel.writeString(additionalDesc)
        parcel.writeInt(if (boldText) 1 else 0)
        // A null map writes the single int 0, and the reader passes null; an empty map writes 1
        // then 0 and reads back as an empty map, not null.
        if (actionMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionMap.size)
            for (entry in actionMap.entries) {
                parcel.writeString(entry.key)
                // writeSerializable takes a Serializable, so each PromoAction value goes through
                // Java object serialization.
                parcel.writeSerializable(entry.value)
            }
        }
        parcel.writeString(listId)
        parcel.writeString(parentListId)
        parcel.writeString(listType)
        parcel.writeInt(if (parent) 1 else 0)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Android uses CREATOR to rebuild instances from a parcel; newArray returns an array of size
    // null slots.
    companion object CREATOR : Parcelable.Creator<ParentList> {
        override fun createFromParcel(parcel: Parcel): ParentList {
            return ParentList(parcel)
        }

        override fun newArray(size: Int): Array<ParentList?> {
            return arrayOfNulls(size)
        }
    }
}
