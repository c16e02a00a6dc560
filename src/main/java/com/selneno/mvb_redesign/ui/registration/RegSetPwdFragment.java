/*
 * Shows the registration step where the user types a new password twice and sends it once it
 * passes validation. A SetPasswordModel arrives in the arguments under "extra_params";
 * loadFragmentArguments reads it before initialiseView uses it for the hints, header, footer and
 * know-more link. Both fields share this fragment as their TextWatcher, so every edit re-decides
 * whether the primary button is enabled. The right button builds a query map and hands it, with
 * the model's primary button, to AccountService, and server errors come back through
 * setErrorMessage. The fragment registers with the EventBus in onStart and leaves it in onStop.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.InputValidationUtility;
import com.fenlato.ui.util.MVBUtil;

import app.registration.model.SetPasswordModel;
import app.service.AccountService;
import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegSetPwdFragment extends AppHeaderFooterFragment
        implements TextWatcher {
    private SetPasswordModel screenModel;
    /**
     * One validator instance serves both the per-keystroke check in onTextChanged and the full
     * check on submit.
     */
    InputValidationUtility inputValidator = new InputValidationUtility();

    @Inject
    AccountService registrationPresenter;

    @Inject
    EventBus eventBus;

    @BindView(R.id.new_pwd)
    CustomEditText newPwd;

    @BindView(R.id.confirm_pwd)
    CustomEditText confirmPwd;

    @BindView(R.id.tv_knowMore)
    MVBTextView tvKnowMore;

    public RegSetPwdFragment() {
    }

    /**
     * The key "extra_params" must match the one read back in loadFragmentArguments, or screenModel
     * ends up null.
     */
    public static RegSetPwdFragment newInstance(BaseModel baseModel) {
        Bundle args = new Bundle();
        RegSetPwdFragment fragment = new RegSetPwdFragment();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The link is set up only when the model carries a know-more screen; otherwise tvKnowMore is
     * left as it is.
     */
    private void setKnowMore() {
        if (screenModel.getKnowMoreScreen()!=null)
        MVBUtil.setKnowMore(screenModel.getKnowMoreScreen(), eventBus, "", tvKnowMore, true);
    }

    /**
     * Android calls this after onTextChanged for the same edit, so the non-empty check in
     * onTextChange sets the button state that remains after each keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        onTextChange();
    }

    @Override
    protected void initialiseView(View parent) {
        setHeaderFooter(screenModel);
        newPwd.setValuestoLayout(screenModel.getHintPwd(),screenModel.getHintPwd());
        newPwd.setInputTypetoEditText("password");
        confirmPwd.setInputTypetoEditText("password");
        confirmPwd.setValuestoLayout(screenModel.getHintConfirmPwd(),screenModel.getHintConfirmPwd());
        // Both fields report to this same fragment, so a change in either one re-evaluates the
        // primary button.
        confirmPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        setKnowMore();
    }

    @Override
    protected int getLayout() {
        return R.layout.reg_set_pwd_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegSetPwd(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    /**
     * Enables the primary button only when both fields hold at least one character; for example,
     * "a" in the first field and nothing in the second keeps it disabled.
     */
    public void onTextChange() {
        primaryButton.setEnabled(newPwd.getEditTextValue().length()>0 && confirmPwd.getEditTextValue().length()>0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // validatePasswordInput looks at both fields together, whichever one fired this callback.
        boolean validPasswordInput = inputValidator.validatePasswordInput(newPwd, confirmPwd);
        primaryButton.setEnabled(validPasswordInput);

    }

    @OnClick
    public void onClicked(View view) {
        // The left button steps back one entry in the fragment back stack without sending
        // anything.
        if (view.getId() == R.id.leftButton) {
            getFragmentManager().popBackStack();
        } else if (view.getId() == R.id.rightButton) {
            // The user id from getFooterText goes to the validator along with both fields. A
            // non-empty return rejects the input, and the same message is shown under both fields.
            String errorMsg = inputValidator.validatePassword(getContext(), newPwd, confirmPwd, screenModel.getFooterText());
            if (!TextUtils.isEmpty(errorMsg)) {
                newPwd.setErrorInfo(errorMsg);
                confirmPwd.setErrorInfo(errorMsg);
            } else {
                HashMap<String, String> queryParams = new HashMap<>();
                // The current time in milliseconds goes in as a string. jsessionId and userId are
                // added only when non-empty, so an empty session sends no key at all.
                queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(screenModel.getjSession())) {
                    queryParams.put("jsessionId", screenModel.getjSession());
                }
                if (!TextUtils.isEmpty(screenModel.getFooterText())){
                    queryParams.put("userId",screenModel.getFooterText());
                }
                // Only the first field's value is sent, under the key reenteredPassword.
                queryParams.put("reenteredPassword", newPwd.getEditTextValue());
                registrationPresenter.requestWithParams(screenModel.getPrimaryButton(), queryParams);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice; onStop mirrors
        // it.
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
    protected void setErrorMessage(Map<String, String> response) {
        // The sticky ScreenLevelError is removed first, and the button stays disabled until the
        // next edit re-evaluates it.
        eventBus.removeStickyEventOfType(ScreenLevelError.class);
        primaryButton.setEnabled(false);
        // When the response has an errorMsg, both fields are emptied and the message shows under
        // the new-password field only.
        if(response.containsKey("errorMsg")){
            newPwd.setEdiTTextValue("");
            confirmPwd.setEdiTTextValue("");
            newPwd.setErrorInfo(response.get("errorMsg"));
        }
    }
}
