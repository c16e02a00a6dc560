/*
 * Gson model of a service response whose UIContainer object is parsed into an
 * AgreementPageResponse, which getUiContainer returns unchanged.
 */
package model.container;

import app.agreement.AgreementPageResponse;
import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AgreementPageResponse uiContainer;

    /**
     * @return The uiContainer
     */
    public AgreementPageResponse getUiContainer ( ) {
        return uiContainer;
    }

}
