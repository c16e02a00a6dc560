package com.fenlato.data.compass

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassSetUpCompletedScreenFragment

/**
 * data model class to open
 * [CompassSetUpCompletedScreenFragment] and pass required
 * data on setup completed screen
 */
class CompassSetUpCompletedScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var imageLink: String?,
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Builds the switch event from a new fragment created with this model, so the screen gets its
     * title, image link and session id from here.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(CompassSetUpCompletedScreenFragment.newInstance(this), this, false)
    }
}
