/*
 * Service response whose UIContainer JSON object Gson reads as a CostCenterConfirmation; the
 * getter returns it, or null when absent.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.CostCenterConfirmation;

public class ConfirmationPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private CostCenterConfirmation uiContainer;

    public CostCenterConfirmation getUiContainer() {
        return uiContainer;
    }
}
