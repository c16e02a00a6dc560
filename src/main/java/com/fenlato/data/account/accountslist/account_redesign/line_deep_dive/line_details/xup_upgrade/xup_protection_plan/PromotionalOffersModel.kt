/*
 * Holds the promotional offers screen's data, including the colour codes and label for applied
 * offers, passes title and resourceId1 to ScreenBaseModel, and builds the event that opens
 * PromotionalOffersFragment.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import android.annotation.SuppressLint

import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersFragment

/**
 * Silences Android lint's ParcelCreator check, which flags Parcelable classes that have no CREATOR
 * field; this class declares none.
 */
@SuppressLint("ParcelCreator")
class PromotionalOffersModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var offersList: ArrayList<Any>?,
    var descColorCode: String?,
    val appliedLbl: String?,
    val appliedColorCode: String?,
    var jSessionIdMobileApp: String?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PromotionalOffersFragment.newInstance(this), this, false)
    }

}
