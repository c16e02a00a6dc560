/*
 * Turns a JSON feed into a PayBillAddCardModel holding card-entry labels, payment accounts, state
 * codes, flow flags and an optional prompt. parseModel deserializes the text with GsonUtils into a
 * ContainerAltResponse, and convert returns null for a null result. map builds the model from the
 * header, runs the inherited applyHeader and applyButtons, and then copies the page fields. The
 * model field is reassigned on each map call and holds the most recent result.
 */
package payment.mapping;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.container.ContainerAltResponse;
import app.paybill.model2.PayBillAddCardModel;
import app.paybill.model2.PaymentOption;
import app.payment.CardPaymentPage;
import app.payment.PayBillPopup;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.HashMap;

public class CardMapper extends AbstractModelMapper {
    private PayBillAddCardModel model;

    /**
     * Guards against a null response so that map, which dereferences it directly, is not reached
     * with null.
     */
    private BaseModel convert(ContainerAltResponse response) {
        if (response == null) {
            return null;
        }

        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(ContainerAltResponse.class, feedResponse));
    }

    /**
     * The header title, with or without a non-empty second subtitle, selects the constructor, and
     * the empty constructor is used when no header exists. If the page is missing, map returns
     * null, but this.model still holds the header-only model.
     */
    public PayBillAddCardModel map(ContainerAltResponse response) {
        if (response.getUiHeaderTitle() != null) {
            if (!TextUtils.isEmpty(response.getUiSubTitle2())) {
                this.model = new PayBillAddCardModel(response.getUiHeaderTitle()
                        .getTitle(), response.getUiSubTitle2());
            } else {
                this.model = new PayBillAddCardModel(response.getUiHeaderTitle()
                        .getTitle());
            }

        } else {
            this.model = new PayBillAddCardModel();
        }

        CardPaymentPage page = response.getUiContainer();
        if (page == null) {
            return null;
        }

        this.applyHeader(page, this.model);
        this.applyButtons(page, this.model);
        this.model.setUserId(page.getUserId2());
        this.model.setAccountNo(page.getAccountNo());
        this.model.setCardNameLbl(page.getCardNameLbl());
        this.model.setCardNumberLbl(page.getCardNumberLbl());
        this.model.setStateLbl(page.getStateLbl());
        this.model.setCityLbl(page.getCityLbl());
        this.model.setNickNameLbl(page.getNickNameLbl());
        this.model.setMonthLbl(page.getMonthLbl());
        this.model.setYearLbl(page.getYearLbl());
        // getAutoPayFlow feeds both setCardNumber here and setAutoPayFlow below, so the two model
        // fields hold the same value.
        this.model.setCardNumber(page.getAutoPayFlow());
        this.model.setBillingAddressLbl(page.getBillingAddressLbl());
        this.model.setZipLbl(page.getZipLbl());
        this.model.setCvvLbl(page.getCvvLbl());
        this.model.setPaymentAccountsList(page.getPaymentAccountsList());
        this.model.setStateCodeList(page.getStateCodeList());

        // The pay-bill popup is optional. Without it, the payment-method prompt stays unset.
        if(page.getPayBillPopup() != null) {
            this.model.setPaymentMethod(buildPrompt(page.getPayBillPopup()));
        }

        // The flag is set only for a non-empty string. Boolean.parseBoolean returns true only for
        // "true" in any letter case, so "yes" or "1" gives false, and a null or empty value leaves
        // the model's default.
        if (!TextUtils.isEmpty(page.getIsTorlaFenFlow()))
            this.model.setTorlaFenFlow((Boolean.parseBoolean(page.getIsTorlaFenFlow())));
        this.model.setAutoPayFlow(page.getAutoPayFlow());

        this.model.setSavePaymentAgreeTerms(Utility.getValue(page.getSavePaymentAgreeTerms()));
        this.model.setDefaultPaymentMethodLbl(Utility.getValue(page.getDefaultPaymentMethodLbl()));
        this.model.setSetDefaultPaymentMethod(Utility.getValue(page.getSetDefaultPaymentMethod()));
        this.model.setConsentMandatory(page.isConsentMandatory());
        return this.model;
    }

    /**
     * Builds a PaymentOption whose primary action comes from okButton and whose secondary action
     * comes from cancelButton.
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
        // Returns null when MapUtils.isEmpty reports no actions. Otherwise the looked-up entry,
        // possibly null for a missing key, goes to ActionMapper.convertToAction.
        HashMap<String, PromoAction> actionList = container.getActionMap();
        if (MapUtils.isEmpty(actionList)) {
            return null;
        }

        PromoAction promoAction = actionList.get(key);
        return ActionMapper.convertToAction(promoAction);
    }

}
