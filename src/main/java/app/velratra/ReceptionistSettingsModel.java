/*
 * Holds a receptionist settings screen's data: line, phone, notes, subtitle, status title,
 * extension, voicemail entries, key configuration, greeting, description, schedule, retry limit
 * and labels. It is both Serializable and Parcelable; the Parcel path writes each field after the
 * base class and the protected Parcel constructor reads them back in the same order. Setters store
 * the given references and getters return the stored ones, so lists are shared with callers.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model3.KeyConfiguration;
import app.model3.VoiceMailSettings;

public class ReceptionistSettingsModel extends ScreenBaseModel implements Serializable {

    private String lineName;
    private String phoneNumber;
    private String notes;
    private String subtitle;
    private String screenTitleStatus;
    private String extensionName;
    /**
     * Starts empty, not null; unparceling gives null only when null was written.
     */
    private List<VoiceMailSettings> entries = new ArrayList<>();
    private KeyConfiguration settings;
    private String customGreeting;
    private String description;
    private String scheduleName;
    /**
     * Zero until set; parceled as a plain int.
     */
    private int maxRetries = 0;
    /**
     * Starts empty; read back with createStringArrayList, which returns null when a null list was
     * written.
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Leaves both lists empty, the strings null and maxRetries at 0.
     */
    public ReceptionistSettingsModel() {
    }

    public ReceptionistSettingsModel (final String screenTitle) {
        super(screenTitle);
    }

    public void setSettings(KeyConfiguration settings) {
        this.settings = settings;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }
    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName ;
    }
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries ;
    }
    public void setCustomGreeting(String customGreeting) {
        this.customGreeting = customGreeting;
    }
    /**
     * Returns the live list, so a caller's changes appear in the next parcel.
     */
    public List<String> getLabels() { return labels; }
    public String getDescription() {
        return description;
    }

    public List<VoiceMailSettings> getEntries() {
        return entries;
    }

    public KeyConfiguration getSettings(){
        return settings;
    }

    public String getLineName() {
        return lineName;
    }

    public String getScheduleName() { return scheduleName; }

    public int getMaxRetries() { return maxRetries; }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getScreenTitleStatus() {
        return screenTitleStatus;
    }

    public String getCustomGreeting() {
        return customGreeting;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScreenTitleStatus(String screenTitleStatus) {
        this.screenTitleStatus = screenTitleStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's list; later changes to it show through getEntries.
     */
    public void setEntries(List<VoiceMailSettings> entries) { this.entries = entries; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes and reads must match one to one, the base-class fields first.
        super.writeToParcel(parcel, flags);
        parcel.writeString(lineName);
        parcel.writeString(phoneNumber);
        parcel.writeString(notes);
        parcel.writeString(subtitle);
        parcel.writeString(screenTitleStatus);
        parcel.writeString(extensionName);
        // Entries go out with writeTypedList and come back through VoiceMailSettings.CREATOR.
        parcel.writeTypedList(entries);
        parcel.writeParcelable(settings, flags);
        parcel.writeString(customGreeting);
        parcel.writeString(description);
        parcel.writeString(scheduleName);
        parcel.writeInt(maxRetries);
        parcel.writeStringList(labels);
    }

    protected ReceptionistSettingsModel(Parcel parcel) {
        super(parcel);
        lineName = parcel.readString();
        phoneNumber = parcel.readString();
        notes = parcel.readString();
        subtitle = parcel.readString();
        screenTitleStatus = parcel.readString();
        extensionName = parcel.readString();
        entries = parcel.createTypedArrayList(VoiceMailSettings.CREATOR);
        // Uses KeyConfiguration's class loader so the nested type resolves; a null written for
        // settings reads back as null.
        settings = parcel.readParcelable(KeyConfiguration.class.getClassLoader());
        customGreeting = parcel.readString();
        description = parcel.readString();
        scheduleName = parcel.readString();
        maxRetries = parcel.readInt();
        labels = parcel.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReceptionistSettingsModel> CREATOR = new Parcelable.Creator<ReceptionistSettingsModel>() {
        @Override
        public ReceptionistSettingsModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor.
            return new ReceptionistSettingsModel(in);
        }

        @Override
        public ReceptionistSettingsModel[] newArray(int size) {
            return new ReceptionistSettingsModel[size];
        }
    };
}
