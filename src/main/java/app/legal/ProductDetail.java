/*
 * Product detail page response that Gson reads onto BasePageResponse. It carries product and SKU
 * ids, quantity and cart limits, label texts and colors, legal content and a list of ProductSku
 * entries. There are only getters, so every value comes from deserialization. A key missing from
 * the JSON leaves its field null, or false for preLogin.
 */
package app.legal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ProductDetail extends BasePageResponse {
    @Expose
    @SerializedName("legalContentCA")
    private LegalInfo legalContentCA;
    /**
     * maxCartCount, maxDeviceCount and userQty arrive as strings. Callers that compare or add them
     * must parse them first and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("maxCartCount")
    private String maxCartCount;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    @Expose
    @SerializedName("prodId")
    private String prodId;
    @Expose
    @SerializedName("unavailableLblColor")
    private String unavailableLblColor;
    @SerializedName("qtyDetailsDesc")
    @Expose
    private String qtyDetailsDesc;
    @Expose
    @SerializedName("maxDeviceCount")
    private String maxDeviceCount;
    @SerializedName("unavailableLbl")
    @Expose
    private String unavailableLbl;
    @Expose
    @SerializedName("preLogin")
    private boolean preLogin;
    /**
     * Despite the key name, the entries are ProductSku objects, each with its own prices, color
     * and nested FeatureItem list.
     */
    @Expose
    @SerializedName("featureList")
    private List<ProductSku> featureList;
    @SerializedName("updateQtyPopup")
    @Expose
    private String updateQtyPopup;
    @SerializedName("readMoreLbl")
    @Expose
    private String readMoreLbl;
    @SerializedName("userQty")
    @Expose
    private String userQty;

    public String getQtyDetailsDesc() {
        return this.qtyDetailsDesc;
    }

    public String getReadMoreLbl() {
        return this.readMoreLbl;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getUnavailableLbl() {
        return this.unavailableLbl;
    }

    public String getUnavailableLblColor() {
        return this.unavailableLblColor;
    }

    public String getUserQty() {
        return this.userQty;
    }

    public boolean isPreLogin() {
        return this.preLogin;
    }

    public List<ProductSku> getFeatureList() {
        return this.featureList;
    }

    public LegalInfo getLegalContentCA() {
        return this.legalContentCA;
    }

    public String getMaxCartCount() {
        return this.maxCartCount;
    }

    public String getMaxDeviceCount() {
        return this.maxDeviceCount;
    }

    public String getProdId() {
        return this.prodId;
    }
}
