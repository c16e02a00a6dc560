/*
 * Service response carrying two parsed objects: the "UIContainer" JSON object as a PaymentPage and
 * "futurePaymentBannerInfo" as a BannerConfig. Each getter returns null when its key is missing
 * from the JSON.
 */
package app.model.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.payment.PaymentPage;
import com.fenlato.net.tos.common.BannerConfig;

public class FuturePaymentResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PaymentPage uiContainer;

    @SerializedName("futurePaymentBannerInfo")
    @Expose
    private BannerConfig futurePaymentBannerInfo;

    public BannerConfig getFuturePaymentBannerInfo() {
        return futurePaymentBannerInfo;
    }

    public PaymentPage getUiContainer() {
        return uiContainer;
    }


}
