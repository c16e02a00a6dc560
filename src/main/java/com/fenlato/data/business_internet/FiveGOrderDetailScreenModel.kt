/*
 * Holds two LinkedTitleItem lists and a request-info map for an order-detail screen.
 * buildScreenSwitcherEvent passes this model to FiveGOrderDetailScreenFragment.newInstance.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.LinkedTitleItem
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGOrderDetailScreenFragment

class FiveGOrderDetailScreenModel(
    title: String?,
    resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val orderDetailsList: List<LinkedTitleItem>?,
    val sectionDetails: List<LinkedTitleItem>?,
    var packageDetailsRequestInfo: Map<String,Any>?
) : ScreenBaseModel(title, resourceId1) {
    var title: String? = title
    var resourceId1: String? = resourceId1

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(FiveGOrderDetailScreenFragment.newInstance(this), this, false)
    }
}
