/*
 * Describes one selectable option that Gson parses from JSON and that Android passes between
 * components as a Parcelable. Gson fills the six string fields, writeToParcel and the Parcel
 * constructor copy them in one fixed order, and CREATOR rebuilds items from a parcel. Only
 * selected can change after creation, through its setter.
 */
package app.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionItem implements Parcelable{

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("mtnOrAcctLbl")
    private String mtnOrAcctLabel;

    /**
     * The isMtnOnly value is kept as the string that arrives and has no getter.
     */
    @Expose
    @SerializedName("isMtnOnly")
    private String mtnOnly;

    @Expose
    @SerializedName("key")
    private String key;

    /**
     * A string rather than a boolean; setSelected stores whatever value it is given.
     */
    @Expose
    @SerializedName("selected")
    private String selected;


    public OptionItem() {
    }

    public String getKey() {
        return key;
    }

    public String getMtnOrAcctLabel() {
        return mtnOrAcctLabel;
    }

    public String getSelected() {
        return selected;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because a parcel stores
     * values by position and not by name; a new field goes at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.mtnOrAcctLabel);
        dest.writeString(this.mtnOnly);
        dest.writeString(this.key);
        dest.writeString(this.selected);

    }

    /**
     * Reads back in the order writeToParcel wrote. writeString accepts null and readString returns
     * it, so unset fields come back as null.
     */
    protected OptionItem(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.mtnOrAcctLabel = in.readString();
        this.mtnOnly = in.readString();
        this.key = in.readString();
        this.selected = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild single items and
     * arrays of them from parcels.
     */
    public static final Creator<OptionItem> CREATOR = new Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel source) {
            return new OptionItem(source);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };
}
