/*
 * Deserialized response that maps the "UIContainer" JSON object onto PaymentLabels, read through
 * getUiContainer; the field stays null when the key is absent.
 */
package accountdetails.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import screen.labels.PaymentLabels;

public class OverviewContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private PaymentLabels uiContainer;

    public PaymentLabels getUiContainer() {
        return uiContainer;
    }
}
