/*
 * Sends a login action request and turns the reply into events on the bus. Each send method stores
 * its map in the inherited httpStackFactory, then runs the action with success and error callbacks
 * created for that call. Both callbacks hide the loading indicator first. Success posts either a
 * banner event or the model, and failure posts either a session timeout event or a null model.
 */
package push;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.event.SessionTimeoutModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.ui.GlobalBannerEvent;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import java.util.Map;

public class IdmPushLoginHandler extends BasePresenter {
    private static String TAG = "c";
    private MvbImageLoader pushListener;

    public IdmPushLoginHandler(DomainAwareRequestSender sender,
                               org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope context, SharedPreferences preferences,
                               MvbImageLoader loader) {
        super(sender, eventBus, context, preferences);
        pushListener = loader;
    }


    private void handleLoginError(MVBVolleyError error) {
        Logger.d(TAG,"Exception call back on IDM Login from push notification.");
        hideLoading();
        // A timed-out session is posted as its own raw event; any other error posts a null model
        // instead.
        if (MVBUtil.isSessionTimedOut(error)) {
            postRawEvent(new SessionTimeoutModel());
        } else {
            postModel(null);
        }
    }

    private void handleLoginSuccess(BaseModel result) {
        hideLoading();
        // A null result only hides the loading indicator and posts nothing.
        if (result != null) {
            Logger.d(TAG,"onSuccessCallBackIdmPushNotification call back received.");
            if (result instanceof BannerModel) {
                Logger.d(TAG,"Banner received.");
                BannerModel model = (BannerModel) result;
                // A BannerModel whose getUpdateBanner is null is dropped: nothing is posted, not
                // even the model.
                if (model.getUpdateBanner() != null) {
                    GlobalBannerEvent event = new GlobalBannerEvent();
                    event.setBannerModel(model);
                    postEvent(event);
                }
            } else {
                Logger.d(TAG,successMessage);
                postModel(result);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> createSuccessCallback() {
        return model -> handleLoginSuccess(model);
    }

    public void sendRequestObjects(Action id, Map<String, Object> dataParameters) {
        // setRequestInfo must run before executeActionWithListeners, because the same
        // httpStackFactory object is passed in and carries this map into the request.
        httpStackFactory.setRequestInfo(dataParameters);
        executeActionWithListeners(id, httpStackFactory,
                createSuccessCallback(), createErrorCallback());
    }

    public void sendRequest(Action logoutRequest, Map<String, String> headers) {
        httpStackFactory.setRequestInfo(headers);
        executeActionWithListeners(logoutRequest, httpStackFactory, createSuccessCallback(),
                createErrorCallback());
    }

    /**
     * Protected, so a subclass can override it to change how errors are handled without touching
     * the send methods.
     */
    protected <E extends MVBVolleyError> ModelCallback<E> createErrorCallback() {
        return error -> handleLoginError(error);
    }
}
