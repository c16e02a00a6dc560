/*
 * Holds the question and answer labels and the list of chosen security questions that Gson reads
 * from a page response; each getter returns the parsed value directly.
 */
package app.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.model.registration.SecurityAnswer;

public class SecurityQuestionsModel extends BasePageResponse {
    @SerializedName("qtnLbl")
    @Expose
    private String questionLabel;
    @SerializedName("ansLbl")
    @Expose
    private String answerLabel;
    /**
     * This explicit null is the same as the default, so an absent "selectedScQuestions" key yields
     * null rather than an empty list. Callers that iterate over it must check for null first.
     */
    @SerializedName("selectedScQuestions")
    @Expose
    private List<SecurityAnswer> selectedScQuestions = null;

    public String getAnswerLabel() {
        return answerLabel;
    }

    public String getQuestionLabel() {
        return questionLabel;
    }

    public List<SecurityAnswer> getSelectedScQuestions() {
        return selectedScQuestions;
    }
}
