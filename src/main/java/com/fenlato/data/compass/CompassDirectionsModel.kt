/*
 * Holds device and antenna coordinates and turn prompts for the compass directions screen.
 * buildScreenSwitcherEvent passes the model itself to the compass fragment.
 */
package com.fenlato.data.compass

import app.compass.AntennaItem
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassFragment

class CompassDirectionsModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIDMobileApp: String?,
    var compassText: String?,
    var antennaLongitude: String?,
    var antennaLatitude: String?,
    var deviceLatitude: String?,
    var deviceLongitude: String?,
    var turnRightText: String?,
    var turnLeftText: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Not a constructor argument, so it stays null until a caller assigns it.
     */
    var antennaList: ArrayList<AntennaItem>? = null
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent = ScreenSwitcherEvent(
        CompassFragment.newInstance(
            this
        ),
        this,
        false
    )
}
