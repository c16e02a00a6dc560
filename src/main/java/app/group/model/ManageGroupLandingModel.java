/*
 * Holds the landing-screen state for managing groups: the current group's id, name, type and
 * description, a list of GroupSummary entries, and the header text and two Action buttons of a
 * pop-up. buildScreenSwitcherEvent opens ManageGroupLandingFragment with this instance.
 * writeToParcel appends these fields after the base class's data, and the Parcel constructor reads
 * them in the same order. Any edit to one of the two sequences needs the matching edit in the
 * other.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.ManageGroupLandingFragment;

import app.event.ScreenSwitcherEvent;
import app.groups.GroupSummary;

import java.util.List;

public class ManageGroupLandingModel extends ScreenBaseModel {

  private String groupId;
  private String groupName;
  private String groupType;
  private String groupDescription;
  private List<GroupSummary> groupList;

  /**
   * These pop-up fields are protected rather than private, so subclasses can read and assign them
   * directly without going through the setters.
   */
  protected String popUpHeader;
  protected String popUpSubHeader;
  protected Action popUpSecondaryButton;
  protected Action popUpPrimaryButton;

  public ManageGroupLandingModel(String screenTitle, String scType) {
    super(screenTitle, scType);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(ManageGroupLandingFragment.newInstance(this), this, false);
  }

  public String getGroupDescription() {
    return groupDescription;
  }

  public String getGroupType() {
    return groupType;
  }

  /**
   * Returns the stored list itself; a caller that modifies it modifies this model.
   */
  public List<GroupSummary> getGroupList() {
    return groupList;
  }
  
  public String getPopUpHeader() {
    return popUpHeader;
  }

  public Action getPopUpPrimaryButton() {
    return popUpPrimaryButton;
  }

  public Action getPopUpSecondaryButton() {
    return popUpSecondaryButton;
  }

  public String getPopUpSubHeader() {
    return popUpSubHeader;
  }

  public String getGroupName() {
    return groupName;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupDescription(String groupDescription) {
    this.groupDescription = groupDescription;
  }

  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setGroupList(List<GroupSummary> groupList) {
    this.groupList = groupList;
  }

  public void setPopUpHeader(String popUpHeader) {
    this.popUpHeader = popUpHeader;
  }

  public void setPopUpPrimaryButton(Action popUpPrimaryButton) {
    this.popUpPrimaryButton = popUpPrimaryButton;
  }

  public void setPopUpSecondaryButton(Action popUpSecondaryButton) {
    this.popUpSecondaryButton = popUpSecondaryButton;
  }

  public void setPopUpSubHeader(String popUpSubHeader) {
    this.popUpSubHeader = popUpSubHeader;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.groupId);
    dest.writeString(this.groupName);
    dest.writeString(this.groupType);
    dest.writeString(this.groupDescription);
    // writeTypedList writes each GroupSummary through its own writeToParcel without a class name.
    // For that reason the constructor must read the list back with GroupSummary.CREATOR rather
    // than a class loader.
    dest.writeTypedList(this.groupList);
    dest.writeString(this.popUpHeader);
    dest.writeString(this.popUpSubHeader);
    // The secondary button is written before the primary one, and the constructor reads them in
    // that same order. Reversing only one side would swap the two buttons.
    dest.writeParcelable(this.popUpSecondaryButton, flags);
    dest.writeParcelable(this.popUpPrimaryButton, flags);
  }

  protected ManageGroupLandingModel(Parcel in) {
    super(in);
    this.groupId = in.readString();
    this.groupName = in.readString();
    this.groupType = in.readString();
    this.groupDescription = in.readString();
    // A null list written by writeTypedList comes back as null here, not as an empty list.
    this.groupList = in.createTypedArrayList(GroupSummary.CREATOR);
    this.popUpHeader = in.readString();
    this.popUpSubHeader = in.readString();
    // The Action class loader lets the Parcel resolve the concrete type of each nested button.
    this.popUpSecondaryButton = in.readParcelable(Action.class.getClassLoader());
    this.popUpPrimaryButton = in.readParcelable(Action.class.getClassLoader());
  }

  public static final Parcelable.Creator<ManageGroupLandingModel> CREATOR = new Parcelable
      .Creator<ManageGroupLandingModel>() {
    @Override
    public ManageGroupLandingModel createFromParcel(Parcel source) {
      return new ManageGroupLandingModel(source);
    }

    @Override
    public ManageGroupLandingModel[] newArray(int size) {
      return new ManageGroupLandingModel[size];
    }
  };
  
  @Override
  public int describeContents() {
    return 0;
  }

}
