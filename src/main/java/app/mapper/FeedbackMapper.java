/*
 * Maps a JSON payment-status payload to a PayBillConfirmationModel. parseModel deserializes a
 * PaybillAlertContainer, buildFeedbackModel turns a null container into a null result, and
 * mapFeedback applies the inherited header and buttons. It then copies the user id, the payment
 * status list, the feedBackButton action and the eligible-card value from the inner
 * PaymentStatusResponse2.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentStatusResponse2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillAlertContainer;
import app.paybill.model.PayBillConfirmationModel;

public class FeedbackMapper extends AbstractModelMapper {

    /**
     * Model being built by the current mapFeedback call.
     */
    private PayBillConfirmationModel model;

    private BaseModel buildFeedbackModel(PaybillAlertContainer container) {
        if (container == null) {
            return null;
        }

        model = mapFeedback(container);
        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        PaybillAlertContainer container = GsonUtils.fromJson(PaybillAlertContainer.class, value);
        return buildFeedbackModel(container);
    }

    /**
     * The container must be non-null. The optional header title selects the constructor, and a
     * null inner container returns null.
     */
    public PayBillConfirmationModel mapFeedback(PaybillAlertContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new PayBillConfirmationModel(container.getUiHeaderTitle().getTitle());
        } else {
            model = new PayBillConfirmationModel();
        }

        PaymentStatusResponse2 feedContainer = container.getUiContainer();
        if (feedContainer == null) {
            return null;
        }
        applyHeader(feedContainer, model);
        applyButtons(feedContainer, model);

        model.setUserId(feedContainer.getUserId2());
        model.setConfirmationAccounts(feedContainer.getPaymentStatusList());
        // The key feedBackButton, with a capital B, must match the action map key exactly for
        // findAction to find it.
        Action feedbackButton = findAction(feedContainer, "feedBackButton");
        model.setFeedBackButton(feedbackButton);
        model.setVbmcEligibleCard(feedContainer.getVbmcEligibleCard());
        return model;
    }
}
