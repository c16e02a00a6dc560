/*
 * Holds the delivery method screen's labels, address lines and list of delivery methods, and
 * builds the ScreenSwitcherEvent that opens DPDeliveryMethodScreenFragment from this model; only
 * title and resourceId1 are passed on to ScreenBaseModel.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import app.order2.DeliveryMethod
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment

/**
 * Silences the ParcelCreator lint check, since this class declares no CREATOR field of its own.
 */
@SuppressLint("ParcelCreator")
class DPDeliveryMethodScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var shippingInfoLbl: String?,
    var shippingAddessLbl: String?,
    var addressLine1: String?,
    var addressLine2: String?,
    var timeLineDetails: String?,
    var shippingDisclaimer: String?,
    var deliveryMethodList: List<DeliveryMethod>?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Each call runs newInstance again, and the event carries both that fragment and this model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            DPDeliveryMethodScreenFragment.newInstance(this),
            this,
            false
        )
    }

}
