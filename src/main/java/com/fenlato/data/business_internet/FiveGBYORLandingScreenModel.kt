/*
 * Holds the labels, session id and plan and product codes for the 5G BYOR landing screen, and
 * turns them into a navigation event. buildScreenSwitcherEvent passes this model to
 * FiveGBYORLandingScreenFragment.newInstance and wraps the fragment and the model in a
 * ScreenSwitcherEvent.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGBYORLandingScreenFragment

class FiveGBYORLandingScreenModel(
        var title: String?,
        var resourceId1: String?,
        var jSessionIdMobileApp: String?,
        val findDeviceLbl: String?,
        val findDeviceIdDesc: String?,
        val iMEILabel: String?,
        val iMEILabelHint: String?,
        var planType: String?,
        var planBillingCode: String?,
        var productCode: String?
) : ScreenBaseModel(title, resourceId1)
 {
     override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
         return ScreenSwitcherEvent(FiveGBYORLandingScreenFragment.newInstance(this), this, false)
     }

 }
