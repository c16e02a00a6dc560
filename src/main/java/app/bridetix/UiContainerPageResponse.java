/*
 * Gson target whose UIContainer JSON object is parsed as a ProductListResponse and returned by
 * getUiContainer; the other reply fields come from ServiceResponse.
 */
package app.bridetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import products.ProductListResponse;

public class UiContainerPageResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ProductListResponse uiContainer;

    public ProductListResponse getUiContainer() {
        return uiContainer;
    }
}
