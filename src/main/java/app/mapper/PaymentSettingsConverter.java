/*
 * Maps a JSON response onto a PayBillPaymentModel for the payment entry form. parseModel
 * deserialises a PaybillHeaderContainer with GsonUtils; convert builds the model in the
 * paymentModel field, applies inherited header and button mapping, and copies form labels, payment
 * detail and account lists. It then derives two timestamps from optional date strings and fills
 * the payment label and header title with fallbacks when the credit card limit fields are empty.
 */
package app.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.datahub.model.PayBillPaymentModel;
import app.paybill.PaybillHeaderContainer;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentFormResponse;
import com.fenlato.ui.util.Utility;

import java.util.Calendar;

public class PaymentSettingsConverter extends AbstractModelMapper {

    private PayBillPaymentModel paymentModel;

    @Override
    public BaseModel parseModel(String json) {
        PaybillHeaderContainer container = GsonUtils.fromJson(PaybillHeaderContainer.class, json);
        return convertIfPresent(container);
    }

    private BaseModel convertIfPresent(PaybillHeaderContainer container) {
        if (container == null) {
            return null;
        }
        paymentModel = convert(container);
        return paymentModel;
    }

    public PayBillPaymentModel convert(PaybillHeaderContainer container) {
        if (container.getUiHeaderTitle() != null) {
            paymentModel = new PayBillPaymentModel(container.getUiHeaderTitle().getTitle());
        } else {
            paymentModel = new PayBillPaymentModel();
        }

        // Returns null when the form is missing, after paymentModel has already been replaced.
        PaymentFormResponse paymentForm = container.getUiContainer();
        if (paymentForm == null) {
            return null;
        }


        applyHeader(paymentForm, paymentModel);
        applyButtons(paymentForm, paymentModel);

        paymentModel.setUserId(paymentForm.getUserId2());
        paymentModel.setAccountNo(paymentForm.getAccountNo());
        paymentModel.setBankName(paymentForm.getPaymentAmountLbl());
        paymentModel.setBankRoutingNo(paymentForm.getPaymentDateLbl());
        // Card number and expiry come from the payment detail's amount and date, and are skipped
        // when that detail is null.
        if (paymentForm.getPaymentDetail() != null) {
            paymentModel.setCardNumber(paymentForm.getPaymentDetail().getPmtAmount());
            paymentModel.setExpiryDate(paymentForm.getPaymentDetail().getPmtDate());
        }

        paymentModel.setCardType(paymentForm.getSelectPaymentMethodLbl());
        paymentModel.setBankAccountLbl(paymentForm.getBankAccountLbl());
        paymentModel.setAutoPayEnabled(paymentForm.isPaymentAmtEditFlag());
        paymentModel.setPaymentMethod(paymentForm.getPaymentDetail());
        paymentModel.setPaymentAccountsList(paymentForm.getPaymentAccountsList());
        paymentModel.setBankAccountPageLink(paymentForm.getBankAccountPageLink());
        paymentModel.setCardPageLink(paymentForm.getCardPageLink());
        paymentModel.setCardLbl(paymentForm.getCardLbl());

        // Timestamps default to now; a server date is used only when it is not in the past
        Calendar now = Calendar.getInstance();
        // The comparison uses the time captured in now, while the default comes from a fresh clock
        // read. Example: an end date parsing to tomorrow replaces the default; one parsing to
        // yesterday keeps the current time; a value equal to now is kept because the test is >=.
        paymentModel.setPaymentTimestamp(System.currentTimeMillis());
        if (!TextUtils.isEmpty(paymentForm.getFuturePmtEndDate())) {
            if (Utility.getMillisecFromDtString(paymentForm.getFuturePmtEndDate()) >= now.getTimeInMillis()) {
                paymentModel.setPaymentTimestamp(Utility.getMillisecFromDtString(paymentForm.getFuturePmtEndDate()));
            }
        }
        // Same rule for the due timestamp, driven by the future start date instead of the end
        // date.
        paymentModel.setDueTimestamp(System.currentTimeMillis());
        if (!TextUtils.isEmpty(paymentForm.getFuturePmtStartDate())) {
            if (Utility.getMillisecFromDtString(paymentForm.getFuturePmtStartDate()) >= now.getTimeInMillis()) {
                paymentModel.setDueTimestamp(Utility.getMillisecFromDtString(paymentForm.getFuturePmtStartDate()));
            }
        }
        paymentModel.setFuturePaymentEnabledFlag(paymentForm.getFuturePaymentEnabledFlag());
        paymentModel.setConfirmation(paymentForm.getFuturePaymentMethodStr());
        paymentModel.setSessionId(paymentForm.getBalanceAmtCheckForOverPayment());
        // An empty credit card limit is stored as the text "0".
        if (!TextUtils.isEmpty(paymentForm.getCreditCardAmountLimit())) {
            paymentModel.setPaymentLabel(paymentForm.getCreditCardAmountLimit());
        } else {
            paymentModel.setPaymentLabel("0");
        }
        // The header title receives the limit error message, or an empty string when there is
        // none.
        if (!TextUtils.isEmpty(paymentForm.getCcAmountLimitErrMsg())) {
            paymentModel.setHeaderTitle(paymentForm.getCcAmountLimitErrMsg());
        } else {
            paymentModel.setHeaderTitle("");
        }
        return paymentModel;
    }

}
