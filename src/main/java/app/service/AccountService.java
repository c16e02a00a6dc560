/*
 * Builds account-related calls. Each public method puts its parameters into the inherited
 * httpStackFactory with setRequestInfo and then runs the action, using either the base class's
 * default handling or a listener defined here. httpStackFactory is a shared field, so the request
 * info must be set just before each execute call, and the next call overwrites it. The private
 * callbacks call hideLoading and then pass results to postEvent or postModel by type.
 */
package app.service;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;

import app.appointment.OtpVerifyRequest;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;
import screen.prelogin.KnowMoreView;
import util.MapUtils;
import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AccountService extends BasePresenter {
    private static final String TAG12 = "d";
    private MvbImageLoader imageLoader;

    public AccountService(DomainAwareRequestSender requestSender, EventBus eventBus,
                          RequestEnvelope requestEnvelope, SharedPreferences preferences, MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope, preferences);
        this.imageLoader = imageLoader;
    }

    /**
     * A null result only hides loading. KnowMoreView results go to postEvent and ErrorModel
     * results to postModel. Any other model also goes to postModel, with an error log.
     */
    private void onOtpCallback(BaseModel result) {
        hideLoading();
        if (result != null) {
            Logger.d(TAG12, "On OTP call back..");
            if (result instanceof KnowMoreView) {
                postEvent(((KnowMoreView) result));
            } else if (result instanceof ErrorModel) {
                postModel((ErrorModel) result);
            } else {
                Logger.e(TAG12, "Result could not matched any model. Use base class to broadcast response.");
                postModel(result);
            }
        }
    }

    /**
     * Both branches reach postModel; the type check only decides whether the fallback message is
     * logged. A null result only hides loading.
     */
    private void onSuccessCallback(BaseModel result) {
        hideLoading();
        if (result != null) {
            Logger.d(TAG12, "On success call back..");

            if (result instanceof ErrorModel) {
                postModel((ErrorModel) result);
            } else {
                Logger.e(TAG12, "Result could not matched any model. Use base class to broadcast response.");
                postModel(result);
            }
        }
    }

    /**
     * Takes any Object, so a value that is not a BaseModel makes the cast throw
     * ClassCastException.
     */
    private void onBannerCallback(Object messageCallback) {
        hideLoading();
        if (messageCallback instanceof BannerModel) {
            postModel(((BannerModel) messageCallback));
        } else {
            postModel(((BaseModel) messageCallback));
        }
    }

    /**
     * Generic so that the method reference fits whatever ModelCallback type
     * executeActionWithListeners expects. Both factories return new listeners bound to this
     * instance.
     */
    private <T extends BaseModel> ModelCallback<T> createOtpListener() {
        return this::onOtpCallback;
    }

    private <T extends BaseModel> ModelCallback<T> createSuccessListener() {
        return this::onSuccessCallback;
    }

    /**
     * jsessionId and userId are put as given, nulls included, and the base class's default
     * response handling is used.
     */
    public void requestWithSession(Action action, String userId, String jsessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("jsessionId", jsessionId);
        httpStackFactory.setRequestInfo(params);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * The timestamp is the current epoch time in milliseconds as a decimal string. id and userId
     * are sent only when non-empty, while jsessionId is always put, even if null. Responses go to
     * onBannerCallback.
     */
    public void requestWithTimestamp(Action action, String jsessionId, String id, String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jsessionId", jsessionId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(action, httpStackFactory, messageCallback -> onBannerCallback(messageCallback), createErrorListener());
    }

    public void requestWithParams(Action action, HashMap<String, String> params) {
        httpStackFactory.setRequestInfo(params);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Like requestWithParams, but responses go to onSuccessCallback instead of the default
     * handling.
     */
    public void requestWithSuccessListener(Action action, HashMap<String, String> params) {
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(action, httpStackFactory, createSuccessListener(), createErrorListener());
    }

    /**
     * When the action already carries request info, the fields are put into the map returned by
     * action.getRequestInfo() and setupMobileTokenLogin is not added. Otherwise a new map is built
     * that also includes setupMobileTokenLogin. registerDevice is the string "true" exactly when
     * tokenLogin is set.
     */
    public void submitSecurityQuestion(Action action, String userId, String answer, String selectedQuestion, String jsessionId, boolean tokenLogin) {
        Map<String, Object> requestParams = action.getRequestInfo();
        if (MapUtils.isNotEmpty(requestParams)) {
            requestParams.put("userId", userId);
            requestParams.put("jsessionId", jsessionId);
            requestParams.put("answer", answer);
            requestParams.put("question", selectedQuestion);
            if (!tokenLogin) {
                requestParams.put("registerDevice", "false");
            } else {
                requestParams.put("registerDevice", "true");
            }
            httpStackFactory.setRequestInfo(requestParams);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", userId);
            params.put("jsessionId", jsessionId);
            params.put("answer", answer);
            params.put("question", selectedQuestion);
            if (!tokenLogin) {
                params.put("registerDevice", "false");
            } else {
                params.put("registerDevice", "true");
            }
            params.put("setupMobileTokenLogin", Constants.setupMobileTokenLogin);
            httpStackFactory.setRequestInfo(params);
        }
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Follows the same two-branch rule as submitSecurityQuestion, but with no registerDevice field
     * and with a fresh millisecond timestamp. id is put even when it is empty or null.
     */
    public void submitSecurityQuestionWithTimestamp(Action action, String userId, String securityAnswer, String selectedSecurityQuestion, String id, String jsessionId) {
        Map<String, Object> requestParams = action.getRequestInfo();
        if (MapUtils.isNotEmpty(requestParams)) {
            requestParams.put("userId", userId);
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("jsessionId", jsessionId);
            requestParams.put("answer", securityAnswer);
            requestParams.put("question", selectedSecurityQuestion);
            requestParams.put("id", id);
            httpStackFactory.setRequestInfo(requestParams);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", userId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("jsessionId", jsessionId);
            params.put("answer", securityAnswer);
            params.put("question", selectedSecurityQuestion);
            params.put("id", id);
            params.put("setupMobileTokenLogin", Constants.setupMobileTokenLogin);
            httpStackFactory.setRequestInfo(params);
        }
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * requestSettings, requestPreferences and requestProfile behave identically: the caller's map
     * becomes the request info unchanged.
     */
    public void requestSettings(Action action, Map<String, Object> mapData) {
        httpStackFactory.setRequestInfo(mapData);
        executeActionWithBody(action, httpStackFactory);
    }

    public void requestPreferences(Action action, Map<String, Object> mapData) {
        httpStackFactory.setRequestInfo(mapData);
        executeActionWithBody(action, httpStackFactory);
    }

    public void requestProfile(Action action, Map<String, Object> mapData) {
        httpStackFactory.setRequestInfo(mapData);
        executeActionWithBody(action, httpStackFactory);
    }

    public void acceptTerms(Action action, String jsessionId) {
        Map<String, Object> paramValues = new HashMap<>();
        paramValues.put("termsConditions", "true");
        paramValues.put("jsessionId", jsessionId);
        httpStackFactory.setRequestInfo(paramValues);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Unlike the other methods, this one sets the request info to an OtpVerifyRequest object
     * rather than a map.
     */
    public void submitCredentials(Action action, String jsessionId, String userId, String otpCode) {
        OtpVerifyRequest request = new OtpVerifyRequest(jsessionId, userId, otpCode);
        httpStackFactory.setRequestInfo(request);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Responses go to onOtpCallback, which posts KnowMoreView results as events.
     */
    public void requestWithOtpListener(Action action, Map<String, String> mapData) {
        httpStackFactory.setRequestInfo(mapData);
        executeActionWithListeners(action, httpStackFactory, createOtpListener(), createErrorListener());
    }
}
