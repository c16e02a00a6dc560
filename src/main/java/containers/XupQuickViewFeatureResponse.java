/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * ProductDetailResponse and read through a getter.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.product.ProductDetailResponse;

public class XupQuickViewFeatureResponse extends app.base2.ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private ProductDetailResponse uiContainer;

    public ProductDetailResponse getUiContainer() {
        return uiContainer;
    }

}
