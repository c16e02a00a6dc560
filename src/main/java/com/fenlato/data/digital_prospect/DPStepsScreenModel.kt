/*
 * Holds a title, session data and a list of step cards, and builds the event that opens the steps
 * fragment with this model.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPStepsScreenFragment

import app.event.ScreenSwitcherEvent

import app.order2.StepCard

/**
 * Lint's CREATOR check is silenced here, and preLogin, unlike in the other screen models, cannot
 * be null.
 */
@SuppressLint("ParcelCreator")
class DPStepsScreenModel(
    var title : String?,
    var resourceId1 : String?,
    var sessionId : String?,
    var preLogin : Boolean,
    var stepList: MutableList<StepCard>?,
) : ScreenBaseModel(title,resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPStepsScreenFragment.newInstance(this), this, false)
    }
}
