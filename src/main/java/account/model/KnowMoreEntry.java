/*
 * Describes one entry in an alert list, parsed from JSON: title, subtitle, a linked UI key,
 * right-view flags kept as strings, and a key name. After parsing, callers can attach a secondary
 * text and a KnowMoreModel, and change the right-view selection. The whole entry, including these
 * extra fields and enabled, can cross component boundaries as a Parcelable, with write and read
 * order kept identical.
 */
package account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.spoc.KnowMoreModel;

public class KnowMoreEntry implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("linkedUiKey")
    @Expose
    private String linkedUiKey;
    /**
     * The JSON key "isRightViewExists" arrives as a string rather than a boolean, so any
     * true/false check has to compare the text.
     */
    @SerializedName("isRightViewExists")
    @Expose
    private String rightViewExists;
    @SerializedName("rightViewType")
    @Expose
    private String rightViewType;
    @SerializedName("isRightViewSelected")
    @Expose
    private String rightViewSelected;
    @SerializedName("keyName")
    @Expose
    private String keyName;

    //Non-Api
    private boolean enabled;
    /**
     * secondaryText and knowMore come from no JSON key and are filled through their setters;
     * together with enabled they are carried through the Parcel.
     */
    private String secondaryText;
    private KnowMoreModel knowMore;

    public boolean isEnabled() {
        return enabled;
    }

    public String getRightViewSelected() {
        return rightViewSelected;
    }

    public String getKeyName() {
        return keyName;
    }

    public KnowMoreModel getKnowMore() {
        return knowMore;
    }

    public String getLinkedUiKey() {
        return linkedUiKey;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getRightViewExists() {
        return rightViewExists;
    }

    public String getRightViewType() {
        return rightViewType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * This is the only JSON-mapped field that has a setter, so the selection can change locally
     * and then be parcelled with the rest.
     */
    public void setRightViewSelected(String rightViewSelected) {
        this.rightViewSelected = rightViewSelected;
    }

    public void setKnowMore(KnowMoreModel knowMore) {
        this.knowMore = knowMore;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * No args constructor for use in serialization
     */
    public KnowMoreEntry() {
    }


    /**
     * The write order must match the Parcel constructor. knowMore goes last and uses
     * writeParcelable, which records its class so it can be recreated when read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.linkedUiKey);
        dest.writeString(this.rightViewExists);
        dest.writeString(this.rightViewType);
        dest.writeString(this.rightViewSelected);
        dest.writeString(this.keyName);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.secondaryText);
        dest.writeParcelable(this.knowMore, flags);
    }

    protected KnowMoreEntry(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.linkedUiKey = in.readString();
        this.rightViewExists = in.readString();
        this.rightViewType = in.readString();
        this.rightViewSelected = in.readString();
        this.keyName = in.readString();
        this.enabled = in.readByte() != 0;
        this.secondaryText = in.readString();
        // The class loader of KnowMoreModel lets readParcelable find that class when it rebuilds
        // the nested object.
        this.knowMore = in.readParcelable(KnowMoreModel.class.getClassLoader());
    }

    public static final Creator<KnowMoreEntry> CREATOR = new Creator<KnowMoreEntry>() {
        public KnowMoreEntry createFromParcel(Parcel source) {
            return new KnowMoreEntry(source);
        }

        public KnowMoreEntry[] newArray(int size) {
            return new KnowMoreEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
