package app.model.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.appointment.SecurityQuestionsModel;
import app.base2.ServiceResponse;

/**
 * The security question page response (SecQuestionConverter). The page is read from the "UIContainer" key and is null when the key is absent.
 */
public class SecQuestionResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private SecurityQuestionsModel page;

    public SecurityQuestionsModel getPage() {
        return page;
    }
}
