/*
 * A TimestampedModel request body with a list of SecQuestion entries under selectedScQuestions,
 * plus jsessionId and userId, all set by the constructor.
 */
package app.verification.request;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.data.spoc.SecQuestion;

import java.util.List;

public class SecurityQuestionRequest extends TimestampedModel{

    public SecurityQuestionRequest(List<SecQuestion> questionList, String jsessionId, String userId) {
        // The caller's list is kept by reference, so changing it before serialization changes what
        // Gson writes.
        this.selectedScQuestions = questionList;
        this.jsessionId = jsessionId;
        this.userId = userId;
    }

    @SerializedName("selectedScQuestions")
    @Expose
    private List<SecQuestion> selectedScQuestions = null;
    @SerializedName("jsessionId")
    @Expose
    private String jsessionId;
    @SerializedName("userId")
    @Expose
    private String userId;

}
