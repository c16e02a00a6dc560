/*
 * Setter-only Gson model that adds a forwarding number, an option key, an alternate status and a
 * destination number to everything inherited from PhoneLineInfo, so one object carries line,
 * feature, group and user values together.
 */
package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @SerializedName("alternateStatus")
    @Expose
    private String alternateStatus;

    public void setAlternateStatus(String alternateStatus) {
        this.alternateStatus = alternateStatus;
    }

    /**
     * Held apart from forwardToPhoneNumber under its own key; the two are set independently and
     * nothing here ties one to the other.
     */
    @SerializedName("destinationNumber")
    @Expose
    private String destinationNumber;

    public void setDestinationNumber(String destinationNumber) {
        this.destinationNumber = destinationNumber;
    }
}
