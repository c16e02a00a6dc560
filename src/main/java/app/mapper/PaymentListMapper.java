/*
 * Maps a JSON billing-accounts review payload to a PayBillAccountsScreen. parseModel deserializes
 * a PaybillReviewContainer. buildPaymentListModel returns null unless both the container and its
 * inner BillingAccountsResponse exist, and only then calls mapPaymentList. The screen is held in a
 * local variable, not a field, so the mapper keeps no state between calls. The account list is
 * rebuilt with a summary row holding the response's subtitle texts in front of the accounts.
 */
package app.mapper;

import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.mvb_redesign.net.tos.paybill.BillingAccountsResponse;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillReviewContainer;
import app.paybill.model.PayBillAccountsScreen;
import util.MapUtils;

public class PaymentListMapper extends AbstractModelMapper {

    /**
     * Both arguments must be non-null, which buildPaymentListModel ensures; without a header title
     * the screen gets an empty title and the resource id.
     */
    private PayBillAccountsScreen mapPaymentList(BillingAccountsResponse result, PaybillReviewContainer container) {
        PayBillAccountsScreen model;

        if (container.getUiHeaderTitle() != null) {
            model = new PayBillAccountsScreen(container.getUiHeaderTitle().getTitle(), container.getResourceId());
        } else {
            model = new PayBillAccountsScreen("", container.getResourceId());
        }

        applyHeader(result, model);
        applyButtons(result, model);
        model.setUserId(result.getUserId2());
        model.setFootnote(result.getMakePmtButtonReqd());
        // The summary row is inserted at index 0 of the new list returned by copyItems, so the
        // response's own list is not reordered; for example, accounts A and B become summary, A,
        // B.
        if (result.getBillingAccountsList() != null) {
            List<InvoiceSummary2> items = copyItems(result.getBillingAccountsList());

            InvoiceSummary2 summary = new InvoiceSummary2();
            summary.setSubTitle(result.getSubTitle());
            summary.setInvoiceSubTitle(result.getInvoiceSubTitle());

            items.add(0, summary);
            model.setAccounts(items);
        }

        model.setPaginationInfo(ActionMapper.createAction(result.getPaginationInfo()));
        model.setTextLink(result.getTextLink());
        model.setConfirmPopup(buildConfirmPopup(result));

        // The header text is set only for a non-empty feed indicator.
        String pfbIndicator  =result.getPfbFeedIndicator();
        if(!TextUtils.isEmpty(pfbIndicator)){
            model.setHeaderText(pfbIndicator);
        }
        return model;
    }

    /**
     * Sets each invoice's display text to its balance due, changing the incoming objects in place,
     * and collects them in their original order into a new list.
     */
    private List<InvoiceSummary2> copyItems(List<InvoiceSummary2> invoiceSummaries) {
        List<InvoiceSummary2> items = new ArrayList<>();

        items.clear();
        String value;
        for (InvoiceSummary2 invoice : invoiceSummaries) {
            value = invoice.getInvoiceBalanceDue();
            invoice.setDisplayText(value);
            items.add(invoice);
        }
        return items;
    }

    /**
     * Returns null when the container or its UI container is null.
     */
    private BaseModel buildPaymentListModel(PaybillReviewContainer container) {
        if (container == null || container.getUiContainer() == null) {
            return null;
        }

        return mapPaymentList(container.getUiContainer(), container);
    }

    /**
     * Returns null when the popup map is empty; otherwise it passes the confirmPopup entry, which
     * may be null, to createCustomDialog.
     */
    private CustomDialogModel buildConfirmPopup(BillingAccountsResponse container) {
        Map<String, TermsCheckbox> termsCheckboxMap = container.getPopUpMap();
        if (MapUtils.isEmpty(termsCheckboxMap)) {
            return null;
        }

        return createCustomDialog(termsCheckboxMap.get("confirmPopup"));
    }

    @Override
    public BaseModel parseModel(String value) {
        PaybillReviewContainer container = GsonUtils.fromJson(PaybillReviewContainer.class, value);
        return buildPaymentListModel(container);
    }
}
