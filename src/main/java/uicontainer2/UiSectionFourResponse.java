/*
 * Service response whose capitalized UIContainer JSON object Gson parses into an
 * OptionSelectionResponse. getUiContainer returns null when that key is missing.
 */
package uicontainer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.auth.OptionSelectionResponse;

public class UiSectionFourResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private OptionSelectionResponse uiContainer;

    public OptionSelectionResponse getUiContainer() {
        return uiContainer;
    }
}
