/*
 * Collects first name, last name, email and captcha text for a forgotten-username request and
 * submits them through ForgotUserNamePresenter together with a session id. The session id starts
 * as the one in the screen model. It is replaced whenever a new captcha arrives as a sticky
 * CaptchaImageModel event, so later submissions and reloads use the latest one. The fragment
 * watches its own text boxes and enables the continue button only when all fields are filled and
 * the email passes validation. Any banner or screen error clears the captcha entry and requests a
 * new captcha.
 */
package com.fenlato.ui.forgotusername;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotusername.CaptchaImageModel;
import com.fenlato.data.forgotusername.ForgotUserNameLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import app.registration.AccountVerificationRequest;

import java.util.HashMap;
import java.util.Map;

import forgotusername.ForgotUserNamePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgotUserNameLandingFragment extends AppHeaderFooterFragment implements TextWatcher {
    EventBus eventBus;
    ForgotUserNamePresenter forgotUserNamePresenter;
    /**
     * Set only when the host is a LauncherActivity; under any other host it stays null.
     */
    LauncherActivity activity;
    SharedPreferences sharedPreferences;
    @BindView(R.id.textbox_FirstName)
    CustomEditText textBoxFirstName;
    @BindView(R.id.textbox_LastName)
    CustomEditText textBoxLastName;
    @BindView(R.id.textbox_EmailAddress)
    CustomEditText textBoxEmailAddress;
    @BindView(R.id.textbox_TypeForCharacters)
    CustomEditText textBoxTypeForCharacters;
    @BindView(R.id.captchaImage)
    ImageView captchaImage;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    private ForgotUserNameLandingModel screenModel;
    /**
     * Travels with each submit and each captcha reload, paired with the captcha image currently
     * shown.
     */
    private String jSessionId;

    public static ForgotUserNameLandingFragment newInstance(BaseModel baseModel) {
        ForgotUserNameLandingFragment fragment = new ForgotUserNameLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setViewsProperties() {
        textBoxFirstName.setValuestoLayout(screenModel.getFirstNameHInt(), screenModel.getFirstNameHInt());
        textBoxLastName.setValuestoLayout(screenModel.getLastNameHint(), screenModel.getLastNameHint());
        textBoxEmailAddress.setValuestoLayout(screenModel.getEmailAddressHint(), screenModel.getEmailAddressHint());
        textBoxTypeForCharacters.setValuestoLayout(screenModel.getCaptchaHint(), screenModel.getCaptchaHint());
        // Shows the captcha delivered with the initial model until a reload replaces it.
        captchaImage.setImageBitmap(screenModel.getCaptchaImage());

    }

    @Override
    protected int getLayout() {
        return R.layout.idm_forgot_user_id;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        if (getActivity() instanceof LauncherActivity) {
            activity = (LauncherActivity) getActivity();
            Utility.hideSoftKeyboard(activity);
        }
        setViewsProperties();
        // Caps input at 20 characters for each name and 60 for the email; the captcha box keeps
        // its default length.
        setLength();
        setListeners();
        setHeaderFooter(screenModel);
        showCustomerEngagementDialog(true,screenModel.getResourceId(),sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectForgotUserNameLandingFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            // The arguments must hold the model under this key, since it is dereferenced at once
            // to read the session id.
            jSessionId = screenModel.getjSession();
        }
    }

    @OnClick
    public void onButtonsClicked(View view) {
        // Every button press first hides the activity's banner, so an earlier error disappears
        // before the next action.
        View bannerContainer = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.leftButton:
                getActivity().onBackPressed();
                break;
            case R.id.rightButton:
                AccountVerificationRequest accountVerificationRequest = new AccountVerificationRequest();
                accountVerificationRequest.setFirstName(textBoxFirstName.getEditTextValue());
                accountVerificationRequest.setLastName(textBoxLastName.getEditTextValue());
                accountVerificationRequest.setEmailId(textBoxEmailAddress.getEditTextValue());
                accountVerificationRequest.setCaptchaChars(textBoxTypeForCharacters.getEditTextValue());
                // Uses the session id of the latest captcha, which may differ from the one in the
                // initial model.
                accountVerificationRequest.setJsessionId(jSessionId);
                forgotUserNamePresenter.submitForgotUserName(screenModel.getPrimaryButton(), accountVerificationRequest);
                break;
            case R.id.button_reload:
                // The typed characters belong to the old captcha, so they are cleared before a new
                // one is requested.
                textBoxTypeForCharacters.setEdiTTextValue("");
                forgotUserNamePresenter.reloadCaptcha(jSessionId);
                break;
            default:
                break;
        }
    }

    @Subscribe(sticky = true)
    public void onCaptchaResponseEvent(CaptchaImageModel imageCaptchaModel) {
        // Removed so that the same image is not delivered again when onStart re-registers.
        eventBus.removeStickyEvent(CaptchaImageModel.class);
        captchaImage.setImageBitmap(imageCaptchaModel.getCatchaImage());
        jSessionId = imageCaptchaModel.getjSessionId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);

    }

    private void setLength() {
        textBoxFirstName.setMaxLength(20);
        textBoxLastName.setMaxLength(20);
        textBoxEmailAddress.setMaxLength(60);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Re-evaluated on every keystroke in any of the four boxes, because this fragment is the
        // watcher for all of them.
        rightButton.setEnabled(continueButtonEnable());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private boolean continueButtonEnable() {
        if (textBoxFirstName != null && textBoxLastName != null && textBoxEmailAddress != null && textBoxTypeForCharacters != null) {
            if (textBoxFirstName.getEditTextValue().trim().length() > 0 && textBoxLastName.getEditTextValue().trim().length() > 0) {
                if (textBoxEmailAddress.getEditTextValue().trim().length() > 0 && textBoxTypeForCharacters.getEditTextValue().trim().length() > 0) {
                    return Validations.isValidEmailText(textBoxEmailAddress.getEditTextValue());

                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void setListeners() {
        textBoxFirstName.addTextChangedListener(this);
        textBoxLastName.addTextChangedListener(this);
        textBoxEmailAddress.addTextChangedListener(this);
        textBoxTypeForCharacters.addTextChangedListener(this);
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> errorInfo) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        // A banner error requests a new captcha and empties the captcha box, so the next attempt
        // starts with fresh characters and a new session id from the response event.
        forgotUserNamePresenter.reloadCaptcha(jSessionId);
        textBoxTypeForCharacters.setEdiTTextValue("");
        setupErrorBanner(errorInfo);
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMsgMap) {
        // Applies the same captcha reset as for banner errors. Only a captchaErr entry is shown,
        // on the captcha box; other keys in the map are not displayed here.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        textBoxTypeForCharacters.setEdiTTextValue("");
        forgotUserNamePresenter.reloadCaptcha(jSessionId);
        if (errorMsgMap.containsKey("captchaErr")) {
            textBoxTypeForCharacters.setErrorInfo(errorMsgMap.get("captchaErr"));
        }
    }
}
