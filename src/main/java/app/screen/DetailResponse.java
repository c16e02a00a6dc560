/*
 * Detail screen response whose "UIContainer" JSON object Gson reads into a DetailContainer.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.DetailContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DetailContainer uiContainer;

    public DetailContainer getUiContainer() {
        return uiContainer;
    }
}
