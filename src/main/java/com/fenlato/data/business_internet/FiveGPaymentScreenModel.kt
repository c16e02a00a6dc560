/*
 * Holds plan codes, a payment-page link and payment options for a payment screen.
 * buildScreenSwitcherEvent wraps FiveGPaymentScreenFragment.newInstance(this) in a
 * ScreenSwitcherEvent.
 */
package com.fenlato.data.business_internet

import app.device4.PlanOption
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGPaymentScreenFragment

class FiveGPaymentScreenModel(title: String?,
                              resourceId1: String?,
                              var jSessionIdMobileApp: String?,
                              val equipmentPaymentPageLink: String?,
                              val planType: String?,
                              val planBillingCode: String?,
                              val productCode: String?,
                              val paymentOptionsList: List<PlanOption>?,
                              val requestInfo: Map<String, Any>?): ScreenBaseModel(title, resourceId1) {
    var title: String? = title
    var resourceId1: String? = resourceId1

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(FiveGPaymentScreenFragment.newInstance(this), this, false)
    }
}
