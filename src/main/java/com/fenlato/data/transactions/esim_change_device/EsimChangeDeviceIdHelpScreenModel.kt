/*
 * Carries the text and lists for the device ID help screen and moves them through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order: placeholder,
 * type list, counted help entries, label, then the nested other-ways model.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

import app.esim.EsimHelpDescTextObj

data class EsimChangeDeviceIdHelpScreenModel(
    var deviceTypePlaceHolder:String?,
    var deviceTypeList:List<String>,
    var deviceHelpDescList:List<EsimHelpDescTextObj>,
    var findOtherWayToDeviceIdLbl:String?,
    var otherWaysDeviceIdHelpModel:EsimOtherWaysDeviceIdHelpModel?
):ScreenBaseModel() {
    companion object CREATOR : Parcelable.Creator<EsimChangeDeviceIdHelpScreenModel> {
        override fun createFromParcel(parcel: Parcel): EsimChangeDeviceIdHelpScreenModel {
            return EsimChangeDeviceIdHelpScreenModel(
                parcel.readString(),
                parcel.createStringArrayList()!!,
                ArrayList<EsimHelpDescTextObj>().apply {
                    // The count written first by writeToParcel tells how many help entries follow;
                    // for example 2 means two EsimHelpDescTextObj blocks are read in a row before
                    // the label string.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(EsimHelpDescTextObj.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readParcelable(EsimChangeDeviceIdHelpScreenModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EsimChangeDeviceIdHelpScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceTypePlaceHolder)
        parcel.writeStringList(deviceTypeList)
        // Writing the size first lets createFromParcel know where the entries end and the next
        // string begins.
        parcel.writeInt(deviceHelpDescList.size)
        for (item in deviceHelpDescList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(findOtherWayToDeviceIdLbl)
        parcel.writeParcelable(otherWaysDeviceIdHelpModel, flags)
    }
}
