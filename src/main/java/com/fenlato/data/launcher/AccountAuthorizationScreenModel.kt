/*
 * Carries the texts of an account authorization screen and an optional approval dialog model,
 * builds the event that shows the matching fragment, and round-trips every constructor field
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, because a
 * Parcel is read back strictly in sequence and stores no field names.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.AccountAuthorizationScreenFragment
import app.event.ScreenSwitcherEvent

data class AccountAuthorizationScreenModel(
    val title: String?,
    val resourceId1: String?,
    var approvePopupModel: CustomDialogModel ?= null,
    var authTimeStampLbl : String?,
    var authDate: String?,
    var authTime: String?,
    var authorizationMsg: String?,
    var allowMsg: String? ) :
    ScreenBaseModel(
        title,
        resourceId1
    )
{
    /**
     * Passes this same model both to the fragment and to the event.
     */
    override fun buildScreenSwitcherEvent (): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            AccountAuthorizationScreenFragment.newInstance(this), this,
            false
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        // A null approvePopupModel is written as a null marker and comes back as null.
        out.writeParcelable(approvePopupModel, flags)
        out.writeString(authTimeStampLbl)
        out.writeString(authDate)
        out.writeString(authTime)
        out.writeString(authorizationMsg)
        out.writeString(allowMsg)
    }

    companion object CREATOR : Parcelable.Creator<AccountAuthorizationScreenModel> {
        override fun createFromParcel(parcel: Parcel): AccountAuthorizationScreenModel {
            return AccountAuthorizationScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AccountAuthorizationScreenModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountAuthorizationScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
