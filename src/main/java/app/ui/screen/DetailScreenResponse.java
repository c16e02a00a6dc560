/*
 * Gson response whose "UIContainer" object is parsed as a LineListResponse and returned unchanged
 * by getUiContainer, or null if the key is absent.
 */
package app.ui.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.model.LineListResponse;

public class DetailScreenResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private LineListResponse uiContainer;

    public LineListResponse getUiContainer() {
        return uiContainer;
    }

}
