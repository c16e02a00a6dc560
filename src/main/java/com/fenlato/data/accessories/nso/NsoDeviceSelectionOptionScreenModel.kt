/*
 * Holds a screen's title, resource id, labels, a session value, an account type, an optional
 * nested help model and an optional options list. It passes title and resourceId1 on to the
 * ScreenBaseModel constructor. buildScreenSwitcherEvent turns the model into a navigation event
 * whose fragment is created from this instance. Parceling keeps a fixed field order, with a 0/1
 * presence flag before each nullable nested value and, for the options, a size after the flag.
 * Because of that fixed order, the Parcel constructor and writeToParcel must always change
 * together.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.NsoDeviceSelectionOptionScreenFragment
import model.OptionsList

@Keep
data class NsoDeviceSelectionOptionScreenModel(
    var title: String? = null,
    var resourceId1: String? = null,
    var findDeviceLbl: String? = null,
    var nsoHelpModel: NsoLandingHelpScreenModel? = null,
    var jSessionIdMobileApp: String? = null,
    var accountType: String? = null,
    var optionsList: MutableList<OptionsList>? = null
) : ScreenBaseModel(title,resourceId1), Parcelable {
    /**
     * The order matches writeToParcel. For optionsList the flag is read first, and a size is read
     * only when the flag is 1: for example 1, 3, then three OptionsList records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else NsoLandingHelpScreenModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { OptionsList.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(findDeviceLbl)
        if (nsoHelpModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nsoHelpModel?.writeToParcel(parcel,flags)
        }
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(accountType)
        // A null list writes a single 0. An empty list writes 1 then 0, so the reader restores an
        // empty list rather than null.
        if(optionsList == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(optionsList?.size!!)
            optionsList?.forEach {
                    it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NsoDeviceSelectionOptionScreenModel(title=$title, resourceId1=$resourceId1, findDeviceLbl=$findDeviceLbl, nsoHelpModel=$nsoHelpModel, jSessionIdMobileApp=$jSessionIdMobileApp, accountType=$accountType, optionsList=$optionsList)"
    }

    /**
     * Builds the event from a fragment created with this model, and passes the model itself along
     * with it.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NsoDeviceSelectionOptionScreenFragment.newInstance(this), this, false)
    }

    /**
     * Parcelable requires a companion named CREATOR so the platform can rebuild instances.
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<NsoDeviceSelectionOptionScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsoDeviceSelectionOptionScreenModel {
            return NsoDeviceSelectionOptionScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<NsoDeviceSelectionOptionScreenModel?> {
            return arrayOfNulls(size)
        }
    }


}
