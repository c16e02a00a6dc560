/*
 * Presenter for reset sign-in and related settings calls. Each public call method puts its request
 * data into the RequestEnvelope, logs, and runs the Action through the base presenter. Results
 * take one of three paths: resetCallback sends known types out with postEvent, menuCallback sends
 * them with postModel, and the resend OTP call posts only a BannerModel. OTP verify and reset
 * sign-in landing use executeActionWithBody with no handler of their own, and
 * openBrowserLinkAction hands its action to the base openBrowserLink.
 */
package app.settings.presenter;

import android.content.Context;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountListModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.data.menu_setting.MenuSettingModel;
import com.fenlato.data.menu_setting.reset_user_credentials.ResetSignInInfoModel;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpDeliveryMethodModel;
import com.fenlato.ui.util.Logger;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.context.RequestEnvelope;
import app.presenter2.BasePresenter;
import auth.TokenRequest;

import java.util.Map;

public class ResetSignInPresenter extends BasePresenter {

    private static final String TAG = "h";

    public ResetSignInPresenter(DomainAwareRequestSender requestDispatcher, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestDispatcher, eventBus);

        // requestEnvelope is declared in BasePresenter and is assigned after the super call.
        this.requestEnvelope = requestEnvelope;
    }

    private void handleResetResult(BaseModel model) {
        hideLoading();
        // A null result only hides the loading indicator.
        if (model != null) {
            // The first matching type wins, so the order of checks matters only if one listed
            // class extends another. Each known type is posted as an event cast to its own class;
            // anything else is logged as an error and posted with postModel.
            if (model instanceof ResetSignInInfoModel) {
                Logger.d(TAG, "Reset sign in info model call back received.");
                postEvent((ResetSignInInfoModel) model);
            } else if (model instanceof ErrorModel) {
                postEvent((ErrorModel) model);
            } else if (model instanceof MenuSettingModel) {
                postEvent((MenuSettingModel) model);
            } else if (model instanceof SettingsOtpDeliveryMethodModel) {
                postEvent((SettingsOtpDeliveryMethodModel) model);
            } else if (model instanceof FeedLandingModel) {
                postEvent((FeedLandingModel) model);
            } else if (model instanceof AccountListModel) {
                postEvent((AccountListModel) model);
            } else {
                Logger.e(TAG, "Result could not matched any model.");
                postModel(model);
            }
        }
    }

    private void handleMenuSettingResult(BaseModel model) {
        hideLoading();
        if (model != null) {
            Logger.d(TAG, "Menu setting Success call back received.");

            // Every branch ends in postModel. ErrorModel and ScreenLevelError are cast first, and
            // an unmatched model is still posted after an error log.
            if (model instanceof MenuSettingModel) {
                Logger.d(TAG, "Menu setting model call back received.");
                postModel(model);
            } else if (model instanceof ErrorModel) {
                postModel((ErrorModel) model);
            } else if (model instanceof ScreenLevelError) {
                postModel((ScreenLevelError) model);
            } else {
                Logger.e(TAG, "Result could not matched any model.");
                postModel(model);
            }
        }
    }

    /**
     * Takes Object so the lambda in callResendOtp can pass the raw result. Anything other than a
     * BannerModel, null included, is dropped after the loading indicator is hidden.
     */
    private void handleBannerResult(Object result) {
        hideLoading();
        if (result instanceof BannerModel) {
            postModel((BannerModel) result);
        }
    }

    /**
     * The method references adapt the handlers to ModelCallback for any BaseModel subtype.
     */
    private <T extends BaseModel> ModelCallback<T> resetCallback() {
        return this::handleResetResult;
    }

    private <T extends BaseModel> ModelCallback<T> menuCallback() {
        return this::handleMenuSettingResult;
    }

    public void callResendOtp(Action action, Map<String, String> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make resend otp api call...");

        // Only a banner result reaches listeners on this call.
        executeActionWithListeners(action, requestEnvelope,
                result -> handleBannerResult(result), createErrorListener());
    }

    public void callResetSignInInfo(Action action, Map<String, String> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make reset sign in info api call...");

        // Reset sign-in info, change password, settings init and OTP delivery all use
        // resetCallback, so the same postEvent dispatch applies to each.
        executeActionWithListeners(action, requestEnvelope, resetCallback(), createErrorListener());
    }

    public void callChangePassword(Action action, Map<String, String> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make change password api call...");

        executeActionWithListeners(action, requestEnvelope, resetCallback(), createErrorListener());
    }

    /**
     * This overload takes Object-valued maps; in this class setRequestInfo accepts these,
     * String-valued maps and a TokenRequest.
     */
    public void callSettingsInit(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make Settings Init api call...");

        executeActionWithListeners(action, requestEnvelope, resetCallback(), createErrorListener());
    }

    public void callResetAuthScreen(Action action, Map<String, Object> requestInfo) {
        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make reset auth screen call...");

        // Reset auth screen and transaction history use menuCallback, so their results are posted
        // as models, not events.
        executeActionWithListeners(action, requestEnvelope, menuCallback(), createErrorListener());
    }

    public void callOtpDelivery(Action action, Map<String, String> requestInfo) {

        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make otp delivery method api call...");

        executeActionWithListeners(action, requestEnvelope, resetCallback(), createErrorListener());
    }


    public void openBrowserLinkAction(BrowserLinkAction openBrowserAction, Context context) {

        // Delegates to the base presenter with the caller's Context; no request is sent from here.
        openBrowserLink(openBrowserAction, context);
    }

    public void callTxnHistory(Action action, TokenRequest tokenRequest) {

        // A TokenRequest object, not a map, becomes the request info.
        requestEnvelope.setRequestInfo(tokenRequest);

        Logger.d(TAG, "make txn history list call...");

        executeActionWithListeners(action, requestEnvelope, menuCallback(), createErrorListener());
    }

    public void callOtpVerify(Action action, Map<String, String> requestInfo) {

        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make otp verify api call...");

        // executeActionWithBody gets no callback or error listener here, so how results reach
        // listeners is decided entirely by the base presenter.
        executeActionWithBody(action, requestEnvelope);

    }

    public void callResetSignInLanding(Action action, Map<String, String> requestInfo) {

        requestEnvelope.setRequestInfo(requestInfo);

        Logger.d(TAG, "make reset sign info landing api call...");

        // Like callOtpVerify, result handling is left to the base presenter.
        executeActionWithBody(action, requestEnvelope);

    }
}
