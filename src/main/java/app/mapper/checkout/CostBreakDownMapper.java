/*
 * Maps a cart summary response into the checkout cost breakdown model: header, buttons, totals,
 * tax, shipping, fees, accessories, promotions and an optional empty-cart pop-up. parseModel reads
 * the JSON with Gson and returns null for a null response or a missing container. The model is an
 * instance field that toCostBreakDownModel assigns and buildEmptyCartPopup then writes to, so the
 * pop-up step needs that field to already hold the current call's model.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import com.fenlato.data.accessories.checkout.ShopCostBreakDownModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

import app.action2.CartSummaryResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.EmptyCartContainerResponse;
import util.ListUtils;

public class CostBreakDownMapper extends AbstractModelMapper {

    /**
     * Reassigned at the start of each toCostBreakDownModel call, so a mapper instance holds only
     * the latest model.
     */
    private ShopCostBreakDownModel model;

    private BaseModel toModelOrNull(EmptyCartContainerResponse response) {
        if (response == null)
            return null;

        return toCostBreakDownModel(response);
    }

    @Override
    public BaseModel parseModel(String json) {
        final EmptyCartContainerResponse response = GsonUtils.fromJson(EmptyCartContainerResponse.class, json);
        return toModelOrNull(response);
    }

    public ShopCostBreakDownModel toCostBreakDownModel(EmptyCartContainerResponse response) {


        // A missing header title block gives an empty title and a null cart for applyCartIcon.
        if (response.getUiHeaderTitle() != null) {
            model = new ShopCostBreakDownModel(response.getUiHeaderTitle().getTitle());
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        } else {
            model = new ShopCostBreakDownModel("");
            applyCartIcon(null, model);
        }

        CartSummaryResponse uiContainer = response.getUiContainer();
        // Returns null even though the field now holds the partly built model.
        if (uiContainer == null)
            return null;

        applyHeader(uiContainer, model);
        applyButtons(uiContainer, model);
        model.setPreLogin(uiContainer.isPreLogin());
        // Takes the whole response, not the container, because the pop-up sits on the response
        // beside the container. It must stay after the model is assigned above.
        buildEmptyCartPopup(response);
        model.setUserId(uiContainer.getUserId());
        // Amounts and labels that are null or empty are stored as "", so the view gets an empty
        // string instead of null; a missing sales tax, for example, becomes "".
        if (!TextUtils.isEmpty(uiContainer.getTotalAmountDue())) {
            model.setTotalAmountDue(uiContainer.getTotalAmountDue());
        } else {
            model.setTotalAmountDue("");
        }
        model.setAccessoriesLbl(uiContainer.getAccessoriesLabel());
        if (!TextUtils.isEmpty(uiContainer.getTotalLabel())) {
            model.setTotalLabel(uiContainer.getTotalLabel());
        } else {
            model.setTotalLabel("");
        }
        // Lists are set only when they have entries; empty or missing lists leave the model's
        // initial value.
        if (ListUtils.isNotEmpty(uiContainer.getAccessoryList()))
            model.setAccessoryLists(uiContainer.getAccessoryList());

        model.setAdditionalChargesLbl(uiContainer.getAdditionalChargesLabel());
        model.setSalesTaxLbl(uiContainer.getSalesTaxLabel());
        if (!TextUtils.isEmpty(uiContainer.getSalesTax())) {
            model.setSalesTax(uiContainer.getSalesTax());
        } else {
            model.setSalesTax("");
        }
        model.setTaxLocation(uiContainer.getTaxLocation());
        model.setInLblTxt(uiContainer.getInLabelText());
        model.setSomeStatesLblTxt(uiContainer.getSomeStatesLabelText());
        model.setRemainingDisclaimerTxt(uiContainer.getRemainingDisclaimerText());
        model.setStartOverLbl(uiContainer.getStartOverLabel());
        model.setEmptyCartLbl(uiContainer.getEmptyCartLabel());
        model.setStartOverLink(uiContainer.getStartOverLink());
        model.setEmptyCartLink(uiContainer.getEmptyCartLink());
        model.setTaxDisclaimerPopup(uiContainer.getTaxDisclaimerPopup());
        model.setShippingCostLbl(uiContainer.getShippingCostLabel());
        if (!TextUtils.isEmpty(uiContainer.getShippingCost())) {
            model.setShippingCost(uiContainer.getShippingCost());
        } else {
            model.setShippingCost("");
        }
        if (!ListUtils.isEmpty(uiContainer.getFeeList())) {
            model.setFeeList(uiContainer.getFeeList());
        }
        model.setTradeInInfoBlock(uiContainer.getTradeInInfo());
        if(ListUtils.isNotEmpty(uiContainer.getPromotionsList()))
            model.setPromotionListItems(uiContainer.getPromotionsList());
        return model;
    }

    /**
     * Builds the pop-up only when both the pop-up and its ui block exist. Each button is added
     * only when its key is non-empty and the ui block's action map has an entry for that key, so a
     * pop-up can have two, one or no buttons.
     */
    private void buildEmptyCartPopup(EmptyCartContainerResponse uiContainer) {
        if (uiContainer.getEmptyCartPopup() != null) {
            if (uiContainer.getEmptyCartPopup().getUiBlock() != null) {
                Action primaryAction = new Action();
                Action secondaryAction = new Action();

                ShopPopUpScreenModel emptyCartPopUpModel = new ShopPopUpScreenModel();
                emptyCartPopUpModel.setHeader(uiContainer.getEmptyCartPopup().getUiBlock().getUiTitle());
                emptyCartPopUpModel.setSubHeader(uiContainer.getEmptyCartPopup().getUiBlock().getUiSubTitle());
                if (!TextUtils.isEmpty(uiContainer.getEmptyCartPopup().getUiBlock().getPrimaryKey())) {
                    // Both buttons are built the same way. The title and page link come from the
                    // promo action; each button gets the inactive type and a JSON content type and
                    // is marked as not a root action.
                    PromoAction promo = uiContainer.getEmptyCartPopup().getUiBlock().getActionMap().get(uiContainer.getEmptyCartPopup().getUiBlock().getPrimaryKey());
                    if (promo != null) {
                        primaryAction.setTitle(promo.getTitle());
                        primaryAction.setResourceUrl(promo.getPageLink());
                        primaryAction.setButtonType(Action.ButtonType.INACTIVE);
                        primaryAction.setRequestInfo(promo.getRequestInfo());
                        primaryAction.setContentType("application/json");
                        primaryAction.setIsRootAction(false);
                        emptyCartPopUpModel.setPrimaryButton(primaryAction);

                    }
                }
                if (!TextUtils.isEmpty(uiContainer.getEmptyCartPopup().getUiBlock().getSecondaryKey())) {
                    PromoAction promo = uiContainer.getEmptyCartPopup().getUiBlock().getActionMap().get(uiContainer.getEmptyCartPopup().getUiBlock().getSecondaryKey());
                    if (promo != null) {
                        secondaryAction.setTitle(promo.getTitle());
                        secondaryAction.setResourceUrl(promo.getPageLink());
                        secondaryAction.setButtonType(Action.ButtonType.INACTIVE);
                        secondaryAction.setRequestInfo(promo.getRequestInfo());
                        secondaryAction.setContentType("application/json");
                        secondaryAction.setIsRootAction(false);
                        emptyCartPopUpModel.setSecondaryButton(secondaryAction);
                    }
                }
                // Writes to the model field instead of returning a value.
                model.setEmptyCartPopup(emptyCartPopUpModel);

            }

        }
    }

}
