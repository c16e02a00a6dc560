/*
 * Service response whose "UIContainer" JSON object is read into a ChargeListResponse, in addition
 * to the fields it inherits.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billresponse.ChargeListResponse;

public class UiContainerCardResponse extends ServiceResponse {


    @SerializedName("UIContainer")
    @Expose
    private ChargeListResponse uiContainer;


    public ChargeListResponse getUiContainer() {
        return uiContainer;
    }
}
