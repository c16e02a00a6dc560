/*
 * Response for a page of product reviews for one product and SKU, which Gson reads onto
 * BasePageResponse. reviewList holds ProductReview entries, and keys absent from the JSON leave
 * their fields null.
 */
package app.legal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ProductReviewsResponse extends BasePageResponse {
    @Expose
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("readMoreLbl")
    @Expose
    private String readMoreLbl;
    @SerializedName("qtyLbl")
    @Expose
    private String qtyLbl;
    /**
     * Null when the JSON has no reviewList key, so callers should check before iterating.
     */
    @Expose
    @SerializedName("reviewList")
    private List<ProductReview> reviewList;
    @Expose
    @SerializedName("prodId")
    private String prodId;

    public String getProdId() {
        return this.prodId;
    }

    public String getQtyLbl() {
        return this.qtyLbl;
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
