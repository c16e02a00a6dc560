package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.uipayload.UiContainerPayloadE;

/**
 * The Class UiContainerHolderE.
 */
public class UiContainerHolderE extends ServiceResponse {
    /**
     * The UI container.
     */
    @Expose
    @SerializedName("UIContainer")
    private UiContainerPayloadE uiContainer;

    /**
     * Gets the UI container.
     * 
     * @return the uiContainer
     */
    public UiContainerPayloadE getUiContainer() {
        // Holds the payload bound from the "UIContainer" key. It stays null when the JSON lacks
        // that key.
        return uiContainer;
    }
}
