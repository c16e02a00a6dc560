/*
 * Holds session, page and image links, help text and options for the compass light-check screen.
 * The session id comes first here, unlike the other compass models, so positional calls must
 * follow this order.
 */
package com.fenlato.data.compass

import app.compass.CompassOptionType
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassLightCheckFragment

class CompassLightCheckModel(
    var jSessionIDMobileApp: String?,
    var title: String?,
    var resourceId1: String?,
    var pageLink: String?,
    var imageLink: String?,
    var helpLinkText: String?,
    var colorHelpLinkText: String?,
    var optionsList: ArrayList<CompassOptionType>?
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent = ScreenSwitcherEvent(
        CompassLightCheckFragment.newInstance(this), this, false
    )
}
