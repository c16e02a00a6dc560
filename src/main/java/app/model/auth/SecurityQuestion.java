/*
 * Holder for one security question read from the "id", "question" and "answer" keys, with the id
 * kept as a String.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestion {

    /**
     * SecurityAnswer reads the same "id" key as an Integer instead.
     */
    @SerializedName("id")
    @Expose
    private String questionId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

}
