/*
 * Converts a transaction summary JSON page into a TxnHistoryListPaginationModel holding the step,
 * show label, user id and one list item per transaction. parseModel deserializes, and buildModel
 * returns null for a null response. Otherwise buildModel creates a fresh model in the
 * paginationModel field. addListItems appends to that field, so it must run after the model is
 * created.
 */
package app.txnhistory;

import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListPaginationModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billing.history.TransactionItem;
import summaryresponse.TransactionSummaryResponse;
import util.ListUtils;

public class TxnHistoryPaginationConverter extends AbstractModelMapper {
    private static final String logTag = "c";
    /**
     * Replaced on every buildModel call; a previous page's model is never reused.
     */
    private TxnHistoryListPaginationModel paginationModel;

    @Override
    public TxnHistoryListPaginationModel parseModel(String responseJson) {
        Logger.d(logTag, "Txn history pagination convert.");
        return buildModel(GsonUtils.fromJson(TransactionSummaryResponse.class, responseJson));
    }

    private void addListItems(List<TransactionItem> txSummaryList) {
        // An empty list leaves the new model without items rather than failing.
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

            paginationModel.addTxnHistoryListItemVOS(vo);
        }

    }

    private TxnHistoryListPaginationModel buildModel(TransactionSummaryResponse screenResponse) {
        if (screenResponse == null) return null;

        paginationModel = new TxnHistoryListPaginationModel();
        // The step, show label and user id are copied directly, without the empty-string fallbacks
        // used by the full list converter.
        paginationModel.setStep(screenResponse.getStep());
        paginationModel.setShowLbl(screenResponse.getShowLbl());
        paginationModel.setUserId(screenResponse.getUserId());

        addListItems(screenResponse.getTxSummaryList());

        return paginationModel;
    }
}
