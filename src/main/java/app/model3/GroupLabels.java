/*
 * Carries five label strings that Gson reads from JSON keys that differ from the field names, for
 * example "nameLbl" fills nameLabel. It passes them between Android components as a Parcel. Each
 * field has a getter and a setter, and the Parcel constructor reads the values back in the exact
 * order writeToParcel writes them.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupLabels implements Parcelable {


    @Expose
    @SerializedName("nameLbl")
    private String nameLabel;

    @Expose
    @SerializedName("sameGroupLbl")
    private String sameGroupLabel;

    @Expose
    @SerializedName("sameGroup")
    private String sameGroup;

    @Expose
    @SerializedName("allGroupLbl")
    private String allGroupLabel;

    @Expose
    @SerializedName("allGroup")
    private String allGroup;

    public String getAllGroup() {
        return allGroup;
    }

    public String getAllGroupLabel() {
        return allGroupLabel;
    }

    public String getNameLabel() {
        return nameLabel;
    }

    public String getSameGroup() {
        return sameGroup;
    }

    public String getSameGroupLabel() {
        return sameGroupLabel;
    }

    public void setAllGroup(String allGroup) {
        this.allGroup = allGroup;
    }

    public void setAllGroupLabel(String allGroupLabel) {
        this.allGroupLabel = allGroupLabel;
    }

    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
    }

    public void setSameGroup(String sameGroup) {
        this.sameGroup = sameGroup;
    }

    public void setSameGroupLabel(String sameGroupLabel) {
        this.sameGroupLabel = sameGroupLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is nameLabel, sameGroupLabel, sameGroup, allGroupLabel, allGroup, and the
        // constructor below reads in the same sequence. Reordering one side without the other
        // swaps values between fields.
        dest.writeString(this.nameLabel);
        dest.writeString(this.sameGroupLabel);
        dest.writeString(this.sameGroup);
        dest.writeString(this.allGroupLabel);
        dest.writeString(this.allGroup);
    }

    public GroupLabels() {
    }

    protected GroupLabels(Parcel in) {
        this.nameLabel = in.readString();
        this.sameGroupLabel = in.readString();
        this.sameGroup = in.readString();
        this.allGroupLabel = in.readString();
        this.allGroup = in.readString();
    }

    public static final Parcelable.Creator<GroupLabels> CREATOR = new Parcelable.Creator<GroupLabels>() {
        @Override
        public GroupLabels createFromParcel(Parcel source) {
            return new GroupLabels(source);
        }

        @Override
        public GroupLabels[] newArray(int size) {
            return new GroupLabels[size];
        }
    };
}
