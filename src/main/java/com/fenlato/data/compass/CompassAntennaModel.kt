/*
 * Holds session, text, test number and device coordinates for the compass antenna screen.
 * buildScreenSwitcherEvent passes the model itself to the fragment.
 */
package com.fenlato.data.compass

import app.compass.AntennaItem
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassAntennaFragment

class CompassAntennaModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIDMobileApp: String?,
    var compassText: String?,
    var testMdn: String?,
    var deviceLatitude: String?,
    var deviceLongitude: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Not a constructor argument, so it stays null until a caller assigns it.
     */
    var antennaList: ArrayList<AntennaItem>? = null
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent = ScreenSwitcherEvent(
        CompassAntennaFragment.newInstance(
            this
        ),
        this,
        false
    )
}
