/*
 * Presenter for menu settings requests. callSettingsInit and turnOnFingerPrint load request data
 * into the RequestEnvelope and run an Action through executeActionWithListeners, each with its own
 * success handler and the base error listener. The handlers hide the loading indicator and forward
 * non-null results. openTermsAndConditions posts a screen switch event built by the terms model.
 * The same envelope object is used for every call, so each call sets its request info on the
 * object the previous call used.
 */
package app.settings.presenter;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.menu_setting.MenuSettingAuthModel;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.data.menu_setting.MenuSettingOnOffConfirmationModel;
import com.fenlato.data.menu_setting.MenuSettingmTokenTermsAndConditionsModel;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;
import auth.EnrollmentRequest;

import java.util.Map;

public class MenuSettingPresenter extends BasePresenter {

    private static final String TAG = "c";

    public MenuSettingPresenter(DomainAwareRequestSender requestDispatcher, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestDispatcher, eventBus);

        // requestEnvelope is declared in BasePresenter and is assigned here after the super call.
        this.requestEnvelope = requestEnvelope;
    }

    private void handleMenuSettingResult(BaseModel model) {
        hideLoading();
        // A null result only hides the loading indicator; nothing is posted.
        if (model != null) {
            Logger.d(TAG, "Menu setting Success call back received.");

            // Every branch posts the same model through postModel. The type checks only choose the
            // log message, and an unmatched type is logged as an error but still posted.
            if (model instanceof MenuSettingAuthModel) {
                Logger.d(TAG, "Menu setting auth model call back received.");
                postModel(model);
            } else if (model instanceof MenuSettingOnOffConfirmationModel) {
                Logger.d(TAG, "Menu Setting TouchId Turn On Off Model call back received.");
                postModel(model);
            } else {
                Logger.e(TAG, "Result could not matched any model.");
                postModel(model);
            }
        }
    }

    private void handleResetSignInResult(BaseModel model) {
        hideLoading();
        if (model != null) {
            // A MenuSettingModel goes out through postEvent; any other type is logged as an error
            // and sent through postModel.
            if (model instanceof MenuSettingModel) {
                Logger.d(TAG, "Reset sign in info model call back received.");
                postEvent((MenuSettingModel) model);
            } else {
                Logger.e(TAG, "Result could not matched any model.");
                postModel(model);
            }
        }
    }

    /**
     * The method references adapt the handlers to ModelCallback, and the type parameter lets one
     * handler serve any BaseModel subtype.
     */
    private <T extends BaseModel> ModelCallback<T> resetSignInCallback() {
        return this::handleResetSignInResult;
    }

    private <T extends BaseModel> ModelCallback<T> touchIdCallback() {
        return this::handleMenuSettingResult;
    }

    public void callSettingsInit(Action action, Map<String, String> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make settings init api call...");

        executeActionWithListeners(action, requestEnvelope, resetSignInCallback(), createErrorListener());
    }

    public void openTermsAndConditions(MenuSettingmTokenTermsAndConditionsModel model) {

        // A null model is ignored, and no event is posted.
        if (model == null)
            return;

        postRawEvent(model.buildScreenSwitcherEvent());
    }


    public void turnOnFingerPrint(Action action, EnrollmentRequest enrollmentRequest) {

        requestEnvelope.setRequestInfo(enrollmentRequest);

        // The device id from VESMobile is written into the envelope's device info before the
        // request is sent, so the enrollment call carries it.
        String deviceId = VESMobile.getInstance().getDeviceId();

        requestEnvelope.getDeviceInfo().setDeviceId(deviceId);

        Logger.d(TAG, "make turn on FingerPrint settings call...");

        executeActionWithListeners(action, requestEnvelope, touchIdCallback(), createErrorListener());

    }
}
