/*
 * Sends three kinds of line and group-forwarding requests through the inherited request executor
 * and routes each reply back to the screen. Each request method stores its request map in the
 * single request envelope given at construction. It then runs the action with a shared result
 * callback and an error listener. Results pass through handleModelResult, which hides the loading
 * state and then chooses an event post or a model post by the reply's runtime type.
 */
package app.action3;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import app.forwarding.model.PlaceholderScreenModel;
import org.greenrobot.eventbus.EventBus;

public class VelraTraController extends DradeNixPresenter {

    private static final String TAG = "b";

    public VelraTraController(DomainAwareRequestSender requestSender, eventbus.EventBus eventBus,
                                      RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus);
        // The envelope is kept for every later request, and each request method overwrites its
        // request info, so it holds the map from the latest call.
        this.requestEnvelope = requestEnvelope;
    }

    /**
     * Loading is hidden before the null check, so a null result still clears it but posts nothing.
     * Success-screen and placeholder models go out as events, while error models and every other
     * type go through postModel.
     */
    private void handleModelResult(BaseModel baseModel) {
        hideLoading();
        if (null != baseModel) {
            Logger.d(TAG, successMessage);
            if (baseModel instanceof DradeNixSuccessScreenModel) {
                postEvent((DradeNixSuccessScreenModel) baseModel);
            } else if (baseModel instanceof PlaceholderScreenModel) {
                postEvent((PlaceholderScreenModel) baseModel);
            } else if (baseModel instanceof ErrorModel) {
                postModel((ErrorModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }

    }

    /**
     * Listener that manages the response.
     *
     * @return the newly created callback
     */
    private <T extends BaseModel> ModelCallback<T> createResponseCallback() {
        // The method reference lets one handler serve whatever BaseModel subtype T the caller
        // expects.
        return this::handleModelResult;
    }

    public void requestReceptionistAvailableLines(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "make auto receptionist/getAvailableLines get available lines  call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }

    public void requestAvailableLines(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "make auto receptionist get available lines  call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }

    public void requestGroupForwardingSubmit(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);
        Logger.d(TAG, "make auto receptionist/getGroupForwardingSubmit get available lines  call...");
        executeActionWithListeners(action, requestEnvelope, createResponseCallback(), createErrorListener());
    }

}
