/*
 * Holds the content for a confirmation screen: support contacts and hours, cart number, date and
 * totals, the device list, two actions and disclaimer text. Only title and resourceId1 reach
 * ScreenBaseModel, and every property is nullable and mutable. The screen is opened through
 * buildScreenSwitcherEvent, which builds its fragment from this model.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment

import app.event.ScreenSwitcherEvent

import app.order2.DeviceItem

/**
 * Silences the lint check that reports a Parcelable class lacking a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class DPConfirmationScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var phoneNumber: String?,
    var phoneSupportLbl: String?,
    var phoneSupportHours: String?,
    var chatSupportLbl: String?,
    var chatSupportHours: String?,
    var smallBusinessSupportLbl: String?,
    var smallBusinessSupportSteps: String?,
    var cartNumberLbl: String?,
    var cartNumber: String?,
    var cartDateLbl: String?,
    var cartDate: String?,
    var cartSummaryLbl: String?,
    var billedMonthlyLbl: String?,
    var billedMonthlyValue: String?,
    var dueTodayLbl: String?,
    var dueTodayValue: String?,
    var deviceList: List<DeviceItem>?,
    var chatNowButtonAction: Action?,
    var lpTagCloseButton: Action?,
    var infoLbl: String?,
    var returnLbl: String?,
    var returnTxt: String?,
    var knowMoreModel: KnowMoreModel?,
    var pricingDisclaimerTxt: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Builds a new fragment from this model through newInstance. The same model is handed to the
     * event alongside that fragment, and the third argument is always false.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPConfirmationScreenFragment.newInstance(this), this, false)
    }

}
