/*
 * Gson request body for a captcha step, sent with the fields inherited from TimestampedModel. It
 * carries userId, emailId, captchaChars and jsessionId under the same JSON keys. Callers fill it
 * through setters, and only fields marked with Expose take part when Gson is configured to exclude
 * unmarked fields.
 */
package recovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class CaptchaRequest extends TimestampedModel {
    @SerializedName ("userId")
    @Expose
    private String userId;

    @SerializedName ("emailId")
    @Expose
    private String emailId;

    @SerializedName ("captchaChars")
    @Expose
    private String captchaChars;

    @SerializedName ("jsessionId")
    @Expose
    private String jsessionId;

    public void setJsessionId (String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setCaptchaChars (String captchaChars) {
        this.captchaChars = captchaChars;
    }

    public void setUserId (final String userId) {
        this.userId = userId;
    }
}
