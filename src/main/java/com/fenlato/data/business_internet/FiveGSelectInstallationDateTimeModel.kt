/*
 * Holds the content of the date and time-slot screen for a 5G installation: labels, the chosen
 * date, the appointment slot list, plan and account values and a reschedule link. It yields a
 * screen switch that opens FiveGSelectInstallationDateTimeFragment with this model. Every field is
 * a var, so the screen can change values after creation.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import app.fiveg.model.TimeSlotSelection
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGSelectInstallationDateTimeFragment

class FiveGSelectInstallationDateTimeModel (
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var selectLbl: String?,
    var selectedDatePlaceholder: String?,
    var selectedDate: String?,
    var timeSlotTitle: String?,
    var installationTimeLbl: String?,
    var notesLbl: String?,
    var optionalLbl: String?,
    var charLengthLbl: String?,
    var appointmentList: List<TimeSlotSelection>?,
    var planType: String?,
    var planBillingCode: String?,
    var accountType: String?,
    var rescheduleLabel: String?,
    var reschedulePageLink: String?
): ScreenBaseModel(title, resourceId1)
{
  override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent
  {
    return ScreenSwitcherEvent(FiveGSelectInstallationDateTimeFragment.newInstance(this), this, false)
  }
}
