/*
 * Turns a cart response JSON string into the shop landing screen model. parseModel lets Gson read
 * a CartResponse, and buildScreenModel maps its header and container into a new
 * ShopLandingScreenModel. That model sits in a field that every apply helper writes into, so
 * buildScreenModel must assign it before calling them, and each parse replaces it. The mapping
 * also stores the view-cart and shop-search actions in the AccountsMaintCache singleton, so
 * parsing changes app-wide state as well as building the model.
 */
package app.mapper.shop;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.cart4.CartResponse;
import app.converter.GsonUtils;
import app.promotion.PromotionsResponse;
import app.promotion.ShopCategoryItem;
import app.util.StringUtils;
import com.fenlato.data.accessories.shop_landing.ShopLandingRowCategoryItem;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

public class ShopLandingPresenter extends AbstractModelMapper<ShopLandingScreenModel> {

    private ShopLandingScreenModel screenModel;

    /**
     * Returns null when the response or its container is missing, before any cache write. Header
     * strings default to "", so the model never gets null for the title, count or cart link.
     */
    private ShopLandingScreenModel buildScreenModel(CartResponse cartResponse) {
        if (cartResponse == null || cartResponse.getUiContainer() == null) {
            return null;
        }
        String cartCount = "";
        String cartTitle = "";
        String cartPageLink = "";
        PromotionsResponse promotionsResponse = cartResponse.getUiContainer();
        CartPromo cartPromo = cartResponse.getUiHeaderTitle();
        if (cartPromo != null) {
            cartTitle = !(TextUtils.isEmpty(cartResponse.getUiHeaderTitle().getTitle())) ? cartResponse.getUiHeaderTitle().getTitle() : "";
            if (cartResponse.getUiHeaderTitle().getCart() != null) {
                // The cart count text comes from the cart's actionPopUp value and the page link
                // from its linelink; each falls back to "" when null or empty.
                cartCount = !(TextUtils.isEmpty(cartResponse.getUiHeaderTitle().getCart().getActionPopUp())) ? cartResponse.getUiHeaderTitle().getCart().getActionPopUp() : "";
                cartPageLink = !(TextUtils.isEmpty(cartResponse.getUiHeaderTitle().getCart().getLinelink())) ? cartResponse.getUiHeaderTitle().getCart().getLinelink() : "";
                // Only a non-empty link is cached as the view-cart action; with an empty link the
                // cache keeps whatever action it already held.
                if (!(TextUtils.isEmpty(cartResponse.getUiHeaderTitle().getCart().getLinelink()))) {
                    Action action = new Action();
                    action.setResourceUrl(cartResponse.getUiHeaderTitle().getCart().getLinelink());
                    AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(action);
                }
            }
        }

        screenModel = new ShopLandingScreenModel(cartTitle, cartResponse.getResourceId());
        screenModel.setCartPageLink(cartPageLink);
        screenModel.setCartCount(cartCount);
        screenModel.setLinePackageId(Utility.getValue(promotionsResponse.getLinePackageId()));

        // applyCartIcon runs on every parse, receiving null when the header is missing.
        if (cartResponse.getUiHeaderTitle() != null) {
            applyCartIcon(cartResponse.getUiHeaderTitle().getCart(), screenModel);
        } else {
            applyCartIcon(null, screenModel);
        }

        applySearchInfo(promotionsResponse);
        applyUserId(promotionsResponse);
        // Picks the action at selectedIndex from the action list; a null list or an index outside
        // 0..size-1 makes this line throw. The resulting action is shared by every category row
        // and also supplies the shop label.
        Action shopAction = ActionMapper.createAction(promotionsResponse.getActionList().get(promotionsResponse.getSelectedIndex()));

        applyCategoryItems(shopAction, promotionsResponse.getCategoriesList());
        applyPromotionInfo(promotionsResponse);
        applyShopLabel(shopAction);
        applyClearCartError(cartResponse);

        return screenModel;
    }

    /**
     * An empty promotion list is treated like a missing one, and promotion info is set to null, so
     * the model holds only non-empty lists.
     */
    private void applyPromotionInfo(PromotionsResponse promotionsResponse) {

        if (promotionsResponse.getPromotionInfo() != null
                && promotionsResponse.getPromotionInfo().getPromotionList() != null
                && promotionsResponse.getPromotionInfo().getPromotionList().size() > 0) {
            screenModel.setPromotionInfo(promotionsResponse.getPromotionInfo());
        } else {
            screenModel.setPromotionInfo(null);
        }
    }

    /**
     * With no search info, nothing is set and the model keeps its own defaults for hint and link.
     * When a page link exists, it is wrapped in an Action and written both to the model and to the
     * cache as the shop search filter action.
     */
    private void applySearchInfo(PromotionsResponse promotionsResponse) {

        if (promotionsResponse.getSearchInfo() != null) {

            if (!TextUtils.isEmpty(promotionsResponse.getSearchInfo().getSrchByTextLabel())) {
                screenModel.setSearchHint(promotionsResponse.getSearchInfo().getSrchByTextLabel());
            } else {
                screenModel.setSearchHint("");
            }

            if (!TextUtils.isEmpty(promotionsResponse.getSearchInfo().getPageLink())) {
                Action searchAction = new Action();
                searchAction.setResourceUrl(promotionsResponse.getSearchInfo().getPageLink());
                screenModel.setSearchLink(searchAction);
                AccountsMaintCache.getAccountsMaintCacheInstance().setShopSearchLineFilterAction(searchAction);
            } else {
                screenModel.setSearchLink(null);
            }
        }
    }

    /**
     * The label is the selected action's title, or "" when the action is null or its title is null
     * or empty.
     */
    private void applyShopLabel(Action action) {
        if (action != null && !TextUtils.isEmpty(action.getTitle())) {
            screenModel.setShopLabel(action.getTitle());
        } else {
            screenModel.setShopLabel("");
        }
    }

    private void applyUserId(PromotionsResponse promotionsResponse) {
        if (!TextUtils.isEmpty(promotionsResponse.getUserId())) {
            screenModel.setUserId(promotionsResponse.getUserId());
        } else {
            screenModel.setUserId("");
        }
    }

    /**
     * A null or empty list adds no rows. Otherwise one row is added per category, in list order.
     * Null or empty title, image link and show-shop values become "", and every row points at the
     * same action object.
     */
    private void applyCategoryItems(Action action, List<ShopCategoryItem> categoryItems) {
        if (ListUtils.isEmpty(categoryItems)) return;
        ShopLandingRowCategoryItem shopLandingRowCategoryItem;
        for (ShopCategoryItem shopCategoryItem : categoryItems) {
            shopLandingRowCategoryItem = new ShopLandingRowCategoryItem();

            if (StringUtils.isNotEmpty(shopCategoryItem.getTitle())) {
                shopLandingRowCategoryItem.setTitle(shopCategoryItem.getTitle());
            } else {
                shopLandingRowCategoryItem.setTitle("");
            }

            String imageLink = shopCategoryItem.getImageLink();
            if (!TextUtils.isEmpty(imageLink)) {
                shopLandingRowCategoryItem.setImageLink(imageLink);
            } else {
                shopLandingRowCategoryItem.setImageLink("");
            }

            String tobeShown = shopCategoryItem.getShowShop();
            if (!TextUtils.isEmpty(tobeShown)) {
                shopLandingRowCategoryItem.setShowShop(tobeShown);
            } else {
                shopLandingRowCategoryItem.setShowShop("");
            }

            shopLandingRowCategoryItem.setAction(action);
            screenModel.addShopLandingRowCategoryItem(shopLandingRowCategoryItem);
        }
    }

    /**
     * Runs only when the response carries a clear-cart error popup; otherwise the model's popup is
     * left untouched. The inherited createAction looks up the button actions in the popup's action
     * map by its primary and secondary keys.
     */
    private void applyClearCartError(CartResponse cartResponse) {
        if (cartResponse.getClearCartErrorPopup() != null) {
            CustomDialogModel clearCartPopup = new CustomDialogModel();
            BasePageResponse errorPopUp = cartResponse.getClearCartErrorPopup();
            clearCartPopup.setHeader(errorPopUp.getUiTitle());
            clearCartPopup.setMessage(errorPopUp.getUiSubTitle());
            clearCartPopup.setPrimaryButton(createAction(errorPopUp.getActionMap(), errorPopUp.getPrimaryKey()));
            clearCartPopup.setSecondaryButton(createAction(errorPopUp.getActionMap(), errorPopUp.getSecondaryKey()));
            screenModel.setClearCartErrorPopup(clearCartPopup);
        }
    }

    /**
     * Yields null instead of a model when the parsed response or its container is null.
     */
    @Override
    public ShopLandingScreenModel parseModel(String json) {
        CartResponse cartResponse = GsonUtils.fromJson(CartResponse.class, json);
        return buildScreenModel(cartResponse);
    }
}
