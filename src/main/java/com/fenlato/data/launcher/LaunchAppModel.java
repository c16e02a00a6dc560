/*
 * Screen model for the launch screen: a main action, two token strings, let's-go and close buttons
 * and a carousel of new-feature images, all added to ScreenBaseModel state. The four-argument
 * constructor fills the action, user id and token strings. Carousel items are added with
 * addNewFeaturesCarousel or replaced with setNewFeaturesCarouselList. buildScreenSwitcherEvent
 * passes the model to a LaunchAppFragment. Parceling writes the base state first, then the fields
 * in a fixed order that the Parcel constructor repeats.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.ImageInfo;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.LaunchAppFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class LaunchAppModel extends ScreenBaseModel {
	private String mTokenString;
	private String setUpMobileTokenString;
	private Action action;
	private Action letsGoButton;
	private Action closeButton;
	/**
	 * Starts empty so addNewFeaturesCarousel can append right away. After unparceling, it holds a
	 * new list built by ImageInfo.CREATOR.
	 */
	private List<ImageInfo> newFeaturesCarouselList = new ArrayList<ImageInfo>();

	public LaunchAppModel() {
	}

	public LaunchAppModel(Action action, String userId, String mTokenString,
			String setUpMobileTokenString) {
		this.action = action;
		// userId is not declared in this class, so it is a field inherited from ScreenBaseModel.
		this.userId = userId;
		this.mTokenString = mTokenString;
		this.setUpMobileTokenString = setUpMobileTokenString;
	}

	public void addNewFeaturesCarousel(ImageInfo imageInfo) {
		newFeaturesCarouselList.add(imageInfo);
	}

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {
		// Unlike ChangePwdScreenModel and LockedOutModel, this model passes true as the third
		// ScreenSwitcherEvent argument.
		return new ScreenSwitcherEvent(LaunchAppFragment.newInstance(this),
				this, true);
	}

	public Action getAction() {
		return action;
	}

	public Action getCloseButton() {
		return closeButton;
	}

	public Action getLetsGoButton() {
		return letsGoButton;
	}

	public List<ImageInfo> getNewFeaturesCarouselList() {
		return newFeaturesCarouselList;
	}

	public String getSetUpMobileTokenString() {
		return setUpMobileTokenString;
	}

	public String getmTokenString() {
		return mTokenString;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public void setCloseButton(Action closeButton) {
		this.closeButton = closeButton;
	}

	public void setLetsGoButton(Action letsGoButton) {
		this.letsGoButton = letsGoButton;
	}

	public void setNewFeaturesCarouselList(List<ImageInfo> newFeaturesCarouselList) {
		this.newFeaturesCarouselList = newFeaturesCarouselList;
	}

	public void setSetUpMobileTokenString(String setUpMobileTokenString) {
		this.setUpMobileTokenString = setUpMobileTokenString;
	}

	public void setmTokenString(String mTokenString) {
		this.mTokenString = mTokenString;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Fields are written as action, mTokenString, setUpMobileTokenString, carousel list,
		// letsGoButton, then closeButton, and the Parcel constructor reads them in this same order
		// after the base state.
		dest.writeParcelable(this.action, flags);
		dest.writeString(this.mTokenString);
		dest.writeString(this.setUpMobileTokenString);
		dest.writeTypedList(this.newFeaturesCarouselList);
		dest.writeParcelable(this.letsGoButton, flags);
		dest.writeParcelable(this.closeButton, flags);
	}

	protected LaunchAppModel(Parcel in) {
		super(in);
		this.action = in.readParcelable(Action.class.getClassLoader());
		this.mTokenString = in.readString();
		this.setUpMobileTokenString = in.readString();
		// A carousel list that was null when written comes back as null rather than empty, and
		// addNewFeaturesCarousel would then throw.
		this.newFeaturesCarouselList = in.createTypedArrayList(ImageInfo.CREATOR);
		this.letsGoButton = in.readParcelable(Action.class.getClassLoader());
		this.closeButton = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LaunchAppModel> CREATOR = new Parcelable.Creator<LaunchAppModel>() {
		@Override
		public LaunchAppModel createFromParcel(Parcel source) {
			return new LaunchAppModel(source);
		}

		@Override
		public LaunchAppModel[] newArray(int size) {
			return new LaunchAppModel[size];
		}
	};
}
