package app.presenter2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.common.WebAction;
import com.fenlato.data.launcher.BrowserLinkAction;

import java.util.concurrent.Executor;

import analytics.BaseLibUtil;
import app.AppContext;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import app.event.BaseModelHolder;
import app.event.ProgressHideEvent;
import app.event.ScreenSwitcherEvent;
import event.ProgressDialogEvent;
import app.model.callback.ApiRequest;
import app.model.callback.ModelCallback;
import app.model.callback.RequestSender;
import app.model.callback.VolleyManager;

/**
 * Base of the presenters: sends an Action's request through the RequestSender and hands the
 * resulting model to the screens over the event bus.
 * <p>
 * Results go out in three ways: postEvent and postModel post sticky, so a screen that registers
 * after the response still gets it, and postRawEvent posts once to the screens registered now.
 * hideLoading closes the loading indicator (a ProgressHideEvent).
 */
public class BasePresenter {

    /** What the presenters log when a response has come back. */
    protected static final String successMessage = "Response received";

    /** The same message under the names the DradeNix presenters log it by. */
    protected static final String logMessage = successMessage;
    protected static final String responseLogMessage = successMessage;

    /** The mode the server's success screens are wrapped for (see MVBApplication). */
    private static final String DEFAULT_APP_MODE = "App_mode";

    protected final RequestSender requestSender;

    protected final org.greenrobot.eventbus.EventBus eventBus;

    /**
     * The request envelope. Presenters name it httpStackFactory, envelope or requestEnvelope; all
     * three start as the envelope given to the constructor.
     */
    protected RequestEnvelope httpStackFactory;
    protected RequestEnvelope envelope;
    protected RequestEnvelope requestEnvelope;

    protected SharedPreferences preferences;

    /** Set by BasePresenterInjector. */
    protected AppContext appContext;
    protected MvbHttpStack httpStack;
    protected VolleyManager volleyManager;
    protected Application application;
    protected BaseLibUtil analytics;
    protected Executor executor;
    protected Executor mainExecutor;

    private String appMode = DEFAULT_APP_MODE;

    public BasePresenter(RequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus) {
        this(requestSender, eventBus, null, null);
    }

    public BasePresenter(RequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope) {
        this(requestSender, eventBus, requestEnvelope, null);
    }

    public BasePresenter(RequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope,
                         SharedPreferences preferences) {
        this.requestSender = requestSender;
        this.eventBus = eventBus;
        this.httpStackFactory = requestEnvelope;
        this.envelope = requestEnvelope;
        this.requestEnvelope = requestEnvelope;
        this.preferences = preferences;
    }

    /**
     * Sets the mode the response is read in ("App_mode" or "Dradenix_mode"); it picks the model a
     * success screen is wrapped in.
     */
    protected void setAppMode(String appMode) {
        this.appMode = appMode;
    }

    /**
     * Sends the action with the body; the model that comes back is posted with postModel, and a
     * failure goes to createErrorListener().
     */
    public void executeActionWithBody(Action action, Object body) {
        executeActionWithListeners(action, body, createModelListener(), createErrorListener());
    }

    /**
     * Sends the action's request: its resource url (with the action's extra params as the query)
     * by the action's method and content type, with the body serialised as JSON. The model built
     * from the response goes to successCallback, a failure to errorCallback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T, E> void executeActionWithListeners(Action action, Object body, ModelCallback<T> successCallback,
                                                  ModelCallback<E> errorCallback) {
        ApiRequest apiRequest = new ApiRequest.Builder(action.getResourceUrl(), successCallback, errorCallback)
                .setBody(body)
                .setHeaders(action.getExtraParams())
                .setMethod(action.getRequestMethod())
                .setContentType(action.getContentType())
                .setTag(action.getResourceId())
                .build();
        requestSender.send(apiRequest, appMode);
    }

    /** The default handling of a model: hideLoading, then postModel. */
    protected <T extends BaseModel> ModelCallback<T> createModelListener() {
        return model -> {
            hideLoading();
            postModel(model);
        };
    }

    /**
     * The default handling of a failed request: hideLoading, then postModel(null), which tells the
     * screens the request ended without a model.
     */
    public <E extends MVBVolleyError> ModelCallback<E> createErrorListener() {
        return error -> {
            hideLoading();
            postModel(null);
        };
    }

    /** Opens the loading indicator in the action's loading mode; hideLoading closes it. */
    public void postStatusCode(int loadingMode) {
        ProgressDialogEvent event = new ProgressDialogEvent();
        event.setValue(loadingMode);
        eventBus.postSticky(event);
    }

    /** Closes the loading indicator. */
    public void hideLoading() {
        eventBus.post(new ProgressHideEvent());
    }

    /** A screen's web page has finished loading: closes the loading indicator. */
    public void onPageLoaded() {
        hideLoading();
    }

    /** Closes the loading indicator once a request has finished. */
    protected void onRequestComplete() {
        hideLoading();
    }

    /**
     * Shows the model: the screen switch it builds goes to the host activity. A model that builds
     * none is posted sticky to the screen that subscribes to it (postEvent), and a null model as an
     * empty BaseModelHolder, so the screens still learn that the request ended.
     */
    protected void postModel(BaseModel model) {
        if (model == null) {
            eventBus.postSticky(new BaseModelHolder());
            return;
        }
        ScreenSwitcherEvent event = model.buildScreenSwitcherEvent();
        if (event != null) {
            eventBus.post(event);
        } else {
            eventBus.postSticky(model);
        }
    }

    /** Posts the model sticky; see postModel. */
    protected void publishModel(BaseModel model) {
        postModel(model);
    }

    /**
     * Posts the event sticky, for a screen that registers later. A model that no registered screen
     * takes opens the screen it names instead (see showUnreceived).
     */
    protected void postEvent(Object event) {
        if (!showUnreceived(event)) {
            eventBus.postSticky(event);
        }
    }

    /** Posts the event once, to the screens registered now; a model none takes, as postEvent. */
    protected void postRawEvent(Object event) {
        if (!showUnreceived(event)) {
            eventBus.post(event);
        }
    }

    /**
     * A result model that no registered screen subscribes to (the screen that asked does not take
     * it) is shown as the screen its buildScreenSwitcherEvent names. Returns whether it was.
     */
    private boolean showUnreceived(Object event) {
        if (!(event instanceof BaseModel) || eventBus.hasSubscriberForEvent(event.getClass())) {
            return false;
        }
        ScreenSwitcherEvent screen = ((BaseModel) event).buildScreenSwitcherEvent();
        if (screen == null) {
            return false;
        }
        eventBus.post(screen);
        return true;
    }

    /** Sends the action with the body; the model goes to successCallback, a failure to errorCallback. */
    public <T, E> void sendModelRequest(Action action, Object body, ModelCallback<T> successCallback,
                                        ModelCallback<E> errorCallback) {
        executeActionWithListeners(action, body, successCallback, errorCallback);
    }

    /** Sends the action with the body; the model goes to successCallback, a failure to errorCallback. */
    public <T, E> void executeRequest(Action action, Object body, ModelCallback<T> successCallback,
                                      ModelCallback<E> errorCallback) {
        executeActionWithListeners(action, body, successCallback, errorCallback);
    }

    /** Sends the action with the body; see executeActionWithBody. */
    public void sendRequest(Action action, Object body) {
        executeActionWithBody(action, body);
    }

    /** Sends the action with the body; the model goes to successCallback, a failure to errorCallback. */
    public <T, E> void sendRequest(Action action, Object body, ModelCallback<T> successCallback,
                                   ModelCallback<E> errorCallback) {
        executeActionWithListeners(action, body, successCallback, errorCallback);
    }

    /** The default handling of a failed request; see createErrorListener. */
    protected <E extends MVBVolleyError> ModelCallback<E> getErrorCallback() {
        return createErrorListener();
    }

    /** The default handling of a failed request; see createErrorListener. */
    protected <E extends MVBVolleyError> ModelCallback<E> createErrorCallback() {
        return createErrorListener();
    }

    /** Closes the loading indicator; see hideLoading. */
    protected void hideProgress() {
        hideLoading();
    }

    /** Shows the model's own screen (an ErrorModel opens ErrorFragment), as postModel does. */
    protected void postError(BaseModel error) {
        postModel(error);
    }

    /** Posts the banner sticky, as the screens that show it take it (BannerModel, BannerLevelError). */
    protected void showBanner(BaseModel banner) {
        postEvent(banner);
    }

    /** Hands the model to the screens; see postModel. */
    protected void showModel(BaseModel model) {
        postModel(model);
    }

    /** Posts the success screen's model sticky, for the screen that shows it. */
    protected void showSuccessScreen(BaseModel successScreenModel) {
        postEvent(successScreenModel);
    }

    /** Opens the link's page in the browser. */
    protected void openBrowserLink(BrowserLinkAction browserLinkAction, Context context) {
        openInBrowser(browserLinkAction.getPageLink(), context);
    }

    /** Opens the action's resource url in the browser. */
    protected void openWebAction(WebAction webAction, Context context) {
        openInBrowser(webAction.getResourceUrl(), context);
    }

    private static void openInBrowser(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
