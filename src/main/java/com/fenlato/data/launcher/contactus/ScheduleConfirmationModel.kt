/*
 * Holds the data for the callback confirmation screen, including the cancel dialog, an
 * add-to-contacts action and the start and end date-times, and builds the event that opens
 * ScheduleConfirmationFragment. It also round-trips through an Android Parcel: writeToParcel
 * flattens the twelve constructor values and the CREATOR companion rebuilds the model from them.
 */
package com.fenlato.data.launcher.contactus

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.ui.launcher.contactus.ScheduleConfirmationFragment

data class ScheduleConfirmationModel (
    var title: String?,
    var resourceId1: String?,
    var saveNumberTxt: String?,
    var authenticationTxt: String?,
    var addToContactsKey: String?,
    var callBackCancelPopup: CustomDialogModel,
    var addToContactsButton: PromoAction?,
    var mtn: String?,
    var endDateTime: String?,
    var startDateTime: String?,
    var reasonPageLink: String?,
    var phoneNumber:String?
): ScreenBaseModel(title, resourceId1){
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ScheduleConfirmationFragment.newInstance(this),
            this,
            false
        )
    }

    /**
     * The write order is the wire format. Each write pairs with the read at the same position in
     * createFromParcel, so adding or moving a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(saveNumberTxt)
        parcel.writeString(authenticationTxt)
        parcel.writeString(addToContactsKey)
        // The dialog is nested as a Parcelable, and the read side uses this class's loader to
        // resolve CustomDialogModel.
        parcel.writeParcelable(callBackCancelPopup, flags)
        // PromoAction travels as a Serializable, so it must implement java.io.Serializable, and a
        // null value is read back as null.
        parcel.writeSerializable(addToContactsButton)
        parcel.writeString(mtn)
        parcel.writeString(endDateTime)
        parcel.writeString(startDateTime)
        parcel.writeString(reasonPageLink)
        parcel.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleConfirmationModel> {
        override fun createFromParcel(parcel: Parcel): ScheduleConfirmationModel {
            return ScheduleConfirmationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CustomDialogModel>(ScheduleConfirmationModel::class.java.classLoader) as CustomDialogModel,
                parcel.readSerializable() as PromoAction?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<ScheduleConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }
}
