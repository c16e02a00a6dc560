/*
 * A screen state model with a session id, a message, a phone number, a status, detail text, a list
 * of GaldeRiaTab items, and three lists of Object. buildScreenSwitcherEvent passes this model to a
 * new GaldeRiaTabLandingFragment inside a ScreenSwitcherEvent. Only the six fields written in
 * writeToParcel survive a Parcel round trip; the three Object lists come back null after a
 * restore.
 */
package app.miberel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaTabLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.galderia.GaldeRiaTab;

public class GaldeRiaTabLandingModel extends ScreenBaseModel {
	public static final Parcelable.Creator<GaldeRiaTabLandingModel> CREATOR = new Parcelable.Creator<GaldeRiaTabLandingModel>() {
		@Override
		public GaldeRiaTabLandingModel createFromParcel(Parcel source) {
			return new GaldeRiaTabLandingModel(source);
		}
		@Override
		public GaldeRiaTabLandingModel[] newArray(int size) {
			return new GaldeRiaTabLandingModel[size];
		}
	};
	private String sessionId;  // getSessionId()
	/**
	 * transient keeps these lists out of Java serialization. writeToParcel also skips them, so
	 * they need to be set again after the model is rebuilt from a Parcel.
	 */
	private transient List<Object> historyList;  // getHistoryList()
	private transient List<Object> activeList;  // getActiveList()
	private transient List<Object> combinedList;  // getCombinedList()
	private String msg;
	private String phoneNumber;
	private String status;
	/**
	 * detail has a setter but no getter here, yet it is still written to and read from the parcel.
	 */
	private String detail;
	/**
	 * items starts as an empty list, but setItems can replace it with null, and a null written to
	 * the parcel comes back as null.
	 */
	private List<GaldeRiaTab> items = new ArrayList<GaldeRiaTab>();

	public GaldeRiaTabLandingModel(String screenTag) {
		super(screenTag);
	}

	public List<Object> getHistoryList() {
		return historyList;
	}

	public List<Object> getActiveList() {
		return activeList;
	}

	public List<Object> getCombinedList() {
		return combinedList;
	}

	public String getMsg() {
		return msg;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getStatus() {
		return status;
	}

	public String getSessionId() {
		return sessionId;
	}

	public List<GaldeRiaTab> getItems() {
		return items;
	}

	public void setHistoryList(List<Object> historyList) {
		this.historyList = historyList;
	}

	public void setActiveList(List<Object> activeList) {
		this.activeList = activeList;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setCombinedList(List<Object> combinedList) {
		this.combinedList = combinedList;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setItems(List<GaldeRiaTab> items) {
		this.items = items;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order must match GaldeRiaTabLandingModel(Parcel). The superclass is written first,
		// then the fields as listed.
		dest.writeString(this.sessionId);
		dest.writeString(this.msg);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.status);
		dest.writeString(this.detail);
		// Each GaldeRiaTab is written through its own writeToParcel, and the constructor below
		// rebuilds the list with GaldeRiaTab.CREATOR.
		dest.writeTypedList(this.items);
	}

	/**
	 * The items initializer still runs, so this constructor leaves an empty list and passes no
	 * screen tag.
	 */
	public GaldeRiaTabLandingModel() {
	}

	protected GaldeRiaTabLandingModel(Parcel in) {
		super(in);
		this.sessionId = in.readString();
		this.msg = in.readString();
		this.phoneNumber = in.readString();
		this.status = in.readString();
		this.detail = in.readString();
		this.items = in.createTypedArrayList(GaldeRiaTab.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		return new ScreenSwitcherEvent(GaldeRiaTabLandingFragment.newInstance(this), this, false);
	}

}
