/*
 * Model of the business greeting page. Gson fills it on top of BasePageResponse, and it passes
 * between Android components as a Parcelable. It nests a CallRoutingConfig and carries upload
 * limits, schedule choices in businessSchList and businessSch, and label/message pairs for the
 * default and custom greeting. writeToParcel and the Parcel constructor walk the same seventeen
 * fields in one fixed order, and the nested CallRoutingConfig relies on its own write/read order
 * agreeing too.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Business Greeting Settings
 */
public class BusinessGreetingSettings extends BasePageResponse implements Parcelable {

    @SerializedName("callRoutingSetup")
    @Expose
    private CallRoutingConfig callRoutingSetup;
    /**
     * Upload limits come as plain strings (uploadFileSize, uploadFileSizeErr) and an array of type
     * strings, and nothing in this class parses or enforces them.
     */
    @SerializedName("uploadFileTypes")
    @Expose
    private String[] uploadFileTypes;
    @SerializedName("businessSchList")
    @Expose
    private String[] businessSchList;
    @SerializedName("uploadFileSize")
    @Expose
    private String uploadFileSize;
    @SerializedName("uploadFileSizeErr")
    @Expose
    private String uploadFileSizeErr;
    @SerializedName("uploadedFileName")
    @Expose
    private String uploadedFileName;
    @SerializedName("defaultLbl")
    @Expose
    private String defaultLbl;
    @SerializedName("defaultMsg")
    @Expose
    private String defaultMsg;
    @SerializedName("businessSch")
    @Expose
    private String businessSch;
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
    @SerializedName("businessSchLbl")
    @Expose
    private String businessSchLbl;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * declared for Gson. Without it, Gson would allocate instances without running any
     * constructor.
     */
    public BusinessGreetingSettings() {}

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
     * Returns the stored array itself, not a copy, so writing into it changes this object.
     */
    public String[] getUploadFileTypes() {
        return uploadFileTypes;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public String getBusinessSch() {
        return businessSch;
    }

    public String getBusinessSchLabel() {
        return businessSchLbl;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }
    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the fields declared in this class go into the parcel; nothing from BasePageResponse
        // is written here. writeParcelable records the class name before the contents, so a null
        // callRoutingSetup round-trips as null, and the flags i pass on to the nested write.
        parcel.writeParcelable(callRoutingSetup, i);
        // writeStringArray writes a length (-1 for null) and then the elements. createStringArray
        // in the constructor reads the same layout and gives back null for a written null.
        parcel.writeStringArray(uploadFileTypes);
        parcel.writeStringArray(businessSchList);
        parcel.writeString(uploadFileSize);
        parcel.writeString(uploadFileSizeErr);
        parcel.writeString(uploadedFileName);
        parcel.writeString(defaultLbl);
        parcel.writeString(defaultMsg);
        parcel.writeString(businessSch);
        parcel.writeString(custom);
        parcel.writeString(groupId);
        parcel.writeString(customLbl);
        parcel.writeString(customMsg);
        parcel.writeString(greetingLbl);
        parcel.writeString(defaultText);
        parcel.writeString(phoneNumber);
        parcel.writeString(businessSchLbl);
    }

    /**
     * Like the other array getter, this returns the stored array, so a caller's writes show up
     * here.
     */
    public String[] getBusinessSchList() {
        return businessSchList;
    }

    public CallRoutingConfig getCallRoutingSetup() {
        return callRoutingSetup;
    }

    public String getCustom() {
        return custom;
    }

    /** Parcelable */
    protected BusinessGreetingSettings(Parcel parcel) {
        // The reads mirror writeToParcel field for field. The CallRoutingConfig class loader lets
        // readParcelable resolve the recorded class name.
        callRoutingSetup = parcel.readParcelable(CallRoutingConfig.class.getClassLoader());
        uploadFileTypes = parcel.createStringArray();
        businessSchList = parcel.createStringArray();
        uploadFileSize = parcel.readString();
        // Each read must stay in the same position as its write. Inserting a field in only one of
        // the two methods shifts every later string into the wrong field without any error.
        uploadFileSizeErr= parcel.readString();
        uploadedFileName= parcel.readString();
        defaultLbl= parcel.readString();
        defaultMsg= parcel.readString();
        businessSch= parcel.readString();
        custom= parcel.readString();
        groupId= parcel.readString();
        customLbl= parcel.readString();
        customMsg= parcel.readString();
        greetingLbl= parcel.readString();
        defaultText= parcel.readString();
        phoneNumber= parcel.readString();
        businessSchLbl= parcel.readString();
    }
    /** Parcelable */
    public static final Parcelable.Creator<BusinessGreetingSettings> CREATOR = new Parcelable.Creator<BusinessGreetingSettings>() {

        @Override
        public BusinessGreetingSettings createFromParcel(Parcel parcel) {
            // Delegates to the protected Parcel constructor, the only path that restores the
            // parceled fields.
            return new BusinessGreetingSettings(parcel);
        }

        @Override
        public BusinessGreetingSettings[] newArray(int i) {
            // Returns an array of length i whose slots are all null.
            return new BusinessGreetingSettings[i];
        }
    };
}
