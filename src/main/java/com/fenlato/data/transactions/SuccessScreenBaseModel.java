/*
 * Holds the content of a transaction success screen: page title, subtitle, confirmation number and
 * email with their labels, an eSIM activation text, an image id and an optional feedback Action.
 * It can be copied through clone and sent as a Parcelable. writeToParcel and the Parcel
 * constructor handle the superclass part first, then the int image id, seven Strings and the
 * Action, in one fixed order. DradeNixSuccessScreenModel holds one of these.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

public class SuccessScreenBaseModel extends ScreenBaseModel implements Cloneable{

  /**
   * This is an int rather than a String, so it is parcelled with writeInt and readInt, and it
   * stays 0 when never set.
   */
  private int imageIocnId;
  private String pageTitle;
  private String uiSubTitle;
  private String confirmationNumberLbl;
  private String confirmationNumber;
  private String confirmationEmailLbl;
  private String confirmationEmail;
  private String eSimActivationText;
  /**
   * Parcelled as a nested Parcelable. A null value is allowed, because writeParcelable records
   * null and readParcelable returns it.
   */
  private Action feedBackButton;

  public SuccessScreenBaseModel() {
  }

  public String getConfirmationEmail() {
    return confirmationEmail;
  }

  public String getConfirmationEmailLbl() {
    return confirmationEmailLbl;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public String getConfirmationNumberLbl() {
    return confirmationNumberLbl;
  }

  public Action getFeedBackButton() {
    return feedBackButton;
  }

  public int getImageIocnId() {
    return imageIocnId;
  }

  public String getPageTitle() {
    return pageTitle;
  }

  public String getUiSubTitle() {
    return uiSubTitle;
  }

  public String geteSimActivationText() {
    return eSimActivationText;
  }

  public void setConfirmationEmail(String confirmationEmail) {
    this.confirmationEmail = confirmationEmail;
  }

  public void setConfirmationEmailLbl(String confirmationEmailLbl) {
    this.confirmationEmailLbl = confirmationEmailLbl;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }

  public void setConfirmationNumberLbl(String confirmationNumberLbl) {
    this.confirmationNumberLbl = confirmationNumberLbl;
  }

  public void setFeedBackButton(Action feedBackButton) {
    this.feedBackButton = feedBackButton;
  }

  public void setImageIocnId(int imageIocnId) {
    this.imageIocnId = imageIocnId;
  }

  public void setPageTitle(String pageTitle) {
    this.pageTitle = pageTitle;
  }

  public void setUiSubTitle(String uiSubTitle) {
    this.uiSubTitle = uiSubTitle;
  }

  public void seteSimActivationText(String eSimActivationText) {
    this.eSimActivationText = eSimActivationText;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.imageIocnId);
    dest.writeString(this.pageTitle);
    dest.writeString(this.uiSubTitle);
    dest.writeString(this.confirmationNumberLbl);
    dest.writeString(this.confirmationNumber);
    dest.writeString(this.confirmationEmailLbl);
    dest.writeString(this.confirmationEmail);
    dest.writeString(this.eSimActivationText);
    // The same flags are passed on, so the Action is written under the same write flags as this
    // model.
    dest.writeParcelable(this.feedBackButton, flags);
  }

  public SuccessScreenBaseModel(String uniqueId) {
    super(uniqueId);
  }

  public SuccessScreenBaseModel(String uniqueId, String title) {
    super(uniqueId, title);
  }

  /**
   * The narrowed return type gives callers a SuccessScreenBaseModel without a cast. The copy comes
   * from the superclass clone chain; if that chain ends in Object.clone, the copies share the same
   * feedBackButton reference rather than duplicating it.
   */
  @Override public SuccessScreenBaseModel clone() throws CloneNotSupportedException {
    return (SuccessScreenBaseModel) super.clone();
  }

  protected SuccessScreenBaseModel(Parcel in) {
    super(in);
    this.imageIocnId = in.readInt();
    this.pageTitle = in.readString();
    this.uiSubTitle = in.readString();
    this.confirmationNumberLbl = in.readString();
    this.confirmationNumber = in.readString();
    this.confirmationEmailLbl = in.readString();
    this.confirmationEmail = in.readString();
    this.eSimActivationText = in.readString();
    // Action's class loader is passed so that the nested object's class can be resolved when the
    // parcel is read in another context.
    this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds instances through the protected Parcel constructor, and newArray returns an array
   * filled with nulls.
   */
  public static final Parcelable.Creator<SuccessScreenBaseModel> CREATOR =
      new Parcelable.Creator<SuccessScreenBaseModel>() {
        @Override public SuccessScreenBaseModel createFromParcel(Parcel source) {
          return new SuccessScreenBaseModel(source);
        }

        @Override public SuccessScreenBaseModel[] newArray(int size) {
          return new SuccessScreenBaseModel[size];
        }
      };
}
