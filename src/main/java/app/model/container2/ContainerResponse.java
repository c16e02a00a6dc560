/*
 * Wraps a service reply whose "UIContainer" JSON object is read as a PaymentOptionsResponse; the
 * field stays null when the key is absent.
 */
package app.model.container2;

import app.base2.ServiceResponse;
import app.payment.model.PaymentOptionsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private PaymentOptionsResponse uiContainer;

    public ContainerResponse() {
    }

    public PaymentOptionsResponse getUiContainer() {
        return uiContainer;
    }
}
