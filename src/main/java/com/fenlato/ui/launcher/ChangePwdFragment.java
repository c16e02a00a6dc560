/*
 * Shows a form with two password fields, whose hints and header/footer come from a
 * ChangePwdScreenModel passed in the fragment arguments. Each edit in either field re-checks both
 * values: tick icons show whether they match, and the primary button's enabled state is
 * recomputed. The right button sends a matching password, with the model's user id and session, to
 * the LauncherPresenter, and flags both fields otherwise; the left button goes back. Server errors
 * arrive through setErrorMessage, and the fragment listens on the EventBus only between onStart
 * and onStop.
 */
package com.fenlato.ui.launcher;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.launcher.ChangePwdScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomEditText;

import java.util.Map;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

import util.StringUtils;

public class ChangePwdFragment extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Set from the arguments in loadFragmentArguments. initialiseView and the click handler both
     * read it, so it must be loaded before either runs.
     */
    private ChangePwdScreenModel screenModel;

    @BindView(R.id.new_pwd)
    CustomEditText newPwd;

    @BindView(R.id.confirm_pwd)
    CustomEditText confirmPwd;

    /**
     * Package-visible so that ChangePwdFragment_MembersInjector can assign it. It is null until
     * injectForDI has run.
     */
    EventBus eventBus;

    LauncherPresenter presenter;

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back, so the
     * two keys must stay the same.
     */
    public static ChangePwdFragment newInstance(BaseModel baseModel) {

        Bundle args = new Bundle();

        ChangePwdFragment fragment = new ChangePwdFragment();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        newPwd.setValuestoLayout(screenModel.getHintPwd(), screenModel.getHintPwd());
        newPwd.setInputTypetoEditText("password");
        confirmPwd.setInputTypetoEditText("password");
        confirmPwd.setValuestoLayout(screenModel.getHintConfirmPwd(), screenModel.getHintConfirmPwd());

        confirmPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {
        // Removes the sticky ScreenLevelError so that it is not delivered again when the fragment
        // next registers on the bus.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        primaryButton.setEnabled(false);
        // Without an "errorMsg" entry, the fields keep their text and only the button is disabled.
        // With one, both fields are cleared and the message appears on the new-password field.
        if (errorMap.containsKey("errorMsg")) {
            newPwd.setEdiTTextValue("");
            confirmPwd.setEdiTTextValue("");
            newPwd.setErrorInfo(errorMap.get("errorMsg"));
        }
    }

    @OnClick
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                // Only equal values reach the presenter; unequal ones show the same message on
                // both fields and send nothing.
                if (StringUtils.isEqual(newPwd.getEditTextValue(), confirmPwd.getEditTextValue())) {
                    presenter.sendPasswordReenterRequest(screenModel.getPrimaryButton(), screenModel.getUserId(), newPwd.getEditTextValue(), screenModel.getjSession());
                } else {
                    newPwd.setErrorInfo("Oops, your passwords aren’t matching up");
                    confirmPwd.setErrorInfo("Oops, your passwords aren’t matching up");
                }
                break;
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // For one edit, the text watcher calls onTextChanged before afterTextChanged, so
        // onTextChange replaces this enabled state. What lasts from this call is the tick icons
        // that continueButtonEnable sets.
        primaryButton.setEnabled(continueButtonEnable());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        onTextChange();
    }

    public void onTextChange() {

        boolean canEnable;
        // Measures raw length without trimming. For example, two fields holding only spaces enable
        // the button here, although continueButtonEnable returns false for them.
        boolean isValidPassword = newPwd.getEditTextValue().length() > 0 && confirmPwd.getEditTextValue().length() > 0;
        canEnable = isValidPassword;
        primaryButton.setEnabled(canEnable);
    }

    private boolean continueButtonEnable() {
        boolean enabled = false;
        // Trimmed lengths reject input that is only whitespace. For example, "abc" and "abc" give
        // true and show ticks, while "abc" and "abd" give false and clear the icons.
        if (newPwd.getEditTextValue().trim().length() > 0 && confirmPwd.getEditTextValue().trim().length() > 0) {
            String newPassword = newPwd.getEditTextValue();
            String confirmPassword = confirmPwd.getEditTextValue();
            if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
                enabled = newPassword.equals(confirmPassword);
                if (enabled) {
                    newPwd.setDrawable(R.drawable.rebrand_icon_tick);
                    confirmPwd.setDrawable(R.drawable.rebrand_icon_tick);
                } else {
                    newPwd.setDrawable( 0);
                    confirmPwd.setDrawable( 0);
                }
            } else {
                newPwd.setDrawable( 0);
                confirmPwd.setDrawable( 0);
            }
        } else {
            newPwd.setDrawable( 0);
            confirmPwd.setDrawable( 0);
        }
        return enabled;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks first because greenrobot EventBus throws when the same subscriber registers
        // twice, as could happen if onStart ran again without onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops event delivery while the fragment is not started, and only asks the bus to drop a
        // subscriber it actually holds.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
