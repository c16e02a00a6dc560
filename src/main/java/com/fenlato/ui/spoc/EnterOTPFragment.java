/*
 * Screen for entering a one-time password, built from an EnterOTPModel passed in the arguments
 * under extra_params. Typing enables the primary button once the field holds any text. The back,
 * resend and submit buttons all go through onButtonsClicked, which hands resend and submit
 * requests to the injected DeliveryOptionsHandler. Results arrive later: a sticky BannerModel
 * event after a resend updates the banner, and setErrorMessage shows field errors. The fragment
 * listens on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.spoc;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.spoc.EnterOTPModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

import spoc.DeliveryOptionsHandler;

public class EnterOTPFragment extends AppHeaderFooterFragment implements TextWatcher {

    EventBus eventBus;

    /**
     * The model travels as a Parcelable, so loadFragmentArguments must read it back before
     * initialiseView uses it.
     */
    public static EnterOTPFragment newInstance(BaseModel bundle) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", bundle);
        EnterOTPFragment fragment = new EnterOTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Method called after the text change in OTP Field
     */
    public void afterTextChanged(Editable s) {
        enableButton(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     *  Method called on text change in OTP Field
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Method to enable/ disable the next button
     *
     * @param editable
     */
    void enableButton(Editable editable) {
        // One character is enough. For example, clearing the field to length 0 disables the
        // button, and typing a single digit enables it again; no format or length check is made
        // here.
        primaryButton.setEnabled(editable.length() >= 1);

    }

    @BindView(R.id.resend)
    MVBTextView resend;

    @BindView(R.id.otpField)
    CustomEditText otpField;

    DeliveryOptionsHandler presenter;

    private EnterOTPModel screenModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_enter_otp;
    }

    @Override
    protected void initialiseView(View rootView) {
        setHeaderFooter(screenModel);
        subHeader.setText(screenModel.getSubHeader());
        otpField.addTextChangedListener(this);
        // Input is masked like a password.
        otpField.setInputTypetoEditText("password");
        otpField.setValuestoLayout(screenModel.getHint(),screenModel.getHint());

        // The resend link is underlined and shown only when the model supplies a resend action.
        if (screenModel.getResend() != null) {
            resend.setText(screenModel.getResend().getTitle());
            resend.setPaintFlags(resend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            resend.setVisibility(View.VISIBLE);
        } else {
            resend.setVisibility(View.GONE);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    public void onButtonsClicked(View view) {

        switch (view.getId()) {
            // Each case matches one view wired by the view binding; any other ID is ignored.
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;

            // Resending reuses the session, value and user id from the model, and clears the
            // entered code so an old code is not submitted after a new one is sent.
            case R.id.resend:
                presenter.submitRequestInfo(screenModel.getResend()
                        , screenModel.getjSession(), screenModel.getValue(),screenModel.getUserId());
                otpField.setEdiTTextValue(null);
                break;

            // Submits whatever is in the field; the button is enabled only while the field holds
            // at least one character.
            case R.id.rightButton:
                presenter.submitAuthDetails(screenModel.getPrimaryButton()
                        , otpField.getEditTextValue(), screenModel.getjSession(),screenModel.getUserId());
                break;
        }


    }

    /**
     * Sticky, so a banner posted before this fragment registered in onStart is still delivered;
     * removing it first stops it from being delivered again on the next onStart.
     */
    @Subscribe(sticky = true)
    public void onResentOTP(BannerModel bannerModel) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (bannerModel != null) {
            screenModel.setBanner(bannerModel.getUpdateBanner());
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
            // The shared resource id is updated from the model before metrics are reported again
            // for this class.
            BaseLibUtil.resourceId=screenModel.getResourceId();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister from being called twice when
        // lifecycle callbacks repeat.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorList) {
        // Clearing the sticky error keeps it from being replayed to this screen later.
        eventBus.removeStickyEvent(ScreenLevelError.class);

        otpField.setEdiTTextValue(null);
        // After any error the resend link is shown, even if the model had hidden it.
        resend.setVisibility(View.VISIBLE);
        // errorMsg is checked first, so when both keys are present only errorMsg is displayed;
        // with neither key the field is cleared but no error text is set.
        if (errorList.containsKey("errorMsg")) {
            otpField.setEdiTTextValue("");
            otpField.setErrorInfo(errorList.get("errorMsg"));
        } else if (errorList.containsKey("otpErr")) {
            otpField.setEdiTTextValue("");
            otpField.setErrorInfo(errorList.get("otpErr"));
        }
    }

}
