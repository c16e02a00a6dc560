/*
 * Holds the data for the create-group screen: the group's name and id, member and admin id lists,
 * owner id and a learn-more model. It flattens that data into an Android Parcel and rebuilds it
 * from one. buildScreenSwitcherEvent passes the model itself to CreateGroupFragment.newInstance to
 * open that screen. writeToParcel and the Parcel constructor use one shared field order after the
 * base class's own data, so the two must be changed together.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.CreateGroupFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class CreateGroupModel extends ScreenBaseModel {

  private String groupName;
  private String groupId;
  private List<String> memberIds;
  private String ownerId;
  private List<String> adminIds;
  private KnowMoreModel learnMoreScreen;

  public CreateGroupModel(String screenTitle, String scType) {
    super(screenTitle, scType);
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(CreateGroupFragment.newInstance(this), this, false);
  }

  public String getGroupId() {
    return groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public KnowMoreModel getLearnMoreScreen() {
    return learnMoreScreen;
  }

  public List<String> getMemberIds() {
    // Returns the stored list itself, so a caller that changes the list changes this model.
    return memberIds;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public List<String> getAdminIds() {
    return adminIds;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setLearnMoreScreen(KnowMoreModel learnMoreScreen) {
    this.learnMoreScreen = learnMoreScreen;
  }

  public void setMemberIds(List<String> memberIds) {
    this.memberIds = memberIds;
  }

  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The base class writes its fields first, and the Parcel constructor calls super(in) first so
    // it reads them back from the same position.
    super.writeToParcel(dest, flags);
    dest.writeString(groupName);
    dest.writeString(groupId);
    // A null list is written as a marker that createStringArrayList reads back as null, so null
    // member or admin lists survive the round trip as null.
    dest.writeStringList(memberIds);
    dest.writeString(ownerId);
    dest.writeStringList(adminIds);
    dest.writeParcelable(learnMoreScreen, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setAdminIds(List<String> adminIds) {
    this.adminIds = adminIds;
  }

  public CreateGroupModel() {
    super();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Most fields are strings, so a
   * misordered read would not fail; it would only move values, for example putting the group id
   * into groupName.
   */
  protected CreateGroupModel(Parcel in) {
    super(in);
    this.groupName = in.readString();
    this.groupId = in.readString();
    this.memberIds = in.createStringArrayList();
    this.ownerId = in.readString();
    this.adminIds = in.createStringArrayList();
    // The KnowMoreModel class loader lets the Parcel find that nested Parcelable type while
    // unmarshalling.
    this.learnMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
  }

  /**
   * Android's Parcelable contract looks up this static CREATOR to rebuild instances and to size
   * typed arrays of them.
   */
  public static final Parcelable.Creator<CreateGroupModel> CREATOR = new Parcelable
      .Creator<CreateGroupModel>() {
    @Override
    public CreateGroupModel createFromParcel(Parcel source) {
      return new CreateGroupModel(source);
    }

    @Override
    public CreateGroupModel[] newArray(int size) {
      return new CreateGroupModel[size];
    }
  };

}
