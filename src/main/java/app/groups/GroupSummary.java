/*
 * One group row in the group list: Gson fills it from a groupsList entry, and Parcelable lets it
 * pass between Android components. writeToParcel and the Parcel constructor handle the same seven
 * fields in the same order, so adding or moving a field means changing both. Only id and name can
 * be set in code, and totalLines and enableEdit are carried through parcels but have no getter.
 */
package app.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupSummary implements Parcelable {
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("totalLines")
    @Expose
    private String totalLines;
    @SerializedName("membersCountStr")
    @Expose
    private String membersCountStr;
    @SerializedName("enableEdit")
    @Expose
    private boolean enableEdit;
    @SerializedName("enableDelete")
    @Expose
    private boolean enableDelete;

    public GroupSummary(){

    }

    public boolean isEnableDelete() {
        return enableDelete;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMembersCountStr() {
        return membersCountStr;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back in write order with no keys, so this sequence must match the
        // Parcel constructor exactly; one mismatch shifts every later value.
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.timeZone);
        dest.writeString(this.totalLines);
        dest.writeString(this.membersCountStr);
        // Each boolean goes as one byte, 1 for true and 0 for false, and reads back as true for
        // any non-zero byte.
        dest.writeByte(this.enableEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableDelete ? (byte) 1 : (byte) 0);
    }

    protected GroupSummary(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.timeZone = in.readString();
        this.totalLines = in.readString();
        this.membersCountStr = in.readString();
        this.enableEdit = in.readByte() != 0;
        this.enableDelete = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupSummary> CREATOR = new Parcelable.Creator<GroupSummary>() {
        @Override
        public GroupSummary createFromParcel(Parcel source) {
            return new GroupSummary(source);
        }

        @Override
        public GroupSummary[] newArray(int size) {
            return new GroupSummary[size];
        }
    };
}
