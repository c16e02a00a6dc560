/*
 * Holds the cart popup and banner definitions from a service response, bound by Gson from the JSON
 * keys named in each @SerializedName. Nothing in the class assigns a field, so each value comes
 * only from deserialization and stays null when its key is absent from the payload. Callers read
 * the parts through getters and build the matching popup or banner from them. The class holds no
 * behaviour and no shared state of its own.
 */
package app.cart.popup;

import app.base2.ServiceResponse;
import app.cart.CartResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BannerConfig;

import app.action2.UiBlockWrapper;
import app.action2.UiContentResponse;
import app.action2.UiLayoutResponse;
import app.action2.UiPageResponse;

/**
 * Extends ServiceResponse, so it can be passed wherever that type is expected while adding the
 * popup and banner fields below.
 */
public class CartPopupConfig extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private CartResponse uiContainer;
    /**
     * The JSON key is ispuToggleOnPopup, while the field and getter drop the On; if the payload
     * key changes, change the annotation here, not the field name.
     */
    @Expose
    @SerializedName("ispuToggleOnPopup")
    private UiContentResponse ispuTogglePopup;
    @Expose
    @SerializedName("emptyCartPopup")
    private UiBlockWrapper emptyCartPopup;
    @Expose
    @SerializedName("emptyCartSalesChatPopup")
    private UiBlockWrapper emptyCartSalesChatPopup;
    @Expose
    @SerializedName("backChevronSalesChatPopup")
    private UiBlockWrapper backChevronSalesChatPopup;
    @Expose
    @SerializedName("removeItemPopup")
    private UiPageResponse removeItemPopup;
    @Expose
    @SerializedName("editEzTrackerOfferPopup")
    private UiBlockWrapper editEzTrackerOfferPopup;
    @Expose
    @SerializedName("removeEzTrackerOfferPopup")
    private UiBlockWrapper removeEzTrackerOfferPopup;
    /**
     * The key is acPopUp with a capital U; Gson matches keys exactly, so a payload sending acPopup
     * would leave this field null.
     */
    @Expose
    @SerializedName("acPopUp")
    private UiLayoutResponse acPopup;
    @Expose
    @SerializedName("promoPopup")
    private UiLayoutResponse promoPopup;
    @Expose
    @SerializedName("orderBanner")
    private BannerConfig orderBanner;
    @Expose
    @SerializedName("fiveGBannerInfo")
    private BannerConfig fiveGBannerInfo;

    public UiBlockWrapper getEmptyCartSalesChatPopup() {
        return emptyCartSalesChatPopup;
    }

    public BannerConfig getFiveGBannerInfo() {
        return fiveGBannerInfo;
    }

    public UiContentResponse getIspuTogglePopup() {
        return ispuTogglePopup;
    }

    public BannerConfig getOrderBanner() {
        return orderBanner;
    }

    public UiLayoutResponse getPromoPopup() {
        return promoPopup;
    }

    public UiBlockWrapper getRemoveEzTrackerOfferPopup() {
        return removeEzTrackerOfferPopup;
    }

    public UiPageResponse getRemoveItemPopup() {
        return removeItemPopup;
    }

    public CartResponse getUiContainer() {
        return uiContainer;
    }

    public UiLayoutResponse getAcPopup() {
        return acPopup;
    }

    public UiBlockWrapper getBackChevronSalesChatPopup() {
        return backChevronSalesChatPopup;
    }

    public UiBlockWrapper getEditEzTrackerOfferPopup() {
        return editEzTrackerOfferPopup;
    }

    public UiBlockWrapper getEmptyCartPopup() {
        return emptyCartPopup;
    }
}
