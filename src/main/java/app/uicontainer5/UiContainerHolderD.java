package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.uipayload.UiContainerPayloadD;

/**
 * The Class UiContainerHolderD.
 */
public class UiContainerHolderD extends ServiceResponse {
    /**
     * The UI container.
     */
    @Expose
    @SerializedName("UIContainer")
    private UiContainerPayloadD uiContainer;

    /**
     * Gets the UI container.
     * 
     * @return the uiContainer
     */
    public UiContainerPayloadD getUiContainer() {
        // Holds the payload bound from the "UIContainer" key. It stays null when the JSON lacks
        // that key.
        return uiContainer;
    }
}
