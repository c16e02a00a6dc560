/*
 * Models a page of products: the product items, pagination info, labels for empty and unavailable
 * states, category and filter strings, a cart limit and a session id. Gson fills each exposed
 * field from its JSON key, and the getters return the values unchanged.
 */
package app.response.products;

import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse extends BasePageResponse {

    @Expose
    @SerializedName("noResultsLbl")
    private String noResultsLabel;

    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    /**
     * Null when the key is absent from the response.
     */
    @Expose
    @SerializedName("productsList")
    private List<ProductItem> productsList;

    @Expose
    @SerializedName("curUnabLbl")
    private String curUnabLabel;

    /**
     * The cart limit arrives as a string, so a caller comparing it with a count must parse it and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("maxCartCount")
    private String maxCartCount;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("qtyDetailsDesc")
    private String qtyDetailsDesc;

    @Expose
    @SerializedName("filter")
    private String filter;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    /*
     * Getters
     */
    public List<ProductItem> getProductsList() {
        return productsList;
    }

    public String getQtyDetailsDesc() {
        return qtyDetailsDesc;
    }

    public String getCurUnabLabel() {
        return curUnabLabel;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public String getNoResultsLabel() {
        return noResultsLabel;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }
}
