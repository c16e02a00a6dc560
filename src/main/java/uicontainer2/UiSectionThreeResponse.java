/*
 * Service response whose capitalized UIContainer JSON object Gson reads as a
 * SecurityQuestionResponse. The getter returns null if the JSON lacks that key.
 */
package uicontainer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.auth.SecurityQuestionResponse;

public class UiSectionThreeResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private SecurityQuestionResponse uiContainer;

    public SecurityQuestionResponse getUiContainer() {
        return uiContainer;
    }
}
