/*
 * Process-wide holder of shop and account-list state that screens share through one eagerly
 * created instance. Callers obtain it through getAccountsMaintCacheInstance, store values with the
 * setters and read them back later; nothing in this class clears or resets them. It extends
 * BaseMaintCache, so it also carries a fromEditItem flag of its own.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.feeds.BaseCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountsMaintCache extends BaseMaintCache{

    /**
     * Created when the class loads and never replaced, so every caller of the getter sees the same
     * object.
     */
    private static AccountsMaintCache accountsMaintCache = new AccountsMaintCache();
    private Action addToCartAction;
    private String addToCartProductId;
    private String addToCartSkuId;
    /**
     * Starts as null and is only replaced by the setter, so readers must handle a null map.
     */
    private Map<String, Integer> userUpdatedQuantityMap = null;
    /**
     * These flags start as true, while the review-page state starts at 0, until a setter changes
     * them.
     */
    private boolean isPopBackStackSetInLiveChat = true;
    private int updateShopCartReviewPageState = 0;
    /**
     * Starts null; getClinBanner returns null until setClinBanner runs.
     */
    private Banner clinBanner = null;
    private boolean showPreOrderBanner = true;
    private boolean isAppleCarePopup = true;
    /**
     * Starts null; getModel returns null until setModel runs.
     */
    private AddToCartModel model = null;
    private ShopPopUpScreenModel salesChatPopUpModel;
    private Action listItemAction;
    private String shopListProductSearchApiCache;
    private String shopCheckoutPageLink;
    private Action viewCartAction;
    private Action xupQuickViewAction;
    /**
     * Created on demand by getDeletedCards instead of up front.
     */
    private List<BaseCard> deletedCards;
    private String currentlyUnAvailableTxt;
    private Action shopSearchLineFilterAction;
    private String showCartOnLineDetails;
    private Action quickViewAction;
    private Action lineListItemAction;
    private Action jaxBLineListItemAction;

    /**
     * Private, so the static field holds the only instance; super() runs BaseMaintCache's
     * package-private constructor.
     */
    private AccountsMaintCache() {
        super();

    }

    /**
     * Returns the shared instance. Its inherited fromEditItem is separate from the one held by
     * BaseMaintCache.getBaseMaintCacheInstance().
     */
    public static AccountsMaintCache getAccountsMaintCacheInstance() {
        return accountsMaintCache;
    }

    public Action getAddToCartAction() {
        return addToCartAction;
    }

    public String getAddToCartProductId() {
        return addToCartProductId;
    }

    public String getAddToCartSkuId() {
        return addToCartSkuId;
    }

    public Banner getClinBanner() {
        return clinBanner;
    }

    public String getCurrentlyUnAvailableTxt() {
        return currentlyUnAvailableTxt;
    }

    /**
     * Creates an empty list on first call and returns that same list afterwards, so items added
     * through the result stay in the cache. After setDeletedCards(null), the next call starts a
     * fresh empty list.
     */
    public List<BaseCard> getDeletedCards() {
        if (deletedCards == null) {
            deletedCards = new ArrayList<>();
        }
        return deletedCards;
    }

    public Action getJaxBLineListItemAction() {
        return jaxBLineListItemAction;
    }

    public Action getLineListItemAction() {
        return lineListItemAction;
    }

    public Action getListItemAction() {
        return listItemAction;
    }

    public AddToCartModel getModel() {
        return model;
    }

    public Action getQuickViewAction() {
        return quickViewAction;
    }

    public ShopPopUpScreenModel getSalesChatPopUpModel() {
        return salesChatPopUpModel;
    }

    public String getShopCheckoutPageLink() {
        return shopCheckoutPageLink;
    }

    public String getShopListProductSearchApiCache() {
        return shopListProductSearchApiCache;
    }

    public Action getShopSearchLineFilterAction() {
        return shopSearchLineFilterAction;
    }

    public String getShowCartOnLineDetails() {
        return showCartOnLineDetails;
    }

    /**
     * Holds whatever int was last set, with no range check; 0 when nothing has been set.
     */
    public int getUpdateShopCartReviewPageState() {
        return updateShopCartReviewPageState;
    }

    /**
     * Unlike getDeletedCards, this returns null when no map has been set and does not create one.
     */
    public Map<String, Integer> getUserUpdatedQuantityMap() {
        return userUpdatedQuantityMap;
    }

    public Action getViewCartAction() {
        return viewCartAction;
    }

    public Action getXupQuickViewAction() {
        return xupQuickViewAction;
    }

    /**
     * Reports true until setAppleCarePopup(false) is called.
     */
    public boolean isAppleCarePopup() {
        return isAppleCarePopup;
    }

    /**
     * Reports true until the setter is called with false.
     */
    public boolean isPopBackStackSetInLiveChat() {
        return isPopBackStackSetInLiveChat;
    }

    /**
     * Reports true until setShowPreOrderBanner(false) is called.
     */
    public boolean isShowPreOrderBanner() {
        return showPreOrderBanner;
    }

    public void setAddToCartAction(Action addToCartAction) {
        this.addToCartAction = addToCartAction;
    }

    public void setAddToCartProductId(String addToCartProductId) {
        this.addToCartProductId = addToCartProductId;
    }

    public void setAddToCartSkuId(String addToCartSkuId) {
        this.addToCartSkuId = addToCartSkuId;
    }

    public void setAppleCarePopup(boolean appleCarePopup) {
        isAppleCarePopup = appleCarePopup;
    }

    public void setClinBanner(Banner clinBanner) {
        this.clinBanner = clinBanner;
    }

    public void setCurrentlyUnAvailableTxt(String currentlyUnAvailableTxt) {
        this.currentlyUnAvailableTxt = currentlyUnAvailableTxt;
    }

    /**
     * Keeps the caller's list itself, not a copy; null is accepted and makes the next
     * getDeletedCards create a new list.
     */
    public void setDeletedCards(List<BaseCard> deletedCards) {
        this.deletedCards = deletedCards;
    }

    public void setJaxBLineListItemAction(Action jaxBLineListItemAction) {
        this.jaxBLineListItemAction = jaxBLineListItemAction;
    }

    public void setLineListItemAction(Action lineListItemAction) {
        this.lineListItemAction = lineListItemAction;
    }

    public void setListItemAction(Action listItemAction) {
        this.listItemAction = listItemAction;
    }

    public void setModel(AddToCartModel model) {
        this.model = model;
    }

    /**
     * Writes the field behind isPopBackStackSetInLiveChat, which starts as true.
     */
    public void setPopBackStackSetInLiveChat(boolean popBackStackSetInLiveChat) {
        this.isPopBackStackSetInLiveChat = popBackStackSetInLiveChat;
    }

    public void setQuickViewAction(Action quickViewAction) {
        this.quickViewAction = quickViewAction;
    }

    public void setSalesChatPopUpModel(ShopPopUpScreenModel salesChatPopUpModel) {
        this.salesChatPopUpModel = salesChatPopUpModel;
    }

    public void setShopCheckoutPageLink(String shopCheckoutPageLink) {
        this.shopCheckoutPageLink = shopCheckoutPageLink;
    }

    public void setShopListProductSearchApiCache(String shopListProductSearchApiCache) {
        this.shopListProductSearchApiCache = shopListProductSearchApiCache;
    }

    public void setShopSearchLineFilterAction(Action shopSearchLineFilterAction) {
        this.shopSearchLineFilterAction = shopSearchLineFilterAction;
    }

    public void setShowCartOnLineDetails(String showCartOnLineDetails) {
        this.showCartOnLineDetails = showCartOnLineDetails;
    }

    public void setShowPreOrderBanner(boolean showPreOrderBanner) {
        this.showPreOrderBanner = showPreOrderBanner;
    }

    /**
     * Any int is stored as is.
     */
    public void setUpdateShopCartReviewPageState(int updateShopCartReviewPageState) {
        this.updateShopCartReviewPageState = updateShopCartReviewPageState;
    }

    /**
     * Stores the caller's map object, so later changes to that map show through the getter; null
     * returns the cache to its initial state.
     */
    public void setUserUpdatedQuantityMap(Map<String, Integer> userUpdatedQuantityMap) {
        this.userUpdatedQuantityMap = userUpdatedQuantityMap;
    }

    public void setViewCartAction(Action viewCartAction) {
        this.viewCartAction = viewCartAction;
    }

    public void setXupQuickViewAction(Action xupQuickViewAction) {
        this.xupQuickViewAction = xupQuickViewAction;
    }

}
