/*
 * Holds the shop page reply: the PromotionItem list, a PromotionPage block, a string-keyed map of
 * TermsCheckbox popups and the session id.
 */
package app.model.shop;

import app.promotion.PromotionPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.List;
import java.util.Map;

public class ShopListResponse extends BasePageResponse {

    /**
     * Read from the JSON key "jsessionid_mobileapp".
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;

    @Expose
    @SerializedName("shopList")
    private List<PromotionItem> shopList;

    @Expose
    @SerializedName("promotionInfo")
    private PromotionPage promotionInfo;

    /**
     * Declared as a Map, while the settings replies use HashMap for the same "PopUpMap" key.
     */
    @Expose
    @SerializedName("PopUpMap")
    private Map<String, TermsCheckbox> popUpMap;

    public String getSessionId() {
        return this.sessionId;
    }

    public Map<String, TermsCheckbox> getPopUpMap() {
        return this.popUpMap;
    }

    public PromotionPage getPromotionInfo() {
        return this.promotionInfo;
    }

    public List<PromotionItem> getShopList() {
        return this.shopList;
    }
}
