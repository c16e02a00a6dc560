/*
 * Maps the JSON for an order confirmation screen into a ShopCheckoutConfirmationModel. parseModel
 * deserializes a ContainerOnlyResponse, mapOrNull guards against null, and map builds the model
 * from the header title and then from the CheckoutConfirmation page. map copies order details,
 * amounts, flags and analytics data, and looks up two buttons by fixed keys. Several text flags
 * fall back to "NA" when empty. The model is local to map, so calls share no state.
 */
package app.mapper.checkout;

import app.action2.CheckoutConfirmation;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.ContainerOnlyResponse;

import com.fenlato.data.accessories.checkout.ShopCheckoutConfirmationModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

import text.StringUtils;

public class ShopConfirmationMapper extends AbstractModelMapper {

    private BaseModel mapOrNull(ContainerOnlyResponse source) {
        if(source == null){
            return null;
        }
        return map(source);
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(ContainerOnlyResponse.class, json));
    }

    public ShopCheckoutConfirmationModel map(ContainerOnlyResponse source) {
        ShopCheckoutConfirmationModel shopConfirmationModel ;
        if(source.getUiHeaderTitle() != null){
            shopConfirmationModel = new ShopCheckoutConfirmationModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), shopConfirmationModel );
        } else {
            // A missing header gives an empty-string title, and applyCartIcon then receives null.
            shopConfirmationModel = new ShopCheckoutConfirmationModel("");
            applyCartIcon(null, shopConfirmationModel );
        }

        CheckoutConfirmation page = source.getUiContainer();
        if (page == null) {
            // No UI container gives null, so parseModel returns null for a response without a
            // page.
            return null;
        }
        applyHeader(page, shopConfirmationModel);
        applyButtons(page, shopConfirmationModel);
        shopConfirmationModel.setAccountNo(page.getAccountNo());
        shopConfirmationModel.setOrderNumber(page.getOrderNumber());
        shopConfirmationModel.setConfirmationLbl(page.getConfirmationLbl());
        shopConfirmationModel.setOrderNumberLbl(page.getOrderNumberLbl());
        shopConfirmationModel.setListOfOrders(page.getListOfOrders());
        shopConfirmationModel.setUserId(page.getUserId2());
        shopConfirmationModel.setShopType(page.getShopType());

        // Only the Wi-Fi and eSIM activation texts go through Utility.getValue here.
        shopConfirmationModel.setWifiDisplayText(Utility.getValue(page.getWifiDisplayText()) );
        shopConfirmationModel.seteSimActivationText(Utility.getValue(page.getESimActivationText()) );

        // Both buttons are looked up by fixed action keys and set without a null check, so a key
        // the page lacks stores whatever findAction returns for it.
        shopConfirmationModel.setNextBillSummaryButton(findAction(page, "nextBillSummaryButton"));
        shopConfirmationModel.setFeedBackButton(findAction(page, "feedBackButton"));
        // The page's trade-in data becomes the model's trade-in confirmation.
        shopConfirmationModel.setTradeInConfirmation(page.getTradeIn());
        // This sets an empty string as the fallback, but the same check further down runs again
        // with "NA". The final value is therefore the page's transaction type, or "NA" when that
        // is empty.
        if (StringUtils.isNotEmpty(page.getTransType())) {
            shopConfirmationModel.setTransType(page.getTransType());
        } else  {
            shopConfirmationModel.setTransType("");
        }
        // Due-monthly, due-today, other fees and total estimated amount are copied as the page
        // returns them, with no formatting here.
        shopConfirmationModel.setDueMonthly(page.getDueMonthly());
        shopConfirmationModel.setDueToday(page.getDueToday());
        shopConfirmationModel.setOtherFees(page.getOtherFees());
        shopConfirmationModel.setTotalEstimatedAmount(page.getTotalEstimatedAmount());
        shopConfirmationModel.setPackageSelectedSku(page.getPackageSelectedSku());
        shopConfirmationModel.setSubmitOrderName(page.getSubmitOrderName());
        shopConfirmationModel.setPackageFlow(page.getPackageFlow());

        // Each of these flags keeps the page value when it is non-empty and otherwise becomes
        // "NA"; for example, a null port-in flag is stored as "NA".
        if (StringUtils.isNotEmpty(page.getPortInFlag())) {
            shopConfirmationModel.setPortInFlag(page.getPortInFlag());
        } else  {
            shopConfirmationModel.setPortInFlag("NA");
        }
        if (StringUtils.isNotEmpty(page.getTradeInFlag())) {
            shopConfirmationModel.setTradeInFlag(page.getTradeInFlag());
        } else  {
            shopConfirmationModel.setTradeInFlag("NA");
        }
        if (StringUtils.isNotEmpty(page.getDeviceProtectionFlag())) {
            shopConfirmationModel.setDeviceProtectionFlag(page.getDeviceProtectionFlag());
        } else  {
            shopConfirmationModel.setDeviceProtectionFlag("NA");
        }
        if (StringUtils.isNotEmpty(page.getTransType())) {
            shopConfirmationModel.setTransType(page.getTransType());
        } else  {
            shopConfirmationModel.setTransType("NA");
        }
        // The page's payment type flag is stored through setPaymentType.
        if (StringUtils.isNotEmpty(page.getPaymentTypeFlag())) {
            shopConfirmationModel.setPaymentType(page.getPaymentTypeFlag());
        } else  {
            shopConfirmationModel.setPaymentType("NA");
        }
        // Only getJsessionid is read here, with no fallback to another session getter.
        shopConfirmationModel.setJsessionIdMobileApp(page.getJsessionid());

        shopConfirmationModel.setFiveGBiInfoLink(page.getFiveGBiInfoLink());
        shopConfirmationModel.setFiveGBiInfoLinkTitle(page.getFiveGBiInfoLinkTitle());
        shopConfirmationModel.setVbmcEligibleCard(page.getVbmcEligibleCard());

        // The Adobe Analytics tracker object, plan service type, sub-transaction type and
        // mixed-cart value are passed through unchanged.
        shopConfirmationModel.setAdobeAnalyticsTrackerObj(page.getAdobeAnalyticsTrackerObj());
        shopConfirmationModel.setPlanServiceType(page.getPlanServiceType());
        shopConfirmationModel.setSubTransType(page.getSubTransType());
        shopConfirmationModel.setMixedCart(page.getMixedCart());

        return shopConfirmationModel;
    }
}
