/*
 * Runs a sign-in screen whose labels, links and optional sections come from a LoginResponseEvent
 * passed in the fragment arguments or pushed later through refreshScreen. Typed credentials go to
 * the injected LauncherPresenter from onSignInClicked. Biometric sign-in looks up a per-user token
 * in SharedPreferences and shows a BiometricPrompt through BiometricHandler; onAuthenticated then
 * prepares a key-store cipher and sends a device-token or push-notification request. A live-chat
 * WebView can replace the login layout, and the back key closes it first. State is shared through
 * flags on loginModel, the preference keys for the remembered user and stored tokens, and static
 * Constants fields.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionPresenter;
import analytics.BaseLibException;
import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.OnClick;

import chat.db.ChatDatabase;
import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.DeleteTokenModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.LoginCustomDialogInterface;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.common.PopupUpdateModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.data.liveperson.LivePersonScreenModel;
import com.fenlato.data.liveperson.LivePersonTagScreenProperty;
import com.fenlato.net.tos.common.SessionInfo;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.launcher.GeneralLinksAdapter;
import com.fenlato.ui.launcher.biometric.AuthenticationProcessCallback;
import com.fenlato.ui.launcher.biometric.BiometricHandler;
import com.fenlato.ui.launcher.touch_id.FingerPrintDialog;
import com.fenlato.ui.liveperson.MVBWebViewClient;
import com.fenlato.ui.liveperson.WebViewLoadListener;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SafeTechUtil;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Utils;
import com.fenlato.ui.util.VESMobile;

import feed.card.FeedCardHandler;
import forgotpassword.ForgotPasswordPresenter;
import forgotusername.ForgotUserNamePresenter;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.inject.Inject;

import app.launcher.presenter.LauncherPresenter;
import screen.prelogin.LoginResponseEvent;
import text.StringUtils;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own TextWatcher for both input fields and its own
 * AuthenticationProcessCallback for the biometric prompt. It is also the listener handed to
 * FingerPrintDialog in showAlertDialog. ScreenRefresher lets a new model be pushed in without
 * recreating the fragment.
 */
public class LoginSimplificationFragment extends AppHeaderFooterFragment implements WebViewLoadListener, TextWatcher,
        AuthenticationProcessCallback, DialogInterface.OnCancelListener, ScreenRefresher {

    private static final String logTag = LoginSimplificationFragment.class.getSimpleName();
    /**
     * Set in loadFragmentArguments and replaced by refreshScreen. Besides labels and actions, it
     * carries mutable flags (reloadOnResume, orientationFlag, autoBiometricPrompt) and the live
     * chat property. onResume, loadRememberedUser and the chat code read and reset these.
     */
    private LoginResponseEvent                loginModel;
    /**
     * Captured when the chat view opens and restored when it closes. It holds 0 until the chat has
     * been opened once.
     */
    private int                               savedSoftInputMode = 0;
    @Inject
    EventBus eventBus;
    /**
     * Tracks whether the general links container is open. onGeneralToggled flips it, onCCPAToggled
     * clears it when it collapses the container, and setDataOnUi uses it to reopen the container
     * after a rotation.
     */
    private boolean generalExpanded = false;

    @BindView (R.id.general_label)
    MVBTextView generalLabel;

    @BindView (R.id.generalArrowRight)
    ImageView generalArrowRight;

    @BindView (R.id.newCustomerLayout)
    LinearLayout newCustomerLayout;

    @BindView (R.id.newCustomerTitle)
    MVBTextView newCustomerTitle;

    @BindView (R.id.subTitle)
    MVBTextView newCustomerSubTitle;

    @BindView (R.id.shopNow)
    MVBTextView newCustomerShopNow;

    @BindView (R.id.generalQuickTaskLayout)
    LinearLayout generalQuickTaskLayout;

    /**
     * generalLinkHandler opens plain link actions and webViewHandler handles actions whose
     * resource id is WEB_VIEW. Only onNewCustomerClicked uses either of them.
     */
    @Inject
    ActionPresenter generalLinkHandler;

    @Inject
    FeedCardHandler webViewHandler;

    /**
     * Sends the sign-in, device-token, default-screen, launcher and init requests. It is also
     * handed to GeneralLinksAdapter for the general link rows.
     */
    @Inject
    LauncherPresenter navigator;

    @Inject
    ForgotPasswordPresenter forgotPasswordNavigator;

    @Inject
    ForgotUserNamePresenter forgotUserIdNavigator;

    @BindView (R.id.quickTask)
    MVBTextView quickTask;

    @BindView (R.id.idm_signin_username)
    CustomEditText idmSignInUserId;

    @BindView (R.id.idm_signin_password)
    CustomEditText passwordEditText;

    @BindView (R.id.lnrBravaNoLayout)
    LinearLayout lnrBravaNoLayout;

    @BindView (R.id.bravaNoLabel)
    MVBTextView bravaNoLabel;

    @BindView (R.id.bravaNoView)
    View bravaNoView;

    @BindView (R.id.payBillView)
    View payBillView;

    @BindView (R.id.payBillLabel)
    MVBTextView payBillLabel;

    @BindView (R.id.preLoginShopMorePromoBadging)
    ImageView preLoginPayBillPromoBadging;

    @BindView (R.id.idm_signin_checkbox_rememberme)
    CheckBox idmSigincheckBoxRememberMe;

    @BindView (R.id.idm_signin_or)
    MVBTextView idmSignInOr;

    @BindView (R.id.idm_finger_print_icon)
    ImageView fingerPrintIcon;

    @BindView (R.id.link_forgot_username)
    MVBTextView linkForgotUserID;

    @BindView (R.id.link_forgot_password)
    MVBTextView linkForgotPassword;

    @BindView (R.id.payBillLayout)
    LinearLayout payBillLayout;

    @BindView (R.id.contactLabel)
    MVBTextView contactLabel;

    @BindView (R.id.feedbackLabel)
    MVBTextView feedbackLabel;

    @BindView (R.id.linkContainer)
    LinearLayout linkContainer;

    @BindView (R.id.linklabelLayout)
    LinearLayout contactLabelLayout;

    @BindView (R.id.linkfeedbackLayout)
    LinearLayout feedbackLabelLayout;

    @BindView (R.id.livepersonwebView)
    WebView livepersonwebView;

    @BindView (R.id.livePersonWebViewLayout)
    LinearLayout livePersonWebViewLayout;

    @BindView (R.id.textviewappversion)
    MVBTextView textviewappversion;

    @BindView (R.id.fragment_login_SimpletificationLayout)
    LinearLayout rootLoginLayout;

    @BindView (R.id.loginRecyclerView)
    RecyclerView recyclerView;

    @BindView (R.id.live_person_icon)
    ImageView livePersonIcon;

    @BindView (R.id.ccpaRight)
    ImageView ccpaArrowRight;

    @BindView (R.id.ccpaLabel)
    MVBTextView ccpaLabel;

    @BindView (R.id.ccpaLayout)
    LinearLayout ccpaLayout;

    @BindView (R.id.ccpaView)
    View ccpaDetailsView;

    /**
     * Found inside ccpaDetailsView by setupCcpaSection, and only when a CCPA label exists. That
     * same branch is the one that shows ccpaLayout, whose click runs onCCPAToggled and hides this
     * arrow on expand.
     */
    private ImageView ccpaDetailsArrow;

    @BindView (R.id.fragment_login_simplification_scrollview)
    ScrollView scrollView;


    /**
     * Assigned by initBiometricCipher. startBiometricPrompt wraps whatever it holds in the
     * CryptoObject of each new prompt.
     */
    private Cipher cipher;
    /**
     * Last dialog shown by showAlertDialog. storeTokenAndStartBiometric dismisses it before
     * starting a prompt so the dialog and the prompt do not overlap.
     */
    private FingerPrintDialog fingerPrintDialog;
    /**
     * Both are created together in startBiometricPrompt. The cancel and pause paths test the
     * handler for null and then cancel the signal, relying on the two being assigned at the same
     * time.
     */
    private BiometricHandler biometricHandler;
    private CancellationSignal cancellationSignal;
    LoginCustomDialogModel loginPopupModel;

    /**
     * User id and stored token chosen just before a biometric prompt starts. performDeviceLogin
     * sends them after onAuthenticated, so they must be set before startBiometricPrompt. Both are
     * empty until a token is found.
     */
    private String selectedUserId = "";
    private String selectedToken = "";
    /**
     * Latest WebView media permission request from the chat page; each new request overwrites the
     * previous one. It is answered in onRequestPermissionsResult, or at once in askForPermissions
     * when every mapped runtime permission is already held.
     */
    private PermissionRequest pendingPermissionRequest;

    /**
     * Holds the remembered user id under user_id_remembered and a token map under m_token_storing.
     * Tokens are looked up with the upper-cased user id.
     */
    @Inject
    SharedPreferences preferences;

    /**
     * Chat store that loadRememberedUser clears each time the screen resumes with a model.
     */
    @Inject
    ChatDatabase screenHelper;

    /**
     * Packs the model under extra_params. loadFragmentArguments casts it back to
     * LoginResponseEvent, so callers must pass that subtype.
     */
    public static LoginSimplificationFragment newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        LoginSimplificationFragment fragment = new LoginSimplificationFragment();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both input fields register this fragment as their watcher in setDataOnUi. Each edit in
     * either field therefore re-evaluates whether sign-in is enabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        onTextChange();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_simplification;
    }

    @Override
    protected void initialiseView(View view) {
        SafeTechUtil.getInstance().initSafeTech(MVBApplication.getAppContext());
        Logger.d(logTag, "Init Safe Tech ");
        // The root view takes focus so it receives key events. The listener consumes the back key
        // only when an open chat view was just closed; returning false otherwise lets normal back
        // navigation proceed.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((View arg0, int keyCode, KeyEvent event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                       return closeLivePersonIfVisible();
                    }
            }
            return false;
        });
        // Fills the views from loginModel as set by loadFragmentArguments. With a null model only
        // the fingerprint icon, rotation handling, analytics and metrics steps run.
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        // Fills the @Inject fields (event bus, presenters, preferences, chat database) through the
        // application component. Those fields stay null until this runs.
        getApplicationComponent().showLoginSimplification(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // getParcelable returns null for a missing key, leaving loginModel null. A BaseModel of
        // another subtype throws ClassCastException here.
        loginModel = (LoginResponseEvent)getArguments().getParcelable("extra_params");
    }

    /**
     * Callback from the BiometricHandler built with this fragment, run after the user passes the
     * prompt. It saves the typed id if remember-me is checked, derives the device id and rebuilds
     * the key-store cipher. Only when the cipher succeeds does it send the device login with
     * selectedUserId and selectedToken; otherwise the user stays on password sign-in.
     */
    @Override
    public void onAuthenticated() {
        if(getContext() != null){
            Utility.hideSoftKeyboard(getContext());
        }
        if (idmSignInUserId != null) {
            saveRememberedUserId(idmSignInUserId.getEditTextValue());
        }
        String mUUID = Utility.getDeviceIdTobeUsed(preferences, getActivity());
        // Key-store or enrollment failures are handled inside initBiometricCipher, which may show
        // a setup dialog before returning false.
        boolean isSuccessful = initBiometricCipher();
        if (isSuccessful) {
            performDeviceLogin(mUUID);
        } else {
            Logger.d(logTag, "Failed to proceed with user id and token, good to go with user id and pwd");
        }
    }

    /**
     * Stops the running prompt through the signal made in startBiometricPrompt. The null check on
     * the handler stands in for the signal because both are assigned together.
     */
    @Override
    public void onBiometricAuthCancel() {
        if (biometricHandler != null) {
            cancellationSignal.cancel();
        }
    }

    /**
     * A failed attempt needs no action here; the screen stays as it is.
     */
    @Override
    public void onBiometricAuthFailed() {

    }

    /**
     * Shows the model's locked popup when one is provided. With no popup configured, the lockout
     * produces no message on this screen.
     */
    @Override
    public void onBiometricLocked() {
        if (loginModel.getBiometricLockedPopup() != null) {
            showAlertDialog(loginModel.getBiometricLockedPopup());
        }
    }

    /**
     * Collapses the general links first so only one of the two sections is open at a time, then
     * flips the CCPA details between GONE and VISIBLE. The else-if tests GONE explicitly, so an
     * INVISIBLE details view is left as it is. Focus moves into the opened section, or back to the
     * general label when it closes.
     */
    @OnClick(R.id.ccpaLayout)
    public void onCCPAToggled() {

        if(linkContainer.getVisibility() == View.VISIBLE){
            linkContainer.setVisibility(View.GONE);
            generalArrowRight.setBackgroundResource(R.drawable.icon_plus);
            linkContainer.clearFocus();
            generalLabel.requestFocus();
            // Keeps the flag in step with the container so the next general toggle opens it
            // instead of trying to close it.
            generalExpanded = false;
        }

        if (ccpaDetailsView.getVisibility() == View.VISIBLE) {
            ccpaDetailsView.setVisibility(View.GONE);
            ccpaArrowRight.setBackgroundResource(R.drawable.icon_plus);
            ccpaDetailsView.clearFocus();
            generalLabel.requestFocus();
        } else if (ccpaDetailsView.getVisibility() == View.GONE) {
            ccpaDetailsView.setVisibility(View.VISIBLE);
            ccpaArrowRight.setBackgroundResource(R.drawable.icon_minus);
            // The details layout contains its own arrow; it is hidden on every expand, matching
            // its initial state from setupCcpaSection.
            ccpaDetailsArrow.setVisibility(View.GONE);
            ccpaDetailsView.requestFocus();
        }
    }


    /**
     * Runs when the fingerprint dialog is cancelled and stops any biometric prompt still running.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (biometricHandler != null) {
            cancellationSignal.cancel();
        }
    }

    /**
     * Each footer link forwards the matching model action to navigator. Nothing happens while no
     * model is loaded.
     */
    @OnClick(R.id.contactLabel)
    public void onContactClicked() {
        if (loginModel != null) {
            navigator.sendDefaultScreenRequest(loginModel.getContactUs());
        }
    }

    /**
     * Same pattern as the contact link, using the feedback action.
     */
    @OnClick(R.id.feedbackLabel)
    public void onFeedbackClicked() {
        if (loginModel != null) {
            navigator.sendDefaultScreenRequest(loginModel.getFeedback());
        }
    }

    /**
     * Uses the model's forgot-password action only when it carries a non-empty resource URL.
     * Otherwise it falls back to the presenter's own forgot-password flow.
     */
    @OnClick(R.id.link_forgot_password)
    public void onFgtPasswordClicked() {
        if (loginModel != null) {
            if ((loginModel.getForgotPassword() != null) && (!TextUtils.isEmpty(loginModel.getForgotPassword().getResourceUrl()))) {
                forgotPasswordNavigator.openForgotPasswordLink(loginModel.getForgotPassword());
            } else {
                forgotPasswordNavigator.openForgotPassword();
            }
        }
    }

    /**
     * Same rule as forgot password: a configured URL wins, otherwise the presenter's default
     * forgot-user-id flow runs.
     */
    @OnClick(R.id.link_forgot_username)
    public void onFgtUsernameClicked() {
        if (loginModel != null) {
            if ((loginModel.getForgotUserId() != null) && (!TextUtils.isEmpty(loginModel.getForgotUserId().getResourceUrl()))) {
                forgotUserIdNavigator.openForgotUserIdLink(loginModel.getForgotUserId());
            } else {
                forgotUserIdNavigator.openForgotUserId();
            }
        }
    }


    /**
     * Counterpart of onCCPAToggled: it closes the CCPA details if they are open, then flips the
     * general links container. The choice is driven by generalExpanded, not by the view's
     * visibility. Example: flag false → container shown, minus icon, flag becomes true; the next
     * click hides it and sets the flag back to false.
     */
    @OnClick(R.id.generalLayout)
    public void onGeneralToggled() {
        if(ccpaLayout != null) {
            if (ccpaDetailsView.getVisibility() == View.VISIBLE) {
                ccpaDetailsView.setVisibility(View.GONE);
                ccpaArrowRight.setBackgroundResource(R.drawable.icon_plus);
                ccpaDetailsView.clearFocus();
                generalLabel.requestFocus();
            }
        }

        if(generalExpanded){
            linkContainer.setVisibility(View.GONE);
            generalArrowRight.setBackgroundResource(R.drawable.icon_plus);
            linkContainer.clearFocus();
            generalLabel.requestFocus();
        }else {
            linkContainer.setVisibility(View.VISIBLE);
            generalArrowRight.setBackgroundResource(R.drawable.icon_minus);
            linkContainer.requestFocus();
        }
        generalExpanded = !generalExpanded;
    }

    /**
     * Cancels any active biometric prompt when the fragment leaves the foreground, so the prompt
     * does not outlive the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (biometricHandler != null) {
            cancellationSignal.cancel();
        }
    }

    /**
     * Navigates to the pay-bill action, then stores preLoginPayBillViewed as false.
     * setPromoBadgeToButton reads that preference with a default of true, so the promo badge stays
     * hidden on later setups.
     */
    @OnClick(R.id.payBillLayout)
    public void onPayBillClicked() {
        if (loginModel != null) {
            navigator.sendDefaultScreenRequest(loginModel.getPayBill());
            clearPreLoginPayBillViewed();
        }
    }

    /**
     * Passes the typed user id along with the secondary button action so the launcher request can
     * carry it.
     */
    @OnClick(R.id.registerbutton)
    public void onRegisterClicked() {
        if (loginModel != null) {
            navigator.sendLauncherRequest(loginModel.getSecondaryButton(), idmSignInUserId.getEditTextValue(), getActivity());
        }
    }

    /**
     * Completes the chat permission flow started by askForPermissions with request code 222. The
     * page is granted all resources it asked for only when the first result is granted. An empty
     * result array, which a cancelled system dialog produces, or a denial makes it deny the
     * pending request. Other request codes pass through untouched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                            int[] grantResults) {
        switch (requestCode) {
            case 222: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    if (pendingPermissionRequest != null) {
                        pendingPermissionRequest
                                .grant(pendingPermissionRequest.getResources());
                        Logger.d(logTag,"permission granted....");
                    }
                } else {
                    if (pendingPermissionRequest != null)
                        pendingPermissionRequest.deny();
                    Logger.d("WebView","PERMISSION NOT GRANTED");
                }
                return;
            }
            default:
                //can be others requests
                break;
        }
    }

    /**
     * Three paths. When the model asks for a reload (set by the init, push-notification and error
     * paths), the flag is cleared, the cached launch response reset and an init request sent.
     * Otherwise the remembered user is loaded. With no model, only a custom diagnostic event is
     * logged. requestMVBInit sets the reload flag again, so the following resume also takes the
     * first path.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginModel != null && loginModel.isReloadOnResume()) {
            loginModel.setReloadOnResume(false);
            MVBUtil.resetOnLaunchAppResponse();
            requestMVBInit();
        } else if(loginModel!=null) {
            loadRememberedUser();
        }else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("SCREEN_MODEL_NULL", LoginSimplificationFragment.class.getSimpleName());
            Utility.logCustomDataInNewRelic("MVBScreenModelNullCheck", hashMap);
        }
    }


    /**
     * Remembers the user id if requested and recomputes Constants.setupMobileTokenLogin. When a
     * push API URL and pending push action data both exist, the parameters start from the push
     * request info and the model is marked to reload on resume. The user id, token-setup flag,
     * password, timestamp and logged-out marker are then added, replacing any same keys from the
     * push info.
     */
    @OnClick(R.id.signinButton)
    public void onSignInClicked() {
        Utility.hideSoftKeyboard(getActivity());
        String userId = idmSignInUserId.getEditTextValue();

        saveRememberedUserId(userId);
        updateMobileTokenSetup(userId);

        Map<String, String> hashMap = new HashMap<>();
        Action primaryButton = loginModel.getPrimaryButton();

        if (!StringUtils.isEmpty(VESMobile.getInstance().getIdmPushnotificationApi()) &&
                !StringUtils.isEmpty(Constants.idmPushnotificationActiondata)) {
            hashMap = Utils.idmPushNotificationReqInfo(Utils.getIdmPushNotificationActionData(Constants.idmPushnotificationActiondata), preferences, getActivity(), Constants.idmPushnotificationActiondata);
            loginModel.setReloadOnResume(true);

        }

        hashMap.put("userId", userId);
        // Read after updateMobileTokenSetup so the value reflects the current user and device.
        hashMap.put("setupMobileTokenLogin", Constants.setupMobileTokenLogin);
        hashMap.put("password", passwordEditText.getEditTextValue());
        hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hashMap.put("isUserLoggedIn", "N");
        // Stays null when analytics is disabled, and the presenter then receives null.
        HashMap<String, String> analytics=null;
        if(AdobeAnalyticsUtility.getAdobeEnabled()){
            analytics=buildButtonClickAnalytics();
        }
        navigator.sendSignInRequest(primaryButton, hashMap, passwordEditText,analytics);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only when not yet registered avoids EventBus's exception on a second
        // registration. onStop undoes it, so events, sticky ones included, reach this fragment
        // only while it is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        String versionName = Utility.getAppVersion(getActivity());
        textviewappversion.setText("App Version : " + versionName);
        // Every start of the sign-in screen resets the shared cart count to 0 and hides the cart.
        Constants.cartCount = "0";
        Constants.showCart = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Enables the primary button, a base-class view, only when both fields exist and each holds at
     * least one character. Example: user id "a" with an empty password → disabled. The null check
     * skips the update while the button does not exist yet.
     */
    public void onTextChange() {

        if (null != primaryButton) {
            primaryButton.setEnabled(idmSignInUserId != null &&
                    idmSignInUserId.getEditTextValue() != null &&
                    idmSignInUserId.getEditTextValue().length() > 0 &&
                    passwordEditText != null
                    && passwordEditText.getEditTextValue() != null
                    && passwordEditText.getEditTextValue().length() > 0
            );
        }

    }

    @OnClick(R.id.lnrBravaNoLayout)
    public void onBravaNoClicked() {
        if (loginModel != null) {
            navigator.sendDefaultScreenRequest(loginModel.getBravaNo());
        }
    }

    /**
     * Called by the MVBWebViewClient set in openLivePersonChat. It shows the chat view whatever
     * the status string says.
     */
    @Override
    public void onWebViewLoadFinished(WebView view, String url, String status) {
        Logger.d(logTag, "LP webview loading finished. status -" + status);
        if (livepersonwebView != null) {
            livepersonwebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Models of any other type are ignored. A LoginResponseEvent replaces the current model and
     * re-runs the full binding in setDataOnUi.
     */
    @Override
    public void refreshScreen(BaseModel model) {
        if (model instanceof LoginResponseEvent) {
            loginModel = (LoginResponseEvent)model;
            setDataOnUi();
        }
    }

    /**
     * Removes the sticky banner event so it is not delivered again, then lets the base class show
     * the banner.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> extensionParams) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(extensionParams);
    }

    /**
     * Handles a failed sign-in. Both fields are cleared and sign-in is disabled. The remembered
     * user id is restored if one is stored; otherwise the id field and its error are blanked. When
     * the map has errorMsg, that text appears under the emptied password field. The model's
     * resource id is then recorded before metrics are reported.
     */
    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {

        eventBus.removeStickyEvent(ScreenLevelError.class);
        idmSignInUserId.setEdiTTextValue(null);
        passwordEditText.setEdiTTextValue(null);
        primaryButton.setEnabled(false);

        String rememberedUserId = preferences.getString("user_id_remembered", null);

        if (StringUtils.isNotEmpty(rememberedUserId)) {
            idmSignInUserId.setEdiTTextValue(rememberedUserId);

        } else {
            idmSignInUserId.setEdiTTextValue("");
            idmSignInUserId.setErrorInfo("");
        }

        if (errorMap.containsKey("errorMsg")) {
            passwordEditText.setEdiTTextValue("");
            passwordEditText.setErrorInfo(errorMap.get("errorMsg"));
        }

        BaseLibUtil.resourceId = loginModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Builds a dialog from the invalidLoginPopup entry of the popup map with an okButton; when no
     * model results, nothing is shown. In the primary click, this refers to the anonymous
     * listener, so metrics are reported under that class name.
     */
    @Override
    protected void setPopupUpdateMessage(PopupUpdateModel model) {
        eventBus.removeStickyEvent(PopupUpdateModel.class);
        loginPopupModel = toPopUpDialogModel(model.getMessagePopupMap(), "invalidLoginPopup", "okButton", null);
        if (loginPopupModel!= null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), loginPopupModel, new LoginCustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
                }

                @Override
                public void secondaryButtonClick() {
                }
            });
        }
    }

    /**
     * Acts only when the server flags the mobile token for deletion ("true" in any case). It
     * removes the stored token for the upper-cased user id, then shows the unsuccessful popup.
     * Before showing it, a primary button that already has a type is forced to ACTIVE.
     */
    @Override
    protected void setUpFailedModel(DeleteTokenModel deleteTokenModel) {
        eventBus.removeStickyEvent(DeleteTokenModel.class);
        if ("true".equalsIgnoreCase(deleteTokenModel.getDeleteMtoken())) {
            String userId = deleteTokenModel.getUserId().toUpperCase();
            Utility.clearTokenOnFingerPrintTurnedOff(preferences, userId);

            if (deleteTokenModel.getUnsuccessful() != null) {
                if ((deleteTokenModel.getUnsuccessful().getPrimaryButton() != null) &&
                        (deleteTokenModel.getUnsuccessful().getPrimaryButton().getButtonType() != null)) {
                    deleteTokenModel.getUnsuccessful().getPrimaryButton().setButtonType(Action.ButtonType.ACTIVE);
                }
                showAlertDialog(deleteTokenModel.getUnsuccessful());
            }
        }
    }

    /**
     * Collects only the permissions the app does not hold yet and requests them under the given
     * code. When all are already held, the pending WebView request is granted at once, without a
     * system dialog.
     */
    public void askForPermissions(String origin, List<String> permissions,
                                   int PERMISSIONS_REQUEST_ID) {
        List<String> permissionsNeeded = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
                Logger.d("WebView", "inside askForPermission for" + origin + "with" + permission);
            }
        }
        if (!ListUtils.isEmpty(permissionsNeeded)) {
            String[] permissionNames = new String[permissionsNeeded.size()];
            permissionNames = permissionsNeeded.toArray(permissionNames);
            ActivityCompat.requestPermissions(getActivity(), permissionNames, PERMISSIONS_REQUEST_ID);
        } else {
            if (pendingPermissionRequest != null)
                pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
        }
    }

    /**
     * Decides whether sign-in should set up a mobile token. With fewer than 5 stored tokens it is
     * Y when this user has none and N when one exists; with 5 or more it is N. Example: 3 entries
     * and no token for ABC → Y; 5 entries → N for any user.
     */
    private void setMobileTokenFlagFromStoredTokens(Map<String , String> storedTokens , String userId) {
        if(storedTokens.size() < 5) {
            String token = Utility.getmToken(preferences, "m_token_storing", userId.toUpperCase());
            if(TextUtils.isEmpty(token)){
                Constants.setupMobileTokenLogin = "Y";
            } else {
                Constants.setupMobileTokenLogin = "N";
            }
        } else {
            Constants.setupMobileTokenLogin = "N";
        }
    }

    /**
     * Skipped entirely after a fingerprint sign-out. Otherwise it looks up the user's stored token
     * and, if one exists, starts the biometric flow. Lookup errors are only logged, leaving
     * password sign-in.
     */
    private void tryStoredTokenLogin(String userName) {
        if (Constants.signOutClickedFingerprint) {
            return;
        }

        try {
            String token = Utility.getmToken(preferences, "m_token_storing", userName.toUpperCase());
            if (!TextUtils.isEmpty(token)) {
                storeTokenAndStartBiometric(token, userName);
            }
        } catch (Exception e) {
            Logger.e(logTag, "" + e);
        }
    }

    /**
     * True only when the device reports biometric support and the model's biometric flag is Y in
     * any case.
     */
    private boolean isBiometricLoginEnabled() {
        if(MVBUtil.isBiometricSupportPresent(getActivity()) && "Y".equalsIgnoreCase(loginModel.getBiometricLoginFlag())) {
            return true;
        }
        return false;
    }

    /**
     * Sets Constants.setupMobileTokenLogin before each sign-in. It is N when the model flag is not
     * Y, the OS is below Marshmallow, or no biometric support exists. Otherwise it is Y, unless a
     * token map is stored, in which case setMobileTokenFlagFromStoredTokens decides. With no model
     * the previous value is kept.
     */
    private void updateMobileTokenSetup(String userId) {
        if (loginModel != null) {
            if (("Y".equalsIgnoreCase(loginModel.getBiometricLoginFlag())) &&
                    Utility.isAtLeastMarshamallow()) {
                if (MVBUtil.isBiometricSupportPresent(getActivity())) {
                    Constants.setupMobileTokenLogin = "Y";
                    HashMap<String, String> storedTokens = Utility.getMyObject(preferences, "m_token_storing");
                    if (storedTokens != null) {
                        setMobileTokenFlagFromStoredTokens(storedTokens, userId);
                    } else {
                        Constants.setupMobileTokenLogin = "Y";
                    }
                } else {
                    Constants.setupMobileTokenLogin = "N";
                }
            } else {
                Constants.setupMobileTokenLogin = "N";
            }
        }
    }

    /**
     * A failed write is only logged, and the badge keeps its previous state.
     */
    private void clearPreLoginPayBillViewed() {
        try {
            if (getActivity() != null) {
                MVBApplication.saveToPreferences(getActivity(), "preLoginPayBillViewed", false);
            }
        } catch (Exception e) {
            Logger.i(logTag, "exception on saving Shop more promo badge viewed status to SP :" + e.getMessage());
        }
    }

    /**
     * Hides the action bar and rebuilds the options menu only when hosted by ContainerActivity;
     * other hosts are left as they are.
     */
    private void refreshActionBar() {
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().hide();
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Marks the chat as not started so the next icon tap builds a fresh chat instead of reopening
     * the old view. If the chat view was not showing, the tap is treated as a back press on the
     * activity.
     */
    private void onLivePersonCloseClicked(View view) {
        Logger.d(logTag, "Live Person - Close LP Tag button is clicked.");
        if (loginModel.getLivePersonTagScreenProperty() != null) {
            loginModel.getLivePersonTagScreenProperty().setSalesLPTagChatStarted(false);
        }
        if(!closeLivePersonIfVisible()){
            getActivity().onBackPressed();
        }
    }

    /**
     * Does nothing without a resource URL. A resource id of exactly WEB_VIEW sends a new action
     * with the URL and id to the web-view handler. Any other id opens the URL as a plain action
     * with a timestamp extension.
     */
    private void onNewCustomerClicked(View view) {
        if(StringUtils.isNotEmpty(loginModel.getNewCustomer().getResourceUrl())) {
            if (StringUtils.isNotEmpty(loginModel.getNewCustomer().getResourceId()) &&
                    loginModel.getNewCustomer().getResourceId().equals("WEB_VIEW")) {

                Action action = new Action();
                action.setResourceUrl(loginModel.getNewCustomer().getResourceUrl());
                action.setResourceId(loginModel.getNewCustomer().getResourceId());
                webViewHandler.handleAction(action,null,null);
            }else {
                Action action = new Action();
                action.setResourceUrl(loginModel.getNewCustomer().getResourceUrl());
                HashMap<String, String> extension = new HashMap<String, String>();
                extension.put("timestamp", String.valueOf(System.currentTimeMillis()));
                generalLinkHandler.openAction(action, extension);
            }
        }
    }

    /**
     * Runs on resume. Unless it follows a rotation, it fills the id field with the remembered id
     * and ticks remember-me, or clears both when nothing is stored. Pending push data overrides
     * the id (see fillUserIdAndRemember). The automatic biometric prompt is tried at most once per
     * model. Chats are then cleared, the action bar hidden and the orientation flag reset, so only
     * the first resume after a rotation skips the fill.
     */
    private void loadRememberedUser() {

        String rememberedID = preferences.getString("user_id_remembered", null);

        if (StringUtils.isNotEmpty(rememberedID)){

            if(!loginModel.isOrientationFlag()){
                fillUserIdAndRemember(rememberedID,true);
            }

            if (Utility.isAtLeastMarshamallow() && loginModel.isAutoBiometricPrompt()
                    && Utility.isBiometricEnrolled(getActivity())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tryStoredTokenLogin(rememberedID);
                }
                // Cleared even when no token was found, so leaving and returning does not trigger
                // the automatic prompt again.
                loginModel.setAutoBiometricPrompt(false);
            }
        }else {
            if (!loginModel.isOrientationFlag()) {
                fillUserIdAndRemember("",false);
            }
        }

        screenHelper.clearChats();
        refreshActionBar();
        loginModel.setOrientationFlag(false);
    }

    /**
     * Asks Utility for a key store under a fixed alias, obtains a Cipher and initialises it with
     * that key; it returns true only when all three steps succeed. If the key-store error's cause
     * says a biometric must be enrolled and the model has a setup popup, a fingerprint-needed
     * dialog is built from string resources with that popup's primary button. Any other failure is
     * only logged, and the method returns false.
     */
    @TargetApi (23)
    private boolean initBiometricCipher() {

        try {
            //generate Key
            KeyStore keystore = Utility.generateKey("myverizonenterprise");
            if (keystore != null) {
                cipher = Utility.getCipher();
                if (cipher != null) {
                    if (Utility.cipherInit(cipher, keystore, "myverizonenterprise")) {
                        return true;
                    }
                }
            }
        } catch (BaseLibException ex) {
            Logger.e(logTag, "" + ex);
            if ((ex.getCause() != null) && (ex.getCause().getLocalizedMessage() != null)) {
                if (ex.getCause().getLocalizedMessage().contains("one biometric must be enrolled")) {
                    Logger.d(logTag, " Try again after setting up fingerprint ");
                    if (loginModel.getBiometricSetupPopup() != null) {
                        FingerPrintPopup fingerPrintPopup = new FingerPrintPopup();
                        fingerPrintPopup.setMessage(getResources().getString(R.string.biometric_fingerprint_needed_message));
                        fingerPrintPopup.setTitle(getResources().getString(R.string.biometric_fingerprint_title));
                        fingerPrintPopup.setIconId(com.fenlato.R.drawable.android_fingerprint_small);
                        fingerPrintPopup.setPrimaryButton(loginModel.getBiometricSetupPopup().getPrimaryButton());
                        showAlertDialog(fingerPrintPopup);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(logTag, "" + ex);
        }
        return false;
    }

    /**
     * Sends the init request to the configured init URL with a timestamp. It also sets
     * reloadOnResume, so the next onResume repeats this reset-and-init path.
     */
    private void requestMVBInit() {
        Map<String, String> extension = new HashMap<String, String>();
        extension.put("timestamp", String.valueOf(System.currentTimeMillis()));

        Action action = new Action();
        action.setResourceUrl(VESMobile.getInstance().getMVBInitUrl());
        loginModel.setReloadOnResume(true);
        navigator.sendRequest(action, extension);

    }

    /**
     * Checked with a non-empty id stores the id. Unchecked removes the key, since putString with
     * null removes it in SharedPreferences. Checked with an empty id leaves any earlier value in
     * place.
     */
    private void saveRememberedUserId(String userId) {
        if (idmSigincheckBoxRememberMe.isChecked() && StringUtils.isNotEmpty(userId)) {
            preferences.edit().putString("user_id_remembered", userId).apply();
        } else if (!idmSigincheckBoxRememberMe.isChecked()) {
            preferences.edit().putString("user_id_remembered", null).apply();

        }
    }

    /**
     * The token and user are kept only in fields for performDeviceLogin. Any open fingerprint
     * dialog is dismissed and the prompt starts, provided the model has prompt text. When
     * biometric login is not enabled, the setup popup is shown instead.
     */
    private void storeTokenAndStartBiometric(String token, String userId) {
        if (isBiometricLoginEnabled()) {
            selectedToken = token;
            selectedUserId = userId;
            if (loginModel.getBiometricPromptModel() != null) {
                if (fingerPrintDialog != null) {
                    fingerPrintDialog.dismissAllowingStateLoss();
                }
                startBiometricPrompt();
            }
        } else {
            if (loginModel.getBiometricSetupPopup() != null) {
                showAlertDialog(loginModel.getBiometricSetupPopup());
            }
        }
    }



    /**
     * Shown only when a CCPA label exists. It sets the label and the detail text in the details
     * layout's title view, and starts collapsed with the inner arrow hidden. An empty label hides
     * both the header row and the details.
     */
    private void setupCcpaSection() {
        if( !TextUtils.isEmpty( loginModel.getCcpaLbl()) ) {
            ccpaLayout.setVisibility(View.VISIBLE);
            ccpaLabel.setText(loginModel.getCcpaLbl());
            MVBTextView ccpaTitle = (MVBTextView) ccpaDetailsView.findViewById(com.fenlato.R.id.title);
            ccpaTitle.setText(loginModel.getCcpaDetails());
            ccpaDetailsArrow = (ImageView) ccpaDetailsView.findViewById(com.fenlato.R.id.generalArrowRight);
            ccpaDetailsView.setVisibility(View.GONE);
            ccpaDetailsArrow.setVisibility(View.GONE);
        } else {
            ccpaLayout.setVisibility(View.GONE);
            ccpaDetailsView.setVisibility(View.GONE);
        }
    }

    /**
     * The icon is visible only on Marshmallow or later and only when biometric login is enabled.
     */
    private void updateFingerPrintIconVisibility() {
        if (Utility.isAtLeastMarshamallow()) {
            if (isBiometricLoginEnabled()) {
                fingerPrintIcon.setVisibility(View.VISIBLE);
            } else {
                fingerPrintIcon.setVisibility(View.GONE);
            }
        } else {
            fingerPrintIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each link gets its model title and an underline added to its existing paint flags. A missing
     * action leaves the layout's default text.
     */
    private void setupForgotLinks() {
        if (loginModel.getForgotUserId() != null) {
            linkForgotUserID.setText(loginModel.getForgotUserId().getTitle());
            linkForgotUserID.setPaintFlags(linkForgotUserID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (loginModel.getForgotPassword() != null) {
            linkForgotPassword.setText(loginModel.getForgotPassword().getTitle());
            linkForgotPassword.setPaintFlags(linkForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * The chat icon appears only when the VESMobile live-chat-on-login setting is Y and a chat tag
     * URL is configured.
     */
    private void setupLivePersonIcon() {
        if (!TextUtils.isEmpty(VESMobile.getInstance().getShowLiveChatInLoginScreen())
                && "Y".equalsIgnoreCase(VESMobile.getInstance().getShowLiveChatInLoginScreen())
                && !TextUtils.isEmpty(VESMobile.getInstance().getLivePersonTagUrl())) {
            livePersonIcon.setOnClickListener(new LivePersonClickListener());
            livePersonIcon.setVisibility(View.VISIBLE);
        } else {
            livePersonIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the login content for the chat container and back. The chat property's visible flag is
     * updated first, and closeLivePersonIfVisible reads that flag. The root layout is looked up on
     * the activity by id and null-checked, so the container swap still runs without it.
     */
    private void toggleLivePersonWebView(boolean show){
        LinearLayout rootLoginLayout = (LinearLayout) getActivity().findViewById(com.fenlato.R.id.rootLoginLayout);
        if(loginModel.getLivePersonTagScreenProperty() != null){
            loginModel.getLivePersonTagScreenProperty().setSalesLPTagWebViewVisible(show);
        }
        if(show) {
            // Stores the current mode and switches to ADJUST_RESIZE so the keyboard resizes the
            // chat. The close branch restores the stored mode.
            savedSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            if (livePersonWebViewLayout != null) {
                livePersonWebViewLayout.setVisibility(View.VISIBLE);
            }
            if (rootLoginLayout != null) {
                rootLoginLayout.setVisibility(View.GONE);
            }
        } else {
            getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
            if (livePersonWebViewLayout != null) {
                livePersonWebViewLayout.setVisibility(View.GONE);
            }
            if (rootLoginLayout != null) {
                rootLoginLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs both the new-customer action and its link model. Texts pass through Utility.getValue,
     * and the whole layout becomes the click target.
     */
    private void setupNewCustomerSection() {
        if (loginModel.getNewCustomerLink() != null && loginModel.getNewCustomer() != null) {
            newCustomerLayout.setVisibility(View.VISIBLE);
            newCustomerTitle.setText(Utility.getValue(loginModel.getNewCustomer().getTitle()));
            newCustomerSubTitle.setText(Utility.getValue(loginModel.getNewCustomerLink().getSubTitle()));
            newCustomerShopNow.setText(Utility.getValue(loginModel.getNewCustomerLink().getLabel()));
            newCustomerShopNow.setPaintFlags(newCustomerShopNow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            newCustomerLayout.setOnClickListener(this::onNewCustomerClicked);


        } else {
            newCustomerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The pay bill row and its divider appear only with a titled action; the promo badge is then
     * evaluated.
     */
    private void setupPayBillSection() {
        if (loginModel.getPayBill() != null && !TextUtils.isEmpty(loginModel.getPayBill().getTitle())) {
            payBillLayout.setVisibility(View.VISIBLE);
            payBillView.setVisibility(View.VISIBLE);
            payBillLabel.setText(loginModel.getPayBill().getTitle());
            setPromoBadgeToButton();
        } else {
            payBillLayout.setVisibility(View.GONE);
            payBillView.setVisibility(View.GONE);
        }
    }

    /**
     * subHeader belongs to the base class. It is hidden when the model has no sub-header text and
     * is not shown again here.
     */
    private void hideSubHeaderIfEmpty() {
        if (TextUtils.isEmpty(loginModel.getSubHeader()) && subHeader != null) {
            subHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The BravaNo row and divider appear only when the action has a non-empty title.
     */
    private void setupBravaNoSection() {
        if (loginModel.getBravaNo() != null && !TextUtils.isEmpty(loginModel.getBravaNo().getTitle())) {
            lnrBravaNoLayout.setVisibility(View.VISIBLE);
            bravaNoView.setVisibility(View.VISIBLE);
            bravaNoLabel.setText(loginModel.getBravaNo().getTitle());
        } else {
            lnrBravaNoLayout.setVisibility(View.GONE);
            bravaNoView.setVisibility(View.GONE);
        }
    }

    /**
     * With no pending push action data, the given id goes into the field and the checkbox is set.
     * With push data, the user id from the decoded session info is used and the given id is
     * ignored. If decoding returns null, the field and checkbox stay unchanged.
     */
    private void fillUserIdAndRemember(String rememberedID, boolean remember) {
        if (TextUtils.isEmpty(Constants.idmPushnotificationActiondata)) {
            idmSignInUserId.setEdiTTextValue(rememberedID);
            idmSigincheckBoxRememberMe.setChecked(remember);
        } else {

            SessionInfo sessionInfoObject = Utils.getIdmPushNotificationActionData(Constants.idmPushnotificationActiondata);

            if (sessionInfoObject != null) {

                idmSignInUserId.setEdiTTextValue(Utility.getValue(sessionInfoObject.getUserId()));
                idmSigincheckBoxRememberMe.setChecked(remember);
            }
        }
    }

    /**
     * Sends a logged-out page-load state for the sign-in page. code_env comes from a stored
     * environment preference that defaults to Prod. Contentsquare gets the same screen name only
     * when its VESMobile setting is Y.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> MCA = new HashMap<>();
        MCA.clear();
        if (getActivity() != null) {
            MCA.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        MCA.put("action", "pageload");
        MCA.put("pagename", "sign in");
        MCA.put("comm_pagename", "sign in");
        MCA.put("comm_flow", "NA");
        MCA.put("acct_type","NA");
        MCA.put("auth_state","logged out");
        MCA.put("sessionid","NA");
        Logger.e(AdobeAnalyticsUtility.class.getSimpleName(), MCA.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("sign in", MCA);
        if(StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) &&
                VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")){
            Contentsquare.send("sign in");
        }
    }

    /**
     * Central binding step, run from initialiseView and refreshScreen. With a model it sets the
     * header and footer, field labels, password input type, remember-me text and forgot links,
     * footer labels, the general links list, icon listeners, rating and engagement dialogs, text
     * watchers and the optional sections. Afterwards, with or without a model, it updates the
     * fingerprint icon, restores the general links after a rotation, and sends analytics and
     * metrics.
     */
    private void setDataOnUi() {

        if (loginModel != null) {
            setHeaderFooter(loginModel);
            hideSubHeaderIfEmpty();
            idmSignInUserId.setValuestoLayout(loginModel.getUserIdLbl(), loginModel.getUserIdLbl());
            passwordEditText.setValuestoLayout(loginModel.getPasswordLbl(), loginModel.getPasswordLbl());
            passwordEditText.setInputTypetoEditText("password");
            idmSigincheckBoxRememberMe.setText(loginModel.getRememberMeLbl());
            setupForgotLinks();
            idmSignInOr.setText(loginModel.getOrLbl());

            if (loginModel.getSecondaryButton() != null) {
                secondaryButton.setEnabled(true);
                secondaryButton.setSecondary(true);
            }

            quickTask.setText(loginModel.getQuickTaskLbl());
            // The contact and feedback actions are read without null checks, so the model must
            // provide both.
            contactLabel.setText(loginModel.getContactUs().getTitle());
            feedbackLabel.setText(loginModel.getFeedback().getTitle());
            generalLabel.setText(loginModel.getGeneralLbl());

            GeneralLinksAdapter generalLinksAdapter = new GeneralLinksAdapter(loginModel.getGeneralLinks(), navigator);
            // A fixed size lets the RecyclerView skip measuring itself again when adapter contents
            // change.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(generalLinksAdapter);
            fingerPrintIcon.setOnClickListener(new FingerPrintClickListener());
            setupLivePersonIcon();

            // Rating shows only while both the read-only-transaction and on-demand settings are Y.
            // The on-demand setting is set to N before the dialog appears, so one request gives
            // one dialog. The new-rating setting chooses the Play rating flow over the app's own
            // dialog.
            if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingReadonlyTxns()) && "Y".equals(VESMobile.getInstance().getAppRatingReadonlyTxns())) {
                if (!TextUtils.isEmpty(VESMobile.getInstance().getShowAppRatingOnDemand()) && "Y".equals(VESMobile.getInstance().getShowAppRatingOnDemand())) {
                    VESMobile.getInstance().setShowAppRatingOnDemand("N");

                    if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
                        showGooglePlayRatingDialog();
                    } else {
                        showAppRatingDialog(true,preferences);
                    }
                }
            }
            showCustomerEngagementDialog(true, loginModel.getResourceId(),preferences);
            idmSignInUserId.addTextChangedListener(this);
            passwordEditText.addTextChangedListener(this);

            // Visit US Section Setup
            setupBravaNoSection();

            // Pay Bill Section Setup
            setupPayBillSection();

            //CCPA Setup
            setupCcpaSection();

            // New Customer Setup
            setupNewCustomerSection();
        }
        updateFingerPrintIconVisibility();
        // A fresh layout after a rotation starts collapsed, so an expanded general section is
        // reopened from generalExpanded.
        if(orientationFlag && generalExpanded){
            linkContainer.setVisibility(View.VISIBLE);
            generalArrowRight.setBackgroundResource(R.drawable.icon_minus);
        }

        // Copies the base class's rotation flag into the model so loadRememberedUser skips
        // overwriting the field contents.
        if(orientationFlag){
            loginModel.setOrientationFlag(orientationFlag);
        }

        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * The badge shows only when the self-promo setting contains Y, the stored viewed flag is still
     * true (default true), and the pay bill action carries a promo object. The tint is the
     * object's badge colour, or a fixed default when empty. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void setPromoBadgeToButton() {
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getSelfPromoBadging()) &&
                VESMobile.getInstance().getSelfPromoBadging().contains("Y") &&
                MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "preLoginPayBillViewed", true)) {
            if (loginModel.getPayBill().getNewPromoObject() != null) {
                preLoginPayBillPromoBadging.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(loginModel.getPayBill().getNewPromoObject().getBadgeColor())) {
                    preLoginPayBillPromoBadging.setColorFilter(Color.parseColor(loginModel.getPayBill().getNewPromoObject().getBadgeColor()));
                } else {
                    preLoginPayBillPromoBadging.setColorFilter(Color.parseColor("#FF0000"));
                }
            } else {
                preLoginPayBillPromoBadging.setVisibility(View.GONE);
            }
        } else {
            preLoginPayBillPromoBadging.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard and shows a non-cancelable FingerPrintDialog under the tag
     * FingerPrintSuccess, keeping it in fingerPrintDialog for later dismissal. Failures while
     * creating or showing it are only logged.
     */
    private void showAlertDialog(FingerPrintPopup model) {

        try {
            Utility.hideSoftKeyboard(getContext());
            fingerPrintDialog = FingerPrintDialog.newInstance(model);
            fingerPrintDialog.setCancelable(false);
            fingerPrintDialog.setOnDismissListener(this);
            fingerPrintDialog.show(getFragmentManager(), "FingerPrintSuccess");
        } catch (Exception e) {
            Logger.e(logTag, "Exception on show finger print dialog:" + e);
        }
    }

    /**
     * Each call builds a new handler and cancellation signal, replacing the previous ones. The
     * title is the app name, and the subtitle and description come from the model's prompt. The
     * negative button uses the prompt's primary button title or Cancel, and explicit confirmation
     * is off. Callbacks reach this fragment through BiometricHandler on the main executor.
     */
    private void startBiometricPrompt() {

        BiometricPrompt.CryptoObject     cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        biometricHandler = new BiometricHandler(getActivity(), this);
        cancellationSignal = new CancellationSignal();

        String buttonTitle = "Cancel";
        if ((loginModel.getBiometricPromptModel().getPrimaryButton() != null) &&
                (!TextUtils.isEmpty(loginModel.getBiometricPromptModel().getPrimaryButton().getTitle()))) {
            buttonTitle = loginModel.getBiometricPromptModel().getPrimaryButton().getTitle();
        }
        BiometricPrompt mBiometricPrompt = new BiometricPrompt(getActivity(), ContextCompat.getMainExecutor(getActivity()), biometricHandler);
        BiometricPrompt.PromptInfo prompt = new BiometricPrompt.PromptInfo.Builder().setTitle(UIUtils.getApplicationName(getActivity().getApplicationContext()))
                .setSubtitle(loginModel.getBiometricPromptModel().getTitle()).setDescription(loginModel.getBiometricPromptModel().getMessage())
                .setConfirmationRequired(false)
                .setNegativeButtonText(buttonTitle)
                .build();
        biometricHandler.startAuth(mBiometricPrompt, prompt, cryptoObject, cancellationSignal);
    }

    /**
     * A model without a URL is ignored. The WebView gets default settings, a load listener and the
     * permission-aware chrome client, then loads the URL while the login content is swapped out.
     * The toolbar title and end-chat link are in the activity layout, and the link shows only when
     * the model has a secondary button.
     */
    public void openLivePersonChat(LivePersonScreenModel lpScreenModel) {
        if (lpScreenModel != null && !TextUtils.isEmpty(lpScreenModel.getUrl())) {
            UIUtils.setUpWebViewDefaults(livepersonwebView);
            livepersonwebView.setWebViewClient(new MVBWebViewClient(this));
            livepersonwebView.setWebChromeClient(new PermissionWebChromeClient());
            livepersonwebView.loadUrl(lpScreenModel.getUrl());
            livepersonwebView.setVisibility(View.VISIBLE);
            toggleLivePersonWebView(true);
            ((MVBTextView) getActivity().findViewById(com.fenlato.R.id.lp_toolbar_title)).setText(lpScreenModel.getScreenTitle());
            TextView closeChatButton = (MVBTextView) getActivity().findViewById(com.fenlato.R.id.lp_end_chat);

            if (lpScreenModel.getSecondaryButton() != null) {
                closeChatButton.setPaintFlags(closeChatButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                closeChatButton.setText(lpScreenModel.getSecondaryButton().getTitle());
                closeChatButton.setVisibility(View.VISIBLE);
                closeChatButton.setOnClickListener(this::onLivePersonCloseClicked);
            } else {
                closeChatButton.setVisibility(View.GONE);
            }
            // Replaces the chat property with one built from this URL and title and two true
            // flags. The chat icon listener reads the started flag to decide between reopening the
            // view and loading a new chat.
            loginModel.setLivePersonTagScreenProperty(new LivePersonTagScreenProperty(lpScreenModel.getUrl(), lpScreenModel.getScreenTitle(), true, true));
        }
    }

    /**
     * Returns true only when the chat was visible and has now been hidden. The back key handler
     * and the close link use the result to decide whether normal back handling still runs.
     */
    public boolean closeLivePersonIfVisible() {
        if(loginModel != null && loginModel.getLivePersonTagScreenProperty() != null && loginModel.getLivePersonTagScreenProperty().isSalesLPTagWebViewVisible()) {
            toggleLivePersonWebView(false);
            return true;
        }
        return false;
    }

    /**
     * Uses the longer text when the session was lost from a menu item. Nothing shows when
     * sessionExpired is false.
     */
    public void showSessionExpiredMessage(boolean sessionExpired) {
        if (sessionExpired) {
            if (Constants.isMenuItemSessionLost) {
                showMessageDialog("Alert",
                        "Sorry this session has expired. Please sign in. If you continue to have this issue please contact us through the link below.");
            } else {
                showMessageDialog("Alert", "Session Expired\nPlease login again");
            }
        }
    }

    /**
     * click_details is "signin form:button:" followed by the lower-cased primary button title, or
     * the bare prefix when there is no title. Example: title "Sign In" → "signin form:button:sign
     * in". With analytics disabled, the map comes back empty.
     */
    private HashMap<String,String> buildButtonClickAnalytics() {
        HashMap<String, String> MCA = new HashMap<>();
        MCA.clear();
        if(AdobeAnalyticsUtility.getAdobeEnabled()){
            MCA.put("action","sign_in");
            MCA.put("click_type","button");
            MCA.put("click_details",loginModel.getPrimaryButton() != null && !TextUtils.isEmpty(loginModel.getPrimaryButton().getTitle()) ? "signin form:button:"+loginModel.getPrimaryButton().getTitle().toLowerCase():"signin form:button:");
            MCA.put("auth_state","logged out");
            MCA.put("pagename", "sign in");
            MCA.put("comm_pagename", "sign in");
            if (getActivity() != null) {
                MCA.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            }
            MCA.put("sessionid","NA");
            MCA.put("comm_flow","NA");
            MCA.put("acct_type","NA");
            Logger.e(AdobeAnalyticsUtility.class.getSimpleName(), MCA.toString());
        }
        return MCA;
    }

    /**
     * Same context fields as the button variant, but with the icon click type and a fixed
     * biometric click detail.
     */
    private HashMap<String, String> buildIconClickAnalytics() {
        HashMap<String, String> MCA = new HashMap<>();
        MCA.clear();
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            MCA.put("action", "sign_in");
            MCA.put("click_type", "icon");
            MCA.put("click_details", "signin form:icon:biometric");
            MCA.put("auth_state","logged out");
            MCA.put("sessionid", "NA");
            if (getActivity() != null) {
                MCA.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            }
            MCA.put("comm_pagename", "sign in");
            MCA.put("pagename", "sign in");
            MCA.put("comm_flow", "NA");
            MCA.put("acct_type", "NA");
            Logger.e(AdobeAnalyticsUtility.class.getSimpleName(), MCA.toString());
        }
        return MCA;
    }

    /**
     * Runs after a successful biometric check. When a push API URL and pending action data both
     * exist, the login goes through the push-notification request. Otherwise the device-token
     * request carries the device id, token and user id chosen before the prompt.
     */
    private void performDeviceLogin(String mUUID) {
        HashMap<String, String> analytics = null;
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            analytics = buildIconClickAnalytics();
        }

        if (!TextUtils.isEmpty(VESMobile.getInstance().getIdmPushnotificationApi()) &&
                !TextUtils.isEmpty(Constants.idmPushnotificationActiondata)) {
            sendIdmPushNotification(selectedUserId, selectedToken,Constants.idmPushnotificationActiondata, analytics);
        } else {
            navigator.sendDeviceTokenRequest(loginModel.getDeviceLoginAction(), mUUID, selectedToken, selectedUserId, analytics);
        }
    }

    /**
     * Shows a non-cancellable dialog with the given texts and a single Ok button. The listener
     * does no work for any button.
     */
    public void showMessageDialog(String title, String body) {
        final String     mHeader     = title;
        final String     mMessage    = body;
        CustomDialogModel   dialogModel = new CustomDialogModel();
        dialogModel.setHeader(mHeader);
        dialogModel.setMessage(mMessage);

        Action action = new Action();
        action.setTitle("Ok");
        dialogModel.setPrimaryButton(action);
        dialogModel.setCancellable(false);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
            @Override
            public void closeButtonClick() {

            }

            @Override
            public void primaryButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {

            }
        });
    }


    /**
     * Builds the push request info from the decoded action data and adds the token only when it is
     * non-empty. The logged-out marker, user id and timestamp are always added, and reloadOnResume
     * is set so the screen reinitialises on return. Analytics go out after the request and only
     * when a map was passed. Any exception is logged without its details.
     */
    public void sendIdmPushNotification(String userId, String mToken, String idmPushnotificationActiondata, HashMap<String, String> analytics) {

        //Send analytics data for icon click and not for button click
        try {
            if (!TextUtils.isEmpty(idmPushnotificationActiondata)) {
                Action action = new Action();
                action.setResourceUrl(VESMobile.getInstance().getIdmPushnotificationApi());
                Map<String, String> extension = Utils.idmPushNotificationReqInfo(Utils.getIdmPushNotificationActionData(idmPushnotificationActiondata), preferences, getActivity(), idmPushnotificationActiondata);
                if (!TextUtils.isEmpty(mToken)) {
                    extension.put("mToken", Utility.getValue(mToken));
                }

                extension.put("isUserLoggedIn", "N");
                extension.put("userId", userId);
                extension.put("timestamp", String.valueOf(System.currentTimeMillis()));

                loginModel.setReloadOnResume(true);
                navigator.sendRequest(action, extension);
                if (analytics != null) {
                    AdobeAnalyticsUtility.adobeMobileTrackAction("sign in", analytics);
                }
            }
        } catch (Exception e) {
            Logger.e(logTag, "Idm Push notification error");
        }
    }


    /**
     * As a sticky subscriber it receives an error posted before onStart registered the fragment,
     * and removes the event at once so it is not delivered again. Reload-on-resume is set only
     * when push data is pending. The cached launch response is reset, a screen switch built from
     * the error is posted, and pending fragment transactions run immediately.
     */
    @Subscribe (sticky = true)
    public void errorOnLoginReceived(ErrorModel errorModel) {
        Logger.d(logTag, "error on Login Received. Reseting IDM Pushnotification Action Data");
        eventBus.removeStickyEvent(ErrorModel.class);
        if (errorModel != null) {

            loginModel.setReloadOnResume(!TextUtils.isEmpty(Constants.idmPushnotificationActiondata));
            MVBUtil.resetOnLaunchAppResponse();
            eventBus.post(errorModel.buildScreenSwitcherEvent());
            getFragmentManager().executePendingTransactions();
        }

    }


    /**
     * Handles a tap on the fingerprint icon. With a typed user id, it hides the keyboard and tries
     * biometric login. With an empty field, it shows the model's user-id error if one is
     * configured.
     */
    private class FingerPrintClickListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            if (idmSignInUserId.getEditTextValue().length() > 0) {
                Utility.hideSoftKeyboard(getActivity());
                checkBiometricAndLogin(idmSignInUserId.getEditTextValue());
            } else if (!TextUtils.isEmpty(loginModel.getUserIdErrorMsg())) {
                idmSignInUserId.setErrorInfo(loginModel.getUserIdErrorMsg());
            }
        }

        /**
         * A biometric must be enrolled on the device; otherwise the setup popup is shown when the
         * model has one.
         */
        private void checkBiometricAndLogin(String userId) {
            if (Utility.isBiometricEnrolled(getActivity())) {
                loginWithStoredToken(userId);
            } else {
                if (loginModel.getBiometricSetupPopup() != null) {
                    showAlertDialog(loginModel.getBiometricSetupPopup());
                }
            }
        }

        /**
         * This path does not check the model's biometric flag. It starts the prompt directly when
         * a token exists, the model has prompt text and the OS is Marshmallow or later. A missing
         * token shows the token-missing popup.
         */
        private void loginWithStoredToken(String userId) {
            String token = Utility.getmToken(preferences, "m_token_storing", userId.toUpperCase());
            if (!TextUtils.isEmpty(token)) {
                selectedToken = token;
                selectedUserId = userId;
                if ((loginModel.getBiometricPromptModel() != null) && (Utility.isAtLeastMarshamallow())) {
                    startBiometricPrompt();
                }
            } else {
                if (loginModel.getTokenMissingPopup() != null) {
                    showAlertDialog(loginModel.getTokenMissingPopup());
                }
            }
        }
    }

    /**
     * Connects WebView media requests to runtime permissions: audio capture maps to RECORD_AUDIO
     * and video capture to CAMERA. Other resource types add nothing to the list. The chat page
     * gets a decision once the runtime permissions are settled.
     */
    private class PermissionWebChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Stored before the hop to the UI thread so onRequestPermissionsResult can answer this
            // exact request.
            pendingPermissionRequest = request;
            getActivity().runOnUiThread(() -> grantPermissions(request));
        }

        private void grantPermissions(PermissionRequest request) {
            List<String> requestedPermissions = new ArrayList<>();
            for (String permission : request.getResources()) {
                switch (permission) {
                    case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                        requestedPermissions.add(Manifest.permission.RECORD_AUDIO);
                        break;
                    case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                        requestedPermissions.add(Manifest.permission.CAMERA);
                        break;
                }
            }
            if (!ListUtils.isEmpty(requestedPermissions)) {
                askForPermissions(request.getOrigin().toString(), requestedPermissions, 222);
            }
        }
    }

    /**
     * When a chat is already marked as started, this reopens the existing view with its page
     * state. Otherwise it builds a chat model from the configured tag URL and the model's header
     * and button labels, then opens it.
     */
    private class LivePersonClickListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            if(loginModel.getLivePersonTagScreenProperty() != null && loginModel.getLivePersonTagScreenProperty().isSalesLPTagChatStarted()){
                toggleLivePersonWebView(true);
            } else {
                LivePersonScreenModel liveModel = UIUtils.prepareLPModel(VESMobile.getInstance().getLivePersonTagUrl(), loginModel.getSalesChatHeader(), loginModel.getCloseChatButton(), loginModel.getReturnToAppButton());
                openLivePersonChat(liveModel);
            }
        }
    }

}
