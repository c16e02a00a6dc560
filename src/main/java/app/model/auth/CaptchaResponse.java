/*
 * Page reply for a captcha step: three display labels plus the captcha details, each bound to its
 * JSON key and read back through a getter.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class CaptchaResponse extends BasePageResponse {

    @SerializedName("captchaLbl")
    @Expose
    private String captchaLabel;
    @SerializedName("emailIdLbl")
    @Expose
    private String emailIdLabel;
    @SerializedName("userIdLbl")
    @Expose
    private String userIdLabel;
    /**
     * Written fully qualified because that type's simple name is the same as this class's own, so
     * it cannot be imported here.
     */
    @SerializedName("captchaDetails")
    @Expose
    private com.fenlato.net.tos.common.CaptchaResponse captchaDetails;

    public com.fenlato.net.tos.common.CaptchaResponse getCaptchaDetails() {
        return captchaDetails;
    }

    public String getCaptchaLabel() {
        return captchaLabel;
    }

    public String getEmailIdLabel() {
        return emailIdLabel;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }
}
