/*
 * Holds the labels, links, error texts and nested models for the eSIM change-device landing
 * screen, and turns that data into the event that opens its fragment. Title and resourceId1 are
 * also handed to the ScreenBaseModel constructor. The model crosses screen boundaries as a Parcel.
 * writeToParcel and createFromParcel must therefore keep the same field order.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceLandingFragment

data class EsimChangeDeviceLandingModel(
    var title: String?,
    var resourceId1: String?,
    var deviceIdLbl: String?,
    var findDeviceIdLbl: String?,
    var learnMoreLbl: String?,
    var deviceValidationPageLink: String?,
    var deviceValidationErrorTxt: String?,
    var esimChangeDeviceLandingHelpScreenModel: EsimChangeDeviceLandingHelpScreenModel?,
    var deviceDetailModel: EsimChangeDeviceSimSelectionModel?,
    var alreadyCheckedDeviceId: String?,
    var deviceIDErrorString: String?,
    var esimSharedCartPopup: CustomDialogModel? = null,
    var mtn: String?,
    var accountNo: String?) : ScreenBaseModel(title, resourceId1) {


    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The same instance goes both to the fragment factory and into the event, so the fragment
        // sees this model's current var values.
        return ScreenSwitcherEvent(EsimChangeDeviceLandingFragment.newInstance(this), this, false)
    }

    /**
     * Order is positional. A new field must be written and read at the same slot on both sides, or
     * every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(deviceIdLbl)
        out.writeString(findDeviceIdLbl)
        out.writeString(learnMoreLbl)
        out.writeString(deviceValidationPageLink)
        out.writeString(deviceValidationErrorTxt)
        // A 0/1 marker precedes each nested model so the reader knows whether to parse it. For a
        // null help model, only the int 0 is written.
        if (esimChangeDeviceLandingHelpScreenModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            esimChangeDeviceLandingHelpScreenModel!!.writeToParcel(out, flags)
        }
        if (deviceDetailModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deviceDetailModel!!.writeToParcel(out, flags)
        }
        out.writeString(alreadyCheckedDeviceId)
        out.writeString(deviceIDErrorString)
        // writeParcelable stores the class name and handles null itself, so no separate marker is
        // written here.
        out.writeParcelable(esimSharedCartPopup, flags)
        out.writeString(mtn)
        out.writeString(accountNo)
    }

    companion object CREATOR : Parcelable.Creator<EsimChangeDeviceLandingModel> {
        override fun createFromParcel(parcel: Parcel): EsimChangeDeviceLandingModel {
            // Each readInt consumes the marker written for the matching nested model, before that
            // model's createFromParcel reads its own fields.
            return EsimChangeDeviceLandingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else EsimChangeDeviceLandingHelpScreenModel.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else EsimChangeDeviceSimSelectionModel.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(EsimChangeDeviceLandingModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EsimChangeDeviceLandingModel?> {
            return arrayOfNulls(size)
        }
    }
}
