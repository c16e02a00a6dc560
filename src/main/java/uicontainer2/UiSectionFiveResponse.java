/*
 * Service response whose capitalized UIContainer JSON object Gson parses into a
 * NewPasswordResponse. getUiContainer returns null when that key is missing.
 */
package uicontainer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.auth.NewPasswordResponse;

public class UiSectionFiveResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private NewPasswordResponse uiContainer;

    public NewPasswordResponse getUiContainer() {
        return uiContainer;
    }
}
