/*
 * Presenter that writes a payload into the shared RequestEnvelope and then sends it with an
 * action. Every submit method overwrites the envelope's requestInfo before executing, so a later
 * submit replaces an earlier payload. Only submitWithCallback attaches this class's own handlers.
 * Its results go to handleResult, which hides loading and then shows a success screen or posts the
 * error.
 */
package app.dradenix.transaction;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class DradeNixTransactionPresenter extends DradeNixPresenter {
    MvbImageLoader transactionDataSource;
    eventbus.EventBus view;

    public DradeNixTransactionPresenter(DomainAwareRequestSender tosServiceDelegate, eventbus.EventBus eventBus, MvbImageLoader mvbTransactionsDataSource, RequestEnvelope requestEnvelope) {
        super(tosServiceDelegate, eventBus, requestEnvelope);
        this.requestEnvelope = requestEnvelope;
        this.transactionDataSource = mvbTransactionsDataSource;
        this.view = eventBus;
    }

    /**
     * Loading is hidden before the type check, so it is cleared even for a null or unrecognized
     * result. Any other BaseModel subtype is otherwise ignored.
     */
    private void handleResult(BaseModel result) {
        hideLoading();
        if (result != null) {
            if (result instanceof DradeNixSuccessScreenModel) {
                showSuccessScreen(((DradeNixSuccessScreenModel) result));
            } else if (result instanceof ErrorModel) {
                postError(((ErrorModel) result));
            }
        }
    }

    /**
     * Wraps handleResult as a ModelCallback for any BaseModel subtype, so every result reaches the
     * same instanceof dispatch.
     */
    private <T extends BaseModel> ModelCallback<T> createModelCallback() {
        return this::handleResult;
    }

    /**
     * The submit methods differ only in their parameter types. Each one sets requestInfo and then
     * calls executeActionWithBody, in that order, so the request carries the new payload.
     */
    public void submitFormData(Action action, HashMap<String, String> data) {
        requestEnvelope.setRequestInfo(data);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitPayload(Action action, Map<String, Object> payload) {
        requestEnvelope.setRequestInfo(payload);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitRequest(Action action, Map<String, Object> requestData) {
        requestEnvelope.setRequestInfo(requestData);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitBillingRequest(Action action, Map<String, Object> billingData) {
        requestEnvelope.setRequestInfo(billingData);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitOrderRequest(Action action, Map<String, Object> orderData) {
        requestEnvelope.setRequestInfo(orderData);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitQueryParams(Action action, HashMap<String, String> queryParams) {
        requestEnvelope.setRequestInfo(queryParams);
        executeActionWithBody(action, requestEnvelope);
    }

    public void submitConfirmation(Action action, Map<String, Object> confirmationData) {
        requestEnvelope.setRequestInfo(confirmationData);
        executeActionWithBody(action, requestEnvelope);
    }

    /**
     * Unlike the other submits, this one routes the result through handleResult and errors through
     * createErrorListener.
     */
    public void submitWithCallback(Action action, Map<String, Object> callbackData) {
        requestEnvelope.setRequestInfo(callbackData);
        executeActionWithListeners(action, requestEnvelope, createModelCallback(), createErrorListener());
    }
}
