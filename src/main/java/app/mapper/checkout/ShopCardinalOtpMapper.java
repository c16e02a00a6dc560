/*
 * Maps a CardinalAuthResponse JSON into a ShopCheckoutCardinalOtpScreenModel from the response's
 * top-level fields, with no header, cart icon or UI container. Every value goes through
 * Utility.getValue. For a non-null response, map always returns a model, which is also kept in the
 * field cardinalOtpModel and replaced on each call.
 */
package app.mapper.checkout;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.CardinalAuthResponse;

import com.fenlato.data.accessories.checkout.ShopCheckoutCardinalOtpScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

public class ShopCardinalOtpMapper extends AbstractModelMapper {

    private ShopCheckoutCardinalOtpScreenModel cardinalOtpModel;

    private BaseModel mapOrNull(CardinalAuthResponse response) {
        if(response == null){
            return null;
        }
        cardinalOtpModel = map(response);
        return cardinalOtpModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(CardinalAuthResponse.class, json));
    }

    public ShopCheckoutCardinalOtpScreenModel map(CardinalAuthResponse source) {

        cardinalOtpModel = new ShopCheckoutCardinalOtpScreenModel();

        // Unlike the other checkout mappers, the user id comes from the response itself, not from
        // a page's getUserId2.
        cardinalOtpModel.setUserId(Utility.getValue(source.getUserId()) );

        // The response's jsessionId is stored under the model's mobile-app session setter.
        cardinalOtpModel.setJSessionIdMobileApp(Utility.getValue(source.getJsessionId()) );

        cardinalOtpModel.setCardinalTransactionId(Utility.getValue(source.getCardinalTransactionId()) );

        cardinalOtpModel.setCardinalPayLoad( Utility.getValue(source.getCardinalPayLoad()) );
        return cardinalOtpModel;
    }
}
