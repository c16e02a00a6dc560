/*
 * Converts a search or filter result JSON response into a TxnHistoryListSearchFilterModel with the
 * step, show label, user id and transaction items. The flow matches the pagination converter:
 * parseModel deserializes, buildModel creates a new model in the searchFilterModel field, and
 * addListItems appends items to that field afterwards.
 */
package app.txnhistory;

import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListSearchFilterModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import billing.history.TransactionItem;
import summaryresponse.TransactionSummaryDetailResponse;
import util.ListUtils;

public class TxnHistorySearchFilterConverter extends AbstractModelMapper {
    private static final String logTag = "d";
    /**
     * Holds the last built model between calls; buildModel reads the old value only to log its
     * user id.
     */
    private TxnHistoryListSearchFilterModel searchFilterModel;

    @Override
    public TxnHistoryListSearchFilterModel parseModel(String responseJson) {
        Logger.d(logTag, "Txn history search filter model convert.");
        return buildModel(GsonUtils.fromJson(TransactionSummaryDetailResponse.class, responseJson));
    }

    private void addListItems(List<TransactionItem> txSummaryList) {
        // No items are added for an empty list, and the new model keeps an empty item list.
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

            searchFilterModel.addTxnHistoryListItemVOS(vo);
        }
    }

    private TxnHistoryListSearchFilterModel buildModel(TransactionSummaryDetailResponse screenResponse) {
        if (screenResponse == null) return null;

        // The null check covers the first call, when no earlier model exists yet.
        if (searchFilterModel != null) {
            Logger.d(logTag, "old user id:" + searchFilterModel.getUserId());
        }
        // A new model is created on each call, so items from an earlier result never carry over.
        searchFilterModel = new TxnHistoryListSearchFilterModel();

        searchFilterModel.setStep(screenResponse.getStep());
        searchFilterModel.setShowLbl(screenResponse.getShowLbl());
        searchFilterModel.setUserId(screenResponse.getUserId());

        addListItems(screenResponse.getTxSummaryList());

        return searchFilterModel;
    }
}
