/*
 * Service response that reads its UIContainer payload as an AgreementInfo and hands it out through
 * one getter.
 */
package screenresponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.agreement.payment.AgreementInfo;

public class SummaryScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private AgreementInfo uiContainer;

    public AgreementInfo getUiContainer() { return uiContainer; }
}
