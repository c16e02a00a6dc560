/*
 * Carries the 5G terms-and-conditions text and its label, and opens
 * FiveGTermsAndConditionsFragment with this model when switched to.
 */
package com.fenlato.data.business_internet

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGTermsAndConditionsFragment

class FiveGTermsAndConditionsModel (
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val termsAndConditions: String?,
    val termsAndConditionsLbl: String?
)
: ScreenBaseModel(title, resourceId1)
{
  /**
   * This is not a constructor parameter, so every new model starts with it false, and it stays
   * nullable and mutable afterwards.
   */
  var checkBoxSelected: Boolean? = false
  override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent
  {
    return ScreenSwitcherEvent(FiveGTermsAndConditionsFragment.newInstance(this), this, false)
  }
}
