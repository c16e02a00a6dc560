/*
 * Page response model whose captchaDetails object is parsed into the common-package
 * CaptchaResponse; because that class shares this one's simple name, the field uses the fully
 * qualified type.
 */
package model.captcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class CaptchaResponse extends BasePageResponse {

    @SerializedName("captchaDetails")
    @Expose
    private com.fenlato.net.tos.common.CaptchaResponse captchaDetails;

    /**
     * @return The captchaDetails
     */
    public com.fenlato.net.tos.common.CaptchaResponse getCaptchaDetails ( ) {
        return captchaDetails;
    }

}
