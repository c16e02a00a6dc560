/*
 * Maps a JSON response onto a PayBillValidateCvcModel for the card security-code step. parseModel
 * deserialises a PaybillPaymentContainer with GsonUtils; convert builds the model in the cardModel
 * field, applies the inherited header and button mapping from the inner CvcPopupInfo, and copies
 * card details and the code label. When the response carries a popup, buildCardButtons turns it
 * into a PaymentOption whose two actions come from findButton.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.CvcPopupInfo;
import com.fenlato.net.tos.common.PromoAction;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillPaymentContainer;
import app.paybill.model.PayBillValidateCvcModel;
import app.paybill.model2.PaymentOption;
import app.payment.PayBillPopup;
import util.MapUtils;

import java.util.HashMap;

public class CardDetailsConverter extends AbstractModelMapper {

    private PayBillValidateCvcModel cardModel;

    @Override
    public BaseModel parseModel(String json) {
        PaybillPaymentContainer container = GsonUtils.fromJson(PaybillPaymentContainer.class, json);
        return convertIfPresent(container);
    }

    private BaseModel convertIfPresent(PaybillPaymentContainer container) {
        if (container == null) {
            return null;
        }
        cardModel = convert(container);
        return cardModel;
    }

    /**
     * Returns null when the inner CvcPopupInfo is absent, even though cardModel has already been
     * replaced.
     */
    public PayBillValidateCvcModel convert(PaybillPaymentContainer container) {
        if (container.getUiHeaderTitle() != null) {
            cardModel = new PayBillValidateCvcModel(container.getUiHeaderTitle().getTitle());
        } else {
            cardModel = new PayBillValidateCvcModel();
        }

        CvcPopupInfo container2 = container.getUiContainer();
        if (container2 == null) {
            return null;
        }
        applyHeader(container2, cardModel);
        applyButtons(container2, cardModel);
        cardModel.setCardDetails(container2.getCardDetails());
        cardModel.setCvcLbl(container2.getCvcLabel());
        // Without a popup the model's cvc info is not set at all.
        if (container2.getPayBillPopup() != null) {
            PaymentOption paymentOption = buildCardButtons(container2.getPayBillPopup());
            cardModel.setCvcInfo(paymentOption);
        }
        return cardModel;
    }

    /**
     * The primary action is read from the okButton entry and the secondary from cancelButton;
     * either may end up null.
     */
    private PaymentOption buildCardButtons(PayBillPopup popupModel) {
        PaymentOption cvcInfo = new PaymentOption();
        cvcInfo.setOptionLabel(popupModel.getUiTitle());
        cvcInfo.setOptionDescription(popupModel.getUiSubTitle());
        cvcInfo.setPrimaryAction(findButton(popupModel, "okButton"));
        cvcInfo.setSecondaryAction(findButton(popupModel, "cancelButton"));
        return cvcInfo;
    }

    protected Action findButton(PayBillPopup popupResponse, String key) {
        HashMap<String, PromoAction> actionMap = popupResponse.getActionMap();
        // An empty action map returns null without calling ActionMapper.
        if(MapUtils.isEmpty(actionMap)){
            return null;
        }
        // A key missing from the map passes null to ActionMapper.convertToAction.
        return ActionMapper.convertToAction(actionMap.get(key));
    }

}
