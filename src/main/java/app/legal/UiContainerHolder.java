/*
 * Maps the JSON object under the capitalized UIContainer key to a UiContainer when Gson parses it.
 */
package app.legal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContainerHolder {
    @Expose
    @SerializedName("UIContainer")
    private UiContainer uiContainer;

    public UiContainer getUiContainer() {
        return this.uiContainer;
    }
}
