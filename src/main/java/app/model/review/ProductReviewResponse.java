/*
 * Carries a paged product-review reply read by Gson: the review list, a read-more label, product,
 * device and sku ids, a pre-login flag and the session id. A missing key leaves its field null, or
 * false for preLogin.
 */
package app.model.review;

import app.legal.ProductReview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ProductReviewResponse extends BasePageResponse {

    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;

    /**
     * Filled from the JSON key "jsessionid_mobileapp" despite the field's different name.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("readMoreLbl")
    private String readMoreLbl;

    @Expose
    @SerializedName("reviewList")
    private List<ProductReview> reviewList;

    @Expose
    @SerializedName("prodId")
    private String prodId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("skuId")
    private String skuId;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getProdId() {
        return this.prodId;
    }

    public String getReadMoreLbl() {
        return this.readMoreLbl;
    }

    public List<ProductReview> getReviewList() {
        return this.reviewList;
    }

    public String getSkuId() {
        return this.skuId;
    }
}
