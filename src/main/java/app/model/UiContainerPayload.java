/*
 * Gson maps the JSON UIContainer field into a ProductTabs here, alongside the ServiceResponse
 * fields; getUiContainer returns null when the field is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.legal.ProductTabs;

public class UiContainerPayload extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ProductTabs uiContainer;

    public ProductTabs getUiContainer() {
        return uiContainer;
    }
}
