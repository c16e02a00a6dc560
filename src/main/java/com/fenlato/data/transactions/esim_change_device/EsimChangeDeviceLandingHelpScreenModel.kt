/*
 * Holds the landing help screen's title, tabs and the two nested help models, and builds a screen
 * switch that opens EsimDeviceIdSimIdHelpFragment with itself. It is parcelled as title, resource
 * string, counted tabs, device ID model, then SIM ID model, and CREATOR reads them back in that
 * same order.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcel
import android.os.Parcelable

import app.feature.DeepDiveTab
import app.event.ScreenSwitcherEvent
import kotlinx.parcelize.parcelableCreator

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIdSimIdHelpFragment

data class EsimChangeDeviceLandingHelpScreenModel(
    var title:String?, var resourceId1:String?,
    var tabList:ArrayList<DeepDiveTab>,var deviceIdHelpModel:EsimChangeDeviceIdHelpScreenModel,var simIdHelpModel:EsimChangeDeviceSimIdHelpScreenModel):
    ScreenBaseModel(title,resourceId1){
    /**
     * Builds the event with a new fragment made from this model and with the model itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(EsimDeviceIdSimIdHelpFragment.newInstance(this),
            this,false)
    }
    companion object CREATOR : Parcelable.Creator<EsimChangeDeviceLandingHelpScreenModel> {
        override fun createFromParcel(parcel: Parcel): EsimChangeDeviceLandingHelpScreenModel {
            return EsimChangeDeviceLandingHelpScreenModel(
                parcel.readString(),
                parcel.readString(),
                ArrayList<DeepDiveTab>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable(EsimChangeDeviceLandingHelpScreenModel::class.java.classLoader))
                    }
                },
                EsimChangeDeviceIdHelpScreenModel.createFromParcel(parcel),
                parcelableCreator<EsimChangeDeviceSimIdHelpScreenModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EsimChangeDeviceLandingHelpScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // The tab count tells createFromParcel when to stop reading tabs; writeParcelable also
        // records each tab's class name for readParcelable.
        parcel.writeInt(tabList.size)
        for (item in tabList){
            parcel.writeParcelable(item,flags)
        }
        // Nested models are written inline without a class name, so they must stay in this
        // position.
        deviceIdHelpModel.writeToParcel(parcel,flags)
        simIdHelpModel.writeToParcel(parcel,flags)
    }
}
