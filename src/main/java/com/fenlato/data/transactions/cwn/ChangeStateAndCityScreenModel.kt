/*
 * Holds the labels, state list, chosen state, city and zip, account and subscriber strings and two
 * Action values for one screen, and carries them between Android components as a Parcelable.
 * Values go in through the setters and come out through the getters. buildScreenSwitcherEvent
 * hands the model to ChangeStateAndCityScreenFragment. writeToParcel and Creator.createFromParcel
 * must agree field by field: first a marker int, then ScreenBaseModel's part read by the private
 * parcel constructor, then this class's fields in one fixed order.
 */
package com.fenlato.data.transactions.cwn

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.cwn.ChangeStateAndCityScreenFragment

import app.event.ScreenSwitcherEvent

import java.util.ArrayList

/**
 * Open for subclassing; every field is nullable and starts as null, so a model built with the
 * no-argument constructor stays empty until the setters run.
 */
open class ChangeStateAndCityScreenModel : ScreenBaseModel {

        private var pageTitle: String? = null
        private var changeAreaCode: String? = null
        private var changeZipCodeButton: Action? = null
        private var stateCityPageLnk: Action? = null
        /**
         * accountNumber and accountNo are separate fields with their own accessors and parcel
         * slots; setting one leaves the other unchanged.
         */
        private var accountNumber: String? = null
        private var ecpdId: String? = null
        private var selectedState: String? = null
        private var stateLbl: String? = null
        private var cityLbl: String? = null
        private var stateList: ArrayList<String>? = null
        private var state: String? = null
        private var city: String? = null
        private var zip: String? = null
        private var mtnStatus: String? = null
        private var fraudIndicator: String? = null
        private var mtn: String? = null
        private var accountNo: String? = null
        private var subscriberFirstName: String? = null
        private var subscriberLastName: String? = null

    constructor() : super()

    /**
     * Lets ScreenBaseModel read its own fields from the parcel. Only Creator calls it, after the
     * marker int has been read, and Creator then assigns this class's fields directly.
     */
    private constructor(parcel: Parcel) : super(parcel)

    fun getAccountNo(): String? {
        return accountNo
    }

    fun getAccountNumber(): String? {
        return accountNumber
    }

    fun getChangeAreaCode(): String? {
        return changeAreaCode
    }

    fun getChangeZipCodeButton(): Action? {
        return changeZipCodeButton
    }

    fun getCity(): String? {
        return city
    }

    fun getCityLbl(): String? {
        return cityLbl
    }

    fun getEcpdId(): String? {
        return ecpdId
    }

    fun getFraudIndicator(): String? {
        return fraudIndicator
    }

    fun getMtn(): String? {
        return mtn
    }

    fun getMtnStatus(): String? {
        return mtnStatus
    }

    fun getPageTitle(): String? {
        return pageTitle
    }

    fun getSelectedState(): String? {
        return selectedState
    }

    fun getState(): String? {
        return state
    }

    fun getStateCityPageLnk(): Action? {
        return stateCityPageLnk
    }

    fun getStateLbl(): String? {
        return stateLbl
    }

    fun getStateList(): ArrayList<String>? {
        return stateList
    }

    fun getSubscriberFirstName(): String? {
        return subscriberFirstName
    }

    fun getSubscriberLastName(): String? {
        return subscriberLastName
    }

    fun getZip(): String? {
        return zip
    }

    fun setAccountNo(accountNo: String?) {
        this.accountNo = accountNo
    }

    fun setAccountNumber(accountNumber: String?) {
        this.accountNumber = accountNumber
    }

    fun setChangeAreaCode(changeAreaCode: String?) {
        this.changeAreaCode = changeAreaCode
    }

    fun setChangeZipCodeButton(changeZipCodeButton: Action?) {
        this.changeZipCodeButton = changeZipCodeButton
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setCityLbl(cityLbl: String?) {
        this.cityLbl = cityLbl
    }

    fun setEcpdId(ecpdId: String?) {
        this.ecpdId = ecpdId
    }

    fun setFraudIndicator(fraudIndicator: String?) {
        this.fraudIndicator = fraudIndicator
    }

    fun setMtn(mtn: String?) {
        this.mtn = mtn
    }

    fun setMtnStatus(mtnStatus: String?) {
        this.mtnStatus = mtnStatus
    }

    fun setPageTitle(pageTitle: String?) {
        this.pageTitle = pageTitle
    }

    fun setSelectedState(selectedState: String?) {
        this.selectedState = selectedState
    }

    fun setState(state: String?) {
        this.state = state
    }

    fun setStateCityPageLnk(stateCityPageLnk: Action?) {
        this.stateCityPageLnk = stateCityPageLnk
    }

    fun setStateLbl(stateLbl: String?) {
        this.stateLbl = stateLbl
    }

    fun setStateList(stateList: ArrayList<String>?) {
        this.stateList = stateList
    }

    fun setSubscriberFirstName(subscriberFirstName: String?) {
        this.subscriberFirstName = subscriberFirstName
    }

    fun setSubscriberLastName(subscriberLastName: String?) {
        this.subscriberLastName = subscriberLastName
    }

    fun setZip(zip: String?) {
        this.zip = zip
    }

     /**
      * Passes this model to ChangeStateAndCityScreenFragment.newInstance and again as the event's
      * second argument; the third argument is always false.
      */
     override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ChangeStateAndCityScreenFragment.newInstance(this), this, false)
    }

    /**
     * Writes a single int marker, the base model's fields, then the fields above; the Creator reads
     * them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker int that createFromParcel reads and discards. If it were dropped on only one
            // side, every later read would shift by one int.
            out.writeInt(1)
            super.writeToParcel(out, flags)
            out.writeString(pageTitle)
            out.writeString(changeAreaCode)
            // writeParcelable records the object's class before its contents and also handles a
            // null Action, so readParcelable with the class loader gives back null for it.
            out.writeParcelable(changeZipCodeButton, flags)
            out.writeParcelable(stateCityPageLnk, flags)
            out.writeString(accountNumber)
            out.writeString(ecpdId)
            out.writeString(selectedState)
            out.writeString(stateLbl)
            out.writeString(cityLbl)
            // writeStringList and createStringArrayList keep null apart from empty: a null list
            // comes back null, and an empty list comes back empty.
            out.writeStringList(stateList)
            out.writeString(state)
            out.writeString(city)
            out.writeString(zip)
            out.writeString(mtnStatus)
            out.writeString(fraudIndicator)
            out.writeString(mtn)
            out.writeString(accountNo)
            out.writeString(subscriberFirstName)
            out.writeString(subscriberLastName)
        }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ChangeStateAndCityScreenModel> = ChangeStateAndCityScreenModel.Creator()
    }

    class Creator : Parcelable.Creator<ChangeStateAndCityScreenModel> {
        /**
         * Reads back the int, the base model's fields and the fields in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ChangeStateAndCityScreenModel {
            parcel.readInt()
            // The base constructor reads ScreenBaseModel's fields here, so this call must come
            // after readInt and before any of the reads below.
            val model = ChangeStateAndCityScreenModel(parcel)
            // Class loader that readParcelable uses to locate the Action class named in the
            // parcel.
            val loader = ChangeStateAndCityScreenModel::class.java.classLoader
            model.pageTitle = parcel.readString()
            model.changeAreaCode = parcel.readString()
            model.changeZipCodeButton = parcel.readParcelable(loader)
            model.stateCityPageLnk = parcel.readParcelable(loader)
            model.accountNumber = parcel.readString()
            model.ecpdId = parcel.readString()
            model.selectedState = parcel.readString()
            model.stateLbl = parcel.readString()
            model.cityLbl = parcel.readString()
            model.stateList = parcel.createStringArrayList()
            model.state = parcel.readString()
            model.city = parcel.readString()
            model.zip = parcel.readString()
            model.mtnStatus = parcel.readString()
            model.fraudIndicator = parcel.readString()
            model.mtn = parcel.readString()
            model.accountNo = parcel.readString()
            model.subscriberFirstName = parcel.readString()
            model.subscriberLastName = parcel.readString()
            return model
        }

        /**
         * Used for typed arrays of this model; the slots start null and are not filled here.
         */
        override fun newArray(size: Int): Array<ChangeStateAndCityScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
