/*
 * Holds the labels, session id, account type and cancellation reasons for the 5G cancel-schedule
 * screen. buildScreenSwitcherEvent passes this model to FiveGCancelScheduleFragment.newInstance
 * and wraps the fragment and the model in a ScreenSwitcherEvent.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.CancellationReason
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGCancelScheduleFragment

class FiveGCancelScheduleModel(
        var title: String?,
        var resourceId1: String?,
        var jSessionIdMobileApp: String?,
        val reasonLbl: String?,
        val reasonList: List<CancellationReason>?,
        val accountType: String?
) : ScreenBaseModel(title, resourceId1)
 {
     override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
         return ScreenSwitcherEvent(FiveGCancelScheduleFragment.newInstance(this), this, false)
     }

 }
