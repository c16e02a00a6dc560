/*
 * Collects a user id and password, keeping the primary button disabled until both fields have
 * text. Both edit texts share this fragment as their TextWatcher, so every edit runs
 * updateButtonState. The primary button sends the credentials, the model's session id and the
 * mobile-token flag through AccountService. The forgot-password label instead sends the model's
 * action with the user id and session. A screen error clears the password, disables the button and
 * shows the message under the password field. The fragment is on the event bus only between
 * onStart and onStop.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.registration.model.EnterPasswordModel;
import app.service.AccountService;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomEditText;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class EnterPasswordScreenFragment extends AppHeaderFooterFragment implements TextWatcher {
    /**
     * Read by a cast in loadFragmentArguments, so the parcelled model must be an
     * EnterPasswordModel.
     */
    private EnterPasswordModel screenModel;
    @BindView(R.id.dynamicUserIdEditTxt)
    CustomEditText dynamicUserIdEditTxt;
    @BindView(R.id.passwordEditText)
    CustomEditText passwordEditText;
    @BindView(R.id.forgotPwLbl)
    MVBTextView forgotPwLbl;
    /**
     * presenter and eventBus are filled by injectForDI before they are used.
     */
    AccountService presenter;
    EventBus eventBus;

    /**
     * Enables the button only when both fields have text: user "abc" with an empty password leaves
     * it disabled, and typing "x" as the password enables it.
     */
    private void updateButtonState() {
        String userName = dynamicUserIdEditTxt.getEditTextValue();
        String password = passwordEditText.getEditTextValue();
        primaryButton.setEnabled(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password));
    }

    /**
     * The key "extra_params" must match the one loadFragmentArguments reads.
     */
    public static EnterPasswordScreenFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        EnterPasswordScreenFragment fragment = new EnterPasswordScreenFragment();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        subHeader.setVisibility(View.GONE);

        // The same label text is passed for both layout values.
        dynamicUserIdEditTxt.setValuestoLayout(screenModel.getUserIdLbl(), screenModel.getUserIdLbl());
        dynamicUserIdEditTxt.addTextChangedListener(this);

        passwordEditText.setValuestoLayout(screenModel.getPasswordLbl(), screenModel.getPasswordLbl());
        passwordEditText.setInputTypetoEditText("password");
        passwordEditText.addTextChangedListener(this);

        // The forgot-password text and underline are set only when the model has an action; OR-ing
        // the flag keeps the label's other paint flags.
        if (screenModel.getAction() != null) {
            forgotPwLbl.setText(screenModel.getButtonLbl());
            forgotPwLbl.setPaintFlags(forgotPwLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        primaryButton.setSecondary(false);
        // The button starts disabled and is enabled only by updateButtonState once both fields
        // hold text.
        primaryButton.setEnabled(false);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_enter_password;
    }

    @Override
    protected void loadFragmentArguments() {
        // Unlike the null check in other screens, this needs arguments to be present, or
        // getArguments() throws a NullPointerException.
        screenModel = (EnterPasswordModel) getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.rightButton, R.id.forgotPwLbl})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                // Collects the typed user id and password with the model's session id and the
                // shared mobile-token setting, then sends them with the model's primary-button
                // action.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", dynamicUserIdEditTxt.getEditTextValue());
                params.put("jsessionId", screenModel.getjSession());
                params.put("password", passwordEditText.getEditTextValue());
                params.put("setupMobileTokenLogin", Constants.setupMobileTokenLogin);
                presenter.requestSettings(screenModel.getPrimaryButton(), params);
                break;

            case R.id.forgotPwLbl:
                // Sends the model's action with the typed user id, which may be empty, and the
                // session id.
                presenter.requestWithSession(screenModel.getAction(),
                        dynamicUserIdEditTxt.getEditTextValue(), screenModel.getjSession());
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
    protected void setErrorMessage(Map<String, String> params) {
        // Removing the sticky ScreenLevelError keeps the same error from being delivered again to
        // a later subscriber.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // The password is always cleared and the button disabled; the field is set to empty and
        // the message shown only when "errorMsg" is present.
        passwordEditText.setEdiTTextValue(null);
        primaryButton.setEnabled(false);
        if (params.containsKey("errorMsg")) {
            passwordEditText.setEdiTTextValue("");
            passwordEditText.setErrorInfo(params.get("errorMsg"));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
