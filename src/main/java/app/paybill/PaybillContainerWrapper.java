/*
 * Adds to ServiceResponse an AutoPayResponse payload that Gson fills from the UIContainer key;
 * getUiContainer hands it to callers.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.AutoPayResponse;

import app.base2.ServiceResponse;

public class PaybillContainerWrapper extends ServiceResponse {
    public AutoPayResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private AutoPayResponse uiContainer;
}
