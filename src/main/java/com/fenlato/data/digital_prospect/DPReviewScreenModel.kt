/*
 * Bundles a review screen's contact message and lists, appointment details, info sections,
 * shipping data and optional pop-up content. It builds the event that shows the review fragment
 * for that data.
 */
package com.fenlato.data.digital_prospect

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment

import app.event.ScreenSwitcherEvent

import app.order2.AppointmentInfo
import app.order2.InfoSection

class DPReviewScreenModel(
    var title : String?,
    var resourceId1 : String?,
    var sessionId : String?,
    var preLogin : Boolean?,
    var contactMessage : String?,
    var contactList: MutableList<Any>?,
    var scheduleDetails: AppointmentInfo?,
    var infoList: MutableList<InfoSection>?,
    var contactListFullData: java.util.ArrayList<Any>,
    var shippingInfoFullData: java.util.ArrayList<Any>?,
    var popUpModel : PopUpModel?
) : ScreenBaseModel(title,resourceId1) {

    /**
     * The fragment is created from this model, and the model itself travels along with the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPReviewScreenFragment.newInstance(this), this, false)
    }
}
