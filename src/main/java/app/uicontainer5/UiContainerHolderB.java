package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.uipayload.UiContainerPayloadB;

/**
 * The Class UiContainerHolderB.
 */
public class UiContainerHolderB extends ServiceResponse {
    /**
     * The UI container.
     */
    @Expose
    @SerializedName("UIContainer")
    private UiContainerPayloadB uiContainer;

    /**
     * Gets the UI container.
     * 
     * @return the uiContainer
     */
    public UiContainerPayloadB getUiContainer() {
        // Holds the payload bound from the "UIContainer" key. It stays null when the JSON lacks
        // that key.
        return uiContainer;
    }
}
