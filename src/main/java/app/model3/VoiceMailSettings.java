/*
 * Groups a title, subtitle, text-box flag, voicemail text and one nested VoiceMailEntry as read by
 * Gson from JSON. It carries them as a Parcel with the entry parcelled inside. With no setters,
 * values arrive only through Gson or the Parcel constructor. getOptionEntry returns the same
 * object as getEntry, and getVoiceMailLabel the same string as getVoiceMailTxt.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceMailSettings implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    @Expose
    @SerializedName("showTxtBox")
    private String showTxtBox;

    /**
     * Starts as an empty entry for instances made with the no-argument constructor. After
     * unparcelling it holds whatever readParcelable returns, which is null if null was written.
     */
    @Expose
    @SerializedName("entry")
    private VoiceMailEntry entry = new VoiceMailEntry();

    @Expose
    @SerializedName("voiceMailTxt")
    private String voiceMailTxt;

    public VoiceMailEntry getEntry() {
        return entry;
    }

    public VoiceMailEntry getOptionEntry() {
        return entry;
    }

    public String getShowTxtBox() {
        return showTxtBox;
    }

    public String getVoiceMailTxt() {
        return voiceMailTxt;
    }

    public String getVoiceMailLabel() {
        return voiceMailTxt;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.showTxtBox);
        // writeParcelable stores the entry's class name before its data, so the read side passes
        // VoiceMailEntry's class loader to resolve it. The entry sits between showTxtBox and
        // voiceMailTxt on both sides.
        dest.writeParcelable(this.entry, flags);
        dest.writeString(this.voiceMailTxt);
    }

    public VoiceMailSettings() {
    }

    protected VoiceMailSettings(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.showTxtBox = in.readString();
        this.entry = in.readParcelable(VoiceMailEntry.class.getClassLoader());
        this.voiceMailTxt = in.readString();
    }

    public static final Parcelable.Creator<VoiceMailSettings> CREATOR = new Parcelable.Creator<VoiceMailSettings>() {
        @Override
        public VoiceMailSettings createFromParcel(Parcel source) {
            return new VoiceMailSettings(source);
        }

        @Override
        public VoiceMailSettings[] newArray(int size) {
            return new VoiceMailSettings[size];
        }
    };
}
