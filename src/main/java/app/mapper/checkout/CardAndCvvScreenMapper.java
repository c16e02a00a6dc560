/*
 * Turns the JSON for a checkout card-and-CVV screen into a CheckoutCardAndCvvScreenModel.
 * parseModel deserializes the text into a SimpleContainerResponse with GsonUtils, mapOrNull turns
 * a null response into null, and map fills the model from the header title and then from the UI
 * container. The model lives in the field cardAndCvvScreenModel, which map and mapOrNull both
 * write, so each call replaces the model from the call before.
 */
package app.mapper.checkout;

import app.action2.CardPaymentForm;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.SimpleContainerResponse;

import com.fenlato.data.accessories.checkout.CheckoutCardAndCvvScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenBaseModel;

public class CardAndCvvScreenMapper extends AbstractModelMapper<ScreenBaseModel> {

    private CheckoutCardAndCvvScreenModel cardAndCvvScreenModel;

    private BaseModel mapOrNull(SimpleContainerResponse response) {
        if(response == null){
            return null;
        }
        // map has already stored its new model in the field, but when it returns null this
        // assignment sets the field back to null.
        cardAndCvvScreenModel = map(response);
        return cardAndCvvScreenModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(SimpleContainerResponse.class, json));
    }

    public CheckoutCardAndCvvScreenModel map(SimpleContainerResponse source) {
        // With no header title, the model is built without a title and applyCartIcon still runs,
        // with a null icon.
        if(source.getUiHeaderTitle() != null){
            cardAndCvvScreenModel = new CheckoutCardAndCvvScreenModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), cardAndCvvScreenModel );
        } else {
            cardAndCvvScreenModel = new CheckoutCardAndCvvScreenModel();
            applyCartIcon(null, cardAndCvvScreenModel );
        }

        CardPaymentForm page = source.getUiContainer();
        // A response with no UI container gives null, even though the titled model and its cart
        // icon were already built, so parseModel also returns null.
        if (page == null) {
            return null;
        }
        applyHeader(page, cardAndCvvScreenModel);
        applyButtons(page, cardAndCvvScreenModel);
        cardAndCvvScreenModel.setUserId(page.getUserId2());
        cardAndCvvScreenModel.setCardNumLbl(page.getCardNumberLabel());
        cardAndCvvScreenModel.setCvcLbl(page.getCvcLabel());
        cardAndCvvScreenModel.setBillDue(page.getBillDue());
        cardAndCvvScreenModel.setCardDetails(page.getCardDetails());
        return cardAndCvvScreenModel;
    }
}
