/*
 * Screen model that carries a SuccessScreenBaseModel, which is set through setScreenBaseModel, and
 * opens DradeNixSuccessScreenFragment with itself through buildScreenSwitcherEvent.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.DradeNixSuccessScreenFragment;

import app.event.ScreenSwitcherEvent;

/**
 * Screen model that holds a SuccessScreenBaseModel for DradeNixSuccessScreenFragment.
 */
public class DradeNixSuccessScreenModel extends ScreenBaseModel {

  private SuccessScreenBaseModel screenBaseModel;

  /**
   * Unlike the String constructor, this one calls the superclass no-argument constructor
   * implicitly and sets no unique id.
   */
  public DradeNixSuccessScreenModel() {

  }

  public DradeNixSuccessScreenModel(String uniqueId) {
    super(uniqueId);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    // The same instance goes to the fragment factory and to the event, and the nested success
    // model can be reached only through this instance's getter.
    return new ScreenSwitcherEvent(
        DradeNixSuccessScreenFragment.newInstance(this), this,
        false);
  }

  public SuccessScreenBaseModel getScreenBaseModel() {
    return screenBaseModel;
  }

  public void setScreenBaseModel(SuccessScreenBaseModel screenBaseModel) {
    this.screenBaseModel = screenBaseModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  protected DradeNixSuccessScreenModel(Parcel in) {

  }

  /**
   * createFromParcel goes through the protected Parcel constructor, and newArray returns an array
   * of nulls of the given size.
   */
  public static final Parcelable.Creator<DradeNixSuccessScreenModel> CREATOR = new Parcelable.Creator<DradeNixSuccessScreenModel>() {
    @Override
    public DradeNixSuccessScreenModel createFromParcel(Parcel source) {
      return new DradeNixSuccessScreenModel(source);
    }

    @Override
    public DradeNixSuccessScreenModel[] newArray(int size) {
      return new DradeNixSuccessScreenModel[size];
    }
  };
}
