/*
 * Holds a title, a description, a list of EsimOblaVikListObject entries and a string-keyed map of
 * GuidedPromoDetails; Gson fills it and Android carries it as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share a hand-written layout. Each nullable collection is preceded by a
 * presence int (0 for null, 1 otherwise) and then its size, and each list entry carries its own
 * presence int. The reader must consume exactly the ints and strings the writer produced, in the
 * same order, or every later field is misread.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.GuidedPromoDetails

class EsimOblaVik(

    @SerializedName("title")
    val title: String? ,

    @SerializedName("description")
    val description: String?,

    @SerializedName("oblaVikList")
    val oblaVikList:ArrayList<EsimOblaVikListObject?>? ,

    @Expose
    @SerializedName("LinkedUI")
    var linkedUI: HashMap<String, GuidedPromoDetails?>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        // Example: the list [a, null] is written as 1, 2, then 1 followed by the six strings of a,
        // then 0. An empty list is written as 1, 0 and reads back as an empty list, not null.
        if(oblaVikList == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(oblaVikList.size)
            for (i in 0 until oblaVikList.size) {
                if(oblaVikList[i] == null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    // The strings of each element go in inline without a class name, so the reader
                    // calls EsimOblaVikListObject.createFromParcel directly instead of
                    // readParcelable.
                    oblaVikList[i]?.writeToParcel(out, flags)
                }
            }
        }

        if(linkedUI == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // linkedUI is a var, so Kotlin does not smart-cast it after the null check and each
            // use needs !!.
            out.writeInt(linkedUI!!.size)
            for ((key , value) in  linkedUI!!) {
                out.writeString(key)
                // Unlike list entries, map values go through writeParcelable, which records the
                // class and also handles null, so no separate presence int is written for each
                // entry.
                out.writeParcelable(value, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EsimOblaVik) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (oblaVikList != other.oblaVikList) return false
        if (linkedUI != other.linkedUI) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (oblaVikList?.hashCode() ?: 0)
        result = 31 * result + (linkedUI?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EsimOblaVik(" +
                "title=$title, " +
                "description=$description, " +
                "oblaVikList=$oblaVikList, " +
                "linkedUI=$linkedUI)"
    }

    companion object CREATOR : Parcelable.Creator<EsimOblaVik> {
        override fun createFromParcel(parcel: Parcel): EsimOblaVik {
            val title = parcel.readString()
            val description = parcel.readString()
            val oblaVikListSizeFlag = parcel.readInt()
            val oblaVikList:ArrayList<EsimOblaVikListObject?>? =
                if(oblaVikListSizeFlag == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<EsimOblaVikListObject?>(size)
                    for (i in 0 until size) {
                        val flag = parcel.readInt()
                        list.add(if(flag == 0) null
                                    else EsimOblaVikListObject.createFromParcel(parcel))
                    }
                    list
                }
            val linkedUIFlag = parcel.readInt()
            val linkedUI :HashMap<String, GuidedPromoDetails?>? =
                if(linkedUIFlag == 0) null else {
                    val size = parcel.readInt()
                    val linkedUI = HashMap<String, GuidedPromoDetails?>(size)
                    for (i in 0 until size) {
                        // The writer takes keys from the map's non-null String keys, so the !!
                        // holds for parcels produced by writeToParcel. The class loader lets
                        // readParcelable resolve the class of each value.
                        linkedUI[parcel.readString()!!] = parcel.readParcelable(EsimOblaVik::class.java.classLoader)
                    }
                    linkedUI
                }

            return EsimOblaVik(
                title,
                description,
                oblaVikList,
                linkedUI
            )
        }

        override fun newArray(size: Int): Array<EsimOblaVik?> {
            return arrayOfNulls(size)
        }
    }

}
