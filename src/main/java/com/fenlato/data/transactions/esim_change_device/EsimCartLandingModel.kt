/*
 * Carries an eSIM change-device cart's title, device and trade-in lists, default sales rep,
 * change-rep action, title banner and 3-D Secure values. It builds the event that opens
 * EsimChangeDeviceCartLandingFragment with this model. The title and resourceId1 are also passed
 * on to the ScreenBaseModel constructor.
 */
package com.fenlato.data.transactions.esim_change_device

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceCartLandingFragment

import app.event.ScreenSwitcherEvent

import app.esim.DeviceDetails
import app.model.meta.SalesRep
import app.action2.TitleBanner
import app.action2.TradeInInfo

/**
 * As a data class, its equals, hashCode, toString and copy use only the constructor properties
 * listed here, not any state held by the base model.
 */
data class EsimCartLandingModel(
    var title: String?,
    var resourceId1: String?,
    var productInfo: List<DeviceDetails>?,
    var editOrderDetails: List<TradeInInfo>?,
    var defaultSalesRepDetails: SalesRep?,
    var changeRepLink: Action?,
    var titleInfo: TitleBanner?,
    var threeDSecureJwtToken: String?,
    var threeDSecureEnabled: Boolean?,
    var threeDSecureReferenceId: String?,
    var cardinalScreenLoadFlag: Boolean = false,
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(EsimChangeDeviceCartLandingFragment.newInstance(this), this, false)
    }

}
