/*
 * Sends transaction history requests and routes their results. Each fetch method stores its
 * request body on the request envelope, then runs the given action with one shared result callback
 * and an error listener from the base class. onModelResult hides loading and dispatches by model
 * type: list and detail models go to postModel, and pagination and search filter models go to
 * postEvent. Any other non-null model is logged as an error and still posted. Because every fetch
 * writes to the same envelope, setRequestInfo must come before executeActionWithListeners in each
 * method.
 */
package app.history.txn;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;
import app.transaction.AccountMtnRequest;
import app.transaction.SearchRequest;
import app.transaction.TransactionDetails;
import app.transaction.TransactionStepDetails;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListItemDetailsModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListPaginationModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListSearchFilterModel;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryModel;
import com.fenlato.ui.util.Logger;
import eventbus.EventBus;

import java.util.Map;

public class TxnHistoryPresenter extends BasePresenter {
    private static final String TAG = "b";

    /**
     * The sender goes to the base class, while the inherited httpStackFactory field is set to the
     * request envelope. The fetch methods then fill that envelope and pass it to
     * executeActionWithListeners.
     */
    public TxnHistoryPresenter(DomainAwareRequestSender httpStackFactory, EventBus eventBus, RequestEnvelope validator) {
        super(httpStackFactory, eventBus);
        this.httpStackFactory = validator;
    }

    /**
     * Each call builds a fresh callback that forwards to onModelResult. The generic T lets it fit
     * whatever model type the action yields.
     */
    private <T extends BaseModel> ModelCallback<T> resultCallback() {
        return model -> TxnHistoryPresenter.this.onModelResult(model);
    }

    /**
     * Loading is hidden before the null check, so a null result still ends the loading state
     * without posting anything.
     */
    private void onModelResult(BaseModel model) {
        hideLoading();
        if (model == null) {
            return;
        }

        Logger.d(TAG, successMessage);
        if (model instanceof TxnHistoryModel) {
            Logger.d(TAG, "txn history model call back received.");
            postModel(model);
        } else if (model instanceof TxnHistoryListItemDetailsModel) {
            Logger.d(TAG, "txn history details model call back received.");
            postModel(model);
        } else if (model instanceof TxnHistoryListPaginationModel) {
            Logger.d(TAG, "txn history pagination model call back received.");
            postEvent((TxnHistoryListPaginationModel) model);
        } else if (model instanceof TxnHistoryListSearchFilterModel) {
            Logger.d(TAG, "txn history pagination model call back received.");
            postEvent((TxnHistoryListSearchFilterModel) model);
        } else {
            Logger.e(TAG, "Result could not matched any model.");
            postModel(model);
        }
    }

    /**
     * The fetch methods differ only in the request body type they set on the envelope and in their
     * log line. fetchWithParams sends a plain map and logs nothing.
     */
    public void fetchDetails(Action request, TransactionDetails details) {
        httpStackFactory.setRequestInfo(details);
        Logger.d(TAG, "make txn history details call...");
        executeActionWithListeners(request, httpStackFactory, resultCallback(), createErrorListener());
    }

    public void fetchList(Action request, AccountMtnRequest details) {
        httpStackFactory.setRequestInfo(details);
        Logger.d(TAG, "make txn history list call...");
        executeActionWithListeners(request, httpStackFactory, resultCallback(), createErrorListener());
    }

    public void fetchListPage(Action request, SearchRequest details) {
        httpStackFactory.setRequestInfo(details);
        Logger.d(TAG, "make txn history list pagination call...");
        executeActionWithListeners(request, httpStackFactory, resultCallback(), createErrorListener());
    }

    public void fetchWithParams(Action request, Map<String, Object> sourceMap) {
        httpStackFactory.setRequestInfo(sourceMap);
        executeActionWithListeners(request, httpStackFactory, resultCallback(), createErrorListener());
    }

    public void fetchSearchFilterList(Action request, TransactionStepDetails details) {
        httpStackFactory.setRequestInfo(details);
        Logger.d(TAG, "make txn history list pagination call...");
        executeActionWithListeners(request, httpStackFactory, resultCallback(), createErrorListener());
    }
}
