/*
 * Sends call-forwarding requests and relays their results over the event bus. Each submit method
 * puts its payload into the shared requestEnvelope, logs, and calls executeRequest with a success
 * callback from createModelCallback plus the inherited error callback. Successful responses reach
 * handleModel, which hides progress and posts known model types as models and anything else as an
 * error.
 */
package app.presenters;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;

import app.velratra.VelraTraSuccess;
import app.callforwarding.model.BannerListModel;
import app.callsettings.CallRoutingSettings;
import app.callsettings.FeatureInfo;
import app.callsettings.ForwardingOptions;
import app.callsettings.PhoneLineInfo;
import app.context.RequestEnvelope;
import app.forwarding.model.GroupForwardingInfoModel;
import app.forwarding.model.PlaceholderScreenModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.selravan.DradeNixPresenter;
import eventbus.EventBus;

/**
 * <p>
 *     Presenter for Call Forwarding related apis
 * </p>
 */
public class CallForwardingPresenter extends DradeNixPresenter {
    private static final String TAG = "e";

    public CallForwardingPresenter(
            DomainAwareRequestSender networkScope,
            EventBus eventBus,
            RequestEnvelope requestEnvelope1) {
        super(networkScope, eventBus);
        // The envelope is kept in an inherited field and reused, so each submit call replaces the
        // request info left by the previous one.
        this.requestEnvelope = requestEnvelope1;
    }

    /**
     * Progress is hidden before the null check, so even a null response ends the progress state
     * while posting nothing.
     */
    private void handleModel(BaseModel model){
        hideProgress();
        if (model != null) {
            Logger.d(TAG, responseLogMessage);
            if (model instanceof VelraTraSuccess) {
                postModel((VelraTraSuccess) model);
            }else if (model instanceof BannerListModel) {
                Logger.d(TAG, "call forwarding update lines model received. having line info updated with active/inactive");
                postModel((BannerListModel) model);
            }
            else if (model instanceof PlaceholderScreenModel) {
                Logger.d(TAG, "call forwarding update lines model received. having warning/error with submit");
                postModel((PlaceholderScreenModel) model);
            }
            else if (model instanceof GroupForwardingInfoModel) {
                Logger.d(TAG, "call forwarding update lines model received. having warning/error with submit");
                postModel((GroupForwardingInfoModel) model);
            }
            else {
                // Any other non-null response type is reported through postError rather than
                // posted as a model.
                postError(model);
            }
        }
    }

    /**
     * Generic so one lambda fits whatever ModelCallback type executeRequest expects; every
     * callback made here ends in handleModel.
     */
    private <T extends BaseModel> ModelCallback<T> createModelCallback(){
        return model -> handleModel(model);
    }

    public void submitSpecificCallForwarding(Action action, FeatureInfo featureInfo){
        // The payload has to be set before executeRequest, since the envelope passed below is what
        // carries it.
        requestEnvelope.setRequestInfo(featureInfo);
        Logger.d(TAG, "make specific Call Forwarding option "+" call...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

    /**
     * Same flow as the other submit methods, differing only in payload type and log text.
     */
    public void submitCallForwardingLines(Action action, HashMap<String, String> hashMap){
        requestEnvelope.setRequestInfo(hashMap);
        Logger.d(TAG, "make call forwarding lines "+" call...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

    public void submitCallForwardingAbnLines(Action action, ForwardingOptions alwaysCallForward){
        requestEnvelope.setRequestInfo(alwaysCallForward);
        Logger.d(TAG, "make call forwarding abn lines "+" call forward...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

    public void submitSelectiveCallForwardingLines(Action action, CallRoutingSettings selectiveCallForwarding){
        requestEnvelope.setRequestInfo(selectiveCallForwarding);
        Logger.d(TAG, "make call forwarding selective lines "+" call forward...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }

    /**
     * Updates a single line; its response goes through the same handleModel dispatch as the other
     * submit methods.
     */
    public void submitCallForwardingLineUpdate(Action action, PhoneLineInfo phoneLineInfo){
        requestEnvelope.setRequestInfo(phoneLineInfo);
        Logger.d(TAG, "make specific Call Forwarding line update call...");
        executeRequest(action,requestEnvelope,createModelCallback(),getErrorCallback());
    }


}
