/*
 * Maps a JSON payment-accounts payload to an AddPaymentMethodScreen. parseModel deserializes a
 * PaybillSummaryContainer, buildFuturePaymentModel turns a null container into a null result, and
 * mapFuturePayment fills the screen. It copies the ids, the account and method lists, and the
 * future-payment flag from the inner PaymentAccountsResponse. Only the header is applied here;
 * applyButtons is not called.
 */
package app.mapper;

import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentAccountsResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillSummaryContainer;
import app.paybill.model.AddPaymentMethodScreen;

public class FuturePaymentMapper extends AbstractModelMapper {

    /**
     * Screen being built by the current mapFuturePayment call.
     */
    private AddPaymentMethodScreen model;

    private BaseModel buildFuturePaymentModel(PaybillSummaryContainer container) {
        if (container == null) {
            return null;
        }

        model = mapFuturePayment(container);
        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        PaybillSummaryContainer container = GsonUtils.fromJson(PaybillSummaryContainer.class, value);
        return buildFuturePaymentModel(container);
    }

    /**
     * The container must be non-null; a null inner container returns null after the field has been
     * replaced.
     */
    public AddPaymentMethodScreen mapFuturePayment(PaybillSummaryContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new AddPaymentMethodScreen(container.getUiHeaderTitle().getTitle());
        } else {
            model = new AddPaymentMethodScreen();
        }

        PaymentAccountsResponse paContainer = container.getUiContainer();
        if (paContainer == null) {
            return null;
        }
        applyHeader(paContainer, model);
        model.setUserId(paContainer.getUserId2());
        model.setAccountNo(paContainer.getAccountNo());
        model.setPaymentAccountsList(paContainer.getPaymentAccountsList());
        model.setPaymentMethods(paContainer.getPaymentMethodList());
        model.setFuturePaymentEnabledFlag(paContainer.getFuturePaymentEnabledFlag());
        // The credit-card amount-limit error message is stored through setPaymentMethodName, and
        // an empty or null message becomes an empty string.
        if (!TextUtils.isEmpty(paContainer.getCcAmountLimitErrMsg())) {
            model.setPaymentMethodName(paContainer.getCcAmountLimitErrMsg());
        } else {
            model.setPaymentMethodName("");
        }
        return model;
    }
}
