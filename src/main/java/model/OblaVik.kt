/*
 * Models a titled block with a list of OblaVikListObject items and a map of GuidedPromoDetails,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, with an int flag before each nullable collection.
 * OblaVikCreator reads them back in that same order, so the two must change together. The
 * companion CREATOR, marked @JvmField, is the static field the Android framework looks up to
 * rebuild the object.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.GuidedPromoDetails

data class OblaVik(
    @SerializedName(value= "title") val title: String?,
    @SerializedName(value= "description") val description: String?,
    @SerializedName(value= "oblaVikList") val oblaVikList: ArrayList<OblaVikListObject?>?,
    @Expose @SerializedName(value= "LinkedUI") var linkedUI: HashMap<String, GuidedPromoDetails>?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeString(title)
            writeString(description)
            // Flag 0 marks a null list and 1 a present one, so an empty list (flag 1, size 0)
            // comes back empty rather than null.
            if(oblaVikList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(oblaVikList.size)
                for(i in oblaVikList.indices){
                    if(oblaVikList[i] == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        // The item is written inline with no class name, so reading it back uses
                        // OblaVikListObject.CREATOR directly and not readParcelable.
                        oblaVikList[i]!!.writeToParcel(out,flags)
                    }
                }
            }
            if(linkedUI == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(linkedUI!!.size)
                for ((key, value) in linkedUI!!) {
                    writeString(key)
                    // Each entry is written as key then value, and writeParcelable also records
                    // the value's class name, so the reader must supply a class loader.
                    writeParcelable(value, flags)
                }
            }
        }
    }

    class OblaVikCreator : Parcelable.Creator<OblaVik>{
        override fun createFromParcel(parcel: Parcel): OblaVik {
            return OblaVik(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    // Example: a list [a, null] is written as 1, 2, 1, a's fields, 0, and this
                    // loop reads it back in the same order.
                    ArrayList<OblaVikListObject?>(size).apply {
                        for(i in 0 until size) {
                            add(if(parcel.readInt() == 0) null
                                else OblaVikListObject.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if(parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    HashMap<String, GuidedPromoDetails>(size).apply {
                        for (i in 0 until size) {
                            put(parcel.readString(), parcel.readParcelable<GuidedPromoDetails>(OblaVik::class.java.classLoader))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OblaVik?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OblaVik> =
            OblaVikCreator()
    }
}
