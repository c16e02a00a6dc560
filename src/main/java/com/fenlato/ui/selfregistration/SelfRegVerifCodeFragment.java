/*
 * Runs the self-registration screen where the user types a verification code, driven by a
 * SelfRegVerificationCodeModel read from the arguments bundle under "extra_params".
 * loadFragmentArguments must run before initialiseView, because nearly every step reads
 * screenModel. initialiseView then sets up the field, the header and the resend link. Typing
 * toggles the primary button. Clicks go through onButtonsClicked, which sends either a
 * VerificationRequest or a LinkRequest to the injected requester. The fragment is on the event bus
 * only between onStart and onStop, and its error hooks clear the matching sticky event before
 * showing a banner or a field error.
 */
package com.fenlato.ui.selfregistration;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.selfregistration.SelfRegVerificationCodeModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.request2.LinkRequest;
import app.request2.VerificationRequest;

import app.registration3.SpocRegistrationRequester;

import eventbus.EventBus;

public class SelfRegVerifCodeFragment extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Receives both the code submission and the resend request built in onButtonsClicked.
     */
    @Inject
    SpocRegistrationRequester presenter;

    @Inject
    EventBus eventBus;

    /**
     * Null until loadFragmentArguments runs. Views, header and both click paths dereference it
     * without a check.
     */
    private SelfRegVerificationCodeModel screenModel;

    @BindView(R.id.resend_lnk)
    MVBTextView reSendLink;

    @BindView(R.id.editbox_Verification_code)
    CustomEditText editBoxVerificationCode;

    /**
     * The model is stored as a Parcelable, so a recreated fragment gets the same data.
     * loadFragmentArguments casts it back to SelfRegVerificationCodeModel, so it must be that
     * subtype.
     */
    public static SelfRegVerifCodeFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        SelfRegVerifCodeFragment fragment = new SelfRegVerifCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // getArguments() is not checked, so the fragment must be created through newInstance.
        screenModel = (SelfRegVerificationCodeModel) getArguments().getParcelable("extra_params");
    }

    private void setViewsProperties() {
        // Masks the typed code like a password.
        editBoxVerificationCode.setInputTypetoEditText("password");
        editBoxVerificationCode.setValuestoLayout(screenModel.getVerificationCodehint(), screenModel.getVerificationCodehint());
        // With no resend action in the model, the link keeps its text from the layout.
        if (screenModel.getResend() != null) {
            reSendLink.setText(screenModel.getResend().getTitle());
            // OR-ing adds the underline and keeps the flags already set on the paint.
            reSendLink.setPaintFlags(reSendLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_self_reg_verify_code;
    }

    @Override
    protected void initialiseView(View view) {
        // getActivity() can be null when the fragment is detached, so the keyboard is hidden only
        // while it is attached.
        if (getActivity() != null) {
            Utility.hideSoftKeyboard(getActivity());
        }
        setViewsProperties();
        setListeners();

        setHeaderFooter(screenModel);
        header.setText(screenModel.getVerifyCodeMessage());
        header.setVisibility(View.VISIBLE);
        subHeader.setVisibility(View.GONE);
        // Hides the resend link when the screen first shows, so it can only be used after the
        // 30-second delay.
        hideResendButton();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragment(this);
    }

    /**
     * One handler for the three views wired in the binding class, told apart by view id. Other ids
     * are ignored.
     */
    @OnClick
    public void onButtonsClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                getActivity().onBackPressed();
                break;

            case R.id.rightButton:
                // Combines the model's account and session values with the code typed in the
                // field.
                VerificationRequest verificationRequest = new VerificationRequest();
                verificationRequest.setMtnOrAccNum(screenModel.getMtnOrAccNumValue());
                verificationRequest.setEmailId(screenModel.getEmailIdHint());
                verificationRequest.setVerificationCode(editBoxVerificationCode.getEditTextValue());
                verificationRequest.setJsessionId(screenModel.getjSession());
                presenter.submitSubmitRequest(screenModel.getPrimaryButton(), verificationRequest);

                break;

            case R.id.resend_lnk:
                LinkRequest linkRequest = new LinkRequest();
                linkRequest.setMtnOrAccNum(screenModel.getMtnOrAccNumValue());
                linkRequest.setEmailId(screenModel.getEmailIdHint());
                linkRequest.setJsessionId(screenModel.getjSession());
                presenter.submitVerifyRequest(screenModel.getResend(), linkRequest);

                // After a resend, the link is hidden for another 30 seconds and the old code is
                // cleared.
                hideResendButton();
                editBoxVerificationCode.setEdiTTextValue("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks make repeated start and stop cycles register and unregister only
        // once each.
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
    protected void setBannerMessage(HashMap<String, String> errors) {
        // Removing the sticky BannerLevelError first stops the same banner from being delivered
        // again when the fragment next registers.
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(errors);
    }

    @Override
    protected void setErrorMessage(Map<String, String> resultBean) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Only the verificationCodeError key is shown, on the code field after clearing it. Any
        // other keys in the map are ignored.
        if (resultBean.containsKey("verificationCodeError")) {
            editBoxVerificationCode.setEdiTTextValue("");
            editBoxVerificationCode.setErrorInfo(resultBean.get("verificationCodeError"));
        }
    }

    @Override
    protected void setListeners() {
        editBoxVerificationCode.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        enableButton(s);
    }

    /**
     * Example: one typed digit gives length 1 and enables the primary button; deleting it gives
     * length 0 and disables it.
     */
    void enableButton(Editable s) {
        if (s.length() >= 1 ) {
            primaryButton.setEnabled(true);
        } else {
            primaryButton.setEnabled(false);
        }
    }

    // Hides the resend link and shows it again after 30 seconds
    private void hideResendButton() {
        reSendLink.setVisibility(View.GONE);


        // The Handler posts to the main thread, because only that thread may touch views.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // reSendLink is set to null when the view binding is unbound, so a delayed run
                // after the view is gone does nothing.
                if (reSendLink != null) {
                    reSendLink.setVisibility(View.VISIBLE);
                }
            }
        }, 30000);
    }

}
