/*
 * Turns the JSON for a checkout add-credit-card screen into a ShopCheckoutAddCreditCardModel.
 * parseModel deserializes a ContainerAltResponse, mapOrNull returns null for a null response, and
 * map builds the model in this order: header title, cart icon, inherited header and buttons, then
 * card and address labels and lists. The model is kept in the field creditCardModel, so each call
 * replaces it. The field is cleared to null when the page container is missing.
 */
package app.mapper.checkout;

import app.model.container.ContainerAltResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.payment.CardPaymentPage;

import com.fenlato.data.accessories.checkout.ShopCheckoutAddCreditCardModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

public class ShopAddCreditCardMapper extends AbstractModelMapper {

    private ShopCheckoutAddCreditCardModel creditCardModel;

    private BaseModel mapOrNull(ContainerAltResponse response) {
        if(response == null){
            return null;
        }
        creditCardModel = map(response);
        return creditCardModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(ContainerAltResponse.class, json));
    }

    public ShopCheckoutAddCreditCardModel map(ContainerAltResponse source) {
        // applyCartIcon runs on both branches, with the header's cart icon or with null, so the
        // model always goes through the icon step.
        if(source.getUiHeaderTitle() != null){
            creditCardModel = new ShopCheckoutAddCreditCardModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), creditCardModel );
        } else {
            creditCardModel = new ShopCheckoutAddCreditCardModel();
            applyCartIcon(null, creditCardModel );
        }

        CardPaymentPage page = source.getUiContainer();
        // No UI container means no card form, and the method returns null rather than the
        // header-only model.
        if (page == null) {
            return null;
        }

        applyHeader(page, creditCardModel);
        applyButtons(page, creditCardModel);

        // The name, number, state, city, nickname, month, year, billing address, zip and CVV
        // labels are copied straight from the page.
        creditCardModel.setUserId(page.getUserId2());
        creditCardModel.setAccountNo(page.getAccountNo());
        creditCardModel.setCardNameLbl(page.getCardNameLbl());
        creditCardModel.setCardNumberLbl(page.getCardNumberLbl());
        creditCardModel.setStateLbl(page.getStateLbl());
        creditCardModel.setCityLbl(page.getCityLbl());
        creditCardModel.setNickNameLbl(page.getNickNameLbl());
        creditCardModel.setMonthLbl(page.getMonthLbl());
        creditCardModel.setYearLbl(page.getYearLbl());
        creditCardModel.setBillingAddressLbl(page.getBillingAddressLbl());
        creditCardModel.setZipLbl(page.getZipLbl());
        creditCardModel.setCvvLbl(page.getCvvLbl());

        // The saved payment accounts and the state code list are set exactly as the page returns
        // them.
        creditCardModel.setPaymentAccountsList(page.getPaymentAccountsList());
        creditCardModel.setStateCodeList(page.getStateCodeList());

        // Only these three values go through Utility.getValue before they are set.
        creditCardModel.setSavePaymentAgreeTerms(Utility.getValue(page.getSavePaymentAgreeTerms()) );
        creditCardModel.setDefaultPaymentMethodLbl(Utility.getValue(page.getDefaultPaymentMethodLbl()) );
        creditCardModel.setSetDefaultPaymentMethod(Utility.getValue(page.getSetDefaultPaymentMethod()) );

        creditCardModel.setConsentMandatory(page.isConsentMandatory());
        return creditCardModel;
    }
}
