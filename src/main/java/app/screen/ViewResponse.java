/*
 * View screen response whose "UIContainer" object Gson parses into a ViewContainer.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.ViewContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ViewContainer uiContainer;

    public ViewContainer getUiContainer() {
        return uiContainer;
    }
}
