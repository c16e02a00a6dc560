/*
 * Page reply showing a single security question together with its subtitle and the labels for the
 * question and answer fields.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class SecurityQuestionResponse extends BasePageResponse {

    /**
     * Null if the reply omits "securityQuestion", so callers check it before reading its id or
     * text.
     */
    @SerializedName("securityQuestion")
    @Expose
    private SecurityQuestion securityQuestion;
    @SerializedName("uiSubTitle1")
    @Expose
    private String subTitle;
    @SerializedName("secQuestionLbl")
    @Expose
    private String secQuestionLabel;
    @SerializedName("answerLbl")
    @Expose
    private String answerLabel;

    public String getAnswerLabel() {
        return answerLabel;
    }

    public String getSecQuestionLabel() {
        return secQuestionLabel;
    }

    public SecurityQuestion getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
