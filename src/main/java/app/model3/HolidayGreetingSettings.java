/*
 * Model of the holiday greeting page, the counterpart of BusinessGreetingSettings with holidaySch
 * fields in place of businessSch ones. Gson fills it on top of BasePageResponse, and it passes
 * between Android components as a Parcelable. It nests a CallRoutingConfig and carries upload
 * limits, schedule choices, and label/message pairs for the default and custom greeting. Its
 * parcel layout puts uploadFileSizeErr after holidaySch, unlike the business model, so the two
 * classes' parcel code does not line up one for one.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Holiday Greeting Settings
 */
public class HolidayGreetingSettings extends BasePageResponse implements Parcelable {

    @SerializedName("callRoutingSetup")
    @Expose
    private CallRoutingConfig callRoutingSetup;
    @SerializedName("uploadFileTypes")
    @Expose
    private String[] uploadFileTypes;
    @SerializedName("holidaySchList")
    @Expose
    private String[] holidaySchList;
    /**
     * uploadFileSize and uploadFileSizeErr stay as strings, and nothing here converts or checks
     * them.
     */
    @SerializedName("uploadFileSize")
    @Expose
    private String uploadFileSize;
    @SerializedName("uploadedFileName")
    @Expose
    private String uploadedFileName;
    @SerializedName("defaultLbl")
    @Expose
    private String defaultLbl;
    @SerializedName("defaultMsg")
    @Expose
    private String defaultMsg;
    @SerializedName("holidaySch")
    @Expose
    private String holidaySch;
    @SerializedName("uploadFileSizeErr")
    @Expose
    private String uploadFileSizeErr;
    @SerializedName("custom")
    @Expose
    private String custom;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("customLbl")
    @Expose
    private String customLbl;
    @SerializedName("customMsg")
    @Expose
    private String customMsg;
    @SerializedName("greetingLbl")
    @Expose
    private String greetingLbl;
    @SerializedName("default")
    @Expose
    private String defaultText;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("holidaySchLbl")
    @Expose
    private String holidaySchLbl;

    public String getCustomLabel() {
        return customLbl;
    }

    public String getCustomMessage() {
        return customMsg;
    }

    public String getDefaultLabel() {
        return defaultLbl;
    }

    public String getDefaultMessage() {
        return defaultMsg;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String getGreetingLabel() {
        return greetingLbl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUploadFileSize() {
        return uploadFileSize;
    }

    public String getUploadFileSizeErr() {
        return uploadFileSizeErr;
    }

    /**
     * This getter and getHolidaySchLabel both return holidaySchLbl, so either name reads the same
     * value.
     */
    public String getHolidaySchLbl() {
        return holidaySchLbl;
    }

    /**
     * Returns the stored array itself, so a caller's writes into it change this object.
     */
    public String[] getUploadFileTypes() {
        return uploadFileTypes;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public String getHolidaySch() {
        return holidaySch;
    }

    public String getHolidaySchLabel() {
        return holidaySchLbl;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }
    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes seventeen values, and the Parcel constructor reads them in this exact order. Only
        // fields declared here are written; nothing from BasePageResponse goes into the parcel. A
        // null callRoutingSetup is recorded as null and read back as null.
        parcel.writeParcelable(callRoutingSetup, i);
        // Each string array is written as a length (-1 for null) followed by its elements, and
        // createStringArray reads the same layout.
        parcel.writeStringArray(uploadFileTypes);
        parcel.writeStringArray(holidaySchList);
        parcel.writeString(uploadFileSize);
        parcel.writeString(uploadedFileName);
        parcel.writeString(defaultLbl);
        parcel.writeString(defaultMsg);
        parcel.writeString(holidaySch);
        // uploadFileSizeErr sits ninth, right after holidaySch. Its read in the constructor must
        // stay at the same position.
        parcel.writeString(uploadFileSizeErr);
        parcel.writeString(custom);
        parcel.writeString(groupId);
        parcel.writeString(customLbl);
        parcel.writeString(customMsg);
        parcel.writeString(greetingLbl);
        parcel.writeString(defaultText);
        parcel.writeString(phoneNumber);
        parcel.writeString(holidaySchLbl);
    }

    public String[] getHolidaySchList() {
        return holidaySchList;
    }

    public CallRoutingConfig getCallRoutingSetup() {
        return callRoutingSetup;
    }

    public String getCustom() {
        return custom;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * declared for Gson to call.
     */
    public HolidayGreetingSettings() {
    }

    /** Parcelable */
    protected HolidayGreetingSettings(Parcel parcel) {
        // The reads mirror writeToParcel one for one. The CallRoutingConfig class loader lets
        // readParcelable resolve the recorded class name.
        callRoutingSetup= parcel.readParcelable(CallRoutingConfig.class.getClassLoader());
        uploadFileTypes = parcel.createStringArray();
        holidaySchList = parcel.createStringArray();
        uploadFileSize= parcel.readString();
        uploadedFileName= parcel.readString();
        defaultLbl= parcel.readString();
        defaultMsg= parcel.readString();
        holidaySch= parcel.readString();
        // Read right after holidaySch, matching its write. Moving this line alone would shift
        // every later string into the wrong field.
        uploadFileSizeErr= parcel.readString();
        custom= parcel.readString();
        groupId= parcel.readString();
        customLbl= parcel.readString();
        customMsg= parcel.readString();
        greetingLbl= parcel.readString();
        defaultText= parcel.readString();
        phoneNumber= parcel.readString();
        holidaySchLbl= parcel.readString();
    }
    /** Parcelable */
    public static final Parcelable.Creator<HolidayGreetingSettings> CREATOR = new Parcelable.Creator<HolidayGreetingSettings>() {

        @Override
        public HolidayGreetingSettings createFromParcel(Parcel parcel) {
            // Delegates to the protected Parcel constructor, the only path that restores the
            // parceled fields.
            return new HolidayGreetingSettings(parcel);
        }

        @Override
        public HolidayGreetingSettings[] newArray(int i) {
            // Returns an array of length i whose slots are all null.
            return new HolidayGreetingSettings[i];
        }
    };
}
