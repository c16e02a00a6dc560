/*
 * Holds the content for a company-information form screen: section and field labels, a list of
 * state names, a pop-up model and several validation error texts, plus session and pre-login
 * values. Only title and resourceId1 go to ScreenBaseModel; every other value stays here as a
 * nullable, mutable property that callers may leave unset. The screen is opened through
 * buildScreenSwitcherEvent, which builds its fragment from this model.
 */
package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment

import app.event.ScreenSwitcherEvent

/**
 * Silences the lint check that reports a Parcelable class lacking a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class DPCompanyInfoScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var companyInfoLbl: String?,
    var companyNameLbl: String?,
    var federalTaxIdLbl: String?,
    var addressLine1Lbl: String?,
    var addressLine2Lbl: String?,
    var cityLbl: String?,
    var stateLbl: String?,
    var stateList: List<String>?,
    var zipCodeLbl: String?,
    var contactInfoLbl: String?,
    var authFirstNameLbl: String?,
    var authLastNameLbl: String?,
    var authSignerTitleLbl: String?,
    var companyEmailAddressLbl: String?,
    var businessPhoneLbl: String?,
    var homeAddressLbl: String?,
    var authSignerHomeAddressLine1Lbl: String?,
    var authSignerHomeAddressLine2Lbl: String?,
    var sameCompanyAddressLbl: String?,
    var homeAddressCityLbl: String?,
    var homeAddressStateLbl: String?,
    var homeAddressZipCodeLbl: String?,
    var ssnLbl: String?,
    var dobLbl: String?,
    var authorizationLbl: String?,
    var popUpModel: PopUpModel?,
    var federalTaxIdValidationError: String?,
    var dobValidationError: String?,
    var phoneNumberValidationError: String?,
    var ssnValidationError: String?,
    var ssnAndFederalIdIdenticalError: String?,
    var captchaHeaderLbl: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Passes this model both to the fragment factory and to the event itself, with false as the
     * third argument in every call.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DPCompanyInfoScreenFragment.newInstance(this), this, false)
    }


}
