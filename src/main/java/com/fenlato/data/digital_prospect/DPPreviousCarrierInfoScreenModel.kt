/*
 * Carries the text labels, the selectable state list and the session, device, package and SKU
 * identifiers for a form screen that asks for phone number, account number and PIN, authorized
 * signer and billing address. It also turns itself into a screen switch event that opens the
 * matching fragment.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPPreviousCarrierInfoScreenFragment

import app.event.ScreenSwitcherEvent

/**
 * Silences lint's missing-CREATOR check, since this class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
class DPPreviousCarrierInfoScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var deviceName: String?,
    var phoneNumberLbl: String?,
    var authSignerLbl: String?,
    var accountNumberLbl: String?,
    var accountPinLbl: String?,
    var transferCheckLbl: String?,
    var billingAddressLine1Lbl: String?,
    var billingAddressLine2Lbl: String?,
    var cityLbl: String?,
    var stateLbl: String?,
    var stateList : MutableList<String>?,
    var zipCodeLbl: String?,
    var addressTransferCheckLbl: String?,
    var authorizationLbl: String?,
    var packageId: String?,
    var deviceId: String?,
    var portInEligibilityPageLink: String?,
    var skuId: String?,

) : ScreenBaseModel(title,resourceId1) {

    /**
     * The same model instance is handed to the fragment factory and also carried by the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPPreviousCarrierInfoScreenFragment.newInstance(this), this, false)
    }
}
