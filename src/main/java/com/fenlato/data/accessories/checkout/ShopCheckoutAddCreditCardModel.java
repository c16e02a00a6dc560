/*
 * Holds the label texts, state code list, consent flag and saved payment accounts that the
 * add-credit-card checkout screen shows, and carries them across Android parcel boundaries.
 * Callers fill the model through setters. buildScreenSwitcherEvent then passes it to
 * ShopCheckoutAddCreditCardFragment.newInstance, so the screen reads its values through the
 * getters. writeToParcel and the Parcel constructor must stay in step. Both first hand off to
 * ScreenBaseModel, then handle the same seventeen values in the same order. A new field has to be
 * added at the same position in both methods.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;

import payment.form.PaymentDetails;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ShopCheckoutAddCreditCardModel extends ScreenBaseModel {

	/**
	 * Fields are protected, so subclasses can read and set them directly. Round trips depend on
	 * the parcel order below, not on this declaration order.
	 */
	protected String cardNumberLbl, cardNameLbl, stateLbl, cityLbl, nickNameLbl;
	protected String[] stateCodeList;
	protected String monthLbl, yearLbl, billingAddressLbl, zipLbl, accountNo, cvvLbl;
	protected String savePaymentAgreeTerms, defaultPaymentMethodLbl, setDefaultPaymentMethod ;
	protected boolean isConsentMandatory;
	/**
	 * May stay null; nothing in this class creates a list on its own.
	 */
	protected List<PaymentDetails> paymentAccountsList;

	public ShopCheckoutAddCreditCardModel(String tag) {
		super(tag);
	}

	public ShopCheckoutAddCreditCardModel(String tag, String title) {
		super(tag, title);
	}

	/**
	 * Leaves every string, the array and the list null, and the consent flag false, until the
	 * setters run.
	 */
	public ShopCheckoutAddCreditCardModel() {}

	@Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// The same model object is both handed to the fragment factory and passed as the event's
		// second argument; the third argument is fixed at false.
		return new ScreenSwitcherEvent(ShopCheckoutAddCreditCardFragment.newInstance(this), this, false);
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBillingAddressLbl() {
		return billingAddressLbl;
	}

	public String getCardNameLbl() {
		return cardNameLbl;
	}

	public String getCardNumberLbl() {
		return cardNumberLbl;
	}

	public String getCityLbl() {
		return cityLbl;
	}

	public String getCvvLbl() {
		return cvvLbl;
	}

	public String getMonthLbl() {
		return monthLbl;
	}

	public String getNickNameLbl() {
		return nickNameLbl;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements also changes this
	 * model.
	 */
	public String[] getStateCodeList() {
		return stateCodeList;
	}

	public String getStateLbl() {
		return stateLbl;
	}

	public String getYearLbl() {
		return yearLbl;
	}

	public String getZipLbl() {
		return zipLbl;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBillingAddressLbl(String billingAddressLbl) {
		this.billingAddressLbl = billingAddressLbl;
	}

	public void setCardNameLbl(String cardNameLbl) {
		this.cardNameLbl = cardNameLbl;
	}

	public void setCardNumberLbl(String cardNumberLbl) {
		this.cardNumberLbl = cardNumberLbl;
	}

	public void setCityLbl(String cityLbl) {
		this.cityLbl = cityLbl;
	}

	public void setCvvLbl(String cvvLbl) {
		this.cvvLbl = cvvLbl;
	}

	public void setMonthLbl(String monthLbl) {
		this.monthLbl = monthLbl;
	}

	public void setNickNameLbl(String nickNameLbl) {
		this.nickNameLbl = nickNameLbl;
	}

	public void setStateCodeList(String[] stateCodeList) {
		this.stateCodeList = stateCodeList;
	}

	public void setStateLbl(String stateLbl) {
		this.stateLbl = stateLbl;
	}

	public void setYearLbl(String yearLbl) {
		this.yearLbl = yearLbl;
	}

	public void setZipLbl(String zipLbl) {
		this.zipLbl = zipLbl;
	}

	public void setPaymentAccountsList(List<PaymentDetails> paymentAccountsList) {
		this.paymentAccountsList = paymentAccountsList;
	}

	public List<PaymentDetails> getPaymentAccountsList() {
		return paymentAccountsList;
	}

	public boolean isConsentMandatory() {
		return isConsentMandatory;
	}

	public void setConsentMandatory(boolean consentMandatory) {
		isConsentMandatory = consentMandatory;
	}

	public String getSavePaymentAgreeTerms() {
		return savePaymentAgreeTerms;
	}

	public void setSavePaymentAgreeTerms(String savePaymentAgreeTerms) {
		this.savePaymentAgreeTerms = savePaymentAgreeTerms;
	}

	public String getDefaultPaymentMethodLbl() {
		return defaultPaymentMethodLbl;
	}

	public void setDefaultPaymentMethodLbl(String defaultPaymentMethodLbl) {
		this.defaultPaymentMethodLbl = defaultPaymentMethodLbl;
	}

	public String getSetDefaultPaymentMethod() {
		return setDefaultPaymentMethod;
	}

	public void setSetDefaultPaymentMethod(String setDefaultPaymentMethod) {
		this.setDefaultPaymentMethod = setDefaultPaymentMethod;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first because the Parcel constructor calls super(in) before it reads
		// anything of its own.
		super.writeToParcel(dest, flags);
		dest.writeString(this.cardNumberLbl);
		dest.writeString(this.cardNameLbl);
		dest.writeString(this.stateLbl);
		dest.writeString(this.cityLbl);
		dest.writeString(this.nickNameLbl);
		dest.writeString(this.monthLbl);
		dest.writeString(this.yearLbl);
		dest.writeString(this.billingAddressLbl);
		dest.writeString(this.zipLbl);
		dest.writeString(this.accountNo);
		dest.writeString(this.cvvLbl);
		// Written as a typed list, so the reader must rebuild it with PaymentDetails.CREATOR. A
		// null list is written as a marker and comes back as null.
		dest.writeTypedList(this.paymentAccountsList);
		dest.writeStringArray(this.stateCodeList);
		// The boolean is stored as one byte: 1 for true, 0 for false.
		dest.writeByte(this.isConsentMandatory ? (byte) 1 : (byte) 0);
		dest.writeString(this.savePaymentAgreeTerms);
		dest.writeString(this.defaultPaymentMethodLbl);
		dest.writeString(this.setDefaultPaymentMethod);
	}

	/**
	 * Reads in exactly the order writeToParcel writes. If either side drifts, values land in the
	 * wrong fields, or later reads consume the bytes of a different type.
	 */
	protected ShopCheckoutAddCreditCardModel(Parcel in) {
		super(in);
		this.cardNumberLbl = in.readString();
		this.cardNameLbl = in.readString();
		this.stateLbl = in.readString();
		this.cityLbl = in.readString();
		this.nickNameLbl = in.readString();
		this.monthLbl = in.readString();
		this.yearLbl = in.readString();
		this.billingAddressLbl = in.readString();
		this.zipLbl = in.readString();
		this.accountNo = in.readString();
		this.cvvLbl = in.readString();
		this.paymentAccountsList = in.createTypedArrayList(PaymentDetails.CREATOR);
		this.stateCodeList = in.createStringArray();
		// Any non-zero byte counts as true, which matches the 1 written for true.
		this.isConsentMandatory = in.readByte() != 0;
		this.savePaymentAgreeTerms = in.readString();
		this.defaultPaymentMethodLbl = in.readString();
		this.setDefaultPaymentMethod = in.readString();
	}

	/**
	 * Android looks up this static field to rebuild instances. createFromParcel just hands the
	 * parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<ShopCheckoutAddCreditCardModel> CREATOR = new Parcelable.Creator<ShopCheckoutAddCreditCardModel>() {
		@Override
		public ShopCheckoutAddCreditCardModel createFromParcel(Parcel source) {
			return new ShopCheckoutAddCreditCardModel(source);
		}

		@Override
		public ShopCheckoutAddCreditCardModel[] newArray(int size) {
			return new ShopCheckoutAddCreditCardModel[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no file descriptors.
		return 0;
	}
}
