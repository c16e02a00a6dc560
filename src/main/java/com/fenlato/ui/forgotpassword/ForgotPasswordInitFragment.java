/*
 * Shows the first forgot-password step, where the user enters a user ID and the characters from a
 * captcha image and submits both with the session id through the presenter. The screen model
 * arrives as a parcelable under "extra_params" and supplies the hints, the title, the first
 * captcha bitmap and the session id. The text watcher enables the right button only when both
 * fields hold enough text. Sticky captcha responses from the event bus replace the image and the
 * session id. Both error paths clear the typed characters and request a fresh captcha.
 */
package com.fenlato.ui.forgotpassword;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotpassword.ForgotPasswordLandingModel;
import com.fenlato.data.forgotusername.CaptchaImageModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import forgotpassword.ForgotPasswordPresenter;

import recovery.CaptchaRequest;

public class ForgotPasswordInitFragment extends AppHeaderFooterFragment implements TextWatcher {

    @Inject
    EventBus eventBus;

    @Inject
    ForgotPasswordPresenter forgotPasswordPresenter;

    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.textbox_UserID)
    CustomEditText textBoxUserID;

    @BindView(R.id.captchaImage)
    ImageView captchaImage;

    @BindView(R.id.button_reload)
    ImageButton buttonReload;

    @BindView(R.id.textbox_TypeForCharacters)
    CustomEditText textBoxTypeForCharacters;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    LauncherActivity activity;

    /**
     * Sent with every captcha reload and every submit. It starts from the screen model and is
     * replaced by each captcha response, so later requests use the latest value.
     */
    private String jSessionId;

    private ForgotPasswordLandingModel screenModel;

    public ForgotPasswordInitFragment() {
    }

    /**
     * Use factory method to create instances of this fragment type
     *
     * @param baseModel Model object
     * @return A new instance of fragment ForgotPasswordInitFragment.
     */

    public static ForgotPasswordInitFragment newInstance(BaseModel baseModel) {
        ForgotPasswordInitFragment fragment = new ForgotPasswordInitFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectForgotPasswordInitFragment(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.idm_forgot_password_layout;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            // Precondition: newInstance must have stored a non-null model, because its session id
            // is read right away.
            jSessionId = screenModel.getjSession();
        }
    }

    @Override
    protected void initialiseView(View view) {
        // The reference is kept only when the host is a LauncherActivity; otherwise activity stays
        // null and the keyboard is not hidden here.
        if (getActivity() instanceof LauncherActivity) {
            activity = (LauncherActivity) getActivity();
            Utility.hideSoftKeyboard(activity);
        }
        setViewsProperties();
        setLength();
        setListeners();
        setHeaderFooter(screenModel);
        // The only use of the injected preferences in this class.
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * set Listeners for CustomEditText Boxes
     */
    @Override
    protected void setListeners() {
        textBoxUserID.addTextChangedListener(this);
        textBoxTypeForCharacters.addTextChangedListener(this);
    }

    /**
     * setting View Properties to widgets
     */

    private void setViewsProperties() {
        textBoxUserID.setValuestoLayout(screenModel.getUserNameHint(), screenModel.getUserNameHint());
        textBoxTypeForCharacters.setValuestoLayout(screenModel.getCaptchaHint(), screenModel.getCaptchaHint());
        captchaImage.setImageBitmap(screenModel.getCaptchaImage());

    }

    /**
     * set character length to the user ID edit text box
     */
    private void setLength() {
        // User IDs are capped at 60 characters, while the enable check only needs more than one.
        textBoxUserID.setMaxLength(60);
    }

    @OnClick
    public void onButtonsClicked(View v) {
        // Each click first hides the banner container, so a banner left from an earlier error is
        // cleared before the next action.
        View v1 = getActivity().findViewById(R.id.bannerContainer);
        if (v1 != null) {
            v1.setVisibility(View.GONE);
        }
        // The leftButton id has no field here; its clicks come from the listener the view binding
        // attaches to that id.
        switch (v.getId()) {
            case R.id.button_reload:
                // Clearing the typed characters keeps an old answer from being sent against the
                // new captcha.
                textBoxTypeForCharacters.setEdiTTextValue("");
                forgotPasswordPresenter.requestNewCaptcha(jSessionId);
                break;

            case R.id.leftButton:
                getActivity().onBackPressed();
                break;

            case R.id.rightButton:
                CaptchaRequest captchaRequest = new CaptchaRequest();
                // Both values are trimmed before sending, matching the trimmed checks in
                // continueButtonEnable.
                captchaRequest.setUserId(textBoxUserID.getEditTextValue().trim());
                captchaRequest.setCaptchaChars(textBoxTypeForCharacters.getEditTextValue().trim());
                captchaRequest.setJsessionId(jSessionId);
                forgotPasswordPresenter.submitCaptcha(screenModel.getPrimaryButton(), captchaRequest);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in either box, since both boxes register this fragment as their watcher.
        rightButton.setEnabled(continueButtonEnable());
    }

    /**
     * Captcha response event
     *
     * @param captchaImageModel CaptchaImageModel
     */
    @Subscribe(sticky = true)
    public void onCaptchaResponseEvent(final CaptchaImageModel captchaImageModel) {
        // Removing the sticky event stops the same captcha response from being delivered again
        // when the fragment re-registers in onStart.
        eventBus.removeStickyEvent(CaptchaImageModel.class);
        captchaImage.setImageBitmap(captchaImageModel.getCatchaImage());
        jSessionId = captchaImageModel.getjSessionId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> args) {
        // Clears the sticky error so it is not shown again on re-register, then requests a fresh
        // captcha with the current session id and empties the characters box before the banner is
        // built from args.
        eventBus.removeStickyEvent(BannerLevelError.class);
        forgotPasswordPresenter.requestNewCaptcha(jSessionId);
        textBoxTypeForCharacters.setEdiTTextValue("");
        setupErrorBanner(args);
    }

    @Override
    protected void setErrorMessage(Map<String, String> args) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        textBoxTypeForCharacters.setEdiTTextValue("");
        forgotPasswordPresenter.requestNewCaptcha(jSessionId);
        // Only the captchaErr key becomes a field error; other keys in args are ignored here.
        if (args.containsKey("captchaErr")) {
            textBoxTypeForCharacters.setErrorInfo(args.get("captchaErr"));
        }
    }

    /**
     * condition to enable next button on landing screen
     *
     * @return true if validation satisfies
     */
    private boolean continueButtonEnable() {
        // Example: a user ID of " ab " trims to length 2, so with one captcha character the button
        // is enabled; "a" keeps it disabled whatever the captcha box holds.
        return (textBoxUserID.getEditTextValue().trim().length() > 1 &&
                textBoxTypeForCharacters.getEditTextValue().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
