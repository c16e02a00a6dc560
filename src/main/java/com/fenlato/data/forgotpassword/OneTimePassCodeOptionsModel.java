/*
 * Holds the data for the screen where a user picks how a one-time passcode is delivered, and
 * carries it between Android components as a Parcelable. Rows are added one at a time through
 * addOtpDeliveryOptions or replaced all at once through the setter. buildScreenSwitcherEvent hands
 * the whole model to one of two fragments, chosen by the isNewScreen flag. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order, after the superclass's
 * own fields, or every later value comes back shifted.
 */
package com.fenlato.data.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragmentNew;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class OneTimePassCodeOptionsModel extends ScreenBaseModel {

	private String uiSubTitle1;
	private boolean isdeliveryOptionsvisible;
	/**
	 * Starts as an empty list from the no-argument constructor. After unparcelling it is whatever
	 * createTypedArrayList rebuilt, which is null if a null list was written.
	 */
	private List<OtpDeliveryOptionsRow> otpDeliveryOptionsRowList;
	private String noOtpMessage;
	private boolean isKnowMoreAvaialble;
	private KnowMoreModel knowMoreScreen;
	private boolean isNewScreen=false;
	/**
	 * Starts at -1, which no list index can equal, and travels through the parcel as a plain int.
	 */
	private int selectedPosition=-1;
	private String deliveryMethodsLbl;
	private String changeWirelessNoLbl;
	private String wirelessNoInfo;


	public OneTimePassCodeOptionsModel() {
		super();
		// Created here so that addOtpDeliveryOptions can append to a freshly built model without a
		// null check.
		otpDeliveryOptionsRowList = new ArrayList<OtpDeliveryOptionsRow>();

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass fields go first, and the Parcel constructor calls super(in) first to
		// match.
		super.writeToParcel(dest, flags);
		dest.writeString(this.uiSubTitle1);
		// Each flag is stored as byte 1 or 0, and reading treats any non-zero byte as true.
		dest.writeByte(isdeliveryOptionsvisible ? (byte) 1 : (byte) 0);
		// Writes the row count followed by each row's own writeToParcel output; a null list is
		// also representable.
		dest.writeTypedList(this.otpDeliveryOptionsRowList);
		dest.writeString(this.noOtpMessage);
		dest.writeByte(isKnowMoreAvaialble ? (byte) 1 : (byte) 0);
		// Writes the class name ahead of the object so the reader can find the type; a null
		// knowMoreScreen is written as a null marker.
		dest.writeParcelable(this.knowMoreScreen, flags);
		dest.writeByte(isNewScreen? (byte) 1 : (byte) 0);
		dest.writeInt(this.selectedPosition);
		dest.writeString(this.deliveryMethodsLbl);
		dest.writeString(this.changeWirelessNoLbl);
		dest.writeString(this.wirelessNoInfo);
	}


	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// For example, a model with setNewScreen(true) goes to OneTimePasscodeOptionsFragmentNew,
		// and one left at the default false goes to OneTimePasscodeOptionsFragment; both receive
		// this same instance.
		if(isNewScreen()){
			return new ScreenSwitcherEvent(OneTimePasscodeOptionsFragmentNew.newInstance(this), this, false);
		}else {
			return new ScreenSwitcherEvent(OneTimePasscodeOptionsFragment.newInstance(this), this, false);
		}
	}


	public String getUiSubTitle1() {
		return uiSubTitle1;
	}

	

	/**
	 * Returns the live list, so changes a caller makes show up in this model and in the next
	 * parcel written from it.
	 */
	public List<OtpDeliveryOptionsRow> getOtpDeliveryOptionsRowList() {
		return otpDeliveryOptionsRowList;
	}

	/**
	 * Appends to whatever list is current, so it fails if setOtpDeliveryOptionsRowList was given
	 * null.
	 */
	public void addOtpDeliveryOptions(OtpDeliveryOptionsRow optionsRow) {
		otpDeliveryOptionsRowList.add(optionsRow);
	}

	public String getNoOtpMessage() {
		return noOtpMessage;
	}

	public void setNoOtpMessage(String noOtpMessage) {
		this.noOtpMessage = noOtpMessage;
	}

	public boolean isKnowMoreAvaialble() {
		return isKnowMoreAvaialble;
	}

	public KnowMoreModel getKnowMoreScreen() {
		return knowMoreScreen;
	}

	public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
		this.knowMoreScreen = knowMoreScreen;
	}

	


	

	public void setIsdeliveryOptionsvisible(
			boolean isdeliveryOptionsvisible) {
		this.isdeliveryOptionsvisible = isdeliveryOptionsvisible;
	}

	public boolean getIsdeliveryOptionsvisible() {
		return isdeliveryOptionsvisible;
	}

	public void setUiSubTitle1(String uiSubTitle1) {
		this.uiSubTitle1 = uiSubTitle1;
	}

	public void setKnowMoreAvaialble(boolean isKnowMoreAvaialble) {
		this.isKnowMoreAvaialble = isKnowMoreAvaialble;
	}


	
	public boolean isNewScreen() {
		return isNewScreen;
	}

	public void setNewScreen(boolean newScreen) {
		isNewScreen = newScreen;
	}
	

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setOtpDeliveryOptionsRowList(List<OtpDeliveryOptionsRow> otpDeliveryOptionsRowList) {
		this.otpDeliveryOptionsRowList = otpDeliveryOptionsRowList;
	}

	public String getDeliveryMethodsLbl() {
		return deliveryMethodsLbl;
	}

	public void setDeliveryMethodsLbl(String deliveryMethodsLbl) {
		this.deliveryMethodsLbl = deliveryMethodsLbl;
	}

	public String getChangeWirelessNoLbl() {
		return changeWirelessNoLbl;
	}

	public void setChangeWirelessNoLbl(String changeWirelessNoLbl) {
		this.changeWirelessNoLbl = changeWirelessNoLbl;
	}

	public String getWirelessNoInfo() {
		return wirelessNoInfo;
	}

	public void setWirelessNoInfo(String wirelessNoInfo) {
		this.wirelessNoInfo = wirelessNoInfo;
	}

	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Android looks up this static field by name to rebuild the model from a parcel or to make
	 * typed arrays of it.
	 */
	public static final Parcelable.Creator<OneTimePassCodeOptionsModel> CREATOR = new Parcelable.Creator<OneTimePassCodeOptionsModel>() {
                                                                         public OneTimePassCodeOptionsModel createFromParcel(Parcel source) {
                                                                             return new OneTimePassCodeOptionsModel(source);
                                                                         }

	                                                                     public OneTimePassCodeOptionsModel[] newArray(int size) {
		                                                                     return new OneTimePassCodeOptionsModel[size];
	                                                                     }
                                                                     };

	protected OneTimePassCodeOptionsModel(Parcel in) {
		super(in);
		this.uiSubTitle1 = in.readString();
		this.isdeliveryOptionsvisible = in.readByte() != 0;
		// Rebuilds each row through OtpDeliveryOptionsRow.CREATOR into a new ArrayList, in the
		// order the rows were written.
		this.otpDeliveryOptionsRowList = in.createTypedArrayList(OtpDeliveryOptionsRow.CREATOR);
		this.noOtpMessage = in.readString();
		this.isKnowMoreAvaialble = in.readByte() != 0;
		// Uses KnowMoreModel's class loader so the class named in the parcel can be loaded.
		this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
		this.isNewScreen = in.readByte() != 0;
		this.selectedPosition = in.readInt();
		this.deliveryMethodsLbl = in.readString();
		this.changeWirelessNoLbl = in.readString();
		this.wirelessNoInfo = in.readString();
	}
}
