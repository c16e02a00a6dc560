/*
 * Shows the passcode entry step of resetting sign-in credentials, then sends the entered code,
 * asks for a new code or navigates back, depending on which view was clicked. The screen model
 * arrives as a parcelable argument read in loadFragmentArguments, and setDataOnUI then uses it to
 * fill the labels, links and button type. Requests go through the injected reset presenter, and
 * their outcomes come back as sticky event-bus events (error, banner, delivery-method model).
 * Those events are handled only while the fragment is registered between onStart and onStop, and
 * each is removed once consumed. Named back-stack pops return the user to the delivery-method
 * screen or the credentials-init screen.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import app.launcher.presenter.LauncherPresenter;
import app.settings.presenter.ResetSignInPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpDeliveryMethodModel;
import com.fenlato.data.menu_setting.reset_user_credentials.SettingsOtpVerifyModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import spoc.DeliveryOptionsHandler;

/**
 * Acts as its own TextWatcher so edits in the passcode field switch the submit button on or off.
 */
public class FragmentOtpVerify extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Stays null until loadFragmentArguments finds arguments, yet getTitle, setDataOnUI and every
     * click path dereference it.
     */
    private SettingsOtpVerifyModel screenModel;
    @BindView()
    CustomButtonNew rightButton;
    @BindView()
    CustomEditText otpField;
    @BindView()
    MVBTextView resendLink;
    @BindView()
    MVBTextView unableToReceiveLink;
    /**
     * Package-private so FragmentOtpVerify_MembersInjector, in the same package, can assign these
     * directly.
     */
    DeliveryOptionsHandler presenter;
    LauncherPresenter loginPresenter;
    ResetSignInPresenter menuSettingPresenter;
    EventBus eventBus;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads; passing a
     * BaseModel that is not a SettingsOtpVerifyModel fails with a ClassCastException when it is
     * read back into screenModel.
     */
    public static FragmentOtpVerify newInstance(BaseModel model) {
        FragmentOtpVerify fragmentOtpVerify = new FragmentOtpVerify();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragmentOtpVerify.setArguments(args);
        return fragmentOtpVerify;
    }

    private void setDataOnUI() {
        Utility.hideSoftKeyboard(getContext());
        setHeaderFooter(screenModel);

        // Registering the watcher here means the first edit after binding already drives
        // enableButton.
        otpField.addTextChangedListener(this);
        otpField.setValuestoLayout(screenModel.getOneTimePasscodeLbl(), screenModel.getOneTimePasscodeLbl());
        otpField.setInputTypetoEditText("password");

        // TextUtils.isEmpty also treats a null label as empty, so either case hides the link and
        // removes the only way to trigger a resend.
        if (!TextUtils.isEmpty(screenModel.getResendOtpLbl())) {
            resendLink.setPaintFlags(resendLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            resendLink.setText(screenModel.getResendOtpLbl());
        } else {
            resendLink.setVisibility(View.GONE);
        }

        if (screenModel.getUnableToReceiveLink() != null) {
            unableToReceiveLink.setPaintFlags(unableToReceiveLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            unableToReceiveLink.setText(screenModel.getUnableToReceiveLink().getLinkTitle());
            MVBUtil.setKnowMore(screenModel.getUnableToReceiveLink(), eventBus, "", unableToReceiveLink, true);
        } else {
            unableToReceiveLink.setVisibility(View.GONE);
        }
        // The validate button's type is copied onto the primary button only when it is set;
        // getValidateButton itself must be non-null.
        if (screenModel.getValidateButton().getButtonType() != null) {
            screenModel.getPrimaryButton().setButtonType(screenModel.getValidateButton().getButtonType());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //no implementation
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, so deleting the last character disables the button again.
        enableButton(s);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_otp_verify;
    }

    /**
     * Receives clicks from the right button, the resend link and the left button, which are wired
     * up by FragmentOtpVerify_ViewBinding, and picks the action by view id.
     */
    @OnClick()
    public void onClickEvents(View view) {
        Action action = new Action();
        switch (view.getId()) {
            // Sends the user id, the trimmed code and the current time to the validate button's
            // URL; for example, "  123456 " is sent as "123456".
            case R.id.rightButton:
                Utility.hideSoftKeyboard(getContext());
                action.setResourceUrl(screenModel.getValidateButton().getResourceUrl());
                HashMap<String, String> value = new HashMap<>();
                value.clear();
                value.put("userId", screenModel.getUserId());
                value.put("otpCode", otpField.getEditTextValue().trim());
                value.put("timestamp", String.valueOf(System.currentTimeMillis()));
                menuSettingPresenter.callChangePassword(action, value);
                break;
            // Clears the field and its error before asking for a new code. If the "deviceId" key
            // is missing from the resend request info, String.valueOf sends the text "null".
            case R.id.resendOtpLink:
                otpField.setEdiTTextValue("");
                otpField.setErrorInfo("");
                action.setResourceUrl(screenModel.getResendButton().getResourceUrl());
                HashMap<String, String> value1 = new HashMap<>();
                value1.clear();
                value1.put("userId", screenModel.getUserId());
                value1.put("timestamp", String.valueOf(System.currentTimeMillis()));
                value1.put("deviceId", String.valueOf(screenModel.getResendButton().getRequestInfo().get("deviceId")));
                menuSettingPresenter.callResendOtp(action, value1);
                otpField.setEdiTTextValue(null);
                break;
            // POP_BACK_STACK_INCLUSIVE also removes the "otpDeliveryMethodsScreen" entry itself,
            // and executePendingTransactions applies the pop at once instead of on a later frame.
            case R.id.leftButton:
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.popBackStack("otpDeliveryMethodsScreen", FragmentManager
                        .POP_BACK_STACK_INCLUSIVE);
                fragmentManager.executePendingTransactions();
                break;
            default:
                break;
        }
    }

    /**
     * A length of 0 disables the button and any length of 1 or more enables it.
     */
    void enableButton(Editable data) {
        primaryButton.setEnabled(data.length() >= 1);
    }

    /**
     * When the primary button's URL contains "settings.init", the URL is blanked and the stack is
     * popped through "resetCredentialsInitScreen" (flag 1 is POP_BACK_STACK_INCLUSIVE) before the
     * switcher event is built. Removing the sticky event keeps it from being delivered again on
     * the next registration.
     */
    @Subscribe(sticky = true)
    public void onErrorResponse(ErrorModel errorModel) {
        if (errorModel.getPrimaryButton().getResourceUrl() != null && !TextUtils.isEmpty(errorModel.getPrimaryButton().getResourceUrl()) && (errorModel.getPrimaryButton().getResourceUrl().contains("settings.init"))) {
            errorModel.getPrimaryButton().setResourceUrl("");
            getFragmentManager().popBackStack("resetCredentialsInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }

    /**
     * Removes the sticky banner event first so it is not replayed, then copies the update banner
     * into the screen model and shows it through the inherited handler and runnable, passing
     * 15000.
     */
    @Subscribe(sticky = true)
    public void onResendOTP(BannerModel screenModel) {
        eventBus.removeStickyEvent(BannerModel.class);
        if(screenModel!=null) {
            this.screenModel.setBanner(screenModel.getUpdateBanner());
            updateBanner(this.screenModel, true, 15000, successBannerHandler, run);
        }
     }


    /**
     * Posts the switcher event, then pops with flag 0, which removes everything above
     * "resetCredentialsInitScreen" but leaves that entry on top.
     */
    @Subscribe(sticky = true)
    public void onOtpDeliveryMethodBurned(SettingsOtpDeliveryMethodModel settingsOtpDeliveryMethodModel) {
        eventBus.removeStickyEvent(SettingsOtpDeliveryMethodModel.class);
        eventBus.post(settingsOtpDeliveryMethodModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("resetCredentialsInitScreen", 0);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void initialiseView(View view) {
        // Views must already be bound here, because setDataOnUI writes to them straight away.
        setDataOnUI();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel keeps its previous value, which is null for a fresh
        // instance.
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMessage) {
        // "errorMsg" takes precedence: "otpErr" is shown only when "errorMsg" is null or empty,
        // and in both cases the field is emptied first.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (errorMessage != null) {
            if (!TextUtils.isEmpty(errorMessage.get("errorMsg"))) {
                otpField.setEdiTTextValue("");
                otpField.setErrorInfo(errorMessage.get("errorMsg"));
            } else if (!TextUtils.isEmpty(errorMessage.get("otpErr"))) {
                otpField.setEdiTTextValue("");
                otpField.setErrorInfo(errorMessage.get("otpErr"));
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart lets sticky events posted while the screen was stopped be
        // delivered when it returns; the isRegistered checks keep register and unregister paired.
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
    public void onResume() {
        super.onResume();
        // The action bar is shown only when the host is a ContainerActivity; other hosts keep
        // their current state.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }
    }

}
