/*
 * Carries the ownership options, installation options and plan codes for an ownership-details
 * screen and builds the event that shows it. title and resourceId1 go to ScreenBaseModel, and are
 * also copied, with jSessionIdMobileApp, into mutable properties here.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.InstallationOptions
import app.fiveg.model.OwnershipOptions
import com.fenlato.data.common.Banner
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGInternetOwnershipDetailsFragment

class FiveGInternetOwnershipDetailsModel(
    title: String?,
    resourceId1: String?,
    jSessionIdMobileApp:String?,
    var clarifyLbl: String?,
    var accountType:String?,
    var chooseOwnershipOptions: OwnershipOptions?,
    var chooseInstallationOptions: InstallationOptions?,
    var planType: String?,
    var planBillingCode: String?,
    var productCode: String?
) : ScreenBaseModel(title, resourceId1) {
    var title: String? = title
    var resourceId1: String? = resourceId1
    /**
     * No constructor argument sets errorBanner, so it stays null until assigned after
     * construction.
     */
    var errorBanner: Banner?=null
    var jSessionIdMobileApp: String?=jSessionIdMobileApp

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The model passes itself to the fragment factory and to the event, with false as the
        // final argument.
        return ScreenSwitcherEvent(FiveGInternetOwnershipDetailsFragment.newInstance(this), this, false)
    }
}
