/*
 * Turns a JSON feed into a PayBillEditCardModel holding card labels, card details, a state code
 * list and an optional delete prompt. parseModel deserializes the text with GsonUtils into a
 * ContainerListResponse, and convert returns null for a null result. map builds the model from the
 * header and copies the page fields. Unlike BankAccountMapper and CardMapper, it calls only the
 * inherited applyButtons and never applyHeader. The model field is replaced on every map call.
 */
package payment.mapping;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.container.ContainerListResponse;
import app.paybill.model2.PayBillEditCardModel;
import app.paybill.model2.PaymentOption;
import app.payment.CardDetailsPage;
import app.payment.PayBillPopup;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.HashMap;

public class CardDetailsMapper extends AbstractModelMapper {
    private PayBillEditCardModel model;

    /**
     * Returns null for a null response so that map, which has no guard, never dereferences it.
     */
    private BaseModel convert(ContainerListResponse response) {
        if (response == null) {
            return null;
        }

        this.model = map(response);
        return this.model;
    }

    @Override
    public BaseModel parseModel(String feedResponse) {
        return this.convert(GsonUtils.fromJson(ContainerListResponse.class, feedResponse));
    }

    /**
     * The caller must pass a non-null response. A header title with a null or empty second
     * subtitle falls back to the one-argument constructor, and no header uses the empty
     * constructor. A response without a page makes map return null, while this.model keeps the
     * header-only model.
     */
    public PayBillEditCardModel map(ContainerListResponse response) {
        if (response.getUiHeaderTitle() != null) {
            if (!TextUtils.isEmpty(response.getUiSubTitle2())) {
                this.model = new PayBillEditCardModel(response.getUiHeaderTitle()
                        .getTitle(), response.getUiSubTitle2());
            } else {
                this.model = new PayBillEditCardModel(response.getUiHeaderTitle()
                        .getTitle());
            }

        } else {
            this.model = new PayBillEditCardModel();
        }

        CardDetailsPage page = response.getUiContainer();
        if (page == null) {
            return null;
        }

        this.applyButtons(page, this.model);
        this.model.setUserId(page.getUserId2());
        this.model.setAccountNo(page.getAccountNo());
        this.model.setCardDetails(page.getCardDetails());
        this.model.setCardNameLbl(page.getCardNameLbl());
        this.model.setCardNumberLbl(page.getCardNumberLbl());
        this.model.setStateLbl(page.getStateLbl());
        this.model.setCityLbl(page.getCityLbl());
        this.model.setNickNameLbl(page.getNickNameLbl());
        this.model.setMonthLbl(page.getMonthLbl());
        this.model.setYearLbl(page.getYearLbl());
        this.model.setBillingAddressLbl(page.getBillingAddressLbl());
        this.model.setZipLbl(page.getZipLbl());
        this.model.setCvvLbl(page.getCvvLbl());
        this.model.setStateCodeList(page.getStateCodeList());

        // When the delete popup is present, it is stored through setPaymentMethod, with okButton
        // as the primary action and cancelButton as the secondary.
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
     * Builds a PaymentOption from the popup's title and subtitle, and resolves the okButton and
     * cancelButton actions through getAction.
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
        // An empty action map, as judged by MapUtils.isEmpty, yields null. A key missing from a
        // non-empty map is passed to convertToAction as null.
        HashMap<String, PromoAction> actionList = container.getActionMap();
        if (MapUtils.isEmpty(actionList)) {
            return null;
        }

        PromoAction promoAction = actionList.get(key);
        return ActionMapper.convertToAction(promoAction);
    }

}
