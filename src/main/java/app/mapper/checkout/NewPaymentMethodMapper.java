/*
 * Maps a JSON reply into the model for the new-payment-method screen. parseModel parses the text
 * into a FooterContainerResponse, mapResponse returns null for a null parse, and map builds the
 * model from the header title and the PaymentMethodPage container. From the container it copies
 * the header, buttons, user id, bill due text and the labels and page links for the bank account
 * and card choices.
 */
package app.mapper.checkout;

import app.action2.PaymentMethodPage;
import app.base3.AbstractModelMapper;
import app.response6.FooterContainerResponse;
import com.fenlato.data.accessories.checkout.ShopCheckoutNewPaymentMethodModel;
import com.fenlato.data.common.BaseModel;
import app.converter.GsonUtils;

public class NewPaymentMethodMapper extends AbstractModelMapper {
    private BaseModel mapResponse(FooterContainerResponse response) {
        // A null parse result is returned as null instead of being passed to map.
        if (response == null)
            return null;
        return map(response);
    }

    @Override
    public BaseModel parseModel(String jsonString) {
        FooterContainerResponse response = GsonUtils.fromJson(FooterContainerResponse.class, jsonString);
        return mapResponse(response);
    }

    public ShopCheckoutNewPaymentMethodModel map(FooterContainerResponse response) {
        ShopCheckoutNewPaymentMethodModel model = null;
        if (response.getUiHeaderTitle() != null) {
            model = new ShopCheckoutNewPaymentMethodModel(response.getUiHeaderTitle().getTitle());
        } else {
            // With no header the title is ""; neither branch applies a cart icon.
            model = new ShopCheckoutNewPaymentMethodModel("");
        }
        PaymentMethodPage newPaymentMethodPage = response.getUiContainer();
        if (newPaymentMethodPage == null)
            return null;
        applyHeader(newPaymentMethodPage, model);
        applyButtons(newPaymentMethodPage, model);
        model.setUserId(newPaymentMethodPage.getUserId());
        model.setBillDue(newPaymentMethodPage.getBillDue());
        model.setBillDueDesc(newPaymentMethodPage.getBillDueDesc());
        model.setPaymentMethodLbl(newPaymentMethodPage.getPaymentMethodLbl());
        model.setBankAccountLbl(newPaymentMethodPage.getBankAccountLbl());
        model.setBankAccountPageLink(newPaymentMethodPage.getBankAccountPageLink());
        model.setCardLbl(newPaymentMethodPage.getCardLbl());
        model.setCardPageLink(newPaymentMethodPage.getCardPageLink());
        return model;
    }
}
