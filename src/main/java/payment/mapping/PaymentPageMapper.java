/*
 * Turns a JSON feed, deserialized by GsonUtils into a FuturePaymentResponse, into a
 * PayBillPaymentModel. map creates the model from the header title, runs the inherited header and
 * button helpers, and copies the page fields. The private helpers applyDates and applyPopups then
 * write further values through the shared model field, so they rely on map having assigned it
 * first. Future-payment bounds become epoch milliseconds no earlier than the mapping time, and
 * missing limit texts get the defaults "0" and "". convert is protected rather than private, so
 * subclasses can pass in an already parsed response.
 */
package payment.mapping;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.container.FuturePaymentResponse;
import app.paybill.model2.PayBillPaymentModel;
import app.payment.PayBillPopup;
import app.payment.PaymentPage;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.Calendar;
import java.util.HashMap;

public class PaymentPageMapper extends AbstractModelMapper {
    private PayBillPaymentModel model;

    protected BaseModel convert(FuturePaymentResponse response) {
        if (response == null) {
            return null;
        }
        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(FuturePaymentResponse.class, feedResponse));
    }

    /**
     * Only the header title reaches the constructor, and a second subtitle is never used. No
     * header object gives the empty model, and a response without a page yields null.
     */
    public PayBillPaymentModel map(FuturePaymentResponse response) {

        if(response.getUiHeaderTitle() != null) {
            this.model = new PayBillPaymentModel(response.getUiHeaderTitle().getTitle());
        } else {
            this.model = new PayBillPaymentModel();
        }

        PaymentPage page = response.getUiContainer();
        if (page == null) {
            return null;
        }

        this.applyHeader(page, this.model);
        this.applyButtons(page, this.model);
        this.model.setUserId(page.getUserId2());
        this.model.setAccountNo(page.getAccountNo());
        this.model.setPaymentSummary(page.getPaymentDetail());
        this.model.setAccountType(page.getSelectCardLbl());
        this.model.setConfirmationNumber(page.getPaymentAmountLbl());
        this.model.setPaymentAmount(page.getPaymentDateLbl());
        this.model.setPayerName(page.getSelectBankAccountLbl());
        this.model.setNewPaymentMethodStr(page.getNewPaymentMethod());
        this.model.setUiSubTitle(page.getUiSubTitle());
        this.model.setUiTitle(page.getUiTitle());
        this.model.setTransactions(page.getPaymentAccountList());// paymentAccountList
        this.model.setAutoPayEnabled(page.getPaymentAmtEditFlag());
        // balance amount
        // check for over
        // payment
        this.model.setPaymentId(page.getBalanceAmtCheckForOverPayment());
        this.model.setPaymentMethodLbl(page.getPaymentMethodLbl());
        // applyDates writes through this.model, so it must run after the model is created above.
        applyDates(page);

        // TextUtils.isEmpty is true for both null and "", so a missing limit is stored as "0" and
        // a missing limit error message is stored as "".
        if(!TextUtils.isEmpty(page.getCreditCardAmountLimit()))
            this.model.setAccountNickname(page.getCreditCardAmountLimit());
        else
            this.model.setAccountNickname("0");

        if(!TextUtils.isEmpty(page.getCcAmountLimitErrMsg()))
            this.model.setPaymentDate(page.getCcAmountLimitErrMsg());
        else
            this.model.setPaymentDate("");

        if(page.getPayBillPopup() != null) {
            applyPopups(page.getPayBillPopup());
        }

        // The flag changes only for a non-empty string, and Boolean.parseBoolean gives true only
        // for "true" in any letter case.
        if(!TextUtils.isEmpty(page.getIsTorlaFenFlow()))
            this.model.setTorlaFenFlow((Boolean.parseBoolean(page.getIsTorlaFenFlow())));

        this.model.setPaymentNote(page.getPaymentDescription());
        this.model.setDueLabel(page.getUiTitleAmount());
        return this.model;
    }


    /**
     * Copies the popup title and subtitle. The okButton and cancelButton actions are looked up
     * only when the action map is non-null, and getAction still returns null for an empty map.
     */
    private void applyPopups(PayBillPopup popup) {
        if(popup != null) {
            this.model.setPopUpHeader(popup.getUiTitle());
            this.model.setPopUpSubHeader(popup.getUiSubTitle());
            if(popup.getActionMap() != null) {
                this.model.setPopUpPrimaryButton(this.getAction(popup,"okButton"));
                this.model.setPopUpSecondaryButton(this.getAction(popup,"cancelButton"));
            }
        }
    }

    /**
     * The end date goes to paidAmount and the start date to dueAmount. Each defaults to the
     * current time and is replaced by the parsed date only when that date is not earlier than now.
     * For example, an end date parsing to one hour ago leaves paidAmount at the current time,
     * while one parsing to a later day replaces it.
     */
    private void applyDates(PaymentPage page) {
        Calendar now = Calendar.getInstance();
        this.model.setPaidAmount(System.currentTimeMillis());
        if(!TextUtils.isEmpty(page.getFuturePmtEndDate()) && Utility.getMillisecFromDtString(page.getFuturePmtEndDate()) >= now.getTimeInMillis()) {
            this.model.setPaidAmount(Utility.getMillisecFromDtString(page.getFuturePmtEndDate()));
        }
        this.model.setDueAmount(System.currentTimeMillis());
        if(!TextUtils.isEmpty(page.getFuturePmtStartDate()) && Utility.getMillisecFromDtString(page.getFuturePmtStartDate()) >= now.getTimeInMillis())
            this.model.setDueAmount(Utility.getMillisecFromDtString(page.getFuturePmtStartDate()));

        this.model.setFuturePaymentEnabledFlag(page.getFuturePaymentEnabledFlag());
        this.model.setCurrentPaymentMethodStr(page.getFuturePaymentMethod()); 
    }

    // Get the action type from actionList
    protected Action getAction(PayBillPopup container, String key) {
        // Returns null when MapUtils.isEmpty reports no actions. Otherwise the entry for the key,
        // null if absent, goes to ActionMapper.convertToAction.
        HashMap<String, PromoAction> actionList = container.getActionMap();
        if (MapUtils.isEmpty(actionList)) {
            return null;
        }

        PromoAction promoAction = actionList.get(key);
        return ActionMapper.convertToAction(promoAction);
    }

}
