/*
 * Holds the texts of a warning screen (title, icon id, warning label and body, more-info text,
 * link label and link text) and wraps itself in a ScreenSwitcherEvent whose fragment is built from
 * this same model.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic

import android.annotation.SuppressLint

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenFragment

import app.event.ScreenSwitcherEvent

/**
 * Silences lint's ParcelCreator check, since this class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
class GalsaTixScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var iconId: String?,
    var warningLbl: String?,
    var warningText: String?,
    var moreInfoText: String?,
    var linkLbl: String?,
    var linkText: String?
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            GalsaTixScreenFragment.newInstance(this),
            this,
            false
        )
    }
}
