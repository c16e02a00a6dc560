/*
 * Builds a PayBillReviewModel from a JSON response for the payment review screen. parseModel logs
 * a debug line, deserialises a PaybillFooterContainer with GsonUtils and hands it to
 * convertReview, which returns null if the container or its PaymentConfirmationResponse is
 * missing. The model is created locally, so calls share no state.
 */
package app.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillFooterContainer;
import app.paybill.model.PayBillReviewModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentConfirmationResponse;
import com.fenlato.ui.util.Logger;
import util.ListUtils;

public class PayBillReviewConverter extends AbstractModelMapper {

    private static final String TAG = "r";

    @Override
    public PayBillReviewModel parseModel(String json) {
        Logger.d(TAG, "Pay bill review model convert.");
        PaybillFooterContainer container = GsonUtils.fromJson(PaybillFooterContainer.class, json);
        return convertReview(container);
    }

    private PayBillReviewModel convertReview(PaybillFooterContainer container) {
        if (container == null) {
            return null;
        }
        PaymentConfirmationResponse reviewResponse = container.getUiContainer();
        if (reviewResponse == null) {
            return null;
        }
        // An absent header title gives the model an empty heading instead of null.
        String headerText = "";
        if (container.getUiHeaderTitle() != null) {
            headerText = container.getUiHeaderTitle().getTitle();
        }
        PayBillReviewModel model = new PayBillReviewModel(headerText);
        // The user id is set only when it has text, so an empty id leaves the model's own value.
        if (!TextUtils.isEmpty(reviewResponse.getUserId2())) {
            model.setUserId(reviewResponse.getUserId2());
        }
        applyHeader(reviewResponse, model);
        applyButtons(reviewResponse, model);
        // Both summary lists are copied only when non-empty; otherwise the model keeps whatever it
        // started with.
        if (ListUtils.isNotEmpty(reviewResponse.getPmtSummaryStr())) {
            model.setReviewItems(reviewResponse.getPmtSummaryStr());
        }
        if (ListUtils.isNotEmpty(reviewResponse.getTransactionSummaryStr())) {
            model.setScheduledItems(reviewResponse.getTransactionSummaryStr());
        }
        // These remaining fields are copied unconditionally, so nulls from the response pass
        // straight through.
        model.setReviewTitle(reviewResponse.getDisclaimerText());
        model.setReviewFootnote(reviewResponse.getTransactionDetailLbl());
        model.setPaymentAccountsList(reviewResponse.getPaymentAccountsList());
        model.setPaymentInfo(reviewResponse.getPaymentInfo());
        model.setAutoPaySettings(reviewResponse.getBankDetails());
        model.setPaymentSummary(reviewResponse.getPieProtectStringData());
        model.setReviewSubtitle(reviewResponse.getPaymentDesc());
        return model;
    }
}
