/*
 * Layout screen response whose "UIContainer" object Gson parses into a LayoutContainer for its
 * getter.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.LayoutContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LayoutResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private LayoutContainer uiContainer;

    public LayoutContainer getUiContainer() {
        return uiContainer;
    }
}
