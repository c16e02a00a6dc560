/*
 * Detail review response that reads the same "UIContainer" key into a DetailContainer, as
 * DetailResponse does.
 */
package app.screen;

import app.base2.ServiceResponse;
import app.container.DetailContainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailReviewResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private DetailContainer uiContainer;

    public DetailContainer getUiContainer() {
        return uiContainer;
    }
}
