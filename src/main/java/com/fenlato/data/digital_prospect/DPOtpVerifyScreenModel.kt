/*
 * Holds the passcode verification screen's texts, a resend action and a rationale pop-up flag, and
 * builds the event that opens DPOtpVerifyScreenFragment from this model.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment

/**
 * Unlike the other fields, resendVerifyAction and isRationalPopupShown cannot be null, and
 * confirmOtpMsg is a val that cannot be reassigned.
 */
@SuppressLint("ParcelCreator")
class DPOtpVerifyScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var subTitleValue: String?,
    var displayMsg: String?,
    val confirmOtpMsg: String?,
    var enterPasscodeLbl: String?,
    var resendVerifyAction: Action,
    var isRationalPopupShown : Boolean
) : ScreenBaseModel(title, resourceId1) {

    /**
     * The event carries both the new fragment and this model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            DPOtpVerifyScreenFragment.newInstance(this),
            this,
            false
        )
    }

}
