/*
 * Holds one page of a product listing that Gson fills from JSON. It carries the products, the
 * search value, category, filter, equipment model and line package id they were fetched for, an
 * empty-result label, a cart limit, and pagination and search info. Each getter returns its field
 * exactly as Gson set it, with no defaults, so any key missing from the JSON yields null.
 */
package products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.account.search.AccountSearchInfo;

/**
 * DTO for JSON to POJO conversion.
 * 
 *
 */
public class ProductListResponse extends BasePageResponse {

    /**
     * Gson reads the key jsessionid_mobileapp into this field, and the field is read back only
     * through getJsessionId3.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionId4;

    @Expose
    @SerializedName("noProductsLbl")
    private String noProductsLabel;

    @Expose
    @SerializedName("searchFieldValue")
    private String searchFieldValue;

    /**
     * The cart limit arrives as text, so callers must parse it before comparing it with a count; a
     * missing or non-numeric value makes that parse fail.
     */
    @Expose
    @SerializedName("maxCartCount")
    private String maxCartCount;

    @Expose
    @SerializedName("equipmentModel")
    private String equipmentModel;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("filter")
    private String filter;

    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;

    @Expose
    @SerializedName("curUnabLbl")
    private String currentUnabLabel;

    /**
     * The products are left null, not empty, when productsList is absent from the JSON, so callers
     * must check for null before iterating.
     */
    @Expose
    @SerializedName("productsList")
    private List<ProductItem> products;

    /**
     * Pagination data is typed as PromoAction, so its shape is whatever that class maps from the
     * paginationInfo object.
     */
    @Expose
    @SerializedName("paginationInfo")
    private PromoAction paginationInfo;

    @Expose
    @SerializedName("searchInfo")
    private AccountSearchInfo searchInfo;


    public String getLinePackageId() {
        return linePackageId;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }

    public String getNoProductsLabel() {
        return noProductsLabel;
    }

    public PromoAction getPaginationInfo() {
        return paginationInfo;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    public String getSearchFieldValue() {
        return searchFieldValue;
    }

    public AccountSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getCategory() {
        return category;
    }

    public String getCurrentUnabLabel() {
        return currentUnabLabel;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public String getFilter() {
        return filter;
    }

    /**
     * Returns jsessionId4, which holds the jsessionid_mobileapp value.
     */
    public String getJsessionId3() {
        return jsessionId4;
    }
}
