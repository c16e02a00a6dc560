/*
 * Wraps a service response whose UIContainer key holds an AllowanceResponse, returned as is by the
 * single getter.
 */
package containerresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import plan.AllowanceResponse;

public class AccountOverviewResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private AllowanceResponse uiContainer;

    public AllowanceResponse getUiContainer() { return uiContainer; }
}
