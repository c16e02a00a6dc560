/*
 * The "UIContainer" JSON object becomes a FeatureChangeInfo when Gson reads this response.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.FeatureChangeInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a FeatureChangeInfo.
 */
public class HeaderContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private FeatureChangeInfo uiContainer;

    /**
     * Null whenever the response JSON carries no UIContainer object.
     */
    public FeatureChangeInfo getUiContainer() {
        return uiContainer;
    }
}
