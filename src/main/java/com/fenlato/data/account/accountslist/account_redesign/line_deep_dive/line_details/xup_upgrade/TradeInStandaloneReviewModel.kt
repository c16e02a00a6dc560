/*
 * Holds the data for the trade-in standalone review screen, all supplied through the constructor.
 * buildScreenSwitcherEvent passes this model into the fragment's newInstance.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade

import app.event.ScreenSwitcherEvent
import app.injection3.TradeInStandaloneReviewFragment
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

class TradeInStandaloneReviewModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var tradeInInfoTitle: String?,
    var learnMoreLbl: String?,
    var standAloneData : ArrayList<Any>,
    var changeButtonAction : Action?,
    var knowMoreModel: KnowMoreModel? = null,
    var addressId: String? = null,
    var jSessionIdMobileApp: String?
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(TradeInStandaloneReviewFragment.newInstance(this), this, false)
    }

}
