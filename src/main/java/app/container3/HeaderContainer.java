/*
 * Wraps a service reply whose UIContainer JSON object Gson parses into a billing address,
 * alongside the fields the base service response holds.
 */
package app.container3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.summary.BillingAddress;

public class HeaderContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private BillingAddress uiContainer;

    public BillingAddress getUiContainer() {
        return uiContainer;
    }

}
