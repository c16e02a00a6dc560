/*
 * Holds a help screen's title, resource id, tab list and two nested help models, and carries them
 * through an Android Parcel. writeToParcel writes two strings, the tab count, each tab, then both
 * nested models, and CREATOR.createFromParcel reads them back in that same order, so the two
 * methods must change together. buildScreenSwitcherEvent wraps a fragment made from this model in
 * a ScreenSwitcherEvent.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable

import app.feature.DeepDiveTab

import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIdSimIdHelpFragment

data class NsoLandingHelpScreenModel(
    var title: String?,
    var resourceId1: String?,
    var tabList: ArrayList<DeepDiveTab>,
    var deviceIdHelpModel: NsoDeviceIdHelpScreenModel,
    var simIdHelpModel: NsoSimIdHelpScreenModel
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(
        NsoDeviceIdSimIdHelpFragment.newInstance(
            this
        ), this, false
    )

    companion object CREATOR : Parcelable.Creator<NsoLandingHelpScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsoLandingHelpScreenModel {
            val title = parcel.readString()
            val resourceId = parcel.readString()

            // The count written by writeToParcel tells the loop how many tabs follow; zero yields
            // an empty list.
            val tabSize = parcel.readInt()
            val tabList = ArrayList<DeepDiveTab?>(tabSize)

            for (i in 0 until tabSize)
                // readParcelable may return null, so the list is nullable here and is cast back
                // unchecked below.
                tabList.add(parcel.readParcelable(NsoLandingHelpScreenModel::class.java.classLoader))

            // The nested models are read straight from the same parcel with no length prefix, so
            // they must come right after the tabs, as writeToParcel writes them.
            val deviceIdHelpScreenModel = NsoDeviceIdHelpScreenModel.CREATOR.createFromParcel(parcel)
            val simIdHelpScreenModel = NsoSimIdHelpScreenModel.CREATOR.createFromParcel(parcel)

            @Suppress("UNCHECKED_CAST")
            return NsoLandingHelpScreenModel(
                title,
                resourceId,
                tabList as ArrayList<DeepDiveTab>,
                deviceIdHelpScreenModel,
                simIdHelpScreenModel
            )
        }

        override fun newArray(size: Int): Array<NsoLandingHelpScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeInt(tabList.size)

        for (tab in tabList)
            parcel.writeParcelable(tab, flags)

        deviceIdHelpModel.writeToParcel(parcel, flags)
        simIdHelpModel.writeToParcel(parcel, flags)
    }
}
