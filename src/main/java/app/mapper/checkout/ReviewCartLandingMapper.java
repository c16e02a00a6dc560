/*
 * Maps a JSON reply into the review-cart landing model. parseModel parses the text into a
 * CartPopupsResponse, and map runs a fixed sequence: applyCart creates the model in the
 * reviewCartModel field, then header, buttons, banner, dialogs, popups, know-more entries, action
 * links, fee list and page fields are written into it, and refreshAccessories finishes the
 * accessory notes. Every apply helper writes into that field, so applyCart must run first in each
 * map call. Four popup helpers share one pattern: copy title and subtitle, then turn the actions
 * named by the primary and secondary keys into inactive, JSON, non-root Actions.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import app.action2.CartPage;
import app.action2.UiBlockWrapper;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.CartPopupsResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;
import util.ListUtils;
import util.MapUtils;
import text.StringUtils;

import java.util.Map;

public class ReviewCartLandingMapper extends AbstractModelMapper {
    /**
     * Model being filled during one map call; applyCart replaces it each time and map returns it,
     * so helpers called before applyCart would write into the previous call's model.
     */
    private ShopCheckoutReviewCartLandingModel reviewCartModel;


    private void applyRemoveItemPopup(CartPopupsResponse response) {
        // The remove-item popup is left unset when the popup or its container is missing.
        if (response.getRemoveItemPopup() != null && response.getRemoveItemPopup().getUiContainer() != null) {
            //Action handling
            Action primaryButtonAction = new Action();
            Action secondaryButtonAction = new Action();

            ShopPopUpScreenModel emptyCartModel=new ShopPopUpScreenModel();
            emptyCartModel.setHeader(response.getRemoveItemPopup().getUiContainer().getUiTitle());
            emptyCartModel.setSubHeader(response.getRemoveItemPopup().getUiContainer().getUiSubTitle());

            // A button is attached only when its key is non-empty and names an entry in the
            // container's action map; otherwise the popup has no button of that kind.
            if(!TextUtils.isEmpty(response.getRemoveItemPopup().getUiContainer().getPrimaryKey())){
                PromoAction promoAction=response.getRemoveItemPopup().getUiContainer().getActionMap().get(response.getRemoveItemPopup().getUiContainer().getPrimaryKey());
                if(promoAction!=null){
                    primaryButtonAction.setTitle(promoAction.getTitle());
                    primaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    // Popup buttons are inactive, carry the entry's title, page link and request
                    // info, send JSON content and are not root actions.
                    primaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    primaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    primaryButtonAction.setContentType("application/json");
                    primaryButtonAction.setIsRootAction(false);
                    emptyCartModel.setPrimaryButton(primaryButtonAction);
                }
            }
            // Same rule for the secondary key: an empty key or a key without an action entry
            // leaves the secondary button unset.
            if(!TextUtils.isEmpty(response.getRemoveItemPopup().getUiContainer().getSecondaryKey())){
                PromoAction promoAction=response.getRemoveItemPopup().getUiContainer().getActionMap().get(response.getRemoveItemPopup().getUiContainer().getSecondaryKey());
                if(promoAction!=null){
                    secondaryButtonAction.setTitle(promoAction.getTitle());
                    secondaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    secondaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    secondaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    secondaryButtonAction.setContentType("application/json");
                    secondaryButtonAction.setIsRootAction(false);
                    emptyCartModel.setSecondaryButton(secondaryButtonAction);
                }
            }
            reviewCartModel.setRemoveItemPopup(emptyCartModel);
        }
    }

    /**
     * Return Policy Know More
     */
    private void applyReturnPolicy(GuidedPromoDetails itemInfo) {
        // A null entry leaves the return policy info unset on the model.
        if(itemInfo==null)
            return;

        // Conversion to the know-more model is done by the inherited toKnowMoreModel.
        KnowMoreModel knowMoreModel= toKnowMoreModel(itemInfo);
        reviewCartModel.setReturnPolicyInfo(knowMoreModel);
    }

    /**
     * ISPU Know More
     */
    private void applyIspuKnowMore(GuidedPromoDetails itemInfo) {
        // A null entry leaves the ISPU know-more model unset.
        if(itemInfo==null)
            return;

        KnowMoreModel knowMoreModel= toKnowMoreModel(itemInfo);
        reviewCartModel.setIspuKnowMoreModel(knowMoreModel);
    }

    private BaseModel mapResponse(CartPopupsResponse response) {
        // A null parse result is returned as null instead of reaching map, which would dereference
        // it.
        if (response == null)
            return null;

        return map(response);
    }

    /**
     * Builds a dialog from the map entry for key: title becomes the header, subtitle the message,
     * primary and secondary buttons are set only for non-empty keys, and the cancel button is
     * always looked up under "cancelOrderLink". Returns null when the key has no entry.
     */
    private CustomDialogModel buildDialog(Map<String, TermsCheckbox> map, String key) {
        TermsCheckbox tlc = map.get(key);
        if (tlc != null) {
            CustomDialogModel model = new CustomDialogModel();
            model.setHeader(tlc.getUiTitle());
            model.setMessage(tlc.getUiSubTitle());
            if (!TextUtils.isEmpty(tlc.getPrimaryKey())) {
                model.setPrimaryButton(findAction(tlc, tlc.getPrimaryKey()));
            }

            if (!TextUtils.isEmpty(tlc.getSecondaryKey())) {
                model.setSecondaryButton(findAction(tlc, tlc.getSecondaryKey()));
            }

            model.setCancelButton(findAction(tlc, "cancelOrderLink"));

            return model;
        }

        return null;
    }

    /**
     * Returns null when the wrapper or its block is missing; otherwise builds the popup with the
     * same button rules as the other popup helpers and also copies the close-button flag.
     */
    private ShopPopUpScreenModel buildPopUpScreen(UiBlockWrapper emptyCartPopup) {
        if (emptyCartPopup != null && emptyCartPopup.getUiBlock() != null) {
            //Action handling
            Action primaryButtonAction = new Action();
            Action secondaryButtonAction = new Action();

            ShopPopUpScreenModel emptyCartModel=new ShopPopUpScreenModel();
            emptyCartModel.setHeader(emptyCartPopup.getUiBlock().getUiTitle());
            emptyCartModel.setSubHeader(emptyCartPopup.getUiBlock().getUiSubTitle());

            if(!TextUtils.isEmpty(emptyCartPopup.getUiBlock().getPrimaryKey())){
                PromoAction promoAction=emptyCartPopup.getUiBlock().getActionMap().get(emptyCartPopup.getUiBlock().getPrimaryKey());
                if(promoAction!=null){
                    primaryButtonAction.setTitle(promoAction.getTitle());
                    primaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    primaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    primaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    primaryButtonAction.setContentType("application/json");
                    primaryButtonAction.setIsRootAction(false);
                    emptyCartModel.setPrimaryButton(primaryButtonAction);
                }
            }
            if(!TextUtils.isEmpty(emptyCartPopup.getUiBlock().getSecondaryKey())){
                PromoAction promoAction=emptyCartPopup.getUiBlock().getActionMap().get(emptyCartPopup.getUiBlock().getSecondaryKey());
                if(promoAction!=null){
                    secondaryButtonAction.setTitle(promoAction.getTitle());
                    secondaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    secondaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    secondaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    secondaryButtonAction.setContentType("application/json");
                    secondaryButtonAction.setIsRootAction(false);
                    emptyCartModel.setSecondaryButton(secondaryButtonAction);
                }
            }

            // The close flag is copied only when present, so a missing flag leaves the popup
            // model's own value in place.
            if(emptyCartPopup.getUiBlock().getShowPopUpClose() != null)
                emptyCartModel.setShowPopUpClose(emptyCartPopup.getUiBlock().getShowPopUpClose());
            return emptyCartModel;
        }

        return null;
    }

    /**
     * Requires getUiContainer to be non-null; map only calls this after checking the container.
     * Each of "updateButton", "editButton" and "changeRepLink" becomes a plain action with title
     * and page link, set only when the key has an entry.
     */
    private void applyUpdateActions(CartPopupsResponse response) {
        if(response.getUiContainer().getActionMap() !=null && response.getUiContainer().getActionMap().get("updateButton") != null) {
            PromoAction promoAction = response.getUiContainer().getActionMap().get("updateButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            // Request info is set to null here, while the popup buttons carry the entry's request
            // info.
            action.setRequestInfo(null);
            reviewCartModel.setUpdateButtonAction(action);
        }

        if(response.getUiContainer().getActionMap() !=null && response.getUiContainer().getActionMap().get("editButton") != null) {
            PromoAction promoAction = response.getUiContainer().getActionMap().get("editButton");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(null);
            reviewCartModel.setEditButtonAction(action);
        }

        if(response.getUiContainer().getActionMap() !=null && response.getUiContainer().getActionMap().get("changeRepLink") != null) {
            PromoAction promoAction = response.getUiContainer().getActionMap().get("changeRepLink");
            Action action = new Action();
            action.setTitle(promoAction.getTitle());
            action.setResourceUrl(promoAction.getPageLink());
            action.setRequestInfo(null);
            reviewCartModel.setChangeRepLink(action);
        }
    }

    private void applyCart(CartPopupsResponse response) {
        if (response.getUiHeaderTitle() != null) {
            // Both branches pass the response's resource id to the constructor; only the title
            // depends on the header.
            reviewCartModel = new ShopCheckoutReviewCartLandingModel(response.getUiHeaderTitle().getTitle(), response.getResourceId());
            // Cart count and cart page link are set only when the header has a cart block.
            if (response.getUiHeaderTitle().getCart() != null) {
                reviewCartModel.setCartCount(response.getUiHeaderTitle().getCart().getCount());
                reviewCartModel.setCartPageLink(response.getUiHeaderTitle().getCart().getPageLink());
            }
            // applyCartIcon is called even when the cart block is null.
            applyCartIcon(response.getUiHeaderTitle().getCart(), reviewCartModel);
        } else {
            // No header: the title falls back to "" and applyCartIcon receives a null cart.
            reviewCartModel = new ShopCheckoutReviewCartLandingModel("", response.getResourceId());
            applyCartIcon(null, reviewCartModel);
        }
    }

    /**
     * Copies the page fields onto the model. map calls this just before refreshAccessories, which
     * reads the accessory list copied here.
     */
    private void applyCheckoutFields(CartPage checkoutCartLanding) {
        reviewCartModel.setUserId(checkoutCartLanding.getUserId());
        reviewCartModel.setUiPromotion(checkoutCartLanding.getUiPromotion());
        // The sub-header receives the same promotion value as uiPromotion.
        reviewCartModel.setSubHeader(checkoutCartLanding.getUiPromotion());
        reviewCartModel.setStartOverLbl(checkoutCartLanding.getStartOverLbl());
        reviewCartModel.setDueTodayPrice(checkoutCartLanding.getDueTodayPrice());
        reviewCartModel.setAccessoryList(checkoutCartLanding.getAccessoryList());
        reviewCartModel.setReturnLabl(checkoutCartLanding.getReturnLabl());
        reviewCartModel.setPricingList(checkoutCartLanding.getPricingList());
        reviewCartModel.setItemQuantityWarning(checkoutCartLanding.getItemQuantityWarning());
        reviewCartModel.setIncorrectQtyErrMsg(checkoutCartLanding.getIncorrectQtyErrMsg());
        reviewCartModel.setMaxCartCount(checkoutCartLanding.getMaxCartCount());
        reviewCartModel.setDefaultSalesRepDetails(checkoutCartLanding.getDefaultSalesRepDetails());
        reviewCartModel.setSafeTech(checkoutCartLanding.getSafeTech());
        reviewCartModel.setIspuPolicyLabel(checkoutCartLanding.getIspuPolicyLabel());
        reviewCartModel.setIspuContainer(checkoutCartLanding.getIspu());
        // An empty transaction type is stored as "NA"; any non-empty value is copied as it is.
        if (StringUtils.isNotEmpty(checkoutCartLanding.getTransType())) {
            reviewCartModel.setTransType(checkoutCartLanding.getTransType());
        } else {
            reviewCartModel.setTransType("NA");
        }
        reviewCartModel.setJSessionIdMobileApp(checkoutCartLanding.getJsessionid());
        // Token and reference id go through Utility.getValue, while the enabled flag is copied
        // directly.
        reviewCartModel.setThreeDSecureJwtToken(Utility.getValue(checkoutCartLanding.getThreeDSecureJwtToken()));
        reviewCartModel.setThreeDSecureEnabled(checkoutCartLanding.isThreeDSecureEnabled());
        reviewCartModel.setThreeDSecureReferenceId(Utility.getValue(checkoutCartLanding.getThreeDSecureReferenceId()));
    }

    private void applyIspuPopup(CartPopupsResponse response) {
        // The ISPU popup is left unset when the toggle popup or its container is missing;
        // otherwise it follows the same button rules as the other popups.
        if (response.getIspuToggleOnPopup() != null && response.getIspuToggleOnPopup().getUiContainer() != null) {
            //Action handling
            Action primaryButtonAction = new Action();
            Action secondaryButtonAction = new Action();

            ShopPopUpScreenModel ispuPopUpModel=new ShopPopUpScreenModel();
            ispuPopUpModel.setHeader(response.getIspuToggleOnPopup().getUiContainer().getUiTitle());
            ispuPopUpModel.setSubHeader(response.getIspuToggleOnPopup().getUiContainer().getUiSubTitle());

            if(!TextUtils.isEmpty(response.getIspuToggleOnPopup().getUiContainer().getPrimaryKey())){
                PromoAction promoAction=response.getIspuToggleOnPopup().getUiContainer().getActionMap().get(response.getIspuToggleOnPopup().getUiContainer().getPrimaryKey());
                if(promoAction!=null){
                    primaryButtonAction.setTitle(promoAction.getTitle());
                    primaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    primaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    primaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    primaryButtonAction.setContentType("application/json");
                    primaryButtonAction.setIsRootAction(false);
                    ispuPopUpModel.setPrimaryButton(primaryButtonAction);
                }
            }
            if(!TextUtils.isEmpty(response.getIspuToggleOnPopup().getUiContainer().getSecondaryKey())){
                PromoAction promoAction=response.getIspuToggleOnPopup().getUiContainer().getActionMap().get(response.getIspuToggleOnPopup().getUiContainer().getSecondaryKey());
                if(promoAction!=null){
                    secondaryButtonAction.setTitle(promoAction.getTitle());
                    secondaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    secondaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    secondaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    secondaryButtonAction.setContentType("application/json");
                    secondaryButtonAction.setIsRootAction(false);
                    ispuPopUpModel.setSecondaryButton(secondaryButtonAction);
                }
            }
            reviewCartModel.setIspuPopupModel(ispuPopUpModel);
        }
    }

    private void applyOutOfStock(CartPage orderPageResponse) {
        Map<String ,TermsCheckbox> popupMap = orderPageResponse.getPopUpMap();
        // A null or empty popup map leaves the out-of-stock dialog unset.
        if(MapUtils.isEmpty(popupMap))
            return;

        // Null when the map has no "outOfStockPopUp" entry.
        reviewCartModel.setOutOfStockPopupModel(buildDialog(popupMap, "outOfStockPopUp"));
    }

    private void applyPromoPopup(CartPopupsResponse response) {
        // The promo popup is left unset when the popup or its container is missing.
        if (response.getPromoPopup() != null && response.getPromoPopup().getUiContainer() != null) {
            //Action handling
            Action primaryButtonAction = new Action();
            Action secondaryButtonAction = new Action();

            ShopPopUpScreenModel promoPopUpModel=new ShopPopUpScreenModel();
            promoPopUpModel.setHeader(response.getPromoPopup().getUiContainer().getUiTitle());
            promoPopUpModel.setSubHeader(response.getPromoPopup().getUiContainer().getUiSubTitle());

            if(!TextUtils.isEmpty(response.getPromoPopup().getUiContainer().getPrimaryKey())){
                PromoAction promoAction=response.getPromoPopup().getUiContainer().getActionMap().get(response.getPromoPopup().getUiContainer().getPrimaryKey());
                if(promoAction!=null){
                    primaryButtonAction.setTitle(promoAction.getTitle());
                    primaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    primaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    primaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    primaryButtonAction.setContentType("application/json");
                    primaryButtonAction.setIsRootAction(false);
                    promoPopUpModel.setPrimaryButton(primaryButtonAction);
                }
            }
            if(!TextUtils.isEmpty(response.getPromoPopup().getUiContainer().getSecondaryKey())){
                PromoAction promoAction=response.getPromoPopup().getUiContainer().getActionMap().get(response.getPromoPopup().getUiContainer().getSecondaryKey());
                if(promoAction!=null){
                    secondaryButtonAction.setTitle(promoAction.getTitle());
                    secondaryButtonAction.setResourceUrl(promoAction.getPageLink());
                    secondaryButtonAction.setButtonType(Action.ButtonType.INACTIVE);
                    secondaryButtonAction.setRequestInfo(promoAction.getRequestInfo());
                    secondaryButtonAction.setContentType("application/json");
                    secondaryButtonAction.setIsRootAction(false);
                    promoPopUpModel.setSecondaryButton(secondaryButtonAction);
                }
            }
            reviewCartModel.setPromoPopup(promoPopUpModel);
        }
    }

    /**
     * Copies each accessory's critical inventory level into its note; a null or empty list does
     * nothing. With two accessories whose levels are A and B, their notes become A and B.
     */
    private void refreshAccessories(ShopCheckoutReviewCartLandingModel tmpReviewCartLanding) {
        if (ListUtils.isNotEmpty(tmpReviewCartLanding.getAccessoryList())) {
            // The list is read from the model on each pass, so it must already hold the list set
            // by applyCheckoutFields.
            for (int i = 0; i < tmpReviewCartLanding.getAccessoryList().size(); i++) {
                tmpReviewCartLanding.getAccessoryList().get(i).setNote(tmpReviewCartLanding.getAccessoryList().get(i).getCriticalInventoryLevel());
            }
        }
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        CartPopupsResponse response = GsonUtils.fromJson(CartPopupsResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutReviewCartLandingModel map(CartPopupsResponse cartPopupsResponse) {
         // applyCart runs before the container check, so the field is replaced even when map then
         // returns null.
         applyCart(cartPopupsResponse);
        CartPage checkoutCartLanding = cartPopupsResponse.getUiContainer();
        // A missing container makes the whole result null.
        if (checkoutCartLanding == null)
            return null;
        applyHeader(checkoutCartLanding, reviewCartModel);
        applyButtons(checkoutCartLanding, reviewCartModel);
        // The banner comes from the outer response and is then forced not to show by default or
        // count as shown once.
        applyBanner(cartPopupsResponse, reviewCartModel);
        if (reviewCartModel.getBanner() != null){
            reviewCartModel.getBanner().setDefaultShow(false);
            reviewCartModel.getBanner().setOneTimeShown(false);
        }
        applyOutOfStock(checkoutCartLanding);

        applyPromoPopup(cartPopupsResponse);

        // Only one empty-cart popup is set: the sales chat popup when the response has one,
        // otherwise the plain empty-cart popup, which buildPopUpScreen may return as null.
        if(cartPopupsResponse.getEmptyCartSalesChatPopup() != null)
            reviewCartModel.setEmptyCartSalesChatPopup(buildPopUpScreen(cartPopupsResponse.getEmptyCartSalesChatPopup()));
        else
        reviewCartModel.setEmptyCartPopup(buildPopUpScreen(cartPopupsResponse.getEmptyCartPopup()));

        applyRemoveItemPopup(cartPopupsResponse);

        applyIspuPopup(cartPopupsResponse);

        // The know-more entries are read through getUiSubTitle on the response and keyed by policy
        // name.
        Map<String, GuidedPromoDetails>knowMoreMap = cartPopupsResponse.getUiSubTitle();

        //Return Policy
        if (MapUtils.isNotEmpty(knowMoreMap)) {
            // Return policy is only looked up when the map is non-empty; applyReturnPolicy also
            // skips a null entry.
            applyReturnPolicy(knowMoreMap.get("returnPolicy"));
        }

        // The ISPU entry needs a non-null map and a present entry before applyIspuKnowMore runs.
        if (knowMoreMap != null && knowMoreMap.get("ispuPolicy") != null)
            applyIspuKnowMore(knowMoreMap.get("ispuPolicy"));

        // The container was checked non-null above, which applyUpdateActions needs.
        applyUpdateActions(cartPopupsResponse);

        //Fee list mapping
        if (!ListUtils.isEmpty(checkoutCartLanding.getFeeList())) {
            // The fee list is set only when non-empty, so an empty list leaves the model's fee
            // list as the constructor set it.
            reviewCartModel.setFeeList(checkoutCartLanding.getFeeList());
        }

        applyCheckoutFields(checkoutCartLanding);

        // Runs on the model's accessory list after the page fields are copied.
        refreshAccessories(reviewCartModel);

        return reviewCartModel;
    }
}
