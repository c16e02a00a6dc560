/*
 * Stores one entry's phone number, key action and send-to-voicemail value, all as strings. Gson
 * maps them from JSON keys with the same names, and the entry travels between Android components
 * as a Parcel.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceMailEntry implements Parcelable {


    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("keyAction")
    private String keyAction;

    /**
     * Kept as a String, not a boolean, so callers compare its text rather than test a flag.
     */
    @Expose
    @SerializedName("sendToVoiceMail")
    private String sendToVoiceMail;

    public String getKeyAction() {
        return keyAction;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The number a key transfers to is the entry's phone number.
     */
    public String getTransferNumber() {
        return phoneNumber;
    }

    public String getSendToVoiceMail() {
        return sendToVoiceMail;
    }

    public void setKeyAction(String keyAction) {
        this.keyAction = keyAction;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSendToVoiceMail(String sendToVoiceMail) {
        this.sendToVoiceMail = sendToVoiceMail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is keyAction, phoneNumber, sendToVoiceMail, which differs from the
        // order the fields are declared in. The Parcel constructor follows this write order, and
        // any new field must be added at the same position on both sides.
        dest.writeString(this.keyAction);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.sendToVoiceMail);
    }

    public VoiceMailEntry() {
    }

    protected VoiceMailEntry(Parcel in) {
        this.keyAction = in.readString();
        this.phoneNumber = in.readString();
        this.sendToVoiceMail = in.readString();
    }

    public static final Parcelable.Creator<VoiceMailEntry> CREATOR = new Parcelable.Creator<VoiceMailEntry>() {
        @Override
        public VoiceMailEntry createFromParcel(Parcel source) {
            return new VoiceMailEntry(source);
        }

        @Override
        public VoiceMailEntry[] newArray(int size) {
            return new VoiceMailEntry[size];
        }
    };
}
