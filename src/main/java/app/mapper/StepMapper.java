/*
 * Maps a JSON billing-results payload to a PayBillStepScreen holding the step and the billing
 * result list. A null container gives null. Before the list is stored, each invoice's display text
 * is set to its balance due. The screen is a local variable, so no state is kept on the mapper.
 */
package app.mapper;

import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.BillingResultsWrapper;
import app.paybill.model.PayBillStepScreen;

public class StepMapper extends AbstractModelMapper {

    /**
     * Sets each invoice's display text to its balance due in place and collects the invoices into
     * a new list in the same order.
     */
    private List<InvoiceSummary2> prepareItems(List<InvoiceSummary2> invoiceSummaryArrayList) {
        List<InvoiceSummary2> items = new ArrayList<>();
        items.clear();
        String value;
        for (InvoiceSummary2 invoice : invoiceSummaryArrayList) {
            value = invoice.getInvoiceBalanceDue();
            invoice.setDisplayText(value);
            items.add(invoice);
        }
        return items;
    }

    private BaseModel buildStepModel(BillingResultsWrapper container) {
        if (container == null) {
            return null;
        }

        PayBillStepScreen model = new PayBillStepScreen();
        model.setStep(container.getStep());
        // prepareItems is called for its in-place effect on each invoice. The model receives the
        // response's own list, whose elements now carry the display texts, not the list
        // prepareItems returns.
        if (container.getBillingResults() != null) {
            prepareItems(container.getBillingResults());
            model.setStepItems(container.getBillingResults());
        }

        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        BillingResultsWrapper container = GsonUtils.fromJson(BillingResultsWrapper.class, value);
        return buildStepModel(container);
    }
}
