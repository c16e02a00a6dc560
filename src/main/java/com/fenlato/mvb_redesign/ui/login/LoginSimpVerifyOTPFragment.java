/*
 * Screen where the user enters a one-time code during login and submits it. A sticky banner event
 * after a resend shows a success message. The VerifyCodeView model from the arguments supplies the
 * texts, the hint and the targets for the submit and resend requests. The submit button follows
 * the field, enabled for any non-empty entry, and errors arrive through setErrorMessage, which
 * clears the field and shows the message inline.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;
import screen.prelogin.VerifyCodeView;
import app.service.AccountService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import javax.inject.Inject;

public class LoginSimpVerifyOTPFragment extends AppHeaderFooterFragment implements TextWatcher {


    /**
     * Used as the log tag in onResentOTP.
     */
    private static final String TAG = LoginSimpVerifyOTPFragment.class.getSimpleName();
    @BindView
    CustomEditText otpField;
    @BindView
    MVBTextView resend;
    @Inject
    EventBus eventBus;
    @Inject
    AccountService presenter;
    private VerifyCodeView model;

    public static LoginSimpVerifyOTPFragment newInstance(BaseModel baseModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        LoginSimpVerifyOTPFragment fragment = new LoginSimpVerifyOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void afterTextChanged(Editable s) {
        enableButton(s);
    }

    /**
     * One character is enough; for example an empty field disables submit and "1" enables it.
     */
    void enableButton(Editable s) {
        primaryButton.setEnabled(s.length() >= 1);
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        subHeader.setText(model.getSubHeader());
        otpField.addTextChangedListener(this);
        // The entry is masked, and this fragment watches the field so each edit re-runs
        // enableButton.
        otpField.setInputTypetoEditText("password");
        otpField.setValuestoLayout(model.getHint(), model.getHint());
        // The resend link is shown underlined only when the model has a resend target; otherwise
        // it is hidden until an error makes it visible.
        if (model.getResend() != null) {
            resend.setText(model.getResend().getTitle());
            resend.setPaintFlags(resend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            resend.setVisibility(View.VISIBLE);
        } else {
            resend.setVisibility(View.GONE);
        }
        // Back is usable at once, while submit stays disabled until the field has text.
        secondaryButton.setBackgroundPrimary(true);
        secondaryButton.setEnabled(true);
        primaryButton.setEnabled(false);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showLoginSimpVerifyOTP(this);
    }

    @Override
    protected void loadFragmentArguments() {
        model = (VerifyCodeView) getArguments().getParcelable("extra_params");
    }


    @OnClick
    public void onButtonsClicked(View v) {
        // One handler serves three views, told apart by id. Left pops the back stack, and right
        // submits the code with the session and user id. Resend requests a new code and clears the
        // field and any error text.
        switch (v.getId()) {
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;
            case R.id.rightButton:
                presenter.submitCredentials(model.getPrimaryButton(), otpField.getEditTextValue(), model.getjSession(), model.getUserId());
                break;
            case R.id.resend:
                presenter.requestWithTimestamp(model.getResend(), model.getjSession(), model.getId(), model.getUserId());
                otpField.setErrorInfo("");
                otpField.setEdiTTextValue(null);
                break;
        }
    }

    @Subscribe(sticky = true)
    public void onResentOTP(BannerModel bannerMsg) {
        eventBus.removeStickyEvent(BannerModel.class);
        Logger.d(TAG, "set banner msg.");
        if (bannerMsg != null) {
            model.setBanner(bannerMsg.getUpdateBanner());
            updateBanner(model, true, 15000, successBannerHandler, run);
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
        // The banner is hidden whenever the screen stops, in addition to unregistering from the
        // bus.
        hideUpdateBanner();
    }


    @Override
    protected void setErrorMessage(Map<String, String> errorMsg) {
        // Clears the sticky error, empties the field, shows the resend link and disables submit.
        // "errorMsg" is checked before "otpErr", so when both keys are present only the first is
        // shown.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        otpField.setEdiTTextValue(null);
        resend.setVisibility(View.VISIBLE);
        primaryButton.setEnabled(false);
        if (errorMsg.containsKey("errorMsg")) {
            otpField.setEdiTTextValue("");
            otpField.setErrorInfo(errorMsg.get("errorMsg"));
        } else if (errorMsg.containsKey("otpErr")) {
            otpField.setEdiTTextValue("");
            otpField.setErrorInfo(errorMsg.get("otpErr"));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login_simplification_enter_otp;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


}
