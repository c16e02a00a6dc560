/*
 * Carries the editable details of a group for the edit-group screen: names and ids, lists of
 * member, admin and invitee ids, contact data, appearance, a privacy flag, scheduling strings and
 * a learn-more model. buildScreenSwitcherEvent opens EditGroupFragment with this instance. Most
 * fields are plain get/set pairs, but the description text and the summary are reached through
 * differently named setters, described below. After the base class's data, every field is written
 * to a Parcel, and the Parcel constructor reads them back in the same sequence. The two sequences
 * must stay aligned whenever a field is added or moved.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.managegroup.EditGroupFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class EditGroupModel extends ScreenBaseModel {

  private String groupName;
  private List<String> memberIds;
  /**
   * Assigned only by setDescriptionText or when restored from a Parcel, and read by
   * getDescription.
   */
  private String description;
  private String ownerId;
  private String groupId;
  private String contactEmail;
  private List<String> adminIds;
  private String coverImageUrl;
  private String colorTheme;
  private List<String> inviteeIds;
  private String groupCategory;
  private String groupPhone;
  private String groupAddress;
  private String groupWebsite;
  /**
   * Stored in the Parcel as a single byte, because writeToParcel uses writeByte for it.
   */
  private boolean privateGroup;
  private String groupLocation;
  private KnowMoreModel learnMoreScreen;
  private String groupNote;
  private String scheduleDate;
  private String groupStatus;
  private String groupTimezone;
  private String groupSubject;
  /**
   * Assigned by setDescription and read by getGroupSummary.
   */
  private String groupSummary;
  private String groupAvatar;
  private String groupCode;

  public EditGroupModel(String screenTitle, String scType) {
    super(screenTitle, scType);
  }

  public String getGroupLocation() {
    return groupLocation;
  }

  public String getDescription() {
    return description;
  }

  public String getGroupName() {
    return groupName;
  }

  public List<String> getMemberIds() {
    // Returns the stored list itself, so changes a caller makes to it change this model.
    return memberIds;
  }

  public String getGroupStatus() {
    return groupStatus;
  }

  public String getGroupCode() {
    return groupCode;
  }

  public String getGroupAvatar() {
    return groupAvatar;
  }

  public String getGroupSubject() {
    return groupSubject;
  }

  public String getGroupNote() {
    return groupNote;
  }

  public String getGroupId() {
    return groupId;
  }

  public List<String> getAdminIds() {
    return adminIds;
  }

  public String getGroupTimezone() {
    return groupTimezone;
  }

  public String getScheduleDate() {
    return scheduleDate;
  }

  @Override
  public ScreenSwitcherEvent buildScreenSwitcherEvent() {
    return new ScreenSwitcherEvent(EditGroupFragment.newInstance(this), this, false);
  }

  /**
   * Despite its name, this stores the value into groupSummary, which getGroupSummary returns.
   * getDescription does not see it, because that getter reads the field set by setDescriptionText.
   */
  public void setDescription(String description) {
    this.groupSummary = description;
  }

  public void setPrivateGroup(boolean privateGroup) {
    this.privateGroup = privateGroup;
  }

  public String getGroupSummary() {
    return groupSummary;
  }

  public void setColorTheme(String colorTheme) {
    this.colorTheme = colorTheme;
  }

  public boolean isPrivateGroup() {
    return privateGroup;
  }

  public void setGroupCategory(String groupCategory) {
    this.groupCategory = groupCategory;
  }

  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  public KnowMoreModel getLearnMoreScreen() {
    return learnMoreScreen;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public String getColorTheme() {
    return colorTheme;
  }

  public void setGroupAddress(String groupAddress) {
    this.groupAddress = groupAddress;
  }

  public String getGroupCategory() {
    return groupCategory;
  }

  public void setCoverImageUrl(String coverImageUrl) {
    this.coverImageUrl = coverImageUrl;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public void setInviteeIds(List<String> inviteeIds) {
    this.inviteeIds = inviteeIds;
  }

  public String getContactEmail() {
    return contactEmail;
  }

  public void setGroupWebsite(String groupWebsite) {
    this.groupWebsite = groupWebsite;
  }

  public String getGroupWebsite() {
    return groupWebsite;
  }

  public void setGroupPhone(String groupPhone) {
    this.groupPhone = groupPhone;
  }

  public void setGroupLocation(String groupLocation) {
    this.groupLocation = groupLocation;
  }

  /**
   * Sets the description field that getDescription returns. Use this setter, not setDescription,
   * to change that value.
   */
  public void setDescriptionText(String description) {
    this.description = description;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public void setMemberIds(List<String> memberIds) {
    this.memberIds = memberIds;
  }

  public String getGroupAddress() {
    return groupAddress;
  }

  public void setGroupStatus(String groupStatus) {
    this.groupStatus = groupStatus;
  }

  public void setGroupCode(String groupCode) {
    this.groupCode = groupCode;
  }

  public void setLearnMoreScreen(KnowMoreModel learnMoreScreen) {
    this.learnMoreScreen = learnMoreScreen;
  }

  public void setGroupAvatar(String groupAvatar) {
    this.groupAvatar = groupAvatar;
  }

  public void setGroupSubject(String groupSubject) {
    this.groupSubject = groupSubject;
  }

  public String getCoverImageUrl() {
    return coverImageUrl;
  }

  public void setGroupNote(String groupNote) {
    this.groupNote = groupNote;
  }

  public List<String> getInviteeIds() {
    return inviteeIds;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base-class data goes first, so that super(in) in the Parcel constructor consumes it before
    // the group fields are read.
    super.writeToParcel(dest, flags);
    dest.writeString(groupName);
    // Null lists round-trip as null through writeStringList and createStringArrayList. Null
    // strings likewise round-trip through writeString and readString.
    dest.writeStringList(memberIds);
    dest.writeString(description);
    dest.writeString(ownerId);
    dest.writeString(groupId);
    dest.writeString(contactEmail);
    dest.writeStringList(adminIds);
    dest.writeString(coverImageUrl);
    dest.writeString(colorTheme);
    dest.writeStringList(inviteeIds);
    dest.writeString(groupCategory);
    dest.writeString(groupPhone);
    dest.writeString(groupAddress);
    dest.writeString(groupWebsite);
    // true is written as byte 1 and false as byte 0. The constructor treats any non-zero byte as
    // true, so 1 reads back as true and 0 as false.
    dest.writeByte(privateGroup ? (byte) 1 : (byte) 0);
    dest.writeString(groupLocation);
    // The nested learn-more model sits between the strings. It must be read at the same position,
    // with a class loader that can find KnowMoreModel.
    dest.writeParcelable(learnMoreScreen, flags);
    dest.writeString(groupNote);
    dest.writeString(scheduleDate);
    dest.writeString(groupStatus);
    dest.writeString(groupTimezone);
    dest.writeString(groupSubject);
    dest.writeString(groupSummary);
    dest.writeString(groupAvatar);
    dest.writeString(groupCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setAdminIds(List<String> adminIds) {
    this.adminIds = adminIds;
  }

  public String getGroupPhone() {
    return groupPhone;
  }

  public void setGroupTimezone(String groupTimezone) {
    this.groupTimezone = groupTimezone;
  }

  public void setScheduleDate(String scheduleDate) {
    this.scheduleDate = scheduleDate;
  }

  /**
   * Mirrors writeToParcel field for field. Swapping two string reads, such as ownerId and groupId,
   * would not raise an error; it would silently exchange their values.
   */
  protected EditGroupModel(Parcel in) {
    super(in);
    this.groupName = in.readString();
    this.memberIds = in.createStringArrayList();
    this.description = in.readString();
    this.ownerId = in.readString();
    this.groupId = in.readString();
    this.contactEmail = in.readString();
    this.adminIds = in.createStringArrayList();
    this.coverImageUrl = in.readString();
    this.colorTheme = in.readString();
    this.inviteeIds = in.createStringArrayList();
    this.groupCategory = in.readString();
    this.groupPhone = in.readString();
    this.groupAddress = in.readString();
    this.groupWebsite = in.readString();
    // Any non-zero byte is read as true, which matches the 1 or 0 written for privateGroup.
    this.privateGroup = in.readByte() != 0;
    this.groupLocation = in.readString();
    this.learnMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
    this.groupNote = in.readString();
    this.scheduleDate = in.readString();
    this.groupStatus = in.readString();
    this.groupTimezone = in.readString();
    this.groupSubject = in.readString();
    this.groupSummary = in.readString();
    this.groupAvatar = in.readString();
    this.groupCode = in.readString();
  }

  /**
   * Android's Parcelable mechanism looks up this CREATOR to rebuild instances; newArray gives that
   * mechanism typed arrays of the right size.
   */
  public static final Parcelable.Creator<EditGroupModel> CREATOR = new Parcelable
      .Creator<EditGroupModel>() {
    @Override
    public EditGroupModel createFromParcel(Parcel source) {
      return new EditGroupModel(source);
    }

    @Override
    public EditGroupModel[] newArray(int size) {
      return new EditGroupModel[size];
    }
  };
}
