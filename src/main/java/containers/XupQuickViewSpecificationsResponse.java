/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * DetailedSpecsResponse and read through a getter.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import shop.specs.DetailedSpecsResponse;

public class XupQuickViewSpecificationsResponse extends app.base2.ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private DetailedSpecsResponse uiContainer;

    public DetailedSpecsResponse getUiContainer() {
        return uiContainer;
    }

}
