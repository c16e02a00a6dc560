package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneLineInfo extends FeatureInfo{

    /**
     * active is sent as a JSON string rather than a boolean, so callers set its text form.
     */
    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;



    public void setActive(String active) {
        this.active = active;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @SerializedName("groupName")
    @Expose
    private String groupName;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @SerializedName("typeName")
    @Expose
    private String typeName;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
