/*
 * Holds the state of an email-choice screen: a label, the list of option items, the chosen email
 * and the chosen position. buildScreenSwitcherEvent wraps a RegSimplificationFragment made from
 * this model into a ScreenSwitcherEvent. The class writes its state to a Parcel and supplies a
 * CREATOR, so the whole state can be rebuilt from that Parcel.
 */
package app.registration2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.registration.RegSimplificationFragment;

import app.event.ScreenSwitcherEvent;
import app.option.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class EmailSelectionModel extends ScreenBaseModel {

  private String emailLabel;
  private String selectedEmail;
  private List<OptionItem> dataList = new ArrayList<>();
  /**
   * Starts at -1, which can never equal a list index, until setSelectedPosition is called.
   */
  private int selectedPosition = -1;

  public EmailSelectionModel() {
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    // Passes this model both to the fragment factory and to the event, so the fragment and the
    // event refer to the same instance.
    return new ScreenSwitcherEvent(RegSimplificationFragment.newInstance(this), this, false);
  }

  public String getSelectedEmail() {
    return selectedEmail;
  }

  public void setSelectedEmail(String selectedEmail) {
    this.selectedEmail = selectedEmail;
  }

  public List<OptionItem> getDataList() {
    return dataList;
  }

  public String getEmailLbl() {
    return emailLabel;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setDataList(List<OptionItem> dataList) {
    this.dataList = dataList;
  }

  public void setEmailLbl(String emailLabel) {
    this.emailLabel = emailLabel;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }


  /**
   * Writes only these four fields, in the order the Parcel constructor reads them. A null dataList
   * is written as a marker and read back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.emailLabel);
    dest.writeString(this.selectedEmail);
    dest.writeTypedList(this.dataList);
    dest.writeInt(this.selectedPosition);
  }

  protected EmailSelectionModel(Parcel in) {
    this.emailLabel = in.readString();
    this.selectedEmail = in.readString();
    this.dataList = in.createTypedArrayList(OptionItem.CREATOR);
    this.selectedPosition = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<EmailSelectionModel> CREATOR = new Parcelable.Creator<EmailSelectionModel>() {
    @Override
    public EmailSelectionModel createFromParcel(Parcel source) {
      return new EmailSelectionModel(source);
    }

    @Override
    public EmailSelectionModel[] newArray(int size) {
      return new EmailSelectionModel[size];
    }
  };
}
