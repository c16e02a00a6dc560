/*
 * Holds the labels, disclaimers and session id for a same-day delivery screen plus its selection
 * state, and builds the event that opens SameDayDeliveryMethodFragment with this model.
 */
package com.fenlato.data.accessories.checkout

import app.action2.TimeSlot
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.checkout.delivery_address.SameDayDeliveryMethodFragment

class SameDayDeliveryMethodScreenModel(
    var title: String, var resourceId1: String, var selectSlotLbl: String?, var selectApocLbl: String?, var spocDisclaimerTxt: String?, var disclaimersLbl: String?,
    var disclaimerTxt: String?, var jSessionIdMobileApp: String?, var pocList: ArrayList<String>? = null
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Starts at 0 even when pocList is null or empty.
     */
    var pocSelectedPosition = 0
    /**
     * Each map is keyed by Int; the index fields below start at 0 while this list starts empty.
     */
    var timeSlotMapList: MutableList<HashMap<Int, TimeSlot>> = ArrayList()
    var timeSlotMapId = 0
    var timeSlotSelectedIndex = 0


    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SameDayDeliveryMethodFragment.newInstance(this), this, false)
    }
}
