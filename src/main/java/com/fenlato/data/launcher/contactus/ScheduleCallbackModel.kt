/*
 * Carries the labels, reason and callback-number lists, call-time options and request context for
 * the schedule-callback screen, and turns itself into the event that shows
 * ScheduleCallbackFragment.
 */
package com.fenlato.data.launcher.contactus

import app.config.CallReasonOption
import app.event.ScreenSwitcherEvent
import callback.schedule.CallTimeOptions
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.contactus.ScheduleCallbackFragment

/**
 * Only title and resourceId1 go up to ScreenBaseModel; the other properties reach the fragment
 * through this model instance.
 */
class ScheduleCallbackModel (
    var title: String?,
    var resourceId1: String?,
    var reasonForCallLbl: String?,
    var relatingToLbl: String?,
    var reasonList: ArrayList<CallReasonOption>?,
    var callbackNumberLbl: String?,
    var callbackNumberList: ArrayList<String>?,
    var pickACallTimeLbl: String?,
    var dateLbl: String?,
    var timeLbl: String?,
    var reasonPageLink: String?,
    var callTimeOptionsList:ArrayList<CallTimeOptions>?,
    var isReschedule:Boolean,
    var category:String?,
    var subCategory:String?,
    var fromResourceId:String?,
    var requestType:String?,
    var mtn:String?,
    var accountType:String?,
    var useCommonReason:String?,
    var scheduleType:String?
): ScreenBaseModel(title, resourceId1){
    /**
     * Passes this model both to the fragment factory and to the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ScheduleCallbackFragment.newInstance(this),
            this,
            false
        )
    }
}
