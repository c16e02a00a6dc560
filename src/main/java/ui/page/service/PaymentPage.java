/*
 * Service response whose UIContainer JSON object Gson reads as a CostCenterSelection; the getter
 * returns it, or null when the key is absent.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.CostCenterSelection;

public class PaymentPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private CostCenterSelection uiContainer;

    public CostCenterSelection getUiContainer() {
        return uiContainer;
    }
}
