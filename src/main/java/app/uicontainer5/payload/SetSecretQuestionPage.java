/*
 * Holds the secret-question page as Gson reads it from JSON: the question label, the answer hint
 * and a list of SecurityAnswer entries, which are exposed only through getters.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.model.registration.SecurityAnswer;

import java.util.List;

/**
 * Page of the secret-question screen: labels and the questions with their answers.
 */
public class SetSecretQuestionPage extends BasePageResponse {

    @SerializedName("questionLbl")
    @Expose
    private String questionLbl;

    @SerializedName("answerHint")
    @Expose
    private String answerHint;

    /**
     * Gson builds each element as SecurityAnswer from the generic type; when the key is absent the
     * list stays null, and getSecurityAnswers returns that null.
     */
    @SerializedName("securityAnswers")
    @Expose
    private List<SecurityAnswer> securityAnswers;

    public String getQuestionLbl() {
        return questionLbl;
    }

    public String getAnswerHint() {
        return answerHint;
    }

    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }
}
