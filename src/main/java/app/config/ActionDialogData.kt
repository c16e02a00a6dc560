/*
 * Dialog content parsed by Gson and passed between Android components through Parcel.
 * writeToParcel and ActionDialogDataCreator must agree on one layout: four strings, a presence
 * flag for the action map, then its size and its key/value pairs. Properties are set only through
 * the constructor or by reflection.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

open class ActionDialogData(uiTitle: String? = null, uiSubTitle: String? = null, primaryKey: String? = null, secondaryKey: String? = null,
                            actionMap: HashMap<String, PromoAction>? = null) : Parcelable {

    @SerializedName("uiTitle")
    var uiTitle: String? = uiTitle
        private set
    @SerializedName("uiSubTitle")
    var uiSubTitle: String? = uiSubTitle
        private set
    @SerializedName("primaryKey")
    var primaryKey: String? = primaryKey
        private set
    @SerializedName("secondaryKey")
    var secondaryKey: String? = secondaryKey
        private set
    @SerializedName("ActionMap")
    var actionMap: HashMap<String, PromoAction>? = actionMap
        private set

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uiTitle)
        out.writeString(uiSubTitle)
        out.writeString(primaryKey)
        out.writeString(secondaryKey)
        // The 0/1 flag keeps null and empty apart: null writes just 0, and an empty map writes 1
        // then a size of 0. A map of two entries writes 1, 2, then key, value, key, value.
        if (actionMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionMap!!.size)
            for (entry in actionMap!!) {
                out.writeString(entry.key)
                // Values go through Java serialization, so PromoAction must remain Serializable,
                // and each value is rebuilt as a new object when read.
                out.writeSerializable(entry.value)
            }
        }
    }

    class ActionDialogDataCreator : Parcelable.Creator<ActionDialogData> {

        // Entries are read back as written, null keys and values included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = parcel.readString().let { t ->
            parcel.readString().let { t2 ->
                parcel.readString().let { t3 ->
                    parcel.readString().let { t4 ->
                        parcel.readInt().let { t5 ->
                            if (t5 != 0) {
                                // Read only when the flag was nonzero; the count sizes the HashMap
                                // and bounds the loop, so a count of 0 yields an empty map rather
                                // than null.
                                parcel.readInt().let { t7 ->
                                    HashMap<String?, PromoAction?>(t7).let { t6 ->
                                        for (inl in 0..<t7) {
                                            // Each key is read before its value, mirroring
                                            // writeToParcel; any change in order misaligns every
                                            // read that follows.
                                            t6[parcel.readString()] = parcel.readSerializable() as PromoAction?
                                        }
                                        t6
                                    }
                                }
                            } else {
                                // A zero flag consumes nothing more from the parcel and gives a
                                // null actionMap.
                                null
                            }
                        }.let { t8 ->
                            ActionDialogData(
                                t, t2, t3, t4, t8 as HashMap<String, PromoAction>?
                            )
                        }
                    }
                }
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ActionDialogData?>(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionDialogData> = ActionDialogDataCreator()
    }

}
