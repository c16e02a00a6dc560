/*
 * Service response whose "UIContainer" JSON object is read into a BillSummaryResponse, in addition
 * to the fields it inherits.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billresponse.BillSummaryResponse;

public class UiContainerResponse extends ServiceResponse {



    @SerializedName("UIContainer")
    @Expose
    private BillSummaryResponse uiContainer;


    public BillSummaryResponse getUiContainer() {
        return uiContainer;
    }
}
