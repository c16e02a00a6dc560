/*
 * Gson reads the "UIContainer" object into a FeatureGroupListResponse, next to ServiceResponse's
 * own fields.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.FeatureGroupListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a FeatureGroupListResponse.
 */
public class FormContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FeatureGroupListResponse uiContainer;

    /**
     * Null when the payload has no UIContainer key or sets it to null.
     */
    public FeatureGroupListResponse getUiContainer() {
        return uiContainer;
    }
}
