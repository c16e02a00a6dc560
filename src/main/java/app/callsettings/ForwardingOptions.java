package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for forwarding. Gson also writes every exposed field inherited through
 * PhoneLineInfo, FeatureInfo and UserGroupInfo.
 */
public class ForwardingOptions extends PhoneLineInfo {

    @SerializedName("forwardToPhoneNumber")
    @Expose
    private String forwardToPhoneNumber;

    @SerializedName("optionKey")
    @Expose
    private String optionKey;

    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }
}
