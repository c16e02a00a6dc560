/*
 * Turns a JSON invoice-history page into a HistoryItemsModel holding one PayBillLinkModel per
 * invoice. parseModel deserializes an InvoiceHistoryResponse, and buildItemListModel turns a null
 * response into a null result. mapItemList creates a fresh model, sets pagination, and then
 * addItems appends the invoices into that model field.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.BillInvoice;

import java.util.List;

import analytics.BaseLibUtil;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.InvoiceHistoryResponse;
import app.paybill.model.HistoryItemsModel;
import app.paybill.model.PayBillLinkModel;
import util.ListUtils;

public class ItemListMapper extends AbstractModelMapper {

    /**
     * Model being built by the current mapItemList call; addItems appends into it.
     */
    private HistoryItemsModel model;

    /**
     * Writes through the model field, so it must run after mapItemList creates it. An empty list
     * adds nothing. Each invoice maps doc id to hint, amount to value and date range to label; for
     * example, two invoices give two items in list order.
     */
    private void addItems(List<BillInvoice> items) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        PayBillLinkModel payBillLinkModel;

        for (BillInvoice obj : items) {
            payBillLinkModel = new PayBillLinkModel();
            payBillLinkModel.setHint(obj.getDocId());
            payBillLinkModel.setValue(obj.getInvoiceAmount());
            payBillLinkModel.setLabel(obj.getInvoiceDateRange());
            model.addHistoryItem(payBillLinkModel);
        }
    }

    private BaseModel buildItemListModel(InvoiceHistoryResponse result) {
        if (result == null) {
            return null;
        }
        model = mapItemList(result);
        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        InvoiceHistoryResponse result = GsonUtils.fromJson(InvoiceHistoryResponse.class, value);
        return buildItemListModel(result);
    }

    /**
     * A missing invoice list reports a metric named after the runtime class's simple name and
     * returns null, even though a fresh model was already stored in the field.
     */
    public HistoryItemsModel mapItemList(InvoiceHistoryResponse container) {
        model = new HistoryItemsModel();
        if (container.getInvoiceHistoryList() == null) {
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
            return null;
        }
        // Pagination is set before the items are added; it is skipped when the response has no
        // pagination info.
        if (container.getPaginationInfo() != null) {
            Action pAction = ActionMapper.createAction(container.getPaginationInfo());
            model.setPaginationInfo(pAction);
        }
        addItems(container.getInvoiceHistoryList());
        return model;
    }
}
