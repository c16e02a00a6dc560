/*
 * Wraps a single UiContainer that Gson fills from the UIContainer key of the JSON.
 */
package app.model.meta;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimatedTax {

    @SerializedName("UIContainer")
    @Expose
    private UiContainer uiContainer;

    public UiContainer getUiContainer() {
        return uiContainer;
    }

}
