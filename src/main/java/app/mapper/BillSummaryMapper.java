/*
 * Maps a JSON bill-summary payload to a BillSummaryModel. parseModel deserializes a
 * PaybillToggleContainer, buildBillSummaryModel turns a null container into a null result, and
 * mapBillSummary fills the model. It reads the inner BillSummaryResponse and the outer container's
 * banner, toggle-off popup and subtitle map. The helpers applyLearnMore and applyDialogButtons
 * write through the model field, so they depend on mapBillSummary having assigned it earlier in
 * the same call. Actions are read by fixed keys, either directly from the action map through
 * ActionMapper or through the inherited findAction.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.net.tos.paybill.BillSummaryResponse;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import java.util.Map;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillToggleContainer;
import app.paybill.model.BillSummaryModel;
import util.MapUtils;

public class BillSummaryMapper extends AbstractModelMapper {

    /**
     * Model being built by the current mapBillSummary call; the private helpers read and write it
     * instead of taking it as a parameter.
     */
    private BillSummaryModel model;

    /**
     * Null details leave the learn-more screen unset; otherwise toKnowMoreModel converts them.
     */
    private void applyLearnMore(GuidedPromoDetails details) {
        if (details == null) {
            return;
        }

        KnowMoreModel baseModel = toKnowMoreModel(details);
        model.setLearnMoreScreen(baseModel);
    }

    /**
     * Returns null for a null container; otherwise it stores and returns mapBillSummary's result,
     * which can itself be null.
     */
    private BaseModel buildBillSummaryModel(PaybillToggleContainer container) {
        if (container == null) {
            return null;
        }

        model = mapBillSummary(container);
        return model;
    }

    /**
     * Copies the toggle-off popup's title, subtitle and the two keys into the model. It builds
     * pay-later and pay-now actions from the popup's cancelButton and okButton entries. A null
     * popup changes nothing, and each button is set only when its entry is non-null. Both actions
     * get a null request info; the cancel title passes through Utility.getValue, while the ok
     * title is copied as is.
     */
    private void applyDialogButtons(BasePageResponse container) {
        if (container != null) {
            model.setConfirmationNumber(container.getUiTitle());
            model.setPaymentMethod(container.getUiSubTitle());
            model.setPaymentNote(container.getPrimaryKey());
            model.setBillNotice(container.getSecondaryKey());
            if (container.getActionMap() != null && container.getActionMap().get("cancelButton") != null) {
                PromoAction cancelBtnAction = (PromoAction) container.getActionMap().get("cancelButton");
                Action cancelAction = new Action();
                cancelAction.setTitle(Utility.getValue(cancelBtnAction.getTitle()));
                cancelAction.setResourceUrl(cancelBtnAction.getPageLink());
                cancelAction.setRequestInfo(null);
                model.setPayLaterButton(cancelAction);
            }
            if (container.getActionMap() != null && container.getActionMap().get("okButton") != null) {
                PromoAction payNowBtnAction = (PromoAction) container.getActionMap().get("okButton");
                Action payNowAction = new Action();
                payNowAction.setTitle(payNowBtnAction.getTitle());
                payNowAction.setResourceUrl(payNowBtnAction.getPageLink());
                payNowAction.setRequestInfo(null);
                model.setPayNowButton(payNowAction);
            }
        }
    }


    /**
     * Returns null when the popup map is empty. Otherwise createCustomDialog receives whatever is
     * stored under confirmPopup, which is null when that key is absent.
     */
    private CustomDialogModel buildConfirmPopup(BillSummaryResponse container) {
        Map<String, TermsCheckbox> termsCheckboxMap = container.getPopUpMap();
        if (MapUtils.isEmpty(termsCheckboxMap)) {
            return null;
        }

        return createCustomDialog(termsCheckboxMap.get("confirmPopup"));
    }

    /**
     * Deserializes the JSON string into the outer container and delegates to
     * buildBillSummaryModel.
     */
    @Override
    public BaseModel parseModel(String value) {
        PaybillToggleContainer container = GsonUtils.fromJson(PaybillToggleContainer.class, value);
        return buildBillSummaryModel(container);
    }

    /**
     * The container must be non-null. Without a header title the model gets an empty title, never
     * null, along with the container's resource id. The model is assigned before the inner
     * container is checked, so a null inner container returns null.
     */
    public BillSummaryModel mapBillSummary(PaybillToggleContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new BillSummaryModel(container.getUiHeaderTitle().getTitle(), container.getResourceId());
        } else {
            model = new BillSummaryModel("", container.getResourceId());
        }
        BillSummaryResponse billContainer = container.getUiContainer();
        if (billContainer == null) {
            return null;
        }
        applyHeader(billContainer, model);
        applyButtons(billContainer, model);
        // applyBanner reads the outer container. When it produced a banner, the banner is forced
        // to show by default, only once, for the success banner duration from Constants.
        applyBanner(container, model);
        if(model.getBanner() != null){
            model.getBanner().setDefaultShow(true);
            model.getBanner().setOneTimeShown(true);
            model.getBanner().setBannerDuration(Constants.successBannerDuration);
        }

        model.setUserId(billContainer.getUserId2());
        model.setIconId(billContainer.getIconId());
        model.setAccountNo(billContainer.getAccountNo());
        // Values follow the getters, not the setter names; for example setDueDate receives the
        // indicator and setPaymentStatus receives the current balance amount.
        model.setDueDate(billContainer.getPosbCustIndicator());
        model.setPaymentStatus(billContainer.getCurrBalanceAmt());
        model.setLastPaymentDate(billContainer.getTotalBalanceDue());
        model.setBillDueDesc(billContainer.getBillDueDesc());

        // The overdue flag is true only for a case-insensitive Y; null, empty or any other value
        // gives false. Calling equalsIgnoreCase on the literal keeps a null field from throwing.
        boolean isOverdue = "Y".equalsIgnoreCase(billContainer.getPayBillBtnReqd());
        model.setOverdue(isOverdue);
        model.setPaymentDate(billContainer.getBillCycleRange());
        model.setPaymentAmount(billContainer.getFontColor());

        model.setBillPeriod(billContainer.getBalanceDueLbl());

        model.setAccountItems(billContainer.getInvSummaryStr());
        model.setAccountDetail(billContainer.getAdditionalLinks());

        model.setBillingInfo(billContainer.getPaperfreeBillingObj());
        // Set only when the autoPayButton key exists; the entry is cast to PromoAction and becomes
        // the secondary action.
        if (billContainer.getActionMap() != null && billContainer.getActionMap().containsKey("autoPayButton")) {
            PromoAction promoAction = (PromoAction) billContainer.getActionMap().get("autoPayButton");
            Action action = ActionMapper.createAction(promoAction);
            model.setSecondaryAction(action);
        }
        // The toggle-off popup comes from the outer container; applyDialogButtons ignores a null
        // one.
        applyDialogButtons(container.getToggleOffPopUp());
        model.setBillingSummaryText(billContainer.getTotalDeferredBalanceLbl());
        model.setBillingStatement(billContainer.getTotalDeferredBalanceColor());
        model.setServiceAddress(billContainer.getFuturePmtBillDueDesc());
        model.setStatementPeriod(billContainer.getAutoPayDetailDescription());

        // Four buttons are looked up by fixed action keys; the key, not the setter name, decides
        // the action, so viewMoreButton becomes the pay button and billCompareButton the primary
        // action.
        Action payAction = findAction(billContainer, "viewMoreButton");
        model.setPayButton(payAction);
        Action viewBillAction = findAction(billContainer, "quickBillSummaryButton");
        model.setViewBillButton(viewBillAction);
        Action nextBillSummaryActn = findAction(billContainer, "nextBillSummaryButton");
        model.setNextBillSummaryButton(nextBillSummaryActn);
        Action primaryAction = findAction(billContainer, "billCompareButton");
        model.setPrimaryAction(primaryAction);
        // May store null when the response has no popups.
        model.setConfirmPopup(buildConfirmPopup(billContainer));
        Map<String, GuidedPromoDetails> details = container.getUiSubTitle();
        if (MapUtils.isNotEmpty(details)) {
            GuidedPromoDetails learnMore = details.get("knowMore");
            applyLearnMore(learnMore);
        }
        // The bankruptcy texts are set only when the indicator is non-null; an empty string still
        // counts as present here.
        if (billContainer.getBankruptcyIndicator() != null) {
            model.setHeaderText(billContainer.getBankruptcyDueDesc());
            model.setFooterText(billContainer.getBankruptcyIndicator());
        }

        return model;
    }
}
