/*
 * Holds the screen title, resource id and wireless-number label, and builds the event that opens
 * CallUsInputMdnFragment with this model as its argument.
 */
package com.fenlato.data.launcher.contactus

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.CallUsInputMdnFragment

class CallUsInputMdnModel (
    var title: String?,
    var resourceId1: String?,
    var wirelessNumberLbl: String?
): ScreenBaseModel(title, resourceId1){
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallUsInputMdnFragment.newInstance(this),
            this,
            false
        )
    }
}
