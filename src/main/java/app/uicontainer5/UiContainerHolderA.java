package app.uicontainer5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.uipayload.UiContainerPayloadA;

/**
 * The Class UiContainerHolderA.
 */
public class UiContainerHolderA extends ServiceResponse {
    /**
     * The UI container.
     */
    @Expose
    @SerializedName("UIContainer")
    private UiContainerPayloadA uiContainer;

    /**
     * Gets the UI container.
     * 
     * @return the uiContainer
     */
    public UiContainerPayloadA getUiContainer() {
        // Holds the payload bound from the "UIContainer" key. It stays null when the JSON lacks
        // that key.
        return uiContainer;
    }
}
