/*
 * Converts a transaction-list screen JSON response into a TxnHistoryModel. The model carries the
 * header title, resource id, search, filter, pagination, link and identity fields, plus one list
 * item per transaction. parseModel logs, deserializes with GsonUtils and hands the result to
 * buildModel, which returns null if the response or its container is missing. buildModel assigns
 * the txnHistoryModel field before calling addListItems, which appends to that field, so this
 * order must be kept.
 */
package app.txnhistory;

import android.text.TextUtils;

import com.fenlato.data.history.txnhistory_redesign.TxnHistoryModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import billing.history.TransactionItem;
import billing.history.TransactionListResponse;
import summaryresponse.TransactionListScreenResponse;
import util.ListUtils;

public class TxnHistoryConverter extends AbstractModelMapper {
    private static final String logTag = "a";
    /**
     * Rebuilt by each buildModel call; addListItems writes into whichever instance is current at
     * the time.
     */
    private TxnHistoryModel txnHistoryModel;

    @Override
    public TxnHistoryModel parseModel(String responseJson) {
        Logger.d(logTag, "Txn history model convert.");
        return buildModel(GsonUtils.fromJson(TransactionListScreenResponse.class, responseJson));
    }

    private void addListItems(List<TransactionItem> txSummaryList) {
        // An empty transaction list adds no items and leaves the model's list as constructed.
        if (ListUtils.isEmpty(txSummaryList)) {
            return;
        }

        for (TransactionItem summary : txSummaryList) {
            TxnHistoryListItemVO vo = new TxnHistoryListItemVO();
            vo.setTransactionDesc(summary.getTransactionDesc());
            vo.setTransactionConfirmNum(summary.getTransactionConfirmNum());
            vo.setTransactionStatus(summary.getTransactionStatus());
            vo.setTransactionIconId(summary.getTransactionIconId());
            vo.setTransactionDate(summary.getTransactionDate());
            vo.setMtn(summary.getMtn());
            vo.setSubmittedBy(summary.getSubmittedBy());
            vo.setAccountNo(summary.getAccountNo());
            vo.setSource(summary.getSource());
            vo.setExpandInd(summary.getExpandInd());
            vo.setEcpdId(summary.getEcpdId());
            vo.setUserId(summary.getUserId());

            txnHistoryModel.addTxnHistoryListItemVOS(vo);
        }

    }

    private TxnHistoryModel buildModel(TransactionListScreenResponse screenResponse) {
        if (screenResponse == null) return null;

        TransactionListResponse container = screenResponse.getUiContainer();
        if (container == null) return null;

        // Stays empty unless a header object exists; the header's title may itself still be null.
        String headerTitle = "";
        if (screenResponse.getUiHeaderTitle() != null) {
            headerTitle = screenResponse.getUiHeaderTitle().getTitle();
        }

        txnHistoryModel = new TxnHistoryModel(headerTitle, screenResponse.getResourceId());

        if (container.getSearchInfo() != null) {
            txnHistoryModel.setSearchHint(container.getSearchInfo().getSearchHint());
            txnHistoryModel.setSearchLink(container.getSearchInfo().getSearchLink());
        } else {
            txnHistoryModel.setSearchHint("");
            txnHistoryModel.setSearchLink("");
        }

        // The filter label is set only when non-empty and has no fallback, unlike the show label
        // below, which falls back to an empty string.
        if (!TextUtils.isEmpty(container.getFilterLbl())) {
            txnHistoryModel.setFilterLbl(container.getFilterLbl());
        }

        if (!TextUtils.isEmpty(container.getShowLbl())) {
            txnHistoryModel.setShowLbl(container.getShowLbl());
        } else {
            txnHistoryModel.setShowLbl("");
        }

        // The pagination action is built even when paginationInfo is null; what createAction
        // returns in that case is decided by ActionMapper.
        txnHistoryModel.setPagination(ActionMapper.createAction(container.getPaginationInfo()));

        if (container.getPaginationInfo() != null) {
            txnHistoryModel.setPageLink(container.getPaginationInfo().getLink());
        }

        if (container.getTextLink() != null) {
            txnHistoryModel.setLineLink(container.getTextLink().getLink());
        }

        if (container.getPaginationInfo() != null) {
            txnHistoryModel.setStep(container.getPaginationInfo().getStep());
        }

        if (!TextUtils.isEmpty(container.getUserId())) {
            txnHistoryModel.setUserId(container.getUserId());
        }

        if (!TextUtils.isEmpty(container.getMtn())) {
            txnHistoryModel.setMtn(container.getMtn());
        }

        txnHistoryModel.setAccountNo(container.getAccountNo());
        applyHeader(container, txnHistoryModel);
        applyButtons(container, txnHistoryModel);

        // Set to empty after the inherited applyHeader and applyButtons calls, so any header value
        // they set on this model is overwritten.
        txnHistoryModel.setHeader("");

        // Items are added in the order of the container's summary list, before the sort and filter
        // info are copied.
        addListItems(container.getTxSummaryList());
        txnHistoryModel.setSortInfo(container.getSortInfo());
        txnHistoryModel.setFilterInfo(container.getFilterInfo());

        return txnHistoryModel;
    }
}
