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

    /** The group forwarding screen hands the group id under this name. */
    public void setGroupName(String groupName) {
        setGroupId(groupName);
    }

    /** The group forwarding screen hands the feature id under this name. */
    public void setTypeName(String typeName) {
        setFeatureId(typeName);
    }
}
