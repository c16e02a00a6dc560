/*
 * Gson request body for a security question step, sent with the fields inherited from
 * TimestampedModel. The questionId field is written under the JSON key "id", while question,
 * answer and jsessionId keep their own names. Callers set each value through its setter before the
 * request is serialized.
 */
package recovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SecurityQuestionRequest extends TimestampedModel {
    @SerializedName ("id")
    @Expose
    private String questionId;

    @SerializedName ("question")
    @Expose
    private String question;

    @SerializedName ("answer")
    @Expose
    private String answer;

    @SerializedName ("jsessionId")
    @Expose
    private String jsessionId;

    public void setAnswer (final String answer) {
        this.answer = answer;
    }

    public void setJsessionId (final String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setQuestion (final String question) {
        this.question = question;
    }

    public void setQuestionId (final String questionId) {
        this.questionId = questionId;
    }
}
