/*
 * Page reply for security questions, with question and answer labels and a nested list of
 * SecurityAnswer entries.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class SecurityQuestionsResponse extends BasePageResponse {

    /**
     * A list of lists in which each inner list is a group of SecurityAnswer entries; null when the
     * key is absent.
     */
    @SerializedName("selectedScQuestions")
    @Expose
    private List<List<SecurityAnswer>> selectedSecurityQuestions = null;
    @SerializedName("qtnLbl")
    @Expose
    private String questionLabel;
    @SerializedName("ansLbl")
    @Expose
    private String answerLabel;

    public String getAnswerLabel() {
        return answerLabel;
    }

    public String getQuestionLabel() {
        return questionLabel;
    }

    public List<List<SecurityAnswer>> getSelectedSecurityQuestions() {
        return selectedSecurityQuestions;
    }
}
