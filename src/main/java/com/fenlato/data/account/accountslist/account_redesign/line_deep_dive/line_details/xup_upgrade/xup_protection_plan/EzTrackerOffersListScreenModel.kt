/*
 * Holds the offers list screen's data, passes title and resourceId1 to ScreenBaseModel, and turns
 * itself into a navigation event for EzTrackerOffersListScreenFragment.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import app.event.ScreenSwitcherEvent
import app.protection.ReservationOffer

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenFragment

class EzTrackerOffersListScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var ezTrackerOffersList: List<ReservationOffer>?,
    var offersListFullData: ArrayList<Any>?,
    val availableQuantityLbl: String?,
) : ScreenBaseModel(title, resourceId1) {
    /**
     * The fragment is built from this same instance, and that instance is also passed to the
     * event, with false as the last argument.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(EzTrackerOffersListScreenFragment.newInstance(this), this, false)
    }
}
