/*
 * Sends the app's feed, menu, token and logout requests and routes their replies into events. Each
 * send method loads its body parameters into the shared httpStackFactory and then executes the
 * action. Parameters set by one call therefore stay in the factory until a later call replaces
 * them. The callback chosen for each method decides how a reply is dispatched, and every failure
 * goes to handleError. The token, menu and logout handlers hide the loading indicator, ignore a
 * null model, post known model types as events and pass the rest to postModel.
 */
package app.feed;

import com.android.volley.NoConnectionError;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.launcher.LogOutScreenModel;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.data.mybiz_web.GetTokenModel;
import com.fenlato.data.mybiz_web.RegisterTokenModel;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.VESMobile;

import app.context.RequestEnvelope;
import app.event.NoConnectionEvent;
import app.event.SessionTimeoutModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

public class FeedRequestController extends BasePresenter {

    public FeedRequestController(DomainAwareRequestSender volleyRequestSender,
                                 EventBus eventBus,
                                 RequestEnvelope requestEnvelope) {
        super(volleyRequestSender, eventBus, requestEnvelope);
    }

    /**
     * Reply callback for token requests, used by both sendWithCallback and sendWithErrorCallback.
     */
    private <T extends BaseModel> ModelCallback<T> tokenListener() {
        return this::handleTokenModel;
    }

    /**
     * Session timeout is checked first. Only an MVBVolleyError wrapping a NoConnectionError can end in a
     * no-connection event; every other error, including non-MVBVolleyError objects, leads to the
     * logout screen.
     */
    private void handleError(Object o) {
        hideLoading();
        if (MVBUtil.isSessionTimedOut(o)) {
            postRawEvent(new SessionTimeoutModel());
        } else if (o instanceof MVBVolleyError) {
            MVBVolleyError mvbVolleyError = (MVBVolleyError) o;
            if (mvbVolleyError.getVolleyError() instanceof com.android.volley.NoConnectionError) {
                Logger.d(FeedRequestController.class.getSimpleName(), " SSLException :" + mvbVolleyError.getVolleyError().getLocalizedMessage());
                // An SSL failure logs the user out; other failures of this kind report a lost connection.
                if (mvbVolleyError.getVolleyError().getCause() instanceof SSLException) {
                    postEvent(new LogOutScreenModel());
                } else {
                    postRawEvent(new NoConnectionEvent());
                }
            } else {
                postEvent(new LogOutScreenModel());
            }
        } else {

            postEvent(new LogOutScreenModel());
        }
    }

    /**
     * GetTokenModel and RegisterTokenModel are posted as events. Any other non-null model, such as
     * an error model, goes through postModel.
     */
    private void handleTokenModel(BaseModel baseModel) {
        hideLoading();
        if (baseModel != null) {
            if (baseModel instanceof GetTokenModel) {
                postEvent((GetTokenModel) baseModel);
            } else if (baseModel instanceof RegisterTokenModel) {
                postEvent((RegisterTokenModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }
    }

    private void handleMenuModel(BaseModel baseModel) {
        hideLoading();

        if (baseModel != null) {
            if (baseModel instanceof MenuScreenModel) {
                postEvent((MenuScreenModel) baseModel);
            } else if (baseModel instanceof ErrorModel) {

                postModel((ErrorModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }

    }

    private void handleLogOutModel(BaseModel baseModel) {
        hideLoading();
        if (baseModel != null) {
            // A server error on logout still ends on the logout screen, because a fresh, empty
            // LogOutScreenModel is posted.
            if (baseModel instanceof ErrorModel) {
                postEvent(new LogOutScreenModel());
            } else if (baseModel instanceof LogOutScreenModel) {
                LogOutScreenModel logOutScreenModel = (LogOutScreenModel) baseModel;
                // The on-demand app rating flag is set to "Y" only for a real logout reply, and
                // before that model is posted.
                VESMobile.getInstance().setShowAppRatingOnDemand("Y");
                postEvent(logOutScreenModel);
            } else {
                postModel(baseModel);
            }
        }
    }

    private <T extends BaseModel> ModelCallback<T> menuListener() {
        return this::handleMenuModel;
    }

    private <T extends BaseModel> ModelCallback<T> logOutListener() {
        return this::handleLogOutModel;
    }

    public void sendWithParams(Action action, Map<String, Object> bodyParams) {
        // Parameters are set on the shared factory first, and the factory is then handed to
        // executeActionWithBody.
        httpStackFactory.setParams(bodyParams);
        executeActionWithBody(action, httpStackFactory);
    }

    public void sendWithHashParams(Action action, HashMap<String, Object> bodyParams) {
        httpStackFactory.setParams(bodyParams);
        executeActionWithBody(action, httpStackFactory);
    }

    public void sendAction(Action action){
        // No parameters are set here, so the factory keeps whatever the last send call gave it.
        executeActionWithBody(action, httpStackFactory);
    }

    public void sendWithMapParams(Action action, Map<String, Object> bodyParams) {
        httpStackFactory.setParams(bodyParams);
        executeActionWithBody(action, httpStackFactory);
    }

    public void sendWithLogOutCallback(Action action, Map<String, String> bodyParams) {
        httpStackFactory.setParams(bodyParams);
        // Logout requests use handleLogOutModel for replies and handleError for failures.
        executeActionWithListeners(action, httpStackFactory, logOutListener(), createErrorListener());
    }

    public void sendWithCallback(Action action, Map<String, Object> bodyParams) {

        httpStackFactory.setParams(bodyParams);
        executeActionWithListeners(action, httpStackFactory, tokenListener(), createErrorListener());
    }

    public void sendMenuItem(final MenuItems item, String mToken) {

        // Starts from a fresh map. When the action already carries request info, that map is used
        // instead and the keys below are put into it.
        Map<String, Object> requestInfo = new HashMap<>();
        // Items without an action send nothing.
        if (item.getAction() != null) {
            if (item.getAction().getRequestInfo() != null) {
                requestInfo = item.getAction().getRequestInfo();
            }
            requestInfo.put("userId", item.getUserId());
            // The resource id is compared ignoring case, so both "FEED" and "feed" add the mToken
            // parameter.
            if (item.getAction().getResourceId().equalsIgnoreCase("FEED")) {
                requestInfo.put("mToken", mToken);
            }
            // Stamped as a string of milliseconds since the epoch.
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            httpStackFactory.setParams(requestInfo);
            executeActionWithBody(item.getAction(), httpStackFactory);
        }
    }

    public void sendMenuItemWithParams(Map<String, Object> bodyParams, final MenuItems item) {
        if (item.getAction() != null) {
            Map<String, Object> requestInfo = new HashMap<>();
            if (item.getAction().getRequestInfo() != null) {
                requestInfo = item.getAction().getRequestInfo();
            }
            requestInfo.put("userId", item.getUserId());
            // Caller parameters are added after userId, so a userId in bodyParams replaces the
            // item's own. The timestamp is put last, so it always wins.
            requestInfo.putAll(bodyParams);
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            httpStackFactory.setParams(requestInfo);
            executeActionWithBody(item.getAction(), httpStackFactory);
        }
    }

    public void sendWithErrorCallback(Action action, Map<String, String> bodyParams) {
        httpStackFactory.setParams(bodyParams);
        // Same routing as sendWithCallback, but it takes string-valued parameters.
        executeActionWithListeners(action, httpStackFactory, tokenListener(), createErrorListener());
    }

    public void sendWithMenuCallback(Action action, Map<String, String> bodyParams) {
        httpStackFactory.setParams(bodyParams);
        // Menu requests use handleMenuModel, which posts a MenuScreenModel as an event.
        executeActionWithListeners(action, httpStackFactory, menuListener(), createErrorListener());
    }

    @Override
    public <E extends MVBVolleyError> ModelCallback<E> createErrorListener() {
        return this::handleError;
    }

}
