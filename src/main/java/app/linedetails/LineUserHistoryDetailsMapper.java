/*
 * Turns a JSON string into a LineUserHistoryDetailsModel that lists a line's transactions.
 * parseModel has Gson build a TertiaryContainerHolder. buildHistoryDetails then takes its
 * TransactionHistory, creates the model under the page title and copies the account number, mtn
 * and user id. It lets the inherited applyHeader and applyButtons fill the model, then adds one
 * row per transaction.
 */
package app.linedetails;

import androidx.annotation.Nullable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserHistoryDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserHistoryDetailsRowItem;

import java.util.List;

import app.account.details.TransactionHistory;
import app.account.details.Transaction;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import ui.container4.TertiaryContainerHolder;
import util.ListUtils;

public class LineUserHistoryDetailsMapper extends AbstractModelMapper {

    /**
     * buildHistoryDetails assigns this before addHistoryRows appends rows to it.
     */
    private LineUserHistoryDetailsModel model;

    private void addHistoryRows(@Nullable List<Transaction> transactions) {
        if (ListUtils.isEmpty(transactions)) return;

        // Each transaction becomes a new row that copies its description, confirmation number,
        // status, icon id, date, mtn and additional details; the rows keep list order.
        for (Transaction tx : transactions) {
            final LineUserHistoryDetailsRowItem rowItem = new LineUserHistoryDetailsRowItem();
            rowItem.setTransactionDesc(tx.getTransactionDesc());
            rowItem.setTransactionConfirmNum(tx.getTransactionConfirmNum());
            rowItem.setTransactionStatus(tx.getTransactionStatus());
            rowItem.setTransactionIconId(tx.getTransactionIconId());
            rowItem.setTransactionDate(tx.getTransactionDate());
            rowItem.setMtn(tx.getMtn());
            rowItem.setAdtlDtls(tx.getAdtlDtls());
            model.addItemsToLineUserDetails(rowItem);
        }
    }

    @Nullable
    private LineUserHistoryDetailsModel buildHistoryDetails(@Nullable TertiaryContainerHolder holder) {
        if (holder == null) return null;
        final TransactionHistory transactionHistory = holder.getUiContainer();
        if (transactionHistory == null) return null;

        model = new LineUserHistoryDetailsModel(holder.getPageDetails().getTitle());

        /*
            Top-level assignments
         */
        model.setAccountNo(transactionHistory.getAccountNo());
        model.setMtn(transactionHistory.getMtn());
        model.setUserId(transactionHistory.getUserId());

        applyHeader(transactionHistory, model);
        applyButtons(transactionHistory, model);

        // Must run after applyHeader: whatever header that step set is moved into the count text,
        // and the header is then blanked. For example, a header of "3 transactions" ends up as the
        // count text, leaving the header empty.
        model.setCountText(model.getHeader());
        model.setHeader("");

        addHistoryRows(transactionHistory.getTxHistoryList());

        return model;
    }

    @Nullable
    @Override
    public LineUserHistoryDetailsModel parseModel(@Nullable String data) {
        return buildHistoryDetails(GsonUtils.fromJson(TertiaryContainerHolder.class, data));
    }

}
