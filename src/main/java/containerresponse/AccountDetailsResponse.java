/*
 * Wraps a service response whose payload sits under the JSON key UIContainer, read as a
 * FeatureSelectionResponse and exposed through one getter.
 */
package containerresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import plan.FeatureSelectionResponse;

public class AccountDetailsResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private FeatureSelectionResponse uiContainer;

    public FeatureSelectionResponse getUiContainer() { return uiContainer; }
}
