/*
 * Response for a product's tab view, which Gson maps onto BasePageResponse. It carries a quantity
 * label, login state, line package, product and SKU ids and a list of DeepDiveTab entries. There
 * are only getters, so values come from parsing alone.
 */
package app.legal;

import app.feature.DeepDiveTab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ProductTabs extends BasePageResponse {
    @SerializedName("qtyLbl")
    @Expose
    private String qtyLbl;
    /**
     * Stays false when the JSON omits preLogin, because a primitive boolean cannot be null.
     */
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;
    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;
    @SerializedName("userQty")
    @Expose
    private String userQty;
    @Expose
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("prodId")
    @Expose
    private String prodId;
    @Expose
    @SerializedName("tabList")
    private List<DeepDiveTab> tabList;

    public String getUserQty() {
        return this.userQty;
    }

    public boolean isPreLogin() {
        return this.preLogin;
    }

    public String getLinePackageId() {
        return this.linePackageId;
    }

    public String getProdId() {
        return this.prodId;
    }

    public String getQtyLbl() {
        return this.qtyLbl;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public List<DeepDiveTab> getTabList() {
        return this.tabList;
    }
}
