/*
 * Service response mapping the UIContainer object to a CostCenterForm, returned by the getter or
 * null if missing.
 */
package ui.page.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import costcenter.CostCenterForm;

public class SearchPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private CostCenterForm uiContainer;

    public CostCenterForm getUiContainer() {
        return uiContainer;
    }
}
