/*
 * Collects app-wide properties: tracking controls, a list of customer-engagement items, a reset
 * string for engagement and UI defaults, all added to ScreenBaseModel state. Engagement items can
 * be appended one by one with addCusEngmnt or replaced all at once with setCusEngmnt. Parceling
 * writes the base state, then both lists, the reset string and the UI defaults, and the Parcel
 * constructor reads them back in that order.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.TrackingRecord;
import app.config.AppConfig2;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class GetAppPropertiesModel extends ScreenBaseModel {

	private List<TrackingRecord> trackingControls;
	/**
	 * Starts as an empty list so addCusEngmnt works without calling a setter first. If null is
	 * passed to setCusEngmnt, the next addCusEngmnt throws NullPointerException.
	 */
	private List<CustomerEngagementModel> cusEngmnt = new ArrayList<>();
	private String resetCusEngage;
	private AppConfig2 uiDefaults;

	public GetAppPropertiesModel() {
	}

	public void addCusEngmnt(CustomerEngagementModel cusEmangmnt){
		cusEngmnt.add(cusEmangmnt);
	}

	public List<CustomerEngagementModel> getCusEngmnt() {
		// Returns the field itself, so any changes the caller makes to the list show up in this
		// model.
		return cusEngmnt;
	}

	public String getResetCusEngage() {
		return resetCusEngage;
	}

	public List<TrackingRecord> getTrackingControls() {
		return trackingControls;
	}

	public AppConfig2 getUiDefaults() {
		return uiDefaults;
	}

	public void setCusEngmnt(List<CustomerEngagementModel> cusEngmnt) {
		this.cusEngmnt = cusEngmnt;
	}

	public void setResetCusEngage(String resetCusEngage) {
		this.resetCusEngage = resetCusEngage;
	}

	public void setTrackingControls(List<TrackingRecord> trackingControls) {
		this.trackingControls = trackingControls;
	}

	public void setUiDefaults(AppConfig2 uiDefaults) {
		this.uiDefaults = uiDefaults;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes a length and then each element through its own writeToParcel. A
		// null list is recorded as such, so createTypedArrayList returns null for it.
		dest.writeTypedList(trackingControls);
		dest.writeTypedList(cusEngmnt);
		dest.writeString(this.resetCusEngage);
		dest.writeParcelable(this.uiDefaults, flags);
	}

	protected GetAppPropertiesModel(Parcel in) {
		super(in);
		this.trackingControls = in.createTypedArrayList(TrackingRecord.CREATOR);
		// Each engagement item is rebuilt through CustomerEngagementModel.CREATOR, so the element
		// format is whatever that class writes and reads.
		this.cusEngmnt = in.createTypedArrayList(CustomerEngagementModel.CREATOR);
		this.resetCusEngage = in.readString();
		this.uiDefaults = in.readParcelable(AppConfig2.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GetAppPropertiesModel> CREATOR = new Parcelable.Creator<GetAppPropertiesModel>() {
		@Override
		public GetAppPropertiesModel createFromParcel(Parcel source) {
			return new GetAppPropertiesModel(source);
		}

		@Override
		public GetAppPropertiesModel[] newArray(int size) {
			return new GetAppPropertiesModel[size];
		}
	};
}
