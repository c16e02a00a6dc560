/*
 * Holds alert-recipient settings parsed from JSON: labels and messages for the email and
 * text-message sections, the current email and mtn string lists, and a page link. Gson builds the
 * object with the no-args constructor and fills each @Expose field by its @SerializedName key. The
 * emailItems and mtnItems lists are set afterwards through their setters. The object can be passed
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because a Parcel stores no field names.
 */
package account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import datahub.pager.TabItemState;

import java.util.List;

public class AlertSettings implements Parcelable {
    @SerializedName("emailSettingsLbl")
    @Expose
    private String emailSettingsLbl;
    @SerializedName("emailSettingsMsg")
    @Expose
    private String emailSettingsMsg;
    @SerializedName("spocEmail")
    @Expose
    private String spocEmail;
    /**
     * The JSON key "email" fills this list; no default is assigned, so it stays null when the key
     * is missing.
     */
    @SerializedName("email")
    @Expose
    private List<String> emailList ;
    @SerializedName("addEmailLbl")
    @Expose
    private String addEmailLbl;
    @SerializedName("txtMsgSettingsLbl")
    @Expose
    private String txtMsgSettingsLbl;
    @SerializedName("txtMsgAlertAlpMsg")
    @Expose
    private String txtMsgAlertAlpMsg;
    @SerializedName("txtMsgAlertMsg")
    @Expose
    private String txtMsgAlertMsg;
    @SerializedName("mtn")
    @Expose
    private List<String> mtnList;
    @SerializedName("addMtnLbl")
    @Expose
    private String addMtnLbl;
    @SerializedName("validateMtnPageLink")
    @Expose
    private String validateMtnPageLink;

    @SerializedName("invalidEmailMsg")
    @Expose
    private String invalidEmailMsg;
    @SerializedName("invalidMtnMsg")
    @Expose
    private String invalidMtnMsg;

    //Non Api
    private List<TabItemState> emailItems;
    private List<TabItemState> mtnItems;
    private boolean enabled;

    public String getAddEmailLbl() {
        return addEmailLbl;
    }

    public String getAddMtnLbl() {
        return addMtnLbl;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    public List<TabItemState> getEmailItems() {
        return emailItems;
    }

    public String getEmailSettingsLbl() {
        return emailSettingsLbl;
    }

    public String getEmailSettingsMsg() {
        return emailSettingsMsg;
    }

    public String getInvalidEmailMsg() {
        return invalidEmailMsg;
    }

    public String getInvalidMtnMsg() {
        return invalidMtnMsg;
    }

    public List<String> getMtnList() {
        return mtnList;
    }

    public List<TabItemState> getMtnItems() {
        return mtnItems;
    }

    public String getSpocEmail() {
        return spocEmail;
    }

    public String getTxtMsgAlertAlpMsg() {
        return txtMsgAlertAlpMsg;
    }

    public String getTxtMsgAlertMsg() {
        return txtMsgAlertMsg;
    }

    public String getTxtMsgSettingsLbl() {
        return txtMsgSettingsLbl;
    }

    public String getValidateMtnPageLink() {
        return validateMtnPageLink;
    }

    public void setEmailItems(List<TabItemState> emailItems) {
        this.emailItems = emailItems;
    }

    public void setMtnItems(List<TabItemState> mtnItems) {
        this.mtnItems = mtnItems;
    }

    /**
     * No args constructor for use in serialization
     */
    public AlertSettings() {
    }


    /**
     * Fields are written in a fixed sequence that the Parcel constructor reads back one for one.
     * The non-API lists and enabled come between validateMtnPageLink and invalidEmailMsg rather
     * than in declaration order, so any new field must go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emailSettingsLbl);
        dest.writeString(this.emailSettingsMsg);
        dest.writeString(this.spocEmail);
        dest.writeStringList(this.emailList);
        dest.writeString(this.addEmailLbl);
        dest.writeString(this.txtMsgSettingsLbl);
        dest.writeString(this.txtMsgAlertAlpMsg);
        dest.writeString(this.txtMsgAlertMsg);
        dest.writeStringList(this.mtnList);
        dest.writeString(this.addMtnLbl);
        dest.writeString(this.validateMtnPageLink);
        dest.writeTypedList(this.emailItems);
        dest.writeTypedList(this.mtnItems);
        // enabled is stored as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.invalidEmailMsg);
        dest.writeString(this.invalidMtnMsg);
    }

    /**
     * Reads in exactly the write order; one field read out of place moves every later read onto
     * the wrong value.
     */
    protected AlertSettings(Parcel in) {
        this.emailSettingsLbl = in.readString();
        this.emailSettingsMsg = in.readString();
        this.spocEmail = in.readString();
        this.emailList = in.createStringArrayList();
        this.addEmailLbl = in.readString();
        this.txtMsgSettingsLbl = in.readString();
        this.txtMsgAlertAlpMsg = in.readString();
        this.txtMsgAlertMsg = in.readString();
        this.mtnList = in.createStringArrayList();
        this.addMtnLbl = in.readString();
        this.validateMtnPageLink = in.readString();
        // TabItemState.CREATOR rebuilds each element of the list that writeTypedList wrote.
        this.emailItems = in.createTypedArrayList(TabItemState.CREATOR);
        this.mtnItems = in.createTypedArrayList(TabItemState.CREATOR);
        // Any nonzero byte reads back as true, which matches the 1 or 0 written above.
        this.enabled = in.readByte() != 0;
        this.invalidEmailMsg = in.readString();
        this.invalidMtnMsg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to unparcel the class; newArray builds a typed array of
     * the requested size.
     */
    public static final Creator<AlertSettings> CREATOR = new Creator<AlertSettings>() {
        public AlertSettings createFromParcel(Parcel source) {
            return new AlertSettings(source);
        }

        public AlertSettings[] newArray(int size) {
            return new AlertSettings[size];
        }
    };

    /**
     * Returns zero because the contents hold no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
