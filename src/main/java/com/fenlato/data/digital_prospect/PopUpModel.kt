/*
 * Holds a pop-up's header, sub-header and two optional button actions, and moves them through an
 * Android Parcel. writeToParcel writes the fields, the private parcel constructor reads them back,
 * and the CREATOR companion calls that constructor.
 */
package com.fenlato.data.digital_prospect

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.Action

class PopUpModel(var headerPopUp : String? = null,
                 var subHeaderPopUp : String? = null,
                 var secondaryButtonPopUp : Action? = null,
                 var primaryButtonPopUp : Action? = null
) : Parcelable{


    // Restores an instance from a parcel
    private constructor(parcel: Parcel) : this(
        headerPopUp = parcel.readString(),
        subHeaderPopUp = parcel.readString(),
        secondaryButtonPopUp = parcel.readParcelable(PopUpModel::class.java.classLoader),
        primaryButtonPopUp = parcel.readParcelable(PopUpModel::class.java.classLoader),
    ) {}


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the parcel constructor, otherwise values
     * land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(headerPopUp)
        out.writeString(subHeaderPopUp)
        out.writeParcelable(secondaryButtonPopUp,flag)
        out.writeParcelable(primaryButtonPopUp,flag)
    }

    /**
     * Because the companion is named CREATOR, it becomes the static field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PopUpModel> {
        override fun createFromParcel(parcel: Parcel): PopUpModel {
            return PopUpModel(parcel)
        }

        override fun newArray(size: Int): Array<PopUpModel?> {
            return arrayOfNulls(size)
        }
    }
}
