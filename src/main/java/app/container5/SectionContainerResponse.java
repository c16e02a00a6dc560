/*
 * The "UIContainer" JSON object is read by Gson into a ConfirmationResponse, beside
 * ServiceResponse's fields.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.ConfirmationResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a ConfirmationResponse.
 */
public class SectionContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ConfirmationResponse uiContainer;

    /**
     * Null if the response has no UIContainer or it is null.
     */
    public ConfirmationResponse getUiContainer() {
        return uiContainer;
    }
}
