/*
 * An Action that also carries an integer tab position, parcelled after the inherited Action
 * fields.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TabAction extends Action {

  private int tabPosition;

  public int getTabPosition() {
    return tabPosition;
  }

  public void setTabPosition(int tabPosition) {
    this.tabPosition = tabPosition;
  }

  public TabAction() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written after super.writeToParcel so it lines up with the constructor, which reads it after
    // super(in).
    dest.writeInt(this.tabPosition);
  }

  protected TabAction(Parcel in) {
    super(in);
    this.tabPosition = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds through the Parcel constructor so tabPosition is read back together with the Action
   * fields.
   */
  public static final Parcelable.Creator<TabAction> CREATOR = new Parcelable.Creator<TabAction>() {
    @Override
    public TabAction createFromParcel(Parcel source) {
      return new TabAction(source);
    }

    @Override
    public TabAction[] newArray(int size) {
      return new TabAction[size];
    }
  };
}
