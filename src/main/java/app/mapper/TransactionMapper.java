/*
 * Maps a JSON future-payment confirmation payload to a FuturePayBillConfirmationScreen. parseModel
 * deserializes a PaybillFormContainer, buildTransactionModel turns a null container into a null
 * result, and mapTransaction applies the header and buttons. It then copies the user id, payment
 * status, transaction id and its label from the inner PaymentStatusResponse.
 */
package app.mapper;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentStatusResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillFormContainer;
import app.paybill.model.FuturePayBillConfirmationScreen;

public class TransactionMapper extends AbstractModelMapper {

    /**
     * Screen being built by the current mapTransaction call.
     */
    private FuturePayBillConfirmationScreen model;

    private BaseModel buildTransactionModel(PaybillFormContainer container) {
        if (container == null) {
            return null;
        }

        model = mapTransaction(container);
        return model;
    }


    @Override
    public BaseModel parseModel(String value) {
        PaybillFormContainer container = GsonUtils.fromJson(PaybillFormContainer.class, value);
        return buildTransactionModel(container);
    }

    /**
     * The container must be non-null; the optional header title selects the constructor, and a
     * null inner container returns null after the field has been replaced.
     */
    public FuturePayBillConfirmationScreen mapTransaction(PaybillFormContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new FuturePayBillConfirmationScreen(container.getUiHeaderTitle().getTitle());
        } else {
            model = new FuturePayBillConfirmationScreen();
        }

        PaymentStatusResponse transContainer = container.getUiContainer();
        if (transContainer == null) {
            return null;
        }
        applyHeader(transContainer, model);
        applyButtons(transContainer, model);
        model.setUserId(transContainer.getUserId2());
        // Values follow the getters: the payment status goes to setPaymentAmount and the
        // transaction id label to setPaymentDate.
        model.setPaymentAmount(transContainer.getPaymentStatus());
        model.setTransactionId(transContainer.getTransactionId());
        model.setPaymentDate(transContainer.getTransactionIdLabel());

        return model;
    }
}
