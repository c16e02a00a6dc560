/*
 * Panel screen response whose "UIContainer" object Gson parses into a PanelContainer for its
 * getter.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.PanelContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanelResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PanelContainer uiContainer;

    public PanelContainer getUiContainer() {
        return uiContainer;
    }
}
