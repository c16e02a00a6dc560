/*
 * Turns a JSON feed into a PayBillEditBankAccountModel holding bank-account labels, the account
 * number, bank details and an optional delete prompt. parseModel deserializes the text with
 * GsonUtils into a ContainerGridResponse, and convert returns null for a null result. map builds
 * the model from the header, runs only the inherited applyButtons, and copies the page fields. The
 * model field is replaced on each map call.
 */
package payment.mapping;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.container.ContainerGridResponse;
import app.paybill.model2.PayBillEditBankAccountModel;
import app.paybill.model2.PaymentOption;
import app.payment.BankAccountDeletePage;
import app.payment.PayBillPopup;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.HashMap;

public class EcheckMapper extends AbstractModelMapper {
    private PayBillEditBankAccountModel model;

    /**
     * Returns null for a null response, because map dereferences its argument without a check.
     */
    private BaseModel convert(ContainerGridResponse response) {
        if (response == null) {
            return null;
        }

        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(ContainerGridResponse.class, feedResponse));
    }

    /**
     * A header title plus a non-empty second subtitle selects the two-argument constructor, and a
     * title alone selects the one-argument form. A missing page makes map return null after
     * this.model was already set.
     */
    public PayBillEditBankAccountModel map(ContainerGridResponse response) {
        if (response.getUiHeaderTitle() != null) {
            if (!TextUtils.isEmpty(response.getUiSubTitle2())) {
                this.model = new PayBillEditBankAccountModel(response.getUiHeaderTitle()
                        .getTitle(), response.getUiSubTitle2());
            } else {
                this.model = new PayBillEditBankAccountModel(response.getUiHeaderTitle()
                        .getTitle());
            }

        } else {
            this.model = new PayBillEditBankAccountModel();
        }

        BankAccountDeletePage page = response.getUiContainer();
        if (page == null) {
            return null;
        }

        this.applyButtons(page, this.model);
        this.model.setUserId(page.getUserId2());
        this.model.setPaymentMethodLbl(page.getPaymentMethodLbl());
        this.model.setAccountNumberLbl(page.getAccountNumberLbl());
        this.model.setRoutingNumberLbl(page.getRoutingNumberLbl());
        this.model.setBankNameLbl(page.getBankNameLbl());
        // The page's account number goes to setAccountNumber here, not to setAccountNo as in the
        // card and bank mappers. The bank details object becomes the model's bank account.
        this.model.setAccountNumber(page.getAccountNo());
        this.model.setBankAccount(page.getBankDetails());

        // When present, the delete popup becomes the payment-method prompt, with okButton as the
        // primary action and cancelButton as the secondary.
        if(page.getDeletePopUp() != null) {
            this.model.setPaymentMethod(buildPrompt(page.getDeletePopUp()));
        }

        this.model.setSavePaymentAgreeTerms(Utility.getValue(page.getSavePaymentAgreeTerms()));
        this.model.setDefaultPaymentMethodLbl(Utility.getValue(page.getDefaultPaymentMethodLbl()));
        this.model.setSetDefaultPaymentMethod(Utility.getValue(page.getSetDefaultPaymentMethod()));
        this.model.setConsentMandatory(page.isConsentMandatory());
        return this.model;
    }

    /**
     * Copies the popup's title and subtitle, and resolves the okButton and cancelButton actions
     * into the primary and secondary slots.
     */
    private PaymentOption buildPrompt(PayBillPopup popUp) {
        PaymentOption option = new PaymentOption();
        option.setOptionLabel(popUp.getUiTitle());
        option.setOptionDescription(popUp.getUiSubTitle());
        option.setPrimaryAction(this.getAction(popUp,"okButton"));
        option.setSecondaryAction(this.getAction(popUp,"cancelButton"));
        return option;
    }

    // Get the action type from actionList
    protected Action getAction(PayBillPopup container, String key) {
        // An empty action map gives null. A key missing from a non-empty map is passed to
        // convertToAction as null.
        HashMap<String, PromoAction> actionList = container.getActionMap();
        if (MapUtils.isEmpty(actionList)) {
            return null;
        }

        PromoAction promoAction = actionList.get(key);
        return ActionMapper.convertToAction(promoAction);
    }

}
