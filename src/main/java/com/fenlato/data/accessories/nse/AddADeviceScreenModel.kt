/*
 * Carries the data for the add-a-device screen and converts it to and from an Android Parcel. The
 * screen event is built from this model. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: title, resourceId1, the device type list, then jSessionIdMobileApp.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model6.TitledCategoryItem
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment

data class AddADeviceScreenModel(var title: String?, var resourceId1: String?,
                                 var deviceTypesList: ArrayList<TitledCategoryItem>? = null, var jSessionIdMobileApp: String?
):
    ScreenBaseModel(title, resourceId1) {

    /**
     * These three popup models are not written to the parcel, so a model rebuilt by
     * createFromParcel has all of them null.
     */
    var salesRepPopup: CustomEditTextDialogModel? = null
    var aalErrorPopup: CustomDialogModel? = null
    var savedCartPopup: CustomDialogModel? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The fragment receives this same model instance, and the same object is also passed as
        // the event's second argument.
        return ScreenSwitcherEvent(AddADeviceScreenFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // Presence flag, then the size and each item
        val list = deviceTypesList
        // A null list writes only 0. An empty list writes 1 then 0, so the reader gets back an
        // empty list, not null. A two-item list writes 1, 2, then both items.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(jSessionIdMobileApp)
    }

    companion object CREATOR : Parcelable.Creator<AddADeviceScreenModel> {
        override fun createFromParcel(parcel: Parcel): AddADeviceScreenModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            val deviceTypesList: ArrayList<TitledCategoryItem>?
            if (parcel.readInt() == 0) {
                deviceTypesList = null
            } else {
                // The count read here sets the new list's capacity and the number of loop passes,
                // and each item is read with TitledCategoryItem's creator in the order it was
                // written.
                val count = parcel.readInt()
                deviceTypesList = ArrayList(count)
                for (index in 0 until count) {
                    deviceTypesList.add(TitledCategoryItem.CREATOR.createFromParcel(parcel))
                }
            }
            val jSessionIdMobileApp = parcel.readString()
            return AddADeviceScreenModel(title, resourceId1, deviceTypesList, jSessionIdMobileApp)
        }

        override fun newArray(size: Int): Array<AddADeviceScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
