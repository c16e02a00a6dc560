/*
 * Gson target that parses the UIContainer JSON object as an OptionsResponse and returns it from
 * getUiContainer, or null when the key is absent; the other fields come from ServiceResponse.
 */
package app.uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.option.OptionsResponse;

public class UiContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private OptionsResponse uiContainer;

    public OptionsResponse getUiContainer() {
        return uiContainer;
    }
}
