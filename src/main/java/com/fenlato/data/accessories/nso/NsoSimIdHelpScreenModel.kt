/*
 * Holds the SIM ID help screen's label, type strings and HelpDescText entries, and carries them
 * across Android Parcels. writeToParcel writes the label, the string list, a count and then each
 * entry. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import model.HelpDescText

data class NsoSimIdHelpScreenModel(
    var simIdTypeLbl : String?,
    val simTypeList : List<String>,
    var simPlatformList : List<HelpDescText>
) : ScreenBaseModel(), Parcelable {
    /**
     * The reads must follow writeToParcel's write order exactly, or one field's bytes would be
     * read as another's.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!,
        mutableListOf<HelpDescText>().apply {
            // Get the size of the array
            val size = parcel.readInt()
            repeat(size) {
                // Create each `Parcelable` object and add it to the list
                add(HelpDescText.CREATOR.createFromParcel(parcel))
            }
        }

    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(simIdTypeLbl)
        dest.writeStringList(simTypeList)
        // The count tells the reader how many entries to rebuild; an empty list writes 0 and reads
        // back as an empty list.
        dest.writeInt(simPlatformList.size)
        simPlatformList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<NsoSimIdHelpScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsoSimIdHelpScreenModel {
            return NsoSimIdHelpScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<NsoSimIdHelpScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
