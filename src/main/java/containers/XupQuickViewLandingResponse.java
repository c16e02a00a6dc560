/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * PreLoginTabsResponse and read through a getter.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.login.session.PreLoginTabsResponse;

public class XupQuickViewLandingResponse extends app.base2.ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private PreLoginTabsResponse uiContainer;

    public PreLoginTabsResponse getUiContainer() {
        return uiContainer;
    }

}
