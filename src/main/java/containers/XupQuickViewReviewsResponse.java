/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * ProductReviewResponse and read through a getter.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.review.ProductReviewResponse;

public class XupQuickViewReviewsResponse extends app.base2.ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private ProductReviewResponse uiContainer;

    public ProductReviewResponse getUiContainer() {
        return uiContainer;
    }

}
