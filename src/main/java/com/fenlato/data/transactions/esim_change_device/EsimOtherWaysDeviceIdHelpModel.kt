/*
 * Wraps a list of help text entries for an "other ways to find the device ID" screen.
 */
package com.fenlato.data.transactions.esim_change_device

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimOtherWaysDeviceIdHelpFragment
import model.HelpDescText

data class EsimOtherWaysDeviceIdHelpModel(
    var otherWaysFindList: List<HelpDescText>,
) : ScreenBaseModel() {
    /**
     * Hands this model to the fragment factory and also passes it as the event's second argument.
     */
    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(
        EsimOtherWaysDeviceIdHelpFragment.newInstance(this),
        this,
        false
    )
}
