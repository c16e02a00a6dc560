/*
 * Sends auto-receptionist queries for available lines and schedules, then relays results over the
 * event bus. Both query methods load the given map into the shared requestEnvelope and call
 * executeRequest; successful responses pass through handleModel, which hides progress and routes
 * each type to postModel or postError.
 */
package app.presenters;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.DradeNixSuccessScreenModel;
import com.fenlato.ui.util.Logger;

import java.util.Map;

import app.context.RequestEnvelope;
import app.forwarding.model.PlaceholderScreenModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.selravan.DradeNixPresenter;
import eventbus.EventBus;

public class VelraTraPresenter extends DradeNixPresenter {

    private static final String TAG = "b";

    public VelraTraPresenter(
            DomainAwareRequestSender networkScope,
            EventBus eventBus,
            RequestEnvelope requestEnvelope1) {
        super(networkScope, eventBus);
        // Reused across calls: each query overwrites the request info set by the one before.
        this.requestEnvelope = requestEnvelope1;
    }

    private void handleModel(BaseModel model){
        hideProgress();
        if (model != null) {
            Logger.d(TAG, responseLogMessage);
            if (model instanceof DradeNixSuccessScreenModel) {
                postModel((DradeNixSuccessScreenModel) model);
            }else if (model instanceof PlaceholderScreenModel) {
                postModel((PlaceholderScreenModel) model);
            }
            else if (model instanceof ErrorModel) {
                postError((ErrorModel) model);
            }else {
                postError(model);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> createModelCallback(){
        return model -> handleModel(model);
    }

    public void getAvailableLines(Action action, Map<String, Object> map){
        requestEnvelope.setRequestInfo(map);
        Logger.d(TAG, "make auto receptionist/getAvailableLines get available lines "+" call...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

    /**
     * Sends the map the same way as getAvailableLines; only the action passed in and the log text
     * differ.
     */
    public void getBusinessAndHolidaySchedule(Action action, Map<String, Object> map){
        requestEnvelope.setRequestInfo(map);
        Logger.d(TAG, "make auto receptionist/getBusinessAndHolidaySchedule get available lines "+" call...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

}
