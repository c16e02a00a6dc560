/*
 * Bundles the text and nested data for a device-ID help screen and flattens it to an Android
 * Parcel and back, so it can pass between components. writeToParcel and the Parcel constructor
 * must use the same field order: placeholder string, string list, count-prefixed HelpDescText
 * records, label string, then a 0/1 flag before the optional nested model. Any field added to one
 * side has to be added to the other at the same position. The platform rebuilds instances through
 * the CREATOR companion.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fenlato.data.common.ScreenBaseModel
import model.HelpDescText

@Keep
data class NsoDeviceIdHelpScreenModel(
    var deviceTypePlaceHolder: String? = null,
    var deviceTypeList: MutableList<String> = mutableListOf(),
    var deviceHelpDescList: MutableList<HelpDescText> = mutableListOf(),
    var findOtherWayToDeviceIdLbl: String? = null,
    var otherWaysDeviceIdHelpModel: OtherWaysDeviceIdHelpModel? = null
) : ScreenBaseModel(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The HelpDescText list is sized
     * by the int before it, so a 2 is followed by two nested records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()!!,
        MutableList(parcel.readInt()) { HelpDescText.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else OtherWaysDeviceIdHelpModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceTypePlaceHolder)
        parcel.writeStringList(deviceTypeList?.toList())
        // The count goes first so the reader knows how many nested records to create. An empty
        // list writes 0 and no records.
        parcel.writeInt(deviceHelpDescList?.size ?: 0)
        deviceHelpDescList?.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(findOtherWayToDeviceIdLbl)
        // The reader checks this 0/1 flag before reading any nested bytes. A 0 makes the
        // constructor yield null for the nested model.
        if (otherWaysDeviceIdHelpModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherWaysDeviceIdHelpModel?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NsoDeviceIdHelpScreenModel(deviceTypePlaceHolder=$deviceTypePlaceHolder, deviceTypeList=$deviceTypeList, deviceHelpDescList=$deviceHelpDescList, findOtherWayToDeviceIdLbl=$findOtherWayToDeviceIdLbl, otherWaysDeviceIdHelpModel=$otherWaysDeviceIdHelpModel)"
    }

    companion object CREATOR : Parcelable.Creator<NsoDeviceIdHelpScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsoDeviceIdHelpScreenModel {
            return NsoDeviceIdHelpScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<NsoDeviceIdHelpScreenModel?> {
            return arrayOfNulls(size)
        }
    }

}
