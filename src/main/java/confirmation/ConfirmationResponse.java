/*
 * Read-only confirmation page model: Gson fills seven string fields from their JSON keys on top of
 * BasePageResponse, and the class offers one getter per field and no setters.
 */
package confirmation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ConfirmationResponse extends BasePageResponse {

    /**
     * Filled from the short key "confmLbl", which does not match the field name.
     */
    @Expose
    @SerializedName("confmLbl")
    private String confirmationLabel;
    @Expose
    @SerializedName("headerTitle")
    private String headerTitle;
    @Expose
    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    @Expose
    @SerializedName("confirmEmailLbl")
    private String confirmEmailLabel;
    @Expose
    @SerializedName("confirmEmail")
    private String confirmEmail;
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("eSimActivationText")
    private String eSimActivationText;

    public String getIconId() {
        return iconId;
    }

    public String getESimActivationText() {
        return eSimActivationText;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public String getConfirmEmailLabel() {
        return confirmEmailLabel;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getConfirmationLabel() {
        return confirmationLabel;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }
}
