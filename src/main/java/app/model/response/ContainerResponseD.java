/*
 * Gson model of a service response whose UIContainer object is parsed into the business-package
 * AccountListResponse, a different class from the one in this package.
 */
package app.model.response;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResponseD extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private app.business.account.AccountListResponse uiContainer;

    /**
     * @return The uiContainer
     */
    public app.business.account.AccountListResponse getUiContainer ( ) {
        return uiContainer;
    }
}
