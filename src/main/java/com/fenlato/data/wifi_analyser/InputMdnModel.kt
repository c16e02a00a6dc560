/*
 * Holds the MDN entry label, set after construction, and opens its screen with a fragment built
 * from this model.
 */
package com.fenlato.data.wifi_analyser

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.wifi_analyser.InputMdnFragment

class InputMdnModel : ScreenBaseModel() {
    var enterMdnLbl : String? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
       return  ScreenSwitcherEvent(InputMdnFragment.newInstance(this),this,false)
    }
}
