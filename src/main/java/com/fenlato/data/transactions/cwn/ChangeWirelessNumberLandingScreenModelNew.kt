/*
 * Holds the labels, links, area-code list, zip-code and state/city page objects, and the account,
 * session and subscriber strings for one screen, all supplied through the constructor.
 * ScreenBaseModel receives only title and resourceId1; every other value lives here and is read or
 * changed through paired getters and setters. mtnStatus, fraudIndicator and mtn are fixed at
 * construction. Two nullable flags record which radio option was clicked, and
 * buildScreenSwitcherEvent hands the whole model to ChangeWirelessNumberLandingFragmentNew.
 */
package com.fenlato.data.transactions.cwn

import android.annotation.SuppressLint

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.transactions.changeNumber.StateListPage
import com.fenlato.net.tos.transactions.changeNumber.ZipCodePage
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragmentNew

import app.event.ScreenSwitcherEvent

import portin.PromotionLinkInfo

import java.util.ArrayList

/**
 * Turns off Android lint's ParcelCreator check, because this class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
class ChangeWirelessNumberLandingScreenModelNew(
    title: String?,
    resourceId1: String?,
    private var sessionId: String?,
    @JvmField var selectAreaCodeLbl: String?,
    private var e911PageLink: String?,
    @JvmField var areaCodeTitle: String?,
    @JvmField var areaCodePageLink: String?,
    @JvmField var toggleButton: String?,
    @JvmField var areaCodeList: ArrayList<String>?,
    @JvmField var areaCodeByZipCode: ZipCodePage?,
    @JvmField var areaCodeByStateCity: StateListPage?,
    @JvmField var accountNo: String?,
    @JvmField var portIn: PromotionLinkInfo?,
    @JvmField var jSessionIdMobileApp: String?,
    private var accountType: String?,
    @JvmField var errorMsg: String?,
    @JvmField var zipCodePlaceHolder: String?,
    @JvmField var subscriberFirstName: String?,
    @JvmField var subscriberlastName: String?,
    @JvmField var ecpdId: String?,
    @JvmField val mtnStatus: String?,
    @JvmField val fraudIndicator: String?,
    @JvmField val mtn: String?,
    @JvmField var statePlaceHolder: String?,
    @JvmField var cityPlaceHolder: String?,
    @JvmField var linePackageId: String?,
    @JvmField var refreshScreenRequired: String?,
    @JvmField var isDuplicateOrderFlow: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Own copy of the title given to the base constructor. getTitle and setTitle use only this
     * copy, so setTitle does not change the value passed to ScreenBaseModel.
     */
    private var title: String? = title
    /**
     * Same arrangement as title: the resourceId1 accessors read and write only this copy.
     */
    private var resourceId1: String? = resourceId1
    /**
     * Boolean? that starts as false; a setter may store null, and isZipCodeRadioClicked then
     * returns null rather than false.
     */
    @JvmField var isZipCodeRadioClicked: Boolean? = false
    /**
     * Kept apart from the zip-code flag; setting one leaves the other as it was.
     */
    @JvmField var isStateAndCityRadioClicked: Boolean? = false

    /**
     * Builds the fragment through its companion's newInstance with this model, passes the model
     * again as the event's second argument and sets the third to false.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ChangeWirelessNumberLandingFragmentNew.Companion.newInstance(this),
            this,
            false
        )
    }


    fun isDuplicateOrderFlow(): String? {
        return isDuplicateOrderFlow
    }

    fun setDuplicateOrderFlow(isDuplicateOrderFlow: String?) {
        this.isDuplicateOrderFlow = isDuplicateOrderFlow
    }

    fun getCityPlaceHolder(): String? {
        return cityPlaceHolder
    }

    fun setCityPlaceHolder(cityPlaceHolder: String?) {
        this.cityPlaceHolder = cityPlaceHolder
    }

    fun getStatePlaceHolder(): String? {
        return statePlaceHolder
    }

    fun setStatePlaceHolder(statePlaceHolder: String?) {
        this.statePlaceHolder = statePlaceHolder
    }


    fun getZipCodePlaceHolder(): String? {
        return zipCodePlaceHolder
    }

    fun setZipCodePlaceHolder(zipCodePlaceHolder: String?) {
        this.zipCodePlaceHolder = zipCodePlaceHolder
    }

    fun getErrorMsg(): String? {
        return errorMsg
    }

    fun setErrorMsg(errorMsg: String?) {
        this.errorMsg = errorMsg
    }

    fun getAccountType(): String? {
        return accountType
    }

    fun setAccountType(accountType: String?) {
        this.accountType = accountType
    }

    fun getResourceId1(): String? {
        return resourceId1
    }

    fun setResourceId1(resourceId1: String?) {
        this.resourceId1 = resourceId1
    }

    fun getJSessionIdMobileApp(): String? {
        return jSessionIdMobileApp
    }

    fun setJSessionIdMobileApp(jSessionIdMobileApp: String?) {
        this.jSessionIdMobileApp = jSessionIdMobileApp
    }

    fun getAccountNo(): String? {
        return accountNo
    }

    fun setAccountNo(accountNo: String?) {
        this.accountNo = accountNo
    }

    fun getPortIn(): PromotionLinkInfo? {
        return portIn
    }

    fun setPortIn(portIn: PromotionLinkInfo?) {
        this.portIn = portIn
    }

    fun isZipCodeRadioClicked(): Boolean? {
        return isZipCodeRadioClicked
    }

    fun setZipCodeRadioClicked(isZipCodeRadioClicked: Boolean?) {
        this.isZipCodeRadioClicked = isZipCodeRadioClicked
    }

    fun isStateAndCityRadioClicked(): Boolean? {
        return isStateAndCityRadioClicked
    }

    fun setStateAndCityRadioClicked(isStateAndCityRadioClicked: Boolean?) {
        this.isStateAndCityRadioClicked = isStateAndCityRadioClicked
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getSessionId(): String? {
        return sessionId
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun getSelectAreaCodeLbl(): String? {
        return selectAreaCodeLbl
    }

    fun setSelectAreaCodeLbl(selectAreaCodeLbl: String?) {
        this.selectAreaCodeLbl = selectAreaCodeLbl
    }

    fun getE911PageLink(): String? {
        return e911PageLink
    }

    fun setE911PageLink(e911PageLink: String?) {
        this.e911PageLink = e911PageLink
    }

    fun getAreaCodeTitle(): String? {
        return areaCodeTitle
    }

    fun setAreaCodeTitle(areaCodeTitle: String?) {
        this.areaCodeTitle = areaCodeTitle
    }

    fun getAreaCodePageLink(): String? {
        return areaCodePageLink
    }

    fun setAreaCodePageLink(areaCodePageLink: String?) {
        this.areaCodePageLink = areaCodePageLink
    }

    fun getToggleButton(): String? {
        return toggleButton
    }

    fun setToggleButton(toggleButton: String?) {
        this.toggleButton = toggleButton
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * model's list.
     */
    fun getAreaCodeList(): ArrayList<String>? {
        return areaCodeList
    }

    fun setAreaCodeList(areaCodeList: ArrayList<String>?) {
        this.areaCodeList = areaCodeList
    }

    /**
     * The page objects are held by reference: the setter replaces the object, and the getter
     * returns that same instance.
     */
    fun getAreaCodeByZipCode(): ZipCodePage? {
        return areaCodeByZipCode
    }

    fun setAreaCodeByZipCode(areaCodeByZipCode: ZipCodePage?) {
        this.areaCodeByZipCode = areaCodeByZipCode
    }

    fun getAreaCodeByStateCity(): StateListPage? {
        return areaCodeByStateCity
    }

    fun setAreaCodeByStateCity(areaCodeByStateCity: StateListPage?) {
        this.areaCodeByStateCity = areaCodeByStateCity
    }

    fun getSubscriberFirstName(): String? {
        return subscriberFirstName
    }

    fun setSubscriberFirstName(subscriberFirstName: String?) {
        this.subscriberFirstName = subscriberFirstName
    }

    fun getSubscriberlastName(): String? {
        return subscriberlastName
    }

    fun setSubscriberlastName(subscriberlastName: String?) {
        this.subscriberlastName = subscriberlastName
    }

    fun getEcpdId(): String? {
        return ecpdId
    }

    fun setEcpdId(ecpdId: String?) {
        this.ecpdId = ecpdId
    }

    /**
     * mtnStatus, fraudIndicator and mtn are vals, so they have getters only and keep their
     * constructor values for the model's lifetime.
     */
    fun getMtnStatus(): String? {
        return mtnStatus
    }

    fun getFraudIndicator(): String? {
        return fraudIndicator
    }

    fun getMtn(): String? {
        return mtn
    }

    fun getLinePackageId(): String? {
        return linePackageId
    }

    fun setLinePackageId(linePackageId: String?) {
        this.linePackageId = linePackageId
    }

    /**
     * Like isDuplicateOrderFlow, this value is kept as a nullable string; no method here reads or
     * interprets it.
     */
    fun getRefreshScreenRequired(): String? {
        return refreshScreenRequired
    }

    fun setRefreshScreenRequired(refreshScreenRequired: String?) {
        this.refreshScreenRequired = refreshScreenRequired
    }
}
