/*
 * Holds the label and amount strings for one-time and monthly charges, plus a list of Section
 * entries, for an order-details charges screen, and can be flattened into an Android Parcel and
 * rebuilt from it. Values are filled in through the setters. buildScreenSwitcherEvent hands this
 * same instance to WFMOrderDetailsChargesFragment.newInstance. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order, after the base class's own
 * fields.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.summary.Section;

public class WFMOrderDetailsChargesModel extends ScreenBaseModel {

	private String oneTimeCharges; 
	private String oneTimeLbl;
	private String monthlyLbl;
	private String monthlyCharges;
	private List<Section> sectionDetails;

	public WFMOrderDetailsChargesModel(String screenTitle) {
		super(screenTitle);
	}

	/**
	 * Wraps the fragment built from this model, and the model itself, into one event; the false
	 * flag is passed through as is.
	 */
	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(WFMOrderDetailsChargesFragment.newInstance(this),this,false);
	}

	public String getMonthlyCharges() {
		return monthlyCharges;
	}

	public String getMonthlyLbl() {
		return monthlyLbl;
	}

	public String getOneTimeCharges() {
		return oneTimeCharges;
	}

	public String getOneTimeLbl() {
		return oneTimeLbl;
	}

	public List<Section> getSectionDetails() {
		return sectionDetails;
	}

	public void setMonthlyCharges(String monthlyCharges) {
		this.monthlyCharges = monthlyCharges;
	}

	public void setMonthlyLbl(String monthlyLbl) {
		this.monthlyLbl = monthlyLbl;
	}

	public void setOneTimeCharges(String oneTimeCharges) {
		this.oneTimeCharges = oneTimeCharges;
	}

	public void setOneTimeLbl(String oneTimeLbl) {
		this.oneTimeLbl = oneTimeLbl;
	}

	public void setSectionDetails(List<Section> sectionDetails) {
		this.sectionDetails = sectionDetails;
	}

	/*Parcelable implementation*/
	public WFMOrderDetailsChargesModel() {
	}

	/**
	 * Reads the base fields through super first, then the four strings in exactly the order
	 * writeToParcel writes them. Because all four are strings, reading two of them in the wrong
	 * order would not fail; their values would simply swap.
	 */
	protected WFMOrderDetailsChargesModel(Parcel in) {
		super(in);
		this.oneTimeCharges = in.readString();
		this.oneTimeLbl = in.readString();
		this.monthlyLbl = in.readString();
		this.monthlyCharges = in.readString();
		// The list is created here before readList fills it, so a restored model always holds a
		// list. A model made with a constructor has a null list until setSectionDetails is called.
		this.sectionDetails = new ArrayList<>();
		in.readList(this.sectionDetails, Section.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.oneTimeCharges);
		dest.writeString(this.oneTimeLbl);
		dest.writeString(this.monthlyLbl);
		dest.writeString(this.monthlyCharges);
		dest.writeList(this.sectionDetails);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android calls createFromParcel to rebuild a model from data written by writeToParcel, and
	 * calls newArray when it needs a typed array of these models.
	 */
	public static final Parcelable.Creator<WFMOrderDetailsChargesModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsChargesModel>() {
		@Override
		public WFMOrderDetailsChargesModel createFromParcel(Parcel source) {
			return new WFMOrderDetailsChargesModel(source);
		}

		@Override
		public WFMOrderDetailsChargesModel[] newArray(int size) {
			return new WFMOrderDetailsChargesModel[size];
		}
	};
}
