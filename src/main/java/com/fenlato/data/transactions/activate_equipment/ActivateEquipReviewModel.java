/*
 * Review-step model for activating equipment. It carries the device image URL, the device name,
 * device ID and SIM ID with their labels, plus mtn, account, device type and transaction type, and
 * it opens FragActivateEquipmentReview with itself. Equality and hashing compare values, starting
 * from the superclass result and the inherited userId, so two separately built models with the
 * same values compare equal. Parcelling writes the superclass part and then eleven Strings, and
 * the Parcel constructor reads them back in the same order.
 */
package com.fenlato.data.transactions.activate_equipment;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentReview;

import app.event.ScreenSwitcherEvent;

public class ActivateEquipReviewModel extends ScreenBaseModel {

  private String deviceImageUrl;
  private String deviceNameLbel;
  private String deviceNameValue;
  private String deviceIdLbl;
  private String deviceIdValue;
  private String simIdLbl;
  private String simIdValue;
  private String mtn;
  private String accountNo;
  private String deviceType;
  /**
   * The field lives in this class, while getTransType and setTransType override superclass
   * methods. Calls made through a ScreenBaseModel reference therefore read and write this field.
   */
  private String transType;

  public ActivateEquipReviewModel() {
  }

  public String getAccountNo() {
    return accountNo;
  }

  public String getDeviceIdLbl() {
    return deviceIdLbl;
  }

  public String getDeviceIdValue() {
    return deviceIdValue;
  }

  public String getDeviceImageUrl() {
    return deviceImageUrl;
  }

  public String getDeviceNameLbel() {
    return deviceNameLbel;
  }

  public String getDeviceNameValue() {
    return deviceNameValue;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getMtn() {
    return mtn;
  }

  public String getSimIdLbl() {
    return simIdLbl;
  }

  public String getSimIdValue() {
    return simIdValue;
  }

  @Override
  public String getTransType() {
    return transType;
  }

  /**
   * Equality requires the exact same runtime class, so a subclass instance never equals this one,
   * and the superclass equals must agree first. Each field check that follows treats two nulls as
   * equal and a null against a value as different.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    ActivateEquipReviewModel model = (ActivateEquipReviewModel) o;

    if (deviceNameLbel != null ? !deviceNameLbel.equals(model.deviceNameLbel)
        : model.deviceNameLbel != null) {
      return false;
    }
    if (deviceNameValue != null ? !deviceNameValue.equals(model.deviceNameValue)
        : model.deviceNameValue != null) {
      return false;
    }
    if (deviceIdLbl != null ? !deviceIdLbl.equals(model.deviceIdLbl) : model.deviceIdLbl != null) {
      return false;
    }
    if (deviceIdValue != null ? !deviceIdValue.equals(model.deviceIdValue)
        : model.deviceIdValue != null) {
      return false;
    }
    if (simIdLbl != null ? !simIdLbl.equals(model.simIdLbl) : model.simIdLbl != null) {
      return false;
    }
    if (simIdValue != null ? !simIdValue.equals(model.simIdValue) : model.simIdValue != null) {
      return false;
    }
    if (mtn != null ? !mtn.equals(model.mtn) : model.mtn != null) return false;
    // userId is inherited from the superclass. It takes part both in this comparison and in
    // hashCode.
    if (userId != null ? !userId.equals(model.userId) : model.userId != null) return false;
    if (accountNo != null ? !accountNo.equals(model.accountNo) : model.accountNo != null) {
      return false;
    }
    return deviceType != null ? deviceType.equals(model.deviceType) : model.deviceType == null;
  }

  @Override public int hashCode() {
    // Mixes in the same fields as equals, in the same order, so equal models produce equal hashes,
    // and a null field adds 0. Example: with superclass hash h and only mtn set, the result is
    // 31^10·h plus 31^3 times the hash of mtn, computed in int arithmetic that wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (deviceNameLbel != null ? deviceNameLbel.hashCode() : 0);
    result = 31 * result + (deviceNameValue != null ? deviceNameValue.hashCode() : 0);
    result = 31 * result + (deviceIdLbl != null ? deviceIdLbl.hashCode() : 0);
    result = 31 * result + (deviceIdValue != null ? deviceIdValue.hashCode() : 0);
    result = 31 * result + (simIdLbl != null ? simIdLbl.hashCode() : 0);
    result = 31 * result + (simIdValue != null ? simIdValue.hashCode() : 0);
    result = 31 * result + (mtn != null ? mtn.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (accountNo != null ? accountNo.hashCode() : 0);
    result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
    return result;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setDeviceIdLbl(String deviceIdLbl) {
    this.deviceIdLbl = deviceIdLbl;
  }

  public void setDeviceIdValue(String deviceIdValue) {
    this.deviceIdValue = deviceIdValue;
  }

  public void setDeviceImageUrl(String deviceImageUrl) {
    this.deviceImageUrl = deviceImageUrl;
  }

  public void setDeviceNameLbel(String deviceNameLbel) {
    this.deviceNameLbel = deviceNameLbel;
  }

  public void setDeviceNameValue(String deviceNameValue) {
    this.deviceNameValue = deviceNameValue;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setMtn(String mtn) {
    this.mtn = mtn;
  }

  public void setSimIdLbl(String simIdLbl) {
    this.simIdLbl = simIdLbl;
  }

  public void setSimIdValue(String simIdValue) {
    this.simIdValue = simIdValue;
  }

  @Override
  public void setTransType(String transType) {
    this.transType = transType;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Superclass data goes first to match super(in) in the Parcel constructor. Null strings come
    // back as null.
    super.writeToParcel(dest, flags);
    dest.writeString(this.deviceImageUrl);
    dest.writeString(this.deviceNameLbel);
    dest.writeString(this.deviceNameValue);
    dest.writeString(this.deviceIdLbl);
    dest.writeString(this.deviceIdValue);
    dest.writeString(this.simIdLbl);
    dest.writeString(this.simIdValue);
    dest.writeString(this.mtn);
    dest.writeString(this.accountNo);
    dest.writeString(this.deviceType);
    dest.writeString(this.transType);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    // The same instance is passed both to the fragment factory and to the event.
    return new ScreenSwitcherEvent(FragActivateEquipmentReview.newInstance(this), this, false);
  }

  public ActivateEquipReviewModel(String uniqueId) {
    super(uniqueId);
  }

  protected ActivateEquipReviewModel(Parcel in) {
    // Each read mirrors one write in writeToParcel. All eleven values are Strings, so a mismatch
    // in order raises no error but puts values into the wrong fields.
    super(in);
    this.deviceImageUrl = in.readString();
    this.deviceNameLbel = in.readString();
    this.deviceNameValue = in.readString();
    this.deviceIdLbl = in.readString();
    this.deviceIdValue = in.readString();
    this.simIdLbl = in.readString();
    this.simIdValue = in.readString();
    this.mtn = in.readString();
    this.accountNo = in.readString();
    this.deviceType = in.readString();
    this.transType = in.readString();
  }

  /**
   * Android finds this field by name when unparcelling. createFromParcel uses the protected Parcel
   * constructor, and newArray returns an array filled with nulls.
   */
  public static final Parcelable.Creator<ActivateEquipReviewModel> CREATOR =
      new Parcelable.Creator<ActivateEquipReviewModel>() {
        @Override public ActivateEquipReviewModel createFromParcel(Parcel source) {
          return new ActivateEquipReviewModel(source);
        }

        @Override public ActivateEquipReviewModel[] newArray(int size) {
          return new ActivateEquipReviewModel[size];
        }
      };
}
