/*
 * Screen model whose parcel form is a single marker int, so an instance recreated from a parcel is
 * a fresh object carrying none of the original's data.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import model.MakeModelListItem

class SkipIMEISearchDevicesScreenModel() : ScreenBaseModel(){
    /**
     * Declared lateinit, so it must be assigned before any read; an instance built by
     * createFromParcel leaves it unassigned.
     */
    lateinit var makeModelList: ArrayList<MakeModelListItem?>

    // Only a marker int is written; the list itself is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SkipIMEISearchDevicesScreenModel> {
        override fun createFromParcel(parcel: Parcel): SkipIMEISearchDevicesScreenModel {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            val model =  SkipIMEISearchDevicesScreenModel()
            return model
        }

        override fun newArray(size: Int): Array<SkipIMEISearchDevicesScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
