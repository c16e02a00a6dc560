package com.fenlato.data.compass

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassStrongSignalScreenFragment

/**
 * data model class to open [CompassStrongSignalScreenFragment]
 * and pass required data on strong signal screen
 */
class CompassStrongSignalScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var imageLink: String?,
) : ScreenBaseModel(title, resourceId1) {

    /**
     * The fragment is created with this model, so the strong signal screen reads its title, image
     * link and session id from it.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CompassStrongSignalScreenFragment.newInstance(this),
            this, false)
    }
}
