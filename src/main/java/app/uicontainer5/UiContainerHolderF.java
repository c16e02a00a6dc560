package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.uipayload.UiContainerPayloadF;

/**
 * The Class UiContainerHolderF.
 */
public class UiContainerHolderF extends ServiceResponse {
    /**
     * The UI container.
     */
    @Expose
    @SerializedName("UIContainer")
    private UiContainerPayloadF uiContainer;

    /**
     * Gets the UI container.
     * 
     * @return the uiContainer
     */
    public UiContainerPayloadF getUiContainer() {
        // Holds the payload bound from the "UIContainer" key. It stays null when the JSON lacks
        // that key.
        return uiContainer;
    }
}
