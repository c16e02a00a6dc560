/*
 * Maps a JSON bill-history payload to a PayBillHistoricalModel. It combines invoice rows, payment
 * records, a view-all action, a text-link action and pagination. parseModel deserializes a
 * PaybillStatusContainer, buildPaymentHistoryModel turns a null container into a null result, and
 * mapPaymentHistory fills the model from the inner BillHistoryResponse. The helpers addItems and
 * addDetails append through the model field, so they run only after mapPaymentHistory has assigned
 * it.
 */
package app.mapper;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.BillHistoryResponse;
import com.fenlato.mvb_redesign.net.tos.paybill.BillInvoice;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillStatusContainer;
import app.paybill.model.PayBillHistoricalModel;
import app.paybill.model.PayBillLinkModel;
import util.ListUtils;

public class PaymentHistoryMapper extends AbstractModelMapper {

    /**
     * Model being built by the current mapPaymentHistory call; the helpers append rows and records
     * to it.
     */
    private PayBillHistoricalModel model;

    /**
     * Every invoice row gets the same Action object passed in, along with doc id as hint, amount
     * as value and date range as label. An empty list adds nothing.
     */
    private void addItems(Action action, List<BillInvoice> invoiceHistoryList) {
        if (ListUtils.isEmpty(invoiceHistoryList)) {
            return;
        }
        PayBillLinkModel payBillLinkModel;
        for (BillInvoice obj : invoiceHistoryList) {
            payBillLinkModel = new PayBillLinkModel();
            payBillLinkModel.setHint(obj.getDocId());
            payBillLinkModel.setValue(obj.getInvoiceAmount());
            payBillLinkModel.setLabel(obj.getInvoiceDateRange());
            payBillLinkModel.setAction(action);
            model.addHistoryItem(payBillLinkModel);
        }
    }

    /**
     * Builds a new PaymentHistoryItem per entry with only the icon, amount, date and description
     * copied, so no other fields of the incoming items reach the model. An empty list adds
     * nothing.
     */
    private void addDetails(List<PaymentHistoryItem> paymentHistoryList) {
        if (ListUtils.isEmpty(paymentHistoryList)) {
            return;
        }
        PaymentHistoryItem paymentHistoryItem;
        for (PaymentHistoryItem obj : paymentHistoryList) {
            paymentHistoryItem = new PaymentHistoryItem();
            paymentHistoryItem.setIconId(obj.getIconId());
            paymentHistoryItem.setPaymentAmount(obj.getPaymentAmount());
            paymentHistoryItem.setPaymentDate(obj.getPaymentDate());
            paymentHistoryItem.setPaymentDescription(obj.getPaymentDescription());
            model.addPaymentRecord(paymentHistoryItem);
        }
    }

    private BaseModel buildPaymentHistoryModel(PaybillStatusContainer container) {
        if (container == null) {
            return null;
        }

        model = mapPaymentHistory(container);
        return model;
    }

    @Override
    public BaseModel parseModel(String value) {
        PaybillStatusContainer container = GsonUtils.fromJson(PaybillStatusContainer.class, value);
        return buildPaymentHistoryModel(container);
    }

    /**
     * The container must be non-null; without a header title the model gets an empty title and the
     * container's resource id.
     */
    public PayBillHistoricalModel mapPaymentHistory(PaybillStatusContainer container) {
        if (container.getUiHeaderTitle() != null) {
            model = new PayBillHistoricalModel(container.getUiHeaderTitle().getTitle(), container.getResourceId());
        } else {
            model = new PayBillHistoricalModel("", container.getResourceId());
        }

        BillHistoryResponse phContainer = container.getUiContainer();
        if (phContainer == null) {
            return null;
        }
        applyHeader(phContainer, model);
        model.setAccountNo(phContainer.getAccountNo());
        model.setUserId(phContainer.getUserId2());
        // The response must carry an action map here, since it is dereferenced directly; the
        // viewAllPaymentsButton entry is cast to PromoAction and stored as the cancel button.
        Action viewAllAction = ActionMapper.convertToAction((PromoAction) phContainer.getActionMap().get("viewAllPaymentsButton"));
        model.setCancelButton(viewAllAction);
        // The text-link action is built once and used both as the view button and as every invoice
        // row's action.
        Action ftextLink = ActionMapper.createAction(phContainer.getTextLink());
        model.setViewButton(ftextLink);
        addItems(ftextLink, phContainer.getInvoiceHistoryList());
        addDetails(phContainer.getPaymentHistoryList());
        // setStatementDate receives the show-invoice-history value.
        model.setStatementDate(phContainer.getShowInvoiceHistory());
        // The pagination action is created only when pagination info is present.
        if (phContainer.getPaginationInfo() != null) {
            Action pAction = ActionMapper.createAction(phContainer.getPaginationInfo());
            model.setPaginationInfo(pAction);
        }

        return model;
    }
}
