/*
 * Drives the launcher, sign-in, menu and app-property network calls. Each request method fills a
 * request-info map, usually with a millisecond "timestamp" string, and sets it on the inherited
 * httpStackFactory. It then runs the action either with executeActionWithBody or with
 * executeActionWithListeners plus a success and an error callback. Every success callback calls
 * hideLoading first, then routes the model by type through eventBus.post, postEvent or postModel.
 * Request info lives on one shared factory, so it must be set immediately before the matching
 * execute call. SharedPreferences supply the customer-engagement, biometric token and menu-viewed
 * data that shape some requests.
 */
package app.launcher.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.data.launcher.ContactUsLandingModel;
import com.fenlato.data.launcher.GetAppPropertiesModel;
import com.fenlato.data.launcher.LogOutScreenModel;
import com.fenlato.data.launcher.contactus.ScheduleCallbackModel;
import com.fenlato.data.launcher.contactus.ScheduleConfirmationModel;
import com.fenlato.net.tos.common.ResourceList;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import app.context.RequestEnvelope;
import app.event.BaseModelHolder;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.model.callback.MvbImageLoader;
import app.presenter2.BasePresenter;
import eventbus.EventBus;
import prelogin.billing.PreLoginBillPaymentConfirmationScreenModel;
import screen.prelogin.LoginResponseEvent;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

@Instrumented
public class LauncherPresenter extends BasePresenter {

    /**
     * Used only by loadImage, which hands its arguments to it unchanged.
     */
    private MvbImageLoader imageLoader;

    /**
     * Log tag for every Logger call in this class.
     */
    private static final String TAG17 = "i";

    public LauncherPresenter(DomainAwareRequestSender requestSender,
                             EventBus eventBus,
                             RequestEnvelope requestEnvelope,
                             SharedPreferences preferences,
                             MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope, preferences);
        this.imageLoader = imageLoader;
    }

    /**
     * Marks the request with loginType "pre" beside the timestamp. No callback is attached, so the
     * result goes wherever executeActionWithBody sends it.
     */
    public void sendPreLoginRequest(Action action) {
        ImmutableMap requestInfo =
                ImmutableMap.of("loginType", "pre", "timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Only an ErrorModel is posted. Any other model, and null, fails the instanceof test and is
     * ignored.
     */
    public void handleErrorModel(BaseModel baseModel) {
        if (baseModel instanceof ErrorModel)
            postModel((ErrorModel) baseModel);
    }

    /**
     * To send the request with timestamp
     */
    public void sendTimestampedRequest(Action action) {
        ImmutableMap requestInfo =
                ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Uses the caller's map as-is, with no timestamp added. Success goes to handleBannerOrError
     * and failure to createErrorListener.
     */
    public void requestBannerOrError(Action action, Map<String, Object> requestInfo) {
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithListeners(action, httpStackFactory, model -> handleBannerOrError(model), createErrorListener());
    }

    /**
     * Wraps a BannerModel or ErrorModel in a BaseModelHolder before posting it. Any other type is
     * dropped once loading is hidden.
     */
    private void handleBannerOrError(Object baseModel) {
        hideLoading();
        if (baseModel != null) {
            if (baseModel instanceof BannerModel) {
                BannerModel response = (BannerModel) baseModel;
                BaseModelHolder holder = new BaseModelHolder(response);
                eventBus.post(holder);
            } else if (baseModel instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) baseModel;
                BaseModelHolder holder = new BaseModelHolder(errorModel);
                eventBus.post(holder);
            }
        }
    }

    /**
     * Pairs the screen-switch handler with errorCallback, which only hides loading, instead of
     * createErrorListener.
     */
    public void requestScreenSwitch(Action action, Map<String, String> requestInfo) {
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithListeners(action, httpStackFactory, switchCallback(), errorCallback());
    }

    private <T extends BaseModel> ModelCallback<T> switchCallback() {
        return model -> handleScreenSwitchModel(model);
    }

    /**
     * A LoginResponseEvent is not posted itself; the screen-switcher event it builds is posted
     * instead. An ErrorModel goes through postEvent and every other model through postModel.
     */
    private void handleScreenSwitchModel(BaseModel baseModel) {
        hideLoading();
        if (baseModel != null) {
            Logger.d(TAG17, successMessage);

            if (baseModel instanceof LoginResponseEvent) {
                LoginResponseEvent model = (LoginResponseEvent) baseModel;
                postEvent(model.buildScreenSwitcherEvent());
            } else if (baseModel instanceof ErrorModel) {
                postEvent((ErrorModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }
    }

    /**
     * Does nothing unless the activity is a LauncherActivity. userId is added only for a non-empty
     * localMbr; for example, "" or null yields a map holding just the timestamp.
     */
    public void sendLauncherRequest(Action action, String localMbr, FragmentActivity activity) {
        if (activity instanceof LauncherActivity) {
            HashMap<String, Object> launcherRequestMetaData = new HashMap<>();
            launcherRequestMetaData.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if (StringUtils.isNotEmpty(localMbr)) {
                launcherRequestMetaData.put("userId", localMbr);
            }
            httpStackFactory.setRequestInfo(launcherRequestMetaData);
            executeActionWithBody(action, httpStackFactory);
        }
    }

    /**
     * All three keys are put unconditionally. A null jSession or localMbr is stored as a null
     * value, since HashMap allows null values.
     */
    public void sendSessionRequest(Action action, String localMbr, String jSession) {
        HashMap<String, Object> launcherRequestMetaData = new HashMap<>();
        launcherRequestMetaData.put("jsessionId", jSession);
        launcherRequestMetaData.put("userId", localMbr);
        launcherRequestMetaData.put("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(launcherRequestMetaData);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Success is handled by signInCallback, which keeps the password field and tracking map for
     * use when the response arrives.
     */
    public void sendSignInRequest(Action action, Map<String, String> requestInfo, CustomEditText edittext_password, HashMap<String, String> adobemobileTrackingMap) {
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithListeners(action, httpStackFactory, signInCallback(edittext_password, adobemobileTrackingMap), createErrorListener());
    }

    private <T extends BaseModel> ModelCallback<T> signInCallback(CustomEditText edittext_password,
                                                                  HashMap<String, String> adobemobileTrackingMap) {
        return model -> handleSignInResponse(edittext_password, adobemobileTrackingMap, model);
    }

    /**
     * Any non-null response, success or error, clears the password field before the model is
     * routed. Analytics are tracked only when both the response and the tracking map are non-null.
     */
    private void handleSignInResponse(CustomEditText edittext_password, HashMap<String, String> adobemobileTrackingMap, BaseModel model) {
        hideLoading();
        if (model != null) {
            Logger.d(TAG17, successMessage);
            edittext_password.setEdiTTextValue("");
            if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            } else {
                postModel(model);
            }
            if (adobemobileTrackingMap != null) {
                AdobeAnalyticsUtility.adobeMobileTrackAction("sign in", adobemobileTrackingMap);
            }
        }
    }

    /**
     * The push flag is written onto the factory's device info as "Y" or "N" before the request
     * info is set, so both travel with this call. Only a GetAppPropertiesModel result is posted,
     * by handleAppProperties.
     */
    public void fetchAppProperties(Context context) {
        Action action = new Action();
        String url = context.getResources().getString(R.string.get_app_property_endpoint);
        action.setResourceUrl(url);
        action.setResourceId("getAppProperties");
        String isPushEnabled = Utility.verifyPushNotificationEnabledInDevice(context) ? "Y" : "N";
        httpStackFactory.getDeviceInfo().setPushEnabled(isPushEnabled);

        Map<String, Object> params = buildCustomerEngagementParams();
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(action, httpStackFactory, model -> handleAppProperties(model), createErrorListener());
    }

    /**
     * Always holds a timestamp. "cusEngmnt" is added only when the stored
     * "cust_eng_dialog_displayed" text is non-empty and parses as a non-empty JSON array.
     */
    private Map<String, Object> buildCustomerEngagementParams() {
        Map<String, Object> request_optional_parameters = new HashMap<>();
        request_optional_parameters.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String alertIds = MVBUtil.getPersistentCustEngagementFlag(preferences, "cust_eng_dialog_displayed");
        Logger.d(TAG17, "Resource id from share preference:" + alertIds);
        if (!TextUtils.isEmpty(alertIds)) {
            parseCustomerEngagementFlags(alertIds, request_optional_parameters);
        }
        return request_optional_parameters;
    }

    /**
     * Example: stored text ["a","b"] puts a ResourceList with ids a and b under "cusEngmnt", while
     * "[]" adds no key. Malformed JSON, or a failure part-way through the loop, is logged and
     * skips the put, leaving the map unchanged.
     */
    private void parseCustomerEngagementFlags(String alerts, Map<String, Object> requestInfo) {
        ResourceList resourceList = new ResourceList();
        JSONArray alertArray;
        try {
            alertArray = new JSONArray(alerts);
            resourceList.getResourceIds().clear();
            if (alertArray.length() > 0) {
                for (int index = 0; index < alertArray.length(); index++) {
                    resourceList.addResourceId(alertArray.getString(index));
                }
                requestInfo.put("cusEngmnt", resourceList);
            }
        } catch (Exception e) {
            Logger.i(TAG17, "Reading customer engagement flag from SP error :" + e);
        }
    }

    /**
     * Delegates straight to the image loader; the session string is passed through as the loader's
     * source argument.
     */
    public void loadImage(Context context, ImageView imageView, String session, ImageView progressView, ProgressBar progressBar) {
        imageLoader.displayImage(context, imageView, session, progressView, progressBar);
    }

    /**
     * Success callback shared by requestMenuItems, sendScreenRequest and sendDefaultScreenRequest.
     */
    private <T extends BaseModel> ModelCallback<T> screenCallback() {
        return model -> handleScreenModel(model);
    }

    /**
     * Each of the six recognised screen types is cast before postEvent, so the call receives its
     * concrete type. Anything else goes to postModel, and null is dropped.
     */
    private void handleScreenModel(BaseModel baseModel) {
        hideLoading();
        if (baseModel != null) {
            Logger.d(TAG17, successMessage);
            if (baseModel instanceof LoginResponseEvent) {
                postEvent((LoginResponseEvent) baseModel);
            } else if (baseModel instanceof LogOutScreenModel) {
                postEvent((LogOutScreenModel) baseModel);
            } else if (baseModel instanceof ScheduleCallbackModel) {
                postEvent((ScheduleCallbackModel) baseModel);
            } else if (baseModel instanceof ScheduleConfirmationModel) {
                postEvent((ScheduleConfirmationModel) baseModel);
            } else if (baseModel instanceof ContactUsLandingModel) {
                postEvent((ContactUsLandingModel) baseModel);
            } else if (baseModel instanceof PreLoginBillPaymentConfirmationScreenModel) {
                postEvent((PreLoginBillPaymentConfirmationScreenModel) baseModel);
            } else {
                postModel(baseModel);
            }
        }
    }

   /**
    * userId falls back to "" when mdn is empty. mToken is read from preferences only when the
    * device supports biometrics, otherwise it stays "N". The enrolled flag is checked
    * independently of that support test.
    */
   public  void requestMenuItems(String mdn, Action action, Context context, SharedPreferences preferences){
       Logger.d(TAG17, "Making MenuItem API call");
       String localMbr="";
       if(!TextUtils.isEmpty(mdn)){
           localMbr=mdn;
       }
       Logger.d(TAG17, "userid :" + localMbr);
       boolean isBioAvailable = MVBUtil.isDeviceSupportBiometric(context, localMbr, preferences);

       String isDeviceEnrolled = "N";
       String biometricEnabledDevice = "N";
       String mToken = "N";
       if (isBioAvailable) {
           Logger.d(TAG17, "Biometric auth support is available.");
            mToken = MVBUtil.getmTokenFlagFromSharedPreference(mdn, preferences);

           biometricEnabledDevice = "Y";

       }
       if (Utility.isBiometricEnrolled(context)) {
           isDeviceEnrolled = "Y";
           Logger.d(TAG17, "Biometric auth enrolled at device settings");
       }

       // The stored menu-viewed map is used only when its APP_VERSION equals "4.10.1", ignoring
       // case. Otherwise it is replaced in preferences by an empty map and menuViewed is sent as
       // null. With no stored map, menuViewed is also null.
       HashMap<String, String> mMapFromSharedPreference = Utility.getMyObject(preferences, "menuViewed");
       String[] menuViewedIconId = null;
       if (mMapFromSharedPreference != null) {
           if (mMapFromSharedPreference != null && "4.10.1".equalsIgnoreCase(mMapFromSharedPreference.get("APP_VERSION")) && mMapFromSharedPreference.get("APP_VERSION") != null) {
               // Example: MENU_VIEWED_ICON_ID holding ["x","y"] is parsed into String[]{"x","y"}.
               // An empty value leaves menuViewed null.
               String menuViewedIconIdString = mMapFromSharedPreference.get("MENU_VIEWED_ICON_ID");
               if (!TextUtils.isEmpty(menuViewedIconIdString)) {
                   Gson gsonBuilder = new Gson();
                   menuViewedIconId = GsonInstrumentation.fromJson(gsonBuilder, menuViewedIconIdString, new TypeToken<String[]>() {}.getType());
               }
           } else {
               mMapFromSharedPreference = new HashMap<>();
               Utility.putMyObject(preferences, "menuViewed", mMapFromSharedPreference);
           }
       }

       Map<String, Object> requestInfo = new HashMap<>();
       requestInfo.put("userId", localMbr);
       requestInfo.put("menuViewed", menuViewedIconId);
       requestInfo.put("biometricEnabledDevice", biometricEnabledDevice);
       requestInfo.put("biometricDeviceEnrolledFlag", isDeviceEnrolled);
       requestInfo.put("mToken", mToken);
       requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
       httpStackFactory.setRequestInfo(requestInfo);

       executeActionWithListeners(action, httpStackFactory, screenCallback(), createErrorListener());
    }

    /**
     * Builds its own Action from the given URL with resource id "getAppProperties", and sends the
     * mdn and ssoToken alongside the timestamp.
     */
    public void loadAppPropertiesViaSpc(String mdn,String ssoToken,String getAppPropertiesUrl) {
        Logger.d(TAG17, "load app property through SPC");
        Action action = new Action();
        action.setResourceUrl(getAppPropertiesUrl);
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("mdn", mdn);
        params.put("ssoToken", ssoToken);
        action.setResourceId("getAppProperties");
        httpStackFactory.setRequestInfo(params);
        executeActionWithListeners(action, httpStackFactory, model -> handleSpcAppProperties(model), createErrorListener());
    }

    /**
     * A GetAppPropertiesModel goes to eventBus.post, and any other non-null result goes through
     * postEvent.
     */
    private void handleSpcAppProperties(Object object) {
        hideLoading();
        if (object != null) {
            if (object instanceof GetAppPropertiesModel) {
                GetAppPropertiesModel response = (GetAppPropertiesModel) object;
                eventBus.post(response);
            } else {
                postEvent(object);
            }
        }
    }

    /**
     * Unlike the SPC handler, this one posts only a GetAppPropertiesModel. Any other result is
     * dropped once loading is hidden.
     */
    private void handleAppProperties(Object object) {
        hideLoading();
        if (object instanceof GetAppPropertiesModel) {
            GetAppPropertiesModel response = (GetAppPropertiesModel) object;
            eventBus.post(response);
        }
    }


    /**
     * Sends the caller's map as-is, with no callback attached; sendSimpleRequest and
     * sendImmutableRequest do the same for other map types.
     */
    public void sendRequest(Action action, Map<String, Object> network) {
        httpStackFactory.setRequestInfo(network);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Same as sendRequest, but the result is routed by handleScreenModel.
     */
    public void sendScreenRequest(Action action, Map<String, Object> network) {
        httpStackFactory.setRequestInfo(network);
        executeActionWithListeners(action, httpStackFactory, screenCallback(), createErrorListener());
    }

    /**
     * tempToken is sent as userId, mdn as deviceId and ssoToken as mToken. The analytics action is
     * tracked right after the request is dispatched, not when its response arrives.
     */
    public void sendDeviceTokenRequest(Action action, String mdn, String ssoToken, String tempToken, HashMap<String, String> adobemobileTrackingMap) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", tempToken);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("deviceId", mdn);
        params.put("mToken", ssoToken);
        httpStackFactory.setRequestInfo(params);
        executeActionWithBody(action, httpStackFactory);
        if (adobemobileTrackingMap != null) {
            AdobeAnalyticsUtility.adobeMobileTrackAction("sign in", adobemobileTrackingMap);
        }
    }

    public void sendSimpleRequest(Action action, Map<String, String> network) {
        httpStackFactory.setRequestInfo(network);
        executeActionWithBody(action, httpStackFactory);
    }

    /**
     * Error callback that only hides loading; the error itself is not posted anywhere.
     */
    protected <E extends MVBVolleyError> ModelCallback<E> errorCallback() {
        return new ModelCallback<E>() {
            @Override
            public void onResult(E response) {
                hideLoading();
            }
        };
    }

    /**
     * Sends only a timestamp and routes the result through handleScreenModel.
     */
    public void sendDefaultScreenRequest(Action action) {
        ImmutableMap requestInfo =
                ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithListeners(action, httpStackFactory, screenCallback(), createErrorListener());
    }

    /**
     * Passes straight through to the inherited openBrowserLink.
     */
    public void openBrowserLink2(BrowserLinkAction action, Context context) {
        openBrowserLink(action, context);
    }

    /**
     * Sends the re-entered password under "reenteredPassword" together with the session id, user
     * id and timestamp, with no callback attached.
     */
    public void sendPasswordReenterRequest(Action action, String localMdn, String userNewPassword, String jSession) {
        HashMap<String, Object> network_mdn = new HashMap<>();
        network_mdn.put("jsessionId", jSession);
        network_mdn.put("userId", localMdn);
        network_mdn.put("reenteredPassword", userNewPassword);
        network_mdn.put("timestamp", String.valueOf(System.currentTimeMillis()));
        httpStackFactory.setRequestInfo(network_mdn);
        executeActionWithBody(action, httpStackFactory);
    }

    public void sendImmutableRequest(Action action, ImmutableMap<String, String> ipMap) {
        httpStackFactory.setRequestInfo(ipMap);
        executeActionWithBody(action, httpStackFactory);
    }
}
