/*
 * Runs the pre-login entry screen. On setup it reads intent extras to pick a flow: the launcher,
 * registration, password recovery, username recovery, IDM sign-in, or a forgot-password navigation
 * fragment. It either hands that flow to an injected presenter or swaps in a fragment. Presenters
 * and fragments report back through sticky event-bus events, and each subscriber here removes its
 * event on receipt so it is not delivered again. The app-properties response copies remote
 * configuration into the VESMobile singleton and Constants, then posts the splash screen event. A
 * reCAPTCHA handle is requested during view setup and closed on destroy, New Relic is started in
 * onCreate, and Adobe Mobile Core is started at most once per activity instance.
 */
package com.fenlato.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.TrackingRecord;
import app.config.AppConfig2;

import analytics.BaseLibUtil;

import app.BaseLibBuildConfig;

import app.context.MvbCookieManager;

import app.event.KeyedModel;
import app.event.NoConnectionEvent;
import event.ProgressDialogEvent;
import app.event.ScreenSwitcherEvent;
import app.event.SessionTimeoutModel;

import app.launcher.presenter.LauncherPresenter;

import app.registration3.SpocRegistrationRequester;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.recaptcha.Recaptcha;
import com.google.android.gms.recaptcha.RecaptchaHandle;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.newrelic.agent.android.FeatureFlag;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.data.common.ExternalCrashThrown;
import com.fenlato.data.launcher.GetAppPropertiesModel;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.data.launcher.SPCAuthFragmentModel;
import com.fenlato.data.launcher.SplashFragmentModel;
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragment;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.MVBBaseActivity;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.forgotpassword.NavigationForgotPasswordFragment;
import com.fenlato.ui.launcher.LaunchAppFragment;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import text.StringUtils;

import forgotpassword.ForgotPasswordPresenter;

import forgotusername.ForgotUserNamePresenter;

import spoc.DeliveryOptionsHandler;

import util.ListUtils;

import network.ConnectivityChecker;

@Instrumented
public class LauncherActivity extends MVBBaseActivity {
    public static final String TAG = "LauncherActivity";
    @Inject SpocRegistrationRequester registrationPresenter;
    @Inject ForgotPasswordPresenter forgotPasswordPresenter;
    @Inject ForgotUserNamePresenter forgotUserNamePresenter;
    @Inject DeliveryOptionsHandler spocPresenter;
    @Inject LauncherPresenter loginPresenter;
    @Inject EventBus eventBus;
    @Inject SharedPreferences sharedPreferences;
    @Inject BaseLibBuildConfig baseLibBuildConfig;
    /**
     * Selects the flow run by displayFragment; -1 (the default when no "displayFragment" extra is
     * present) runs the launcher path. The value is kept across recreation through the saved-state
     * bundle.
     */
    private int displayFragmentId = -1;
    /**
     * Read from the "fromSignOut" extra and copied into Constants.signOutClickedFingerprint, which
     * is the value other code reads.
     */
    private boolean signOutClicked = false;
    /**
     * Set from the "sessionLost" extra or by a session-timeout event, and consumed by
     * onAttachFragment. Clearing it there means the expired-session message goes to only one login
     * fragment.
     */
    boolean sessionLost;
    /**
     * Instance-level guard, so a second app-properties response to the same activity does not
     * register and start the Adobe extensions again.
     */
    private boolean adobeAlreadyInitialised;
    /**
     * Assigned in initialiseView and onRestoreInstanceState. The back-press and timeout handlers
     * use it, so both handlers rely on one of those having run first.
     */
    private FragmentManager fManager;
    /**
     * Null until reCAPTCHA init succeeds, and it stays null if init fails. It is replaced each
     * time initRecaptcha succeeds again.
     */
    private RecaptchaHandle handle;

    @Override
    protected void injectForDI() {
        ((MVBApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Only the simplified login fragment receives the flag. Other attached fragments leave
        // sessionLost untouched, so it carries over to the next login fragment attached.
        if (fragment instanceof LoginSimplificationFragment) {
            ((LoginSimplificationFragment) fragment).showSessionExpiredMessage(sessionLost);
            sessionLost = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: first a visible chat overlay on the login screen is closed, then back is
        // swallowed on the launch screen, and only then is the back stack touched.
        if (checkLPBackPress()) {
            return;
        } else if (disableBackButtonClick()) {
            return;
        }
        Logger.d(TAG, "Continue on back pressd. ");
        Fragment fragment = fManager.findFragmentById(R.id.container);
        // With one entry or none, back closes the activity rather than leaving an empty container.
        // From the login fragment, a deeper stack is popped by one entry.
        if (fragment instanceof LoginSimplificationFragment || fManager.getBackStackEntryCount() <= 1) {
            if (fManager.getBackStackEntryCount() <= 1) {
                finish();
            } else {
                fManager.popBackStack();
            }
        } else {
            // An error screen is simply dismissed by one pop, skipping the login-flow search
            // below.
            if (fragment instanceof ErrorFragment) {
                fManager.popBackStack();
                return;
            }
            handleOldNewLoginFlowOnBackPress();

        }

    }

    /**
     * Pops back to the simplified login screen when it is on top of the back stack, otherwise pops one entry.
     */
    private void handleOldNewLoginFlowOnBackPress() {
        // Only the topmost non-null entry is examined, because the return inside the loop ends it
        // on the first hit.
        int count = fManager.getBackStackEntryCount();
        for (int index = count - 1; index >= 0; index--) {
            FragmentManager.BackStackEntry entry = fManager.getBackStackEntryAt(index);
            if (entry != null) {
                if (!TextUtils.isEmpty(entry.getName()) && entry.getName().equalsIgnoreCase("regSimpLoginScreen")) {
                    // Flag 0 keeps the named entry itself and removes only the entries above it.
                    fManager.popBackStack("regSimpLoginScreen", 0);
                } else {
                    fManager.popBackStack();
                }
                return;
            }
        }
    }

    /**
     * LP can come over native web screens also, If it find when back press, it will reset the LP tag.
     */
    private boolean checkLPBackPress() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                // The simple-name comparison and the instanceof test both have to pass. The
                // fragment reports whether it closed something, and true consumes the back press.
                if (StringUtils.areEqual(fragment.getClass().getSimpleName(), LoginSimplificationFragment.class.getSimpleName())) {
                    if (fragment instanceof LoginSimplificationFragment) {
                        if (((LoginSimplificationFragment) fragment).closeLivePersonIfVisible()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Logger.d(TAG, "Exception on reseting LP tag webview." + e.getMessage());
            return false;
        }
    }

    private boolean disableBackButtonClick() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                // Returning true here makes onBackPressed ignore the key while the launch fragment
                // is in the container.
                if (StringUtils.areEqual(fragment.getClass().getSimpleName(), LaunchAppFragment.class.getSimpleName())) {
                    if (fragment instanceof LaunchAppFragment) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Logger.d(TAG, "Exception on back button click." + e.getMessage());
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putInt("Display_Frag_ID", displayFragmentId);
        outState.putBoolean("signOutClick", signOutClicked);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The restored value goes to the global flag, not to the signOutClicked field, so the
        // field keeps its default until initialiseView reads the intent again.
        Constants.signOutClickedFingerprint = savedInstanceState.getBoolean("signOutClick");
        fManager = getSupportFragmentManager();
        displayFragmentId = savedInstanceState.getInt("Display_Frag_ID");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void initialiseView() {
        super.initialiseView();
        // An instance opened from the launcher icon with ACTION_MAIN, while other activities
        // already sit below it in the task, closes itself. The user then returns to the existing
        // screen instead of getting a second launcher.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        if (getIntent().hasExtra("displayFragment")) {
            Bundle bundle = getIntent().getExtras();
            // The default 0 applies only when the key exists without an int value. When the key is
            // absent, this block is skipped and the field keeps -1.
            displayFragmentId = bundle.getInt("displayFragment", 0);
        }
        if (getIntent().hasExtra("fromSignOut")) {
            Bundle bundle = getIntent().getExtras();
            signOutClicked = bundle.getBoolean("fromSignOut", false);
        }
        if (getIntent().hasExtra("sessionLost")) {
            Bundle bundle = getIntent().getExtras();
            sessionLost = bundle.getBoolean("sessionLost", false);
        }
        if (getIntent().hasExtra("IDMLOGIN")) {
            Bundle bundle = getIntent().getExtras();
            // A non-empty value here later steers launchGetAppProperty away from the auth screen
            // and onto the app-properties fetch.
            Constants.idmPushnotificationActiondata = bundle.getString("IDMLOGIN", "");
        }
        // Copied on every call, including re-runs after a session timeout, so the global flag
        // tracks the latest intent.
        Constants.signOutClickedFingerprint = signOutClicked;
        fManager = getSupportFragmentManager();

        try {
            // Updates the security provider through Google Play services. Both failure types are
            // only logged, and the flow continues on the existing provider.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            Logger.i(TAG, e + "");
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.i(TAG, e + "");
        }
        // Called after fManager is assigned, because case 4 needs it to start a transaction.
        displayFragment(displayFragmentId);
        VESMobile.getInstance().isPreLogin = true;
        // Each call, including the one made from onSessionTimeOut, starts a new init request whose
        // success replaces the stored handle.
        initRecaptcha();
        if (NewRelic.isStarted()) {
            Logger.e(TAG, "New Relic started");
        } else {
            Logger.e(TAG, "New Relic Not Started");
        }
    }

    /**
     * Cases -1 to 3 delegate to presenters or to launchGetAppProperty, and their results return as
     * bus events. Only case 4 commits the transaction begun here. Any other id does nothing.
     */
    public void displayFragment(int frag_id) {
        FragmentTransaction fTransaction = fManager.beginTransaction();
        switch (frag_id) {
            case -1: //launcher
                launchGetAppProperty();
                break;
            case 0: //Registration
                registrationPresenter.submitSpocRegistration();
                break;
            case 1: //forgot password
                forgotPasswordPresenter.startForgotPassword();
                break;
            case 2: //username recovery
                forgotUserNamePresenter.startForgotUserName();
                break;
            case 3: //signin IDM
                String userName = getIntent().getStringExtra("UserId");
                // The user id comes straight from the "UserId" intent extra and may be null if the
                // extra is missing.
                spocPresenter.signInIdm(userName);
                break;
            case 4:
                fTransaction.replace(R.id.container, new NavigationForgotPasswordFragment());
                fTransaction.commit();
                break;
            default:
                break;
        }
    }

    private void launchGetAppProperty() {
        // Clearing cookies and the session id first means both branches start without a previous
        // session.
        MvbCookieManager.getInstance().clearCookies();
        BaseLibUtil.resetJsessionId();
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(getApplicationContext());
        // Example: online with no pending push action, it posts the auth screen event. Offline, or
        // with push data from the "IDMLOGIN" extra, it fetches app properties instead, and
        // onGetAppPropertiesRespReceived continues the flow.
        if (connectivityChecker.isAvailable() && StringUtils.isEmpty(Constants.idmPushnotificationActiondata)) {
            ScreenSwitcherEvent screenSwitcherEvent = new SPCAuthFragmentModel().buildScreenSwitcherEvent();
            eventBus.post(screenSwitcherEvent);
        } else {
            loginPresenter.fetchAppProperties(getApplicationContext());
        }
    }

    @Subscribe(sticky = true)
    public void noConnectionEventReceived(NoConnectionEvent event) {
        // Removing the sticky event stops it from raising the alert again when a subscriber
        // re-registers.
        eventBus.removeStickyEvent(event);
        UIUtils.showAlert("Network Error", getResources().getString(R.string.network_not_found_string), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.d(TAG, "On start");
    }

    @Subscribe(sticky = true)
    public void popAndReplaceEvent(KeyedModel event) {
        eventBus.removeStickyEvent(event);
        // The event's index is passed as the pop flags. With the inclusive flag, the keyed entry
        // is removed as well, before the new screen is shown.
        getSupportFragmentManager().popBackStackImmediate(event.getKey(), event.getIndex());
        onScreenSwitcherEvent(event.getModel().buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onSessionTimeOut(SessionTimeoutModel event) {
        eventBus.removeStickyEvent(event);
        // initialiseView re-reads the intent afterwards, so a "sessionLost" extra on the launching
        // intent overwrites this true value.
        sessionLost = true;
        int count = fManager.getBackStackEntryCount();
        for (int index = count - 1; index >= 0; index--) {
            FragmentManager.BackStackEntry entry = fManager.getBackStackEntryAt(index);
            if (entry != null && !TextUtils.isEmpty(entry.getName())
                    && entry.getName().equalsIgnoreCase("regSimpLoginScreen")) {
                // Flag 1 removes the named login entry too, along with everything above it. Only
                // the topmost match is popped before the loop breaks.
                fManager.popBackStack("regSimpLoginScreen", 1);
                break;
            }
        }
        // Re-running setup shows the flow chosen by displayFragmentId again and requests a fresh
        // reCAPTCHA handle.
        initialiseView();
    }

    @Override
    @Subscribe(sticky = true)
    public void onDiaplayProgressReceived(ProgressDialogEvent event) {
        eventBus.removeStickyEvent(event);
        Logger.d("Progress Dialog", "Launcher Activity Display");
        // The event is passed through so the dialog helper can decide from it what to show or
        // hide.
        Utility.progressDialogBox(this, "", "", event);
    }

    @Override
    protected void switchActivity(ScreenSwitcherEvent event) {
        Logger.d("ActivitySwitcher", "===== Switch Activity ======" + getClass().getSimpleName());
        Intent intent = new Intent(this, event.getTargetClass());
        // The target screen receives the model under the "EXTRA_PARAMS" key.
        intent.putExtra("EXTRA_PARAMS", event.getModel());
        if (event.getModel() instanceof MenuScreenModel) {
            Logger.d(TAG, "Clear all the activity before landing ContainerActivity.");
            // Only for the menu model: fixed intent flags are added and this activity finishes, so
            // back from the menu does not return to the launcher.
            intent.addFlags(604012544);
            finish();
        }
        startActivity(intent);
    }

    public void closeRecaptcha() {
        // Only called from onDestroy when a handle exists. Both outcomes are just logged.
        Recaptcha.getClient(this)
                .close(handle)
                .addOnSuccessListener(

                        this,
                        new OnSuccessListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean success) {
                                Logger.e(TAG, "onSuccess of close recaptcha");
                            }
                        })
                .addOnFailureListener(

                        this,
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                    Status apiStatus = apiException.getStatus();
                                    Logger.e(TAG, "onFailure of close recaptcha");
                                }
                            }
                        });
    }

    /**
     * Returns null before init succeeds or after it fails, so callers must check for null.
     */
    public RecaptchaHandle getRecaptchaHandle() {
        return handle;
    }

    public void initRecaptcha() {
        Recaptcha.getClient(this)
                .init("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(
                        this,
                        new OnSuccessListener<RecaptchaHandle>() {
                            @Override
                            public void onSuccess(RecaptchaHandle handle) {
                                // The handle is stored on the outer activity field. The lambda
                                // parameter shadows that field, so the qualified name is needed.
                                LauncherActivity.this.handle = handle;
                            }
                        })
                .addOnFailureListener(
                        this,
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (e instanceof ApiException) {
                                    // An error occurred when communicating with the reCAPTCHA service. Refer
                                    // to the status code to handle the error appropriately.
                                    ApiException apiException = (ApiException) e;
                                    Status apiStatus = apiException.getStatus();
                                    Logger.e(TAG, "inside onFailure" + e.getMessage());
                                    Logger.e(TAG, "inside onFailure apiErrorStatus" + apiStatus);
                                } else {
                                    // A different, unknown type of error occurred.
                                    Logger.e(TAG, "inside onFailure" + e.getMessage());
                                }
                            }
                        });
    }

    private boolean isItDCEnvironmentInQA() {
        // Always false for the "playstore" flavor. For other flavors it reads the environment
        // saved in default preferences, where the fallback "Prod" gives false.
        if (!baseLibBuildConfig.getFlavor().equalsIgnoreCase("playstore")) {
            final SharedPreferences mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            String maps = mSharedPrefs.getString("Qa_environment", "Prod");
            Logger.d(TAG, "Found Env:===>" + maps);
            // Example: a stored "Prod_SDC" returns true, while "Prod" or any unlisted value
            // returns false.
            switch (maps) {
                case "Prod_ODC":
                case "Prod_SDC":
                case "Prod_TDC":
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    @Subscribe(sticky = true)
    public void onGetAppPropertiesRespReceived(GetAppPropertiesModel event) {
        // Removes every sticky event of this type, not only this instance, so a stale response is
        // not replayed.
        eventBus.removeStickyEventByType(GetAppPropertiesModel.class);
        // Configuration is applied and the splash event posted before the Adobe check, so Adobe
        // initialization comes after the screen change is queued.
        setTrackingControlInfoFlowMVP(event);
        if (AdobeAnalyticsUtility.getAdobeEnabled() && !adobeAlreadyInitialised) {
            initializeAdobe();
            adobeAlreadyInitialised = true;
        }
    }

    private void initializeAdobe() {
        MobileCore.setApplication(this.getApplication());
        // Registering the extensions before MobileCore.start lets start pick them up.
        MobileCore.setLogLevel(LoggingMode.VERBOSE);
        try {
            Target.registerExtension();
            MobileServices.registerExtension();
            Analytics.registerExtension();
            Assurance.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            UserProfile.registerExtension();
            // Only the "qa" flavor uses the staging app id. Every other flavor, including
            // unexpected names, gets the production id.
            if (!baseLibBuildConfig.getFlavor().equalsIgnoreCase("qa")) {
                MobileCore.start(result -> {
                    MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID");
                });
            } else {
                MobileCore.start(result -> {
                    MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_STAGING_APP_ID");
                });
            }
        } catch (Exception e) {
            Logger.d(TAG, "adobe Exception");
        }
        // Set even when registration threw.
        AdobeAnalyticsUtility.testProfileValue = "N";
    }

    private void setTrackingControlInfoFlowMVP(GetAppPropertiesModel event) {
        // Runs first and handles a null event itself. The rest of the configuration needs both the
        // event and its UI defaults.
        setTrackingAndDeviceDetails(event);
        if (event != null) {
            AppConfig2 appConfign = event.getUiDefaults();
            if (appConfign != null) {
                setupCustomerEngagementProperties(event);
                VESMobile.getInstance().setIdmPushnotificationApi(Utility.getValue(appConfign.getIdmPushnotificationApi()));
                VESMobile.getInstance().setChatBotEnable(appConfign.getChatbotEnable());
                VESMobile.getInstance().setChatBotEnabledAndroid(appConfign.getChatbotEnableAndroid());
                VESMobile.getInstance().setChatBotInitUrl(appConfign.getChatbotInitUrl());
                VESMobile.getInstance().setMvbNewChatBotEnabled(appConfign.getMvbNewChatbotEnabled());
                VESMobile.getInstance().setChatBotText(Utility.getValue(appConfign.getChatBotText()));
                VESMobile.getInstance().setIvrContactUsEnable(appConfign.getIvrEnabled());
                VESMobile.getInstance().setIvrContactUsInitUrl(appConfign.getIvrInitUrl());
                VESMobile.getInstance().setCriticalTimeOut(appConfign.getCriticalTimeout());
                VESMobile.getInstance().setPreLoginTimeOut(appConfign.getPreLoginTimeout());
                VESMobile.getInstance().setPostLoginTimeOut(appConfign.getPostLoginTimeout());
                VESMobile.getInstance().setPieEncryptionEnabled(appConfign.getPieEncrEnabled());
                VESMobile.getInstance().setPieEncryptionMode(appConfign.getPieEncrMode());
                VESMobile.getInstance().setPieMerchantId(appConfign.getPieMerchantId());
                VESMobile.getInstance().setPieServerHost(appConfign.getPieServerHost());
                VESMobile.getInstance().setAppRatingFlag(appConfign.getAppRatingFlagAndroid());
                VESMobile.getInstance().setScreenTimeCaptureEnabled(appConfign.getScreenTimeCaptureEnabled());
                VESMobile.getInstance().setAppRatingReadonlyTxns(appConfign.getAppRatingReadonlyTxnsAndroid());
                VESMobile.getInstance().setAndroidDefaultCookieMgrEnabled(appConfign.getAndroidDefaultCookieMgrEnabled());
                VESMobile.getInstance().setSafeTechEnable(appConfign.getSafeTechEnable());
                VESMobile.getInstance().setDefaultEngageRegister(appConfign.getDefaultEngageRegister());
                VESMobile.getInstance().setVoiceSearchEnable(appConfign.getVoiceSearchEnable());
                VESMobile.getInstance().setRatingPopupTimeDelay(appConfign.getRatingPopupTimeDelay());
                VESMobile.getInstance().setLongPoolingDelay(appConfign.getLongPoolingDelay());
                VESMobile.getInstance().setLivePersonTagUrl(appConfign.getLivePersonTagUrl());
                VESMobile.getInstance().setSalesChatTagModeEnabled(appConfign.getSalesChatTagModeEnabled());
                VESMobile.getInstance().setShowLiveChatInLoginScreen(appConfign.getShowLivechatInLoginScreen());
                VESMobile.getInstance().setLiveChatTagModeEnabled(appConfign.getLiveChatTagModeEnabled());
                VESMobile.getInstance().setRatingPopupReminderDelayHours(appConfign.getRatingPopupReminderDelayHours());
                VESMobile.getInstance().setAppRatingAlertDays(appConfign.getAppRatingAlertDays());
                // The alert count is parsed only when present, so an empty value leaves the
                // previous count in VESMobile.
                if (!TextUtils.isEmpty(appConfign.getAppRatingAlertCount())) {
                    int ratingCount = MVBUtil.convertStringToInteger(appConfign.getAppRatingAlertCount());
                    VESMobile.getInstance().setAppRatingAlertCount(ratingCount);
                }
                VESMobile.getInstance().setMVBInitUrl(appConfign.getMvbInitUrl());
                // getValue turns null into an empty string, so these settings are never stored as
                // null.
                VESMobile.getInstance().setLoginSimplified(getValue(appConfign.getLoginSimplified()));
                VESMobile.getInstance().setServerMaintenance(getValue(appConfign.getServerMaintenance()));
                VESMobile.getInstance().setAndroidLandscapeModeEnabled(getValue(appConfign.getAndLandscapeModeEnabled()));
                VESMobile.getInstance().setEnableCustomMetric(getValue(appConfign.getEnableCustomMetric()));
                // The boolean is stored as a "Y" or "N" string.
                if (appConfign.isAndroidNewRating()) {
                    VESMobile.getInstance().setAndroidNewRating("Y");
                } else {
                    VESMobile.getInstance().setAndroidNewRating("N");
                }
                VESMobile.getInstance().setCaptchaEnabled(appConfign.getCaptchaEnabled());
                VESMobile.getInstance().setProspectCaptchaUrlAndroid(appConfign.getProspectCaptchaUrlAndroid());
                VESMobile.getInstance().setPortInValidation(getValue(appConfign.getPortinAddressValidation()));
                VESMobile.getInstance().setSelfPromoBadging(getValue(appConfign.getSelfPromoBadging()));
                // The orientation request is made here because it is decided by the helper each
                // time configuration arrives.
                if (Utility.isOrientationChangeAllowed(LauncherActivity.this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // The base URL is replaced on every response. The DC URL wins only in a
                // non-playstore build with a DC environment selected and a non-empty DC URL.
                Constants.APP_DOMAIN_URL = appConfign.getSpocBaseUrl();
                if (isItDCEnvironmentInQA() && !StringUtils.isEmpty(appConfign.getSpocBaseDcUrl())) {
                    //When a DC environment is selected outside the playstore build, use the DC base url
                    Constants.APP_DOMAIN_URL = appConfign.getSpocBaseDcUrl();
                }

                VESMobile.getInstance().setAdobeAnalyticsEnabled(appConfign.getAdobeAnalyticsEnabled());
                VESMobile.getInstance().setThreeDSecureEnabled(appConfign.getSecure3dEnabled());
                VESMobile.getInstance().setScanCardTimerAndroid(appConfign.getScanCardTimerAndroid());

                Logger.d(TAG, "=====Way to life====>" + Constants.APP_DOMAIN_URL);
            }
        }

        // Metrics reporting and the splash event happen even when the event or its UI defaults are
        // null, so the launch flow still moves on.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
        ScreenSwitcherEvent screenSwitcherEvent = new SplashFragmentModel().buildScreenSwitcherEvent();
        eventBus.post(screenSwitcherEvent);
    }

    private String getValue(String key) {
        // Example: null or "" gives "", while "Y" is returned unchanged.
        return !TextUtils.isEmpty(key) ? key : "";
    }

    private void setupCustomerEngagementProperties(GetAppPropertiesModel event) {
        VESMobile.getInstance().setCusEngmnt(event.getCusEngmnt());
        VESMobile.getInstance().setResetCusEngage(event.getResetCusEngage());
        // The comparison ignores case, so "y" also resets the stored engagement flag in
        // preferences.
        if (!TextUtils.isEmpty(event.getResetCusEngage()) && "Y".equalsIgnoreCase(event.getResetCusEngage())) {
            MVBUtil.resetCustomerEngagementFlagInSP(sharedPreferences);
        }
    }

    private void setTrackingAndDeviceDetails(GetAppPropertiesModel event) {
        if (event != null) {
            List<TrackingRecord> trackingRecords = event.getTrackingControls();
            if (ListUtils.isNotEmpty(trackingRecords)) {
                for (TrackingRecord trackingRecord : trackingRecords) {
                    // Only records with deviceOs "A" apply. If several match, the last one in the
                    // list sets the final values.
                    if (trackingRecord.getDeviceOs() != null && "A".equals(trackingRecord.getDeviceOs())) {
                        VESMobile.getInstance().setLevelOfDetail(trackingRecord.getLevelOfDetail());
                        VESMobile.getInstance().setMetricsTracking(trackingRecord.getMetricsTracking());
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d(TAG, "On resume");
        // Repeats the duplicate-launcher check from initialiseView for resumes. The Adobe
        // lifecycle call below still runs after finish.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            Logger.d(TAG, "popping this duplicate activity.");
            finish();
        }
        // Lifecycle start here pairs with lifecyclePause in onPause, and both depend on the same
        // enabled flag.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            MobileCore.setApplication(this.getApplication());
            MobileCore.lifecycleStart(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is absent when init failed or is still pending, and then nothing is closed.
        if (handle != null) {
            closeRecaptcha();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            MobileCore.lifecyclePause();
        }
    }

    @Subscribe(sticky = true)
    public void onCrashThrown(ExternalCrashThrown event) {
        if (event != null) {
            // The event is removed before it is handled, so a crash report is not recorded twice
            // on re-registration.
            eventBus.removeStickyEventByType(ExternalCrashThrown.class);
            writeCrashData(event.getException()); //crash is logged
            showCrashDialog();
        }
    }

    private void showCrashDialog() {
        // Fixed text passed to the guidelines dialog as its header and message arguments.
        String message = "Sorry, we're having issues processing your request right now. Please try again at a later time.";
        String header = "Oops! Something went wrong.";
        Bundle bundle = new Bundle();
        bundle.putString("header", header);
        bundle.putString("message", message);
        SPOCVerificationPasswordGuidelines guideDialogBox = new SPOCVerificationPasswordGuidelines();
        guideDialogBox.setArguments(bundle);
        guideDialogBox.show(getSupportFragmentManager(), "popUp");
        // After the dialog is shown, one back-stack entry is popped if the manager holds any
        // fragments.
        if (getSupportFragmentManager().getFragments().size() >= 1) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void writeCrashData(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        Gson gson = new Gson();
        // Gson turns the stack-trace text into a JSON string literal, with quotes and escaped
        // newlines.
        String s = GsonInstrumentation.toJson(gson, sw.toString());
        Map<String, String> stringStringMap = new HashMap<>();
        // The key is the exception's toString plus a trailing space. For example, an
        // IllegalStateException with message "x" gives the key "java.lang.IllegalStateException: x
        // ".
        stringStringMap.put(e + " ", s);
        StringBuilder stringBuilder = new StringBuilder("");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Back-stack names are joined one per line, top entry last. The "stackTrace" key is added
        // only when the stack is non-empty.
        if (supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() > 0) {
            for (int entry = 0; entry < supportFragmentManager.getBackStackEntryCount(); entry++) {
                FragmentManager.BackStackEntry backStackEntryAt = supportFragmentManager.getBackStackEntryAt(entry);
                stringBuilder.append(backStackEntryAt.getName() + "\n");
            }
            stringStringMap.put("stackTrace", stringBuilder.toString());
        }
        if (Calendar.getInstance() != null) {
            stringStringMap.put("DateTime", Calendar.getInstance().getTime() + "");
        }
        stringStringMap.put("activityName", TAG);
        Logger.e(TAG, "Logging crash in New Relic :" + e);
        // Sends the exception with the attribute map as a handled exception, so the app keeps
        // running.
        NewRelic.recordHandledException(e, stringStringMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "On create");
        // New Relic is started at most once per process: later instances only log that it is
        // running.
        if (NewRelic.isStarted()) {
            Logger.e(TAG, "New Relic started");
        } else {
            Logger.e(TAG, "New Relic Not Started");
            // The features are enabled before start so they apply to the session being started.
            NewRelic.enableFeature(FeatureFlag.AnalyticsEvents);
            NewRelic.enableFeature(FeatureFlag.CrashReporting);
            NewRelic.enableFeature(FeatureFlag.DefaultInteractions);
            // The "qa" flavor uses the QA token, and every other flavor uses the main token.
            if (!baseLibBuildConfig.getFlavor().equalsIgnoreCase("qa")) {
                NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(this.getApplication());
            } else {
                NewRelic.withApplicationToken("YOUR_NEW_RELIC_QA_APP_TOKEN").start(this.getApplication());
            }
        }

        Logger.d(TAG, "Init Safe Tech ");
    }

}
