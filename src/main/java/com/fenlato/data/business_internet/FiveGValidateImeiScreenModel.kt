/*
 * Holds title, account, IMEI, router, SIM and plan data for an IMEI-validation screen and opens
 * that screen by building a ScreenSwitcherEvent.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.SimSelection
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGValidateImeiScreenFragment

class FiveGValidateImeiScreenModel (
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val accountType: String?,
    val iMEILabel: String?,
    val iMEINumber: String?,
    val routerBrand: String?,
    var routerName:String?,
    var simIdDetails: SimSelection?,
    var planType:String?,
    var planBillingCode:String?): ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The model passes itself both to the fragment factory and as the event's own model
        // argument.
        return ScreenSwitcherEvent(FiveGValidateImeiScreenFragment.newInstance(this), this, false)
    }
}
