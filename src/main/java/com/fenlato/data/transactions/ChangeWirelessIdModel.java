/*
 * Holds the values for a screen that shows and changes the wireless user ID of an account line,
 * and turns itself into a navigation event that opens ChangeWirelessIdFragment. Values arrive
 * through setters and are read back through getters. The model also travels as a Parcelable, so
 * writeToParcel and the Parcel constructor must stay in step field by field, each handling the
 * superclass part first.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.ChangeWirelessIdFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Model to contain data related to Change Wireless ID Screen
 */
public class ChangeWirelessIdModel extends ScreenBaseModel {

  /**
   * Every String field below is written to and read from the parcel in declaration order. A new
   * field must go at the same position in both writeToParcel and the Parcel constructor.
   */
  private String mtn;
  private String currentUrl;
  private String accountNumber;
  private String currentWirelessUserIdLbl;
  private String currentWirelessUserId;
  private String wirelessUserIdLbl;
  private String sameCostCenterError;
  private String timestamp;
  private String loggedInUserId;
  private String subHeadlineInfo;

  /**
   * Each of the three public constructors forwards to the ScreenBaseModel constructor that takes
   * the same arguments; this one passes nothing along.
   */
  public ChangeWirelessIdModel(){
    super();
  }

  public ChangeWirelessIdModel(String uniqueId, String title) {
    super(uniqueId, title);
  }

  public ChangeWirelessIdModel(String uniqueId) {
    super(uniqueId);
  }

  /**
   * Builds the event to be executed to navigate to ChangeWirelessIdFragment
   * @return ScreenSwitcherEvent object
   */
  @Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    // The same model instance is passed both to the fragment factory and to the event itself.
    return new ScreenSwitcherEvent(
        ChangeWirelessIdFragment.newInstance(this), this,false);
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getCurrentUrl() {
    return currentUrl;
  }

  public String getCurrentWirelessUserId() {
    return currentWirelessUserId;
  }

  public String getCurrentWirelessUserIdLbl() {
    return currentWirelessUserIdLbl;
  }

  public String getLoggedInUserId() {
    return loggedInUserId;
  }

  public String getMtn() {
    return mtn;
  }

  public String getSameCostCenterError() {
    return sameCostCenterError;
  }

  public String getSubHeadlineInfo() {
    return subHeadlineInfo;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getWirelessUserIdLbl() {
    return wirelessUserIdLbl;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setCurrentUrl(String currentUrl) {
    this.currentUrl = currentUrl;
  }

  public void setCurrentWirelessUserId(String currentWirelessUserId) {
    this.currentWirelessUserId = currentWirelessUserId;
  }

  public void setCurrentWirelessUserIdLbl(String currentWirelessUserIdLbl) {
    this.currentWirelessUserIdLbl = currentWirelessUserIdLbl;
  }

  public void setLoggedInUserId(String loggedInUserId) {
    this.loggedInUserId = loggedInUserId;
  }

  public void setMtn(String mtn) {
    this.mtn = mtn;
  }

  public void setSameCostCenterError(String sameCostCenterError) {
    this.sameCostCenterError = sameCostCenterError;
  }

  public void setSubHeadlineInfo(String subHeadlineInfo) {
    this.subHeadlineInfo = subHeadlineInfo;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setWirelessUserIdLbl(String wirelessUserIdLbl) {
    this.wirelessUserIdLbl = wirelessUserIdLbl;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The superclass writes its own fields first, and the Parcel constructor calls super(in) first
    // to read them, so the two orders line up. writeString accepts null and the matching
    // readString returns null, so fields that were never set come back as null after a round trip.
    super.writeToParcel(dest, flags);
    dest.writeString(this.mtn);
    dest.writeString(this.currentUrl);
    dest.writeString(this.accountNumber);
    dest.writeString(this.currentWirelessUserIdLbl);
    dest.writeString(this.currentWirelessUserId);
    dest.writeString(this.wirelessUserIdLbl);
    dest.writeString(this.sameCostCenterError);
    dest.writeString(this.timestamp);
    dest.writeString(this.loggedInUserId);
    dest.writeString(this.subHeadlineInfo);
  }

  protected ChangeWirelessIdModel(Parcel in) {
    // Reads must follow exactly the order used in writeToParcel. Because every value is a String,
    // swapping two lines would raise no error; it would, for example, put the account number into
    // currentUrl.
    super(in);
    this.mtn = in.readString();
    this.currentUrl = in.readString();
    this.accountNumber = in.readString();
    this.currentWirelessUserIdLbl = in.readString();
    this.currentWirelessUserId = in.readString();
    this.wirelessUserIdLbl = in.readString();
    this.sameCostCenterError = in.readString();
    this.timestamp = in.readString();
    this.loggedInUserId = in.readString();
    this.subHeadlineInfo = in.readString();
  }

  /**
   * Zero means that the parcel carries no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild instances. createFromParcel delegates to
   * the protected Parcel constructor, and newArray returns an array of nulls of the requested
   * length.
   */
  public static final Parcelable.Creator<ChangeWirelessIdModel> CREATOR =
      new Parcelable.Creator<ChangeWirelessIdModel>() {
        @Override public ChangeWirelessIdModel createFromParcel(Parcel source) {
          return new ChangeWirelessIdModel(source);
        }

        @Override public ChangeWirelessIdModel[] newArray(int size) {
          return new ChangeWirelessIdModel[size];
        }
      };
}
