/*
 * Maps the JSON for a checkout CVC entry screen into a ShopCheckoutCVCModel. parseModel
 * deserializes a DetailContainerResponse, mapOrNull guards against null, and map builds the model
 * from the header title and cart icon and then from the CardPaymentDetails page. The model is kept
 * in the field cvcModel and replaced on each call.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import app.action2.CardPaymentDetails;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.DetailContainerResponse;

import com.fenlato.data.accessories.checkout.ShopCheckoutCVCModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

public class ShopCvcMapper extends AbstractModelMapper {

    private ShopCheckoutCVCModel cvcModel;

    private BaseModel mapOrNull(DetailContainerResponse response) {
        if(response == null){
            return null;
        }
        cvcModel = map(response);
        return cvcModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(DetailContainerResponse.class, json));
    }

    public ShopCheckoutCVCModel map(DetailContainerResponse source) {
        if(source.getUiHeaderTitle() != null){
            cvcModel = new ShopCheckoutCVCModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), cvcModel );
        } else {
            cvcModel = new ShopCheckoutCVCModel();
            applyCartIcon(null, cvcModel );
        }

        CardPaymentDetails page = source.getUiContainer();
        if (page == null) {
            // A missing page gives null, and mapOrNull then stores that null in cvcModel.
            return null;
        }

        applyHeader(page, cvcModel);
        applyButtons(page, cvcModel);
        // Every string value goes through Utility.getValue; the card details object is set as the
        // page returns it.
        cvcModel.setUserId(Utility.getValue(page.getUserId2()) );
        cvcModel.setCvcLbl(Utility.getValue(page.getCvcLbl()) );
        cvcModel.setCardDetails(page.getCardDetails());
        cvcModel.setBillDue(Utility.getValue(page.getBillDue()) );
        cvcModel.setPayLoad(Utility.getValue(page.getPayLoad()) );
        cvcModel.setTransactionId(Utility.getValue(page.getTransactionId()) );

        // The flow flag comes as text and is read with Boolean.parseBoolean only when it is
        // non-empty. For example, "TRUE" gives true, while "yes" gives false. When the text is
        // empty or null, the model's default is left unchanged.
        if (!TextUtils.isEmpty(page.getTorlaFenFlow())) {
            cvcModel.setTorlaFenFlow(Boolean.parseBoolean(page.getTorlaFenFlow()));
        }

        return cvcModel;
    }
}
