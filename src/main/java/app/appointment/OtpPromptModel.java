/*
 * Carries the one-time-password prompt label, an id and a type that Gson reads from a page
 * response; any key that is not set leaves its field null.
 */
package app.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class OtpPromptModel extends BasePageResponse {
    @SerializedName("enterOTPLbl")
    @Expose
    private String enterOTPLbl;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;

    public String getEnterOTPLbl() {
        return enterOTPLbl;
    }

    public String getId() {
        return id;
    }
}
