/*
 * Maps a JSON reply into the payment method selection model. parseModel parses the text into a
 * ListContainerResponse, mapResponse returns null for a null parse, and map fills the model from
 * the header, the PaymentOptionsResponse container and the outer response's banner and popup map.
 * Four string flags are normalised so that an empty value is stored as "NA". The rewards info
 * popup is built by buildPopUp from a map of TermsCheckbox entries that map reads through
 * getUserId2 on the response.
 */
package app.mapper.checkout;

import app.action2.PaymentOptionsResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.ListContainerResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutPaymentMethodModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.digital_prospect.PopUpModel;
import com.fenlato.net.tos.common.TermsCheckbox;
import text.StringUtils;

import java.util.HashMap;

public class PaymentMethodMapper extends AbstractModelMapper {
    private BaseModel mapResponse(ListContainerResponse response) {
        if (response == null)
            return null;
        return map(response);
    }

    /**
     * Returns null when the map is null or lacks the key, but an empty PopUpModel when the key is
     * present with a null value, so an absent key and a null entry give different results.
     */
    private PopUpModel buildPopUp(HashMap<String, TermsCheckbox> popupMap, String key) {
        if (popupMap == null || !popupMap.containsKey(key))
            return null;

        PopUpModel modal = new PopUpModel();
        TermsCheckbox termsCheckbox = popupMap.get(key);
        if (termsCheckbox == null)
            return modal;

        modal.setHeaderPopUp(termsCheckbox.getUiTitle());
        modal.setSubHeaderPopUp(termsCheckbox.getUiSubTitle());

        // Buttons are looked up only when the entry has an action map; the primary and secondary
        // keys are passed to findAction as they are, with no empty check.
        if (termsCheckbox.getActionMap() != null) {

            modal.setPrimaryButtonPopUp(findAction(termsCheckbox, termsCheckbox.getPrimaryKey()));
            modal.setSecondaryButtonPopUp(findAction(termsCheckbox, termsCheckbox.getSecondaryKey()));
        }

        return modal;
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        ListContainerResponse response = GsonUtils.fromJson(ListContainerResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutPaymentMethodModel map(ListContainerResponse response) {
        ShopCheckoutPaymentMethodModel model = null;
        if (response.getUiHeaderTitle() != null) {
            model = new ShopCheckoutPaymentMethodModel(response.getUiHeaderTitle().getTitle());
            // The cart block goes to applyCartIcon unchanged, null included; with no header the
            // title falls back to "".
            applyCartIcon(response.getUiHeaderTitle().getCart(), model);
        } else {
            model = new ShopCheckoutPaymentMethodModel("");
            applyCartIcon(null, model);
        }

        PaymentOptionsResponse paymentMethodPage = response.getUiContainer();
        // A missing container yields null, dropping the title and cart icon already set.
        if (paymentMethodPage == null)
            return null;

        applyHeader(paymentMethodPage, model);
        applyButtons(paymentMethodPage, model);
        // The banner is taken from the outer response, not from the container.
        applyBanner(response, model);
        // Whatever show state applyBanner produced, the banner is set not to show by default and
        // not marked as shown once.
        if (model.getBanner() != null) {
            model.getBanner().setDefaultShow(false);
            model.getBanner().setOneTimeShown(false);
        }
        model.setUserId(paymentMethodPage.getUserId());
        model.setUseThisMethodLbl(paymentMethodPage.getUseThisMethodLbl());
        model.setBillDue(paymentMethodPage.getBillDue());
        model.setBillDueDescLbl(paymentMethodPage.getBillDueDescLbl());
        model.setNewPaymentMethodStr(paymentMethodPage.getNewPaymentMethodStr());
        model.setWalletList(paymentMethodPage.getWalletList());
        model.setBtaDescLbl(paymentMethodPage.getBtaDescLbl());
        model.setShowWallet(paymentMethodPage.getShowWallet());
        model.setAllowCCBanner(paymentMethodPage.isAllowCCBanner());
        // Each of these four flags falls back to "NA" when StringUtils.isNotEmpty rejects it: a
        // port-in flag of "" is stored as "NA", while "Y" is stored as "Y".
        if (StringUtils.isNotEmpty(paymentMethodPage.getPortInFlag())) {
            model.setPortInFlag(paymentMethodPage.getPortInFlag());
        } else {
            model.setPortInFlag("NA");
        }
        if (StringUtils.isNotEmpty(paymentMethodPage.getTradeInFlag())) {
            model.setTradeInFlag(paymentMethodPage.getTradeInFlag());
        } else {
            model.setTradeInFlag("NA");
        }
        if (StringUtils.isNotEmpty(paymentMethodPage.getDeviceProtectionFlag())) {
            model.setDeviceProtectionFlag(paymentMethodPage.getDeviceProtectionFlag());
        } else {
            model.setDeviceProtectionFlag("NA");
        }
        if (StringUtils.isNotEmpty(paymentMethodPage.getTransType())) {
            model.setTransType(paymentMethodPage.getTransType());
        } else {
            model.setTransType("NA");
        }
        model.setjSessionIdMobileApp(paymentMethodPage.getJsessionid());
        model.setVerizonRewards(paymentMethodPage.getVerizonRewards());
        // Action to apply Rewards action
        model.setApplyVerizonRewardsAction(findAction(paymentMethodPage, "applyRewardsButton"));
        // The rewards popup comes from the map returned by getUserId2, under the fixed info popup
        // key; it is null when that map is null or lacks the key.
        model.setVzRewardsPopUpModel(buildPopUp(response.getUserId2(), "verizonRewardsInfoPopup"));
        model.setAdobeAnalyticsTrackerObj(paymentMethodPage.getAdobeAnalyticsTrackerObj());
        model.setPlanServiceType(paymentMethodPage.getPlanServiceType());
        model.setSubTransType(paymentMethodPage.getSubTransType());
        return model;
    }
}
