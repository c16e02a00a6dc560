/*
 * Turns a cart popup JSON reply into the shop landing screen model. parseModel parses with Gson
 * and passes the result to buildScreen, which creates a fresh model in the screenModel field and
 * then fills title, cart state, popups, user id, rows and promotion in turn. The helper methods
 * all write into that shared field, so they only work when called from buildScreen after the model
 * exists. Besides the model, the code also writes shared state: the view-cart action in the
 * accounts cache, the Constants cart fields and the campaign id reset.
 */
package app.shop;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.cart5.CartPopupResponse;
import app.converter.GsonUtils;
import app.model.shop.PromotionItem;
import app.model.shop.ShopListResponse;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingRowItem;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import java.util.Map;

import app.model.meta.UiContainer;
import strings.StringUtils;
import util.ListUtils;

public class ShopLandingLoader extends AbstractModelMapper {

    private static final String TAG = "a";
    /**
     * Replaced on every buildScreen call and written by all the helper methods, so one instance
     * builds one screen at a time.
     */
    private CommonShopLandingScreenModel screenModel;

    @Override
    public CommonShopLandingScreenModel parseModel(String json) {
        // When the parse yields null, buildScreen returns null rather than an empty model.
        final CartPopupResponse newCartResponse = GsonUtils.fromJson(CartPopupResponse.class, json);
        return buildScreen(newCartResponse);
    }

    private CommonShopLandingScreenModel buildScreen(CartPopupResponse response) {
        if (response == null) {
            return null;
        }

        // A reply without a UI container also returns null, before any model is created or shared
        // state is touched.
        ShopListResponse shopListResponse = response.getUiContainer();
        if (shopListResponse == null) {
            return null;
        }

        screenModel = new CommonShopLandingScreenModel();

        // applyTitle also settles the cart count and icon, so it must run after the model is
        // created and before the rest of the fields are filled.
        applyTitle(response);

        applySalesRepPopup(response);

        // A null or empty user id becomes "", so the model never holds null here.
        if (!TextUtils.isEmpty(shopListResponse.getUserId())) {
            screenModel.setUserId(shopListResponse.getUserId());
        } else {
            screenModel.setUserId("");
        }

        // Rows keep the reply order, but only items with both a page link and a new-label
        // background colour become rows; for example, of three items where one has no colour, two
        // rows are added.
        if (!ListUtils.isEmpty(shopListResponse.getShopList())) {
            for (PromotionItem PromotionItem : shopListResponse.getShopList()) {
                CommonShopLandingRowItem shopLandingJsonRowItem = new CommonShopLandingRowItem();

                if (!TextUtils.isEmpty(PromotionItem.getPageLink())) {
                    if (!TextUtils.isEmpty(PromotionItem.getNewLabelBgColor())) {
                        shopLandingJsonRowItem.setPageLink(PromotionItem.getPageLink());
                        shopLandingJsonRowItem.setTitle(PromotionItem.getTitle());
                        shopLandingJsonRowItem.setTransType(PromotionItem.getTransType());
                        shopLandingJsonRowItem.setNewLabelBgColor(PromotionItem.getNewLabelBgColor());
                        shopLandingJsonRowItem.setNewLabelColourCode(PromotionItem.getNewLabelColourCode());
                        shopLandingJsonRowItem.setStatus(PromotionItem.getStatus());
                        screenModel.addCommonShopLandingRowItem(shopLandingJsonRowItem);
                    }
                }
            }
        }

        // Promotion info is kept only when it has a page link; otherwise it is set to null
        // explicitly, so the model never carries a promotion without a link.
        if (shopListResponse.getPromotionInfo() != null && !TextUtils.isEmpty(shopListResponse.getPromotionInfo().getPageLink())) {
            screenModel.setPromotionInfo(shopListResponse.getPromotionInfo());
        } else {
            screenModel.setPromotionInfo(null);
        }

        // Without a popup map the saved-cart popup is left unset; with a map that lacks the
        // checkout entry it is set to null.
        if (shopListResponse.getPopUpMap() != null) {
            screenModel.setSavedCartPopup(buildCheckoutPopup(shopListResponse.getPopUpMap()));
        }

        // The session id is copied as is, with no empty-string default, so it may be null.
        screenModel.setJSessionIdMobileApp(shopListResponse.getSessionId());

        // Only a non-empty campaign id triggers the global reset; an empty one leaves the current
        // campaign id alone.
        if (!TextUtils.isEmpty(shopListResponse.getResetCampaignId())) {
            MVBUtil.resetCampaignId(shopListResponse.getResetCampaignId());
        }

        applyClearCartPopup(response);

        return screenModel;
    }

    private void applyTitle(CartPopupResponse uiResponse) {

        // The resource id is applied only when the header title exists, even though it is read
        // from the reply itself; with no header only the cart icon is set.
        if (uiResponse.getUiHeaderTitle() != null) {

            if (!TextUtils.isEmpty(uiResponse.getUiHeaderTitle().getTitle())) {
                screenModel.setScreenTitle(uiResponse.getUiHeaderTitle().getTitle());
            }
            if (!TextUtils.isEmpty(uiResponse.getResourceId())) {
                screenModel.setResourceId(uiResponse.getResourceId());
            }


            applyCartInfo(uiResponse);
        } else {
            applyCartIcon(null, screenModel);
        }
    }

    private void applyCartInfo(CartPopupResponse uiResponse) {

        // Relies on applyTitle having checked that the header title is not null, since it is read
        // here without a check.
        if (uiResponse.getUiHeaderTitle().getActionPopUp() != null) {

            String cartCount = "";
            // cartCount stays "" when the popup has no count, which later routes to applyCartIcon
            // rather than the empty-cart branch.
            if (!TextUtils.isEmpty(uiResponse.getUiHeaderTitle().getActionPopUp().getActionPopUp())) {
                cartCount = uiResponse.getUiHeaderTitle().getActionPopUp().getActionPopUp();
                screenModel.setCartCount(cartCount);
            }

            if (!TextUtils.isEmpty(uiResponse.getUiHeaderTitle().getActionPopUp().getLinelink())) {
                String lineLink = uiResponse.getUiHeaderTitle().getActionPopUp().getLinelink();
                Action action = new Action();
                action.setResourceUrl(lineLink);
                // The action is stored in the shared accounts cache as well as in the model, so
                // the cart link outlives this screen model.
                AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(action);
                screenModel.setCartPageLink(lineLink);
            }

            // Only a count that parses to 0 takes the empty-cart branch, setting the global count
            // and hiding the cart without applying an icon; a count of "3" or "" goes to
            // applyCartIcon. A non-numeric count makes parseInt throw NumberFormatException.
            if (StringUtils.isNotEmpty(cartCount) && Integer.parseInt(cartCount) == 0) {
                //Empty cart
                Logger.d(TAG, "Empty cart from cart review page, cart count is 0");
                Constants.cartCount = cartCount;
                Constants.showCart = false;
            } else {
                applyCartIcon(uiResponse.getUiHeaderTitle().getActionPopUp(), screenModel);
            }
        } else {
            applyCartIcon(null, screenModel);
        }

    }

    private void applyClearCartPopup(CartPopupResponse uiResponse) {
        if (uiResponse.getClearCartErrorPopup() != null) {
            // The header and message come from the popup's UI title and subtitle, and both buttons
            // are looked up in its action map under its primary and secondary keys.
            CustomDialogModel model = new CustomDialogModel();
            BasePageResponse response = uiResponse.getClearCartErrorPopup();
            model.setHeader(response.getUiTitle());
            model.setMessage(response.getUiSubTitle());
            model.setPrimaryButton(createAction(response.getActionMap(), response.getPrimaryKey()));
            model.setSecondaryButton(createAction(response.getActionMap(), response.getSecondaryKey()));
            screenModel.setClearCartErrorPopup(model);
        }
    }

    private void applySalesRepPopup(CartPopupResponse uiResponse) {
        // The dialog is built only when both the popup and its UI container exist; the buttons come
        // from that container's own action map.
        if (uiResponse.getSalesRepPopup() != null) {
            if (uiResponse.getSalesRepPopup().getUiContainer() != null) {
                CustomEditTextDialogModel model = new CustomEditTextDialogModel();
                UiContainer listElement = uiResponse.getSalesRepPopup().getUiContainer();
                model.setHeader(listElement.getUiTitle());
                model.setMessage(listElement.getUiSubTitle());
                model.setLabel(listElement.getZipCodeLbl());
                model.setPrimaryButton(createAction(listElement.getActionMap(), listElement.getPrimaryKey()));
                model.setSecondaryButton(createAction(listElement.getActionMap(), listElement.getSecondaryKey()));
                screenModel.setSalesRepPopup(model);
            }
        }
    }

    /**
     * Only the "checkoutPopUp" entry is read, and assigning it to BasePageResponse compiles
     * because TermsCheckbox extends it. The dialog gets a primary button from the "viewCartButton"
     * action only; a map without the entry returns null.
     */
    private CustomDialogModel buildCheckoutPopup(Map<String, TermsCheckbox> savedPopup) {
        BasePageResponse item = savedPopup.get("checkoutPopUp");
        if (item != null) {
            CustomDialogModel model = new CustomDialogModel();
            model.setHeader(item.getUiTitle());
            model.setMessage(item.getUiSubTitle());
            model.setPrimaryButton(findAction(item, "viewCartButton"));
            return model;
        }
        return null;
    }
}
