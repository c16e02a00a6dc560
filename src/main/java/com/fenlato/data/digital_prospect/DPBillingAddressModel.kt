/*
 * Holds the labels, state choices and current address values for the billing address screen, plus
 * the session ID and pre-login flag.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPBillingAddressFragment

/**
 * data model class to open [DPBillingAddressFragment]
 * and pass required data of DP billing address information
 * screen
 */
@SuppressLint("ParcelCreator")
class DPBillingAddressModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var addressLine1Lbl: String?,
    var addressLine2Lbl: String?,
    var cityLbl: String?,
    var stateLbl: String?,
    var zipCodeLbl: String?,
    var stateList: List<String?>?,
    var zipCode: String?,
    var city: String?,
    var addressLine1: String?,
    var addressLine2: String?,
    var state: String?,
) : ScreenBaseModel(title, resourceId1) {
    /**
     * Passes this whole model to DPBillingAddressFragment.newInstance and wraps the new fragment
     * and the model in a ScreenSwitcherEvent; the third argument is false, as in the other screen
     * models.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPBillingAddressFragment.newInstance(this), this, false)
    }
}
