/*
 * Service response mapping the UIContainer JSON object to a CostCenterApproval, returned by the
 * getter, or null if the key is missing.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.CostCenterApproval;

public class InvoicePage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private CostCenterApproval uiContainer;

    public CostCenterApproval getUiContainer() {
        return uiContainer;
    }
}
