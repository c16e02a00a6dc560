/*
 * Presenter that sends the screen's requests and turns their results into bus posts. Each public
 * method stores its params or request object in the shared requestEnvelope, logs, then executes
 * the given action; all but submitRequest attach the callback from createCallback and an error
 * listener. Results reach handleModel, which hides loading and posts a VelraTraSuccess as an event
 * and any other non-null model as a model. The envelope's request info must be set right before
 * each execute call.
 */
package receptionist;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.velratra.VelraTraList;
import app.velratra.VelraTraOverview;
import app.velratra.VelraTraSuccess;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;

import app.model.request.VelraTraRequest;
import app.model.request.BusinessSchRequest;
import app.model.request.HolidaySchRequest;
import app.model.request.SimpleUserRequest;
import app.model.request.SimpleUserUpdateRequest;

import eventbus.EventBus;

/**
 * View Presenter Class For Auto Receptionist List
 */

public class VelraTraPresenter extends DradeNixPresenter {
    /**
     * Log tag used by every Logger.d call in this class.
     */
    private static final String TAG = "b";
    /**
     * Shared log text for loadAvailableLines, loadAvailableLinesByQuery and loadLines;
     * getAvailableLines logs an equal literal instead.
     */
    private static String availableLinesLog = "make auto receptionist get available lines  call...";
    /**
     * Constructor of Presenter
     *
     * @param requestSender sender for the requests
     * @param eventBus bus receiving the results
     * @param requestEnvelope envelope holding the request info
     */
    public VelraTraPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus);
        // Kept for reuse: every request method writes its data into this same envelope before
        // executing.
        this.requestEnvelope = requestEnvelope;
    }

    /**
     * process model data obtained from model
     *
     * @param baseModel model received for the request
     */

    private void handleModel(BaseModel baseModel){
        // Loading is hidden first, so it ends even when the model is null and nothing is posted.
        hideLoading();
        if (baseModel != null) {
            Logger.d(TAG, logMessage);
            // A success model goes out as an event; every other type, including unlisted ones, is
            // posted as a model, with only the log text differing between the list and overview
            // branches.
            if (baseModel instanceof VelraTraSuccess){
                postEvent((VelraTraSuccess) baseModel);
            } else if (baseModel instanceof VelraTraList){
                Logger.d(TAG, "auto receptionist list model call back received.");
                postModel(baseModel);
            } else if (baseModel instanceof VelraTraOverview){
                Logger.d(TAG, "auto receptionist Info model call back received.");
                postModel(baseModel);
            } else {
                postModel(baseModel);
            }
        }
    }

    /**
     * callback passing every received model to handleModel
     */
    private <T extends BaseModel> ModelCallback<T> createCallback() {
        // Generic lambda so one method yields callbacks for any BaseModel type; each result is
        // routed to handleModel on this presenter.
        return (res) -> this.handleModel(res);
    }

    /**
     * execute request handle the response form server
     */
    public void loadOverview(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        Logger.d(TAG, "make auto receptionist overview  call...");
        // Runs the action with the envelope plus result and error listeners; the envelope must
        // already hold the params, hence the set call above.
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    public void submitRequest(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        // Unlike the other methods, sends the envelope as a body with no callback or error
        // listener attached here, so no result handling is wired up in this class.
        executeActionWithBody(action, requestEnvelope);
    }

    /**
     * Same flow as loadOverview, with a typed BusinessSchRequest in place of a params map.
     */
    public void loadAvailableLines(Action action, BusinessSchRequest serviceRequest) {
        requestEnvelope.setRequestInfo(serviceRequest);
        Logger.d(TAG, availableLinesLog);
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    /**
     * Same flow with a HolidaySchRequest, logging the same text as loadAvailableLines.
     */
    public void loadAvailableLinesByQuery(Action action, HolidaySchRequest serviceRequest) {
        requestEnvelope.setRequestInfo(serviceRequest);
        Logger.d(TAG, availableLinesLog);
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    public void updateEditDetails(Action action, VelraTraRequest serviceRequest) {
        requestEnvelope.setRequestInfo(serviceRequest);
        Logger.d(TAG, "make auto receptionist edit details  call...");
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    /**
     * Logs the same edit-details text as updateEditDetails but sends a SimpleUserRequest.
     */
    public void editDetails(Action action, SimpleUserRequest serviceRequest) {
        requestEnvelope.setRequestInfo(serviceRequest);
        Logger.d(TAG, "make auto receptionist edit details  call...");
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    public void loadOverviewByRequest(Action action, SimpleUserUpdateRequest serviceRequest) {
        requestEnvelope.setRequestInfo(serviceRequest);
        Logger.d(TAG, "make auto receptionist overview  call...");
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    public void loadLines(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        Logger.d(TAG, availableLinesLog);
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }

    public void getAvailableLines(Action action, Map<String, Object> params) {
        requestEnvelope.setRequestInfo(params);
        Logger.d(TAG, "make auto receptionist get available lines  call...");
        executeActionWithListeners(action, requestEnvelope, createCallback(), createErrorListener());
    }
}
