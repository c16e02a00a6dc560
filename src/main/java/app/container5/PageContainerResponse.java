/*
 * Gson maps the "UIContainer" object of this response onto a TabListResponse.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.TabListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a TabListResponse.
 */
public class PageContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private TabListResponse uiContainer;

    /**
     * Null when the JSON carries no UIContainer object at all.
     */
    public TabListResponse getUiContainer() {
        return uiContainer;
    }
}
