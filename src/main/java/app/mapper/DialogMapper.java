/*
 * Maps a JSON future-dated payment payload to an EditFuturePaymentScreen. parseModel deserializes
 * a PaybillEditContainer, buildDialogModel turns a null container into a null result, and
 * mapDialog copies the ids, date and status from the inner FutureDatedPayment. When a delete popup
 * is present, its title, subtitle and ok/cancel actions become a PaymentOption stored as the
 * screen's payee.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.FutureDatedPayment;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillEditContainer;
import app.paybill.model.EditFuturePaymentScreen;
import app.paybill.model2.PaymentOption;
import app.payment.PayBillPopup;
import util.MapUtils;

public class DialogMapper extends AbstractModelMapper {

    /**
     * Screen being built by the current mapDialog call.
     */
    private EditFuturePaymentScreen model;

    private BaseModel buildDialogModel(PaybillEditContainer container) {
        if (container == null) {
            return null;
        }

        model = mapDialog(container);
        return model;
    }

    /**
     * The popup's okButton becomes the primary action and its cancelButton the secondary action;
     * either can be null when the popup's action map is empty.
     */
    private PaymentOption buildActionButtons(PayBillPopup popUp) {
        PaymentOption option = new PaymentOption();
        option.setOptionLabel(popUp.getUiTitle());
        option.setOptionDescription(popUp.getUiSubTitle());
        option.setPrimaryAction(findPopupAction(popUp, "okButton"));
        option.setSecondaryAction(findPopupAction(popUp, "cancelButton"));

        return option;
    }

    @Override
    public BaseModel parseModel(String value) {
        PaybillEditContainer container = GsonUtils.fromJson(PaybillEditContainer.class, value);
        return buildDialogModel(container);
    }

    /**
     * Looks the key up in the popup's own action map, not the base container's. An empty map
     * yields null. Otherwise ActionMapper.convertToAction receives the entry for the key, which is
     * null when the key is missing.
     */
    protected Action findPopupAction(PayBillPopup container, String key) {
        HashMap<String, PromoAction> docsMap = container.getActionMap();
        if (MapUtils.isEmpty(docsMap)) {
            return null;
        }

        return ActionMapper.convertToAction(docsMap.get(key));
    }


    /**
     * The container must be non-null. A null inner container returns null after the field has
     * already been replaced with a fresh screen.
     */
    public EditFuturePaymentScreen mapDialog(PaybillEditContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new EditFuturePaymentScreen(container.getUiHeaderTitle().getTitle());
        } else {
            model = new EditFuturePaymentScreen();
        }

        FutureDatedPayment dialogContainer = container.getUiContainer();
        if (dialogContainer == null) {
            return null;
        }
        applyHeader(dialogContainer, model);
        applyButtons(dialogContainer, model);
        model.setUserId(dialogContainer.getUserId2());
        model.setAccountNo(dialogContainer.getAccountNo());
        model.setPaymentDate(dialogContainer.getFutureDatedPaymentDate());
        model.setPaymentStatus(dialogContainer.getFutureDatedPaymentStatus());

        // The payee stays unset when the response has no delete popup.
        if (dialogContainer.getDeletePopUp() != null) {
            PaymentOption option = buildActionButtons(dialogContainer.getDeletePopUp());
            model.setPayee(option);
        }

        return model;
    }
}
