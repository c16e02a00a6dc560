/*
 * Holds label and amount strings for the total-charges part of an order-details screen, plus a
 * list of TaxDescriptionInfo entries. The amounts are a subtotal, a one-time total and a monthly
 * figure; the labels cover tax and fees, monthly, one-time, subtotal and total. Amounts are kept
 * as strings, so nothing here adds them up or formats them. buildScreenSwitcherEvent hands the
 * instance to WFMOrderDetailsTotalChargesFragment.newInstance. The Parcel constructor and
 * writeToParcel keep the same field order after the base class's fields.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges.WFMOrderDetailsTotalChargesFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.order.detail.TaxDescriptionInfo;

/**
 * Data Model for Order details Total Charges Section of WFM
 */

public class WFMOrderDetailsTotalChargesModel extends ScreenBaseModel{

	private String taxFeeLbl;
	private String monthlyLbl;
	private String oneTimeLbl;
	private String subTotalLbl;
	private String totalLbl;
	/**
	 * subTotal, oneTimeTotal and monthly are display strings; no relation between them is computed
	 * or enforced in this class.
	 */
	private String subTotal;
	private String oneTimeTotal;
	private String monthly;
	private List<TaxDescriptionInfo> taxInformation;

	public WFMOrderDetailsTotalChargesModel(String screenTitle) {
		super(screenTitle);
	}

	/**
	 * Wraps the fragment built from this model, and the model itself, into one event; the false
	 * flag is passed through as is.
	 */
	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(WFMOrderDetailsTotalChargesFragment.newInstance(this),this,false);
	}

	public String getTaxFeeLbl() {
		return taxFeeLbl;
	}

	public String getMonthlyLbl() {
		return monthlyLbl;
	}

	public String getOneTimeLbl() {
		return oneTimeLbl;
	}

	public String getSubTotalLbl() {
		return subTotalLbl;
	}

	public String getTotalLbl() {
		return totalLbl;
	}

	public String getSubTotal() {
		return subTotal;
	}

	public String getOneTimeTotal() {
		return oneTimeTotal;
	}

	public String getMonthly() {
		return monthly;
	}

	public List<TaxDescriptionInfo> getTaxInformation() {
		return taxInformation;
	}

	public void setTaxFeeLbl(String taxFeeLbl) {
		this.taxFeeLbl = taxFeeLbl;
	}

	public void setMonthlyLbl(String monthlyLbl) {
		this.monthlyLbl = monthlyLbl;
	}

	public void setOneTimeLbl(String oneTimeLbl) {
		this.oneTimeLbl = oneTimeLbl;
	}

	public void setSubTotalLbl(String subTotalLbl) {
		this.subTotalLbl = subTotalLbl;
	}

	public void setTotalLbl(String totalLbl) {
		this.totalLbl = totalLbl;
	}

	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}

	public void setOneTimeTotal(String oneTimeTotal) {
		this.oneTimeTotal = oneTimeTotal;
	}

	public void setMonthly(String monthly) {
		this.monthly = monthly;
	}

	public void setTaxInformation(List<TaxDescriptionInfo> taxInformation) {
		this.taxInformation = taxInformation;
	}

	/*Parcelable Implementation*/
	public WFMOrderDetailsTotalChargesModel() {
	}

	/**
	 * Reads eight strings after the base fields, in the same order writeToParcel writes them, then
	 * the tax list last. For example, reading subTotal before subTotalLbl would put the amount
	 * into the label field without any error.
	 */
	protected WFMOrderDetailsTotalChargesModel(Parcel in) {
		super(in);
		this.taxFeeLbl = in.readString();
		this.monthlyLbl = in.readString();
		this.oneTimeLbl = in.readString();
		this.subTotalLbl = in.readString();
		this.totalLbl = in.readString();
		this.subTotal = in.readString();
		this.oneTimeTotal = in.readString();
		this.monthly = in.readString();
		// readList adds items into a list that already exists, so the list has to be created
		// first. writeList stores each item together with its type, so the class loader of
		// TaxDescriptionInfo is needed to find that class again when reading.
		this.taxInformation = new ArrayList<>();
		in.readList(this.taxInformation, TaxDescriptionInfo.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.taxFeeLbl);
		dest.writeString(this.monthlyLbl);
		dest.writeString(this.oneTimeLbl);
		dest.writeString(this.subTotalLbl);
		dest.writeString(this.totalLbl);
		dest.writeString(this.subTotal);
		dest.writeString(this.oneTimeTotal);
		dest.writeString(this.monthly);
		// Written last with writeList rather than writeTypedList, so it must be read back with
		// readList, as the constructor does, and not with createTypedArrayList.
		dest.writeList(this.taxInformation);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls createFromParcel to rebuild a model from data written by writeToParcel, and
	 * calls newArray when it needs a typed array of these models.
	 */
	public static final Parcelable.Creator<WFMOrderDetailsTotalChargesModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsTotalChargesModel>() {
		@Override
		public WFMOrderDetailsTotalChargesModel createFromParcel(Parcel source) {
			return new WFMOrderDetailsTotalChargesModel(source);
		}

		@Override
		public WFMOrderDetailsTotalChargesModel[] newArray(int size) {
			return new WFMOrderDetailsTotalChargesModel[size];
		}
	};
}
