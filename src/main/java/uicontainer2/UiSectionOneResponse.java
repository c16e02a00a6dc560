/*
 * Service response whose capitalized UIContainer JSON object Gson reads as a PopUpMessageResponse.
 * The getter returns null if the JSON lacks that key.
 */
package uicontainer2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.auth.PopUpMessageResponse;

public class UiSectionOneResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private PopUpMessageResponse uiContainer;

    public PopUpMessageResponse getUiContainer() {
        return uiContainer;
    }
}
