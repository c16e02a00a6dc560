/*
 * Page reply for entering a one-time code, holding its entry label and the "type" and "value"
 * strings that the reply sends with it.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class OtpEntryResponse extends BasePageResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("enterOTPLbl")
    @Expose
    private String enterOtpLabel;

    public String getEnterOtpLabel() {
        return enterOtpLabel;
    }

    public String getValue() {
        return value;
    }
}
