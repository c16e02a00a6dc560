/*
 * Stores the given map in the inherited httpStackFactory, sends an action request through it, and
 * posts any non-null response model to listeners. sendRequest attaches this class's success
 * callback and the inherited error listener. sendSimpleRequest passes no callbacks from this
 * class, so its reply does not reach handleResponse.
 */
package push;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.util.Logger;

import java.util.Map;

public class PushResponseHandler extends BasePresenter {

    private static final String TAG = "f";
    private MvbImageLoader pushListener;

    public PushResponseHandler(DomainAwareRequestSender sender,
                               org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope context, SharedPreferences preferences,
                               MvbImageLoader imageLoader) {
        super(sender, eventBus, context, preferences);
        pushListener = imageLoader;
    }



    private void handleResponse(BaseModel result) {
        hideLoading();
        if (result != null) {
            Logger.d(TAG,"On success call back..");
            // Both branches call postModel. An ErrorModel is passed with its static type narrowed
            // by the cast, while any other model is logged at error level and posted as a
            // BaseModel.
            if (result instanceof ErrorModel) {
                postModel((ErrorModel) result);
            } else {
                Logger.e(TAG,"Result could not matched any model. Use base class to broadcast response.");
                postModel(result);
            }
        }


    }
    private <T extends BaseModel> ModelCallback<T> createCallback() {
        return (result) -> handleResponse(result);
    }


    public void sendSimpleRequest(Action id, Map<String, String> headers) {
        // The map is set on the shared factory before the action runs, since that factory carries
        // it into the request.
        httpStackFactory.setRequestInfo(headers);
        executeActionWithBody(id, httpStackFactory);
    }

    public void sendRequest(Action action, Map<String,String> parameters) {
        httpStackFactory.setRequestInfo(parameters);
        executeActionWithListeners(action, httpStackFactory, createCallback(),
                createErrorListener());

    }

}
