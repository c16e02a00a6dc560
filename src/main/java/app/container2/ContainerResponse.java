/*
 * Service response that unwraps the JSON "UIContainer" object into a BillSummary, exposed
 * read-only through its getter.
 */
package app.container2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.billing.BillSummary;

public class ContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private BillSummary uiContainer;

    public BillSummary getUiContainer() {
        return uiContainer;
    }
}
