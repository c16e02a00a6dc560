/*
 * Gson model for a service response whose "UIContainer" object is parsed as an ImeiImagesResponse,
 * with a subtitle bound from the key "subTitle"; both stay null when absent.
 */
package app.ui3;

import app.model.simimages.ImeiImagesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;

public class UiContainerPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ImeiImagesResponse uiContainer;

    @Expose
    @SerializedName("subTitle")
    private String subtitle;

    public ImeiImagesResponse getUiContainer() {
        return uiContainer;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
