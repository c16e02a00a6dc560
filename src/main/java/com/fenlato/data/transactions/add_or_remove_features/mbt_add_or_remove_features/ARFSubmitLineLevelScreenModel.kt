/*
 * Holds the data for the line-level feature-change submit screen, builds the screen-switch event
 * that opens its fragment, and converts itself to and from a Parcel. writeToParcel and
 * createFromParcel must use the same field order: eleven strings, then the feedback action.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenFragment

data class ARFSubmitLineLevelScreenModel(
    var title: String?,
    var resourceId1: String?,
    var confirmationNumber: String?,
    var effectiveDate: String?,
    var headerTitle: String?,
    var confirmEmail: String?,
    var confirmEmailLbl: String?,
    var confmLbl: String?,
    var mtn: String?,
    var accountNo: String?,
    var statusMsg: String?,

    var feedBackButton: Action? = null,
) : ScreenBaseModel(title, resourceId1) {
    /**
     * Passes this model both to the fragment factory and to the event itself, so the fragment and
     * the event share one instance.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ARFSubmitLineLevelScreenFragment.newInstance(
                this
            ), this, false
        )
    }

    /**
     * This order is the parcel layout, and createFromParcel reads it by position, so any field
     * that is added or moved must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(confirmationNumber)
        parcel.writeString(effectiveDate)
        parcel.writeString(headerTitle)
        parcel.writeString(confirmEmail)
        parcel.writeString(confirmEmailLbl)
        parcel.writeString(confmLbl)
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
        parcel.writeString(statusMsg)
        // If feedBackButton is null, writeParcelable writes a null marker and readParcelable
        // returns null on the other side.
        parcel.writeParcelable(feedBackButton, flags)
    }

    companion object CREATOR : Parcelable.Creator<ARFSubmitLineLevelScreenModel> {
        /**
         * The reads fill the constructor's arguments in write order, so a mismatch would shift
         * every later field into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): ARFSubmitLineLevelScreenModel {
            return ARFSubmitLineLevelScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ARFSubmitLineLevelScreenModel::class.java.classLoader),

                )
        }

        /**
         * This is the array factory that Parcelable.Creator requires, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ARFSubmitLineLevelScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
