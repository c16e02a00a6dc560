/*
 * Holds one row of a bill list: its title flags, next and new monthly bill texts with font
 * colours, a map of named actions and ids that link it to a parent row. Gson fills the fields from
 * JSON keys given by SerializedName, and the Parcelable code carries the row between Android
 * components. writeToParcel and ParentListCreator.createFromParcel must handle the same fields in
 * the same order with the same types, since a Parcel has no field names. Booleans travel as ints,
 * and the action map travels as a presence flag, then a size, then key and value pairs.
 */
package com.fenlato.mvb_redesign.net.tos.paybill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

data class ParentList(
    @SerializedName("title") val title: String? = null,
    @SerializedName("expand") var expand: Boolean = false,
    @SerializedName("titleOnly") val titleOnly: Boolean = false,
    @SerializedName("parentTitle") val parentTitle: Boolean = false,
    @SerializedName("nextBillValue") val nextBillValue: String? = null,
    @SerializedName("nextBillSubTitle") val nextBillSubTitle: String? = null,
    @SerializedName("newMonthlyBill") val newMonthlyBill: String? = null,
    @SerializedName("newMonthlySubTitle") val newMonthlySubTitle: String? = null,
    @SerializedName("childTitle") val childTitle: Boolean = false,
    @SerializedName("nextBillFontColor") val nextBillFontColor: String? = null,
    @SerializedName("newMonthlyBillFontColor") val newMonthlyBillFontColor: String? = null,
    @SerializedName("billDuration") val billDuration: String? = null,
    @SerializedName("boldText") val boldText: Boolean = false,
    @SerializedName("actionMap") val actionMap: HashMap<String, PromoAction>? = null,
    @SerializedName("listId") val listId: String? = null,
    @SerializedName("parentListId") val parentListId: String? = null,
    @SerializedName("parent") val parent: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if(expand) 1 else 0)
        out.writeInt(if (titleOnly) 1 else 0)
        out.writeInt(if (parentTitle) 1 else 0)
        out.writeString(nextBillValue)
        out.writeString(nextBillSubTitle)
        out.writeString(newMonthlyBill)
        out.writeString(newMonthlySubTitle)
        out.writeInt(if (childTitle) 1 else 0)
        out.writeString(nextBillFontColor)
        out.writeString(newMonthlyBillFontColor)
        out.writeString(billDuration)
        out.writeInt(if (boldText) 1 else 0)

        // The flag keeps a null map apart from an empty one: null writes only 0, and an empty map
        // writes 1 then size 0. A map with two entries writes 1, 2, key, value, key, value.
        if (actionMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val mapSize = actionMap.size
            out.writeInt(mapSize)
            // Each entry is a string key followed by its value as a Serializable.
            for ((key, value) in actionMap) {
                out.writeString(key)
                out.writeSerializable(value)
            }
        }
        // These fields come after the variable-length map block, so the reader must consume every
        // map entry before it reaches them.
        out.writeString(listId)
        out.writeString(parentListId)
        out.writeInt(if (parent) 1 else 0)
    }

    /**
     * Rebuilds a ParentList by reading values in exactly the order writeToParcel wrote them.
     */
    class ParentListCreator : Parcelable.Creator<ParentList> {
        override fun createFromParcel(`in`: Parcel): ParentList {
            val title: String? = `in`.readString()
            val expand: Boolean = `in`.readInt() != 0
            val titleOnly: Boolean = `in`.readInt() != 0
            val parentTitle: Boolean = `in`.readInt() != 0
            val nextBillValue: String? = `in`.readString()
            val nextBillSubTitle: String? = `in`.readString()
            val newMonthlyBill: String? = `in`.readString()
            val newMonthlySubTitle: String? = `in`.readString()
            val childTitle: Boolean = `in`.readInt() != 0
            val nextBillFontColor: String? = `in`.readString()
            val newMonthlyBillFontColor: String? = `in`.readString()
            val billDuration: String? = `in`.readString()
            val boldText: Boolean = `in`.readInt() != 0

            var actionMap: HashMap<String, PromoAction>? = null
            // A 0 here means the map was null when written, so actionMap stays null and no size or
            // entries are read.
            val hasActionMap: Int = `in`.readInt()
            if (hasActionMap != 0) {
                val mapSize: Int = `in`.readInt()
                // mapSize only sets the initial capacity; the loop then reads exactly mapSize
                // pairs.
                val entries = HashMap<String?, Any?>(mapSize)
                for (i in 0 until mapSize) {
                    val key: String? = `in`.readString()
                    val value: Any? = `in`.readSerializable()
                    entries.put(key, value)
                }
                // Entries are kept as read, without checking keys or values
                @Suppress("UNCHECKED_CAST")
                actionMap = entries as HashMap<String, PromoAction>
            }
            val listId: String? = `in`.readString()
            val parentListId: String? = `in`.readString()
            val parent: Boolean = `in`.readInt() != 0

            // Arguments are positional and follow the constructor's declaration order, so they
            // must stay aligned with it.
            return ParentList(
                title,
                expand,
                titleOnly,
                parentTitle,
                nextBillValue,
                nextBillSubTitle,
                newMonthlyBill,
                newMonthlySubTitle,
                childTitle,
                nextBillFontColor,
                newMonthlyBillFontColor,
                billDuration,
                boldText,
                actionMap,
                listId,
                parentListId,
                parent
            )

        }

        /**
         * Supplies an array of nulls for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<ParentList?> {
            return arrayOfNulls<ParentList>(size)
        }
    }
    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable contract
         * looks for the creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<ParentList> =
            ParentListCreator()
    }
}
