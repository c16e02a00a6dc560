/*
 * Turns a JSON page response into a QuickBillSummaryModel. parseModel deserialises the text into a
 * PaybillAutoPayContainer with GsonUtils and returns null if that yields null. Otherwise convert
 * builds a new model, keeps it in the summaryModel field and fills it from the inner
 * InvoiceDetailsResponse: first the inherited header, button and banner helpers, then the
 * view-bill action, an optional learn-more screen and the label fields. applyLearnMore writes to
 * that same field, so it only works once convert has assigned it.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceDetailsResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillAutoPayContainer;
import app.paybill.model.QuickBillSummaryModel;
import util.MapUtils;

import java.util.Map;

public class BillSummaryConverter extends AbstractModelMapper {

    /**
     * Holds the model being built; each convert call replaces it, so the instance keeps only the
     * latest result.
     */
    private QuickBillSummaryModel summaryModel;

    @Override
    public BaseModel parseModel(String json) {
        PaybillAutoPayContainer container = GsonUtils.fromJson(PaybillAutoPayContainer.class, json);
        return convertIfPresent(container);
    }

    private BaseModel convertIfPresent(PaybillAutoPayContainer container) {
        if (container == null) {
            return null;
        }
        summaryModel = convert(container);
        return summaryModel;
    }

    public QuickBillSummaryModel convert(PaybillAutoPayContainer container) {
        // A missing header title becomes an empty title rather than null; the resource id is
        // passed either way.
        if (container.getUiHeaderTitle() != null) {
            summaryModel = new QuickBillSummaryModel(container.getUiHeaderTitle().getTitle(), container.getResourceId());
        } else {
            summaryModel = new QuickBillSummaryModel("", container.getResourceId());
        }

        InvoiceDetailsResponse response = container.getUiContainer();
        // Without the inner response this returns null, although summaryModel already holds the
        // new title-only model.
        if (response == null) {
            return null;
        }
        applyHeader(response, summaryModel);
        applyButtons(response, summaryModel);
        applyBanner(container, summaryModel);
        // Both banner display flags are forced to false whatever applyBanner set; a null banner is
        // left untouched.
        if (summaryModel.getBanner() != null) {
            summaryModel.getBanner().setDefaultShow(false);
            summaryModel.getBanner().setOneTimeShown(false);
        }
        summaryModel.setUserId(response.getUserId2());

        Action action = findAction(response, "viewBillButton");
        summaryModel.setAction(action);
        Map<String, GuidedPromoDetails> popupMap = container.getUiSubTitle();
        // The learn-more screen is added only when the subtitle map has entries; a map with no
        // learnMore key still calls applyLearnMore with null, which returns early.
        if (MapUtils.isNotEmpty(popupMap)) {
            GuidedPromoDetails popup = popupMap.get("learnMore");
            applyLearnMore(popup);
        }


        // Values are copied unchanged, nulls included, into setters whose names differ from the
        // getters they read.
        summaryModel.setSummaryTitle(response.getStatementDateLabel());
        summaryModel.setErrorMessage(response.getErrorMessage());
        summaryModel.setAmountDue(response.getInvoiceSummaryLabel());
        summaryModel.setItems(response.getInvoiceSummaryList());
        summaryModel.setBillDate(response.getPosbCustIndicator());
        summaryModel.setMessages(response.getInvoiceDates());
        summaryModel.setHeading(response.getBillCycleLabel());
        summaryModel.setStatusText(response.getNewInvoiceDateHints());
        summaryModel.setNotice(response.getBillCyclePageLink());
        summaryModel.setAccountNo(response.getAccountNo());
        summaryModel.setButtonText(response.getInvoiceNo());
        summaryModel.setNote(response.getBillCycleRange());

        summaryModel.setDisclaimer(response.getSelectedInvoiceDate());

        return summaryModel;
    }

    private void applyLearnMore(GuidedPromoDetails promoDetails) {
        if (promoDetails == null) {
            return;
        }
        KnowMoreModel promoModel = toKnowMoreModel(promoDetails);

        summaryModel.setLearnMoreScreen(promoModel);
    }

}
