/*
 * Turns a JSON auto-pay settings payload into an AutoPayManageScreen. parseModel deserializes it
 * with GsonUtils, buildAutoPayModel turns a null container into a null result, and mapAutoPay
 * fills the screen from the inner AutoPaySettingsResponse. The helpers attachTermsPopup and
 * applyPopups write into the model field rather than taking the screen as a parameter. They
 * therefore depend on mapAutoPay having assigned that field earlier in the same call. Header and
 * buttons come from the inherited applyHeader and applyButtons; popups, the new-payment-method
 * action and the terms details are added only when their maps carry data.
 */
package app.mapper;

import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.menu_setting.CustomPopupVO;
import com.fenlato.mvb_redesign.net.tos.paybill.AutoPaySettingsResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillConfirmContainer;
import app.paybill.model.AutoPayManageScreen;
import app.screen7.ScreenDataModel;
import util.MapUtils;

public class AutoPayMapper extends AbstractModelMapper {

    /**
     * Screen being built by the current mapAutoPay call, shared with the helper methods that write
     * into it; two overlapping calls on one instance would overwrite each other's screen.
     */
    private AutoPayManageScreen model;



    /**
     * Reads the TermsCheckbox stored under key and copies its icon, title and message. A missing
     * key still yields a new, empty CustomPopupVO rather than null. Each button is looked up
     * through findAction with its label as the action key, and it is set only when that label is
     * non-empty.
     */
    private CustomPopupVO buildPopup(Map<String, TermsCheckbox> termsCheckboxMap, String key) {
        TermsCheckbox termsCheckbox = termsCheckboxMap.get(key);
        CustomPopupVO vo = new CustomPopupVO();
        if (termsCheckbox != null) {
            vo.setIconId(termsCheckbox.getIconId());

            vo.setTitle(termsCheckbox.getTitle());
            vo.setMessage(termsCheckbox.getMessage());
            if (!TextUtils.isEmpty(termsCheckbox.getPrimaryButtonLabel())) {
                Action primaryButton = findAction(termsCheckbox, termsCheckbox.getPrimaryButtonLabel());
                vo.setPrimaryButton(primaryButton);
            }
            if (!TextUtils.isEmpty(termsCheckbox.getSecondaryButtonLabel())) {
                Action secondaryButton = findAction(termsCheckbox, termsCheckbox.getSecondaryButtonLabel());
                vo.setSecondaryButton(secondaryButton);
            }
        }
        return vo;
    }


    /**
     * Null details leave the screen's payment popup untouched; otherwise createDetailModel builds
     * a detail screen from the title and description text.
     */
    private void attachTermsPopup(GuidedPromoDetails termAndCondition) {
        if (termAndCondition == null) {
            return;
        }
        ScreenDataModel popup = createDetailModel(termAndCondition, termAndCondition.getTitleText(), termAndCondition.getDescriptionText());
        model.setPayment(popup);
    }

    /**
     * Returns null for a null container; otherwise it stores and returns mapAutoPay's result,
     * which can itself be null.
     */
    private BaseModel buildAutoPayModel(PaybillConfirmContainer container) {
        if (container == null) {
            return null;
        }

        model = mapAutoPay(container);
        return model;
    }

    /**
     * Writes through the model field, so it must run after mapAutoPay has assigned it. An empty
     * popup map skips the step. A non-empty map always sets the setup popup, even when the
     * setupAutopayPopup key is missing; buildPopup then returns an empty popup.
     */
    private void applyPopups(AutoPaySettingsResponse container) {
        Map<String, TermsCheckbox> termsCheckboxMap = container.getPopUpMap();
        if (MapUtils.isEmpty(termsCheckboxMap)) {
            return;
        }
        model.setAutoPaySetupPopup(buildPopup(termsCheckboxMap, "setupAutopayPopup"));
    }

    /**
     * Entry point: deserializes the JSON string and delegates to buildAutoPayModel, so JSON that
     * yields a null container gives a null model.
     */
    @Override
    public BaseModel parseModel(String value) {
        PaybillConfirmContainer container = GsonUtils.fromJson(PaybillConfirmContainer.class, value);
        return buildAutoPayModel(container);
    }

    /**
     * The container must be non-null, since its header title is read first. A missing header title
     * selects the no-argument constructor. The screen is created and stored in the field before
     * the inner container is checked, so a null inner container returns null while the field keeps
     * the fresh screen.
     */
    public AutoPayManageScreen mapAutoPay(PaybillConfirmContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new AutoPayManageScreen(container.getUiHeaderTitle().getTitle());
        } else {
            model = new AutoPayManageScreen();
        }

        AutoPaySettingsResponse autoPayContainer = container.getUiContainer();
        if (autoPayContainer == null) {
            return null;
        }
        // applyPopups is called here, after the model field has been assigned above, because it
        // writes through that field.
        applyHeader(autoPayContainer, model);
        applyButtons(autoPayContainer, model);
        applyPopups(autoPayContainer);

        // Each setter receives the response getter on the same line, and many pairs have unrelated
        // names; for example the payment date label goes to setCurrentUrl. The getter, not the
        // setter name, tells which value lands in each field.
        model.setUserId(autoPayContainer.getUserId2());
        model.setAccountNo(autoPayContainer.getAccountNo());
        model.setPaymentMethods(autoPayContainer.getWalletList());
        model.setPaymentAccounts(autoPayContainer.getSettlementDateList());
        model.setNote(autoPayContainer.getTurnOnLabel());
        model.setDisclaimer(autoPayContainer.getPaperFreeLabel());
        model.setCurrentUrl(autoPayContainer.getPaymentDateLabel());
        model.setSubtitle(autoPayContainer.getSettlementDay());
        model.setPaymentMethodLbl(autoPayContainer.getPaymentMethodLabel());
        model.setFuturePaymentDate(autoPayContainer.getConditionsLabel());
        model.setHeader3(autoPayContainer.getConditionsLink());
        model.setButtonLabel(autoPayContainer.getAchLabel());
        model.setBodyText(autoPayContainer.getCcLabel());
        model.setCancelLabel(autoPayContainer.getWalletId());

        Action action = null;
        Map<String, GuidedPromoDetails> details = container.getUiSubTitle();
        // The entry is cast to PromoAction. The action is set only when the newPaymentMethodButton
        // key exists; otherwise the screen keeps its default action.
        if (autoPayContainer.getActionMap() != null && autoPayContainer.getActionMap().containsKey("newPaymentMethodButton")) {
            PromoAction promoAction = (PromoAction) autoPayContainer.getActionMap().get("newPaymentMethodButton");
            action = ActionMapper.createAction(promoAction);
            model.setAction(action);
        }
        // The terms details come from the outer container's subtitle map, not from the inner
        // response. A missing autoPayTermsandConditions key passes null, and attachTermsPopup then
        // does nothing.
        if (MapUtils.isNotEmpty(details)) {
            GuidedPromoDetails termsAndCondition = details.get("autoPayTermsandConditions");
            attachTermsPopup(termsAndCondition);
        }


        model.setLastUpdated(autoPayContainer.getScheduleDetails());
        model.setTooltip(autoPayContainer.getNewPaymentMethodLabel());
        // An empty or null active flag defaults the layout name to N, so this method never stores
        // a null layout name.
        if (!TextUtils.isEmpty(autoPayContainer.getActive())) {
            model.setLayoutName(autoPayContainer.getActive());
        } else {
            model.setLayoutName("N");
        }
        // An absent error message is normalised to an empty string, so readers of the screen need
        // no null check for it.
        if (!TextUtils.isEmpty(autoPayContainer.getErrorMsg())) {
            model.setErrorMsg(autoPayContainer.getErrorMsg());
        } else {
            model.setErrorMsg("");
        }

        return model;
    }
}
