/*
 * Holds the data for the trade-in standalone grid landing screen. Only title and resourceId1 go to
 * ScreenBaseModel; the other fields are set after construction. buildScreenSwitcherEvent passes
 * this model into the fragment's newInstance.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade

import app.event.ScreenSwitcherEvent
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridLandingFragment

class TradeInStandaloneGridLandingModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
) : ScreenBaseModel(title, resourceId1) {
    var filter: String? = null
    var preLogin:Boolean = false
    var searchHint : String? = null
    var xupGridPageLink: String? = null
    var searchLink: Action? = null
    var knowMoreModel: KnowMoreModel? = null
    /**
     * Starts as an empty list. If it is set to null, the safe call in addTabsItem drops new tabs
     * without any error.
     */
    var tabsList: MutableList<TabList>? = mutableListOf()
    fun addTabsItem(tab: TabList) {
        tabsList?.add(tab)
    }
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(TradeInStandaloneGridLandingFragment.newInstance(this), this, false)
    }

}
