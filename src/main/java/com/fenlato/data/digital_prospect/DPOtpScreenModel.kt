/*
 * Holds the phone number entry screen's label, number, pop-up model and validation error text, and
 * builds the event that opens DPOtpScreenFragment from this model.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment

@SuppressLint("ParcelCreator")
class DPOtpScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var enterMobileNoLbl: String?,
    var phoneNumber: String?,
    var popUpModel: PopUpModel?,
    var phoneNumberValidationError: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Each call makes a new fragment from this model and pairs it with the model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            DPOtpScreenFragment.newInstance(this),
            this,
            false
        )
    }

}
