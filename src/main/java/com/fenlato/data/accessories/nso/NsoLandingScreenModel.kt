/*
 * Holds the labels, links, error texts and nested models for the NSO landing screen, builds the
 * event that shows that screen, and moves the whole model through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel form one format: strings, presence flags and nested models are
 * written and read in the same field order. Adding, removing or reordering a field means changing
 * both methods in step, or every later value is read from the wrong slot.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.NsoLandingScreenFragment
import model.SkipIMEIObject

/**
 * title and resourceId1 are also passed to ScreenBaseModel, so the base type sees the same two
 * values this class writes first to the parcel.
 */
data class  NsoLandingScreenModel(
         var title: String?,
         var resourceId1: String?,
         var deviceIdLbl: String?,
         var findDeviceIdLbl: String?,
         var deviceValidationPageLink: String?,
        var deviceValidationErrorTxt: String?,
         var nsoHelpModel: NsoLandingHelpScreenModel?,
        var  deviceDetailModel: NsoSimSelectionScreenModel?,
        var alreadyCheckedDeviceId: String?,
        var deviceIDErrorString: String?,
        var skipIMEIObject: SkipIMEIObject?,
        var nsoSharedCartPopup: CustomDialogModel? = null,
        var salesRepPopup: CustomEditTextDialogModel? = null,
        var jSessionIdMobileApp: String?,
        var iKnowDeviceLabel: String?,
        var accountType: String?,
        var aboutYourDeviceLabel: String?,
        var skipImeiPageLink: String?
		
) : ScreenBaseModel(title, resourceId1) {

    /**
     * A new fragment instance is built from this model on each call.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        val fragment = NsoLandingScreenFragment.newInstance(this)
        return ScreenSwitcherEvent(fragment, this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)
        out.writeString(this.deviceIdLbl)
        out.writeString(this.findDeviceIdLbl)
        out.writeString(this.deviceValidationPageLink)
        out.writeString(this.deviceValidationErrorTxt)
        // A nullable nested model is written as an int flag, 0 for null and 1 for present,
        // followed by its own fields only when present. For example, a null nsoHelpModel writes
        // just 0, so the next int the reader sees is deviceDetailModel's flag.
        if (this.nsoHelpModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nsoHelpModel!!.writeToParcel(out, flags)
        }
        if (this.deviceDetailModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deviceDetailModel!!.writeToParcel(out, flags)
        }
        out.writeString(this.alreadyCheckedDeviceId)
        out.writeString(this.deviceIDErrorString)
        if (skipIMEIObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skipIMEIObject!!.writeToParcel(out, flags)
        }
        // writeParcelable handles null itself and records the concrete class, so the reader needs
        // a class loader rather than a flag.
        out.writeParcelable(nsoSharedCartPopup, flags)
        out.writeParcelable(salesRepPopup, flags)
        out.writeString(this.jSessionIdMobileApp)
        out.writeString(this.iKnowDeviceLabel)
        out.writeString(this.accountType)
        out.writeString(this.aboutYourDeviceLabel)
        out.writeString(this.skipImeiPageLink)
    }

    companion object CREATOR : Parcelable.Creator<NsoLandingScreenModel> {
        /**
         * Constructor arguments are positional and must follow the write order exactly, including
         * the two popups that have defaults.
         */
        override fun createFromParcel(parcel: Parcel): NsoLandingScreenModel {
            return NsoLandingScreenModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NsoLandingHelpScreenModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NsoSimSelectionScreenModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SkipIMEIObject.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<CustomDialogModel>(NsoLandingScreenModel::class.java.classLoader),
                    parcel.readParcelable<CustomEditTextDialogModel>(NsoLandingScreenModel::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Entries stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<NsoLandingScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
