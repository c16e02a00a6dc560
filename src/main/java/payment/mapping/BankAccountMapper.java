/*
 * Turns a JSON feed into a PayBillAddBankAccountModel holding bank-account labels, flags and up to
 * two prompts. parseModel deserializes the text with GsonUtils into a ContainerResponse, and
 * convert returns null for a null result. map then builds the model from the response header, runs
 * the inherited header and button helpers, and copies the page fields. The model field is
 * reassigned on each map call, so it holds the latest result, or null after convert meets a
 * response without a page.
 */
package payment.mapping;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.container.ContainerResponse;
import app.paybill.model2.PayBillAddBankAccountModel;
import app.paybill.model2.PaymentOption;
import app.payment.BankPaymentPage;
import app.payment.PayBillPopup;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.HashMap;

public class BankAccountMapper extends AbstractModelMapper {
    private PayBillAddBankAccountModel model;

    /**
     * Returns null for a null response so that map never dereferences it, since map itself has no
     * such guard.
     */
    private BaseModel convert(ContainerResponse response) {
        if (response == null) {
            return null;
        }

        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(ContainerResponse.class, feedResponse));
    }

    /**
     * The caller must pass a non-null response. The header picks the constructor: a title plus a
     * non-empty second subtitle uses the two-argument form, a title alone uses the one-argument
     * form, and no header object uses the empty form. If the response carries no page, map returns
     * null even though this.model already holds the header-only model.
     */
    public PayBillAddBankAccountModel map(ContainerResponse response) {
        if (response.getUiHeaderTitle() != null) {
            if (!TextUtils.isEmpty(response.getUiSubTitle2())) {
                this.model = new PayBillAddBankAccountModel(response.getUiHeaderTitle()
                        .getTitle(), response.getUiSubTitle2());
            } else {
                this.model = new PayBillAddBankAccountModel(response.getUiHeaderTitle()
                        .getTitle());
            }

        } else {
            this.model = new PayBillAddBankAccountModel();
        }

        BankPaymentPage page = response.getUiContainer();
        if (page == null) {
            return null;
        }

        // The inherited applyHeader and applyButtons receive the page and the model before the
        // page-specific setters run.
        this.applyHeader(page, this.model);
        this.applyButtons(page, this.model);
        this.model.setUserId(page.getUserId2());
        this.model.setAccountNo(page.getAccountNo());
        this.model.setElasticSearchEnabled(page.getElasticSearchEnabled());
        this.model.setRtgNumberSearchLink(page.getRtgNumberSearchLink());
        this.model.setIconId(page.getIconId());
        this.model.setPaymentMethodLbl(page.getPaymentMethodLbl());
        this.model.setAccountNumberLbl(page.getAccountNumberLbl());
        this.model.setRoutingNumberLbl(page.getRoutingNumberLbl());
        this.model.setBankNameLbl(page.getBankNameLbl());
        this.model.setFuturePaymentEnabledFlag(page.getFuturePaymentEnabledFlag());
        this.model.setPaymentAccountsList(page.getPaymentAccountsList());
        this.model.setBankAccountNumber(page.getAutoPayFlow());

        // Each popup is optional. When it is absent, the matching prompt is left unset on the
        // model.
        if(page.getPayBillPopup() != null) {
            this.model.setPaymentMethod(buildPrompt(page.getPayBillPopup(), "okButton",
                    "cancelButton"));
        }

        if(page.getPayCancelPopup() != null) {
            // The cancel popup stores its actions under yesButton and noButton, unlike the
            // okButton and cancelButton keys of the pay-bill popup.
            this.model.setAlternatePaymentMethod(buildPrompt(page.getPayCancelPopup(), "yesButton",
                    "noButton"));
        }

        this.model.setSavePaymentAgreeTerms(Utility.getValue(page.getSavePaymentAgreeTerms()));
        this.model.setDefaultPaymentMethodLbl(Utility.getValue(page.getDefaultPaymentMethodLbl()));
        this.model.setSetDefaultPaymentMethod(Utility.getValue(page.getSetDefaultPaymentMethod()));
        this.model.setConsentMandatory(page.isConsentMandatory());
        return this.model;
    }

    /**
     * Copies the popup's title and subtitle into a PaymentOption. The first key resolves to the
     * primary action and the second to the secondary action.
     */
    private PaymentOption buildPrompt(PayBillPopup popUp, String okButton, String cancelButton) {
        PaymentOption option = new PaymentOption();
        option.setOptionLabel(popUp.getUiTitle());
        option.setOptionDescription(popUp.getUiSubTitle());
        option.setPrimaryAction(this.getAction(popUp,okButton));
        option.setSecondaryAction(this.getAction(popUp,cancelButton));
        return option;
    }

    // Get the action type from actionList
    protected Action getAction(PayBillPopup container, String key) {
        // When MapUtils.isEmpty reports the map empty, getAction returns null without calling
        // ActionMapper. Otherwise a key absent from the map reaches convertToAction as null.
        HashMap<String, PromoAction> actionList = container.getActionMap();
        if (MapUtils.isEmpty(actionList)) {
            return null;
        }

        PromoAction promoAction = actionList.get(key);
        return ActionMapper.convertToAction(promoAction);
    }

}
