/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * ProductListResponse and read through a getter.
 */
package products2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.response.products.ProductListResponse;

public class ProductsContainerResponse extends app.base2.ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private ProductListResponse uiContainer;

    public ProductListResponse getUiContainer() {
        return uiContainer;
    }

}
