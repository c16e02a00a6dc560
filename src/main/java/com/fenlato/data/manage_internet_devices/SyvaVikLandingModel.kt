/*
 * Carries the labels, the list of account numbers, router entries per account and the current
 * selection for a landing screen. It produces a screen switch event that opens the landing
 * fragment with this model.
 */
package com.fenlato.data.manage_internet_devices

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment
import syvavik.RouterSelection

class SyvaVikLandingModel(
    var title: String?,
    var resourceId1: String?,
    var accountNumberLbl : String?,
    var selectLineLbl : String?,
    var accountNumberList: ArrayList<String>?,
    var accountNumberDetails: ArrayList<RouterSelection>?,
    var selectedAccountNo: String?,
    var selectedMtn: String?,
    var selectedRouterModel: String?,
    var pageLink : String?,
) : ScreenBaseModel(title, resourceId1) {


    /**
     * Each call creates a fresh fragment instance from this model rather than reusing an earlier
     * one.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SyvaVikLandingFragment.newInstance(this), this, false)
    }
}
