/*
 * Carries the labels, order and product lists, pop-up models and 3DS token, flag and reference id
 * for an order summary screen. It opens that screen with a fragment built from this same instance.
 */
package com.fenlato.data.transactions.reaplce_sim

import app.event.ScreenSwitcherEvent
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.replace_sim.GalnoVelOrderSummaryFragment
import app.action2.TradeInInfo

class GalnoVelOrderSummaryModel(
    var title: String?,
    var resourceId1: String?,
    var editOrderDetails: List<TradeInInfo>?,
    var productInfo: List<TradeInInfo>?,
    var startOverLbl: String?,
    var emptyCartModel: ShopPopUpScreenModel?,
    var emptyCartSalesChatPopup: ShopPopUpScreenModel?,
    var backChevronSalesChatPopup: ShopPopUpScreenModel?,
    var threeDSecureJwtToken: String?,
    var threeDSecureEnabled: Boolean?,
    var threeDSecureReferenceId: String?,
    var cardinalScreenLoadFlag: Boolean = false,
) : ScreenBaseModel(title,resourceId1){
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(GalnoVelOrderSummaryFragment.newInstance(this), this, false)
    }
}
