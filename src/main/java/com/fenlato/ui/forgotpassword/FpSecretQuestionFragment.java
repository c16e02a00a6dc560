/*
 * Shows the forgot-password secret question step, with the question text and labels taken from the
 * parcelable screen model and the answer typed into a custom edit box. The text watcher enables
 * the right button once the trimmed answer is longer than three characters. A tap then checks the
 * untrimmed length before sending the question id, the question, the answer and the session id to
 * the presenter. The banner-level and screen-level error overrides remove the matching sticky
 * error and clear the answer. The fragment is registered on the event bus only between onStart and
 * onStop.
 */
package com.fenlato.ui.forgotpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotpassword.ForgotPasswordSecretQuestionModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import forgotpassword.ForgotPasswordPresenter;

import recovery.SecurityQuestionRequest;

public class FpSecretQuestionFragment extends AppHeaderFooterFragment implements TextWatcher {

    @Inject
    EventBus eventBus;

    @Inject
    ForgotPasswordPresenter forgotPasswordPresenter;

    @BindView(R.id.textbox_secretAnswer)
    CustomEditText textBoxSecretAnswer;

    @BindView(R.id.text_secretQuestion)
    MVBTextView textBoxSecretQuestion;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.secretQuestionTitleText)
    MVBTextView secretQuestionTitleText;

    @BindView(R.id.secQuestionLbl)
    MVBTextView secQuestionLbl;

    /**
     * Taken from the screen model once and sent unchanged with the answer; nothing in this class
     * replaces it.
     */
    private String jSessionId;
    private ForgotPasswordSecretQuestionModel screenModel;

    /**
     * Set only when the host is a LauncherActivity, and used only to hide the keyboard in
     * initialiseView.
     */
    LauncherActivity activity;


    public FpSecretQuestionFragment() {
    }

    /**
     * Use factory method to create instances of this fragment type
     *
     * @param baseModel Model Object
     * @return A new instance of fragment FpSecretQuestionFragment.
     */

    public static FpSecretQuestionFragment newInstance(BaseModel baseModel) {
        FpSecretQuestionFragment fragment = new FpSecretQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFpSecretQuestionFragment(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.idm_fp_secret_question_layout;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            jSessionId = screenModel.getjSession();
        }
    }

    @Override
    protected void initialiseView(View view) {
        if (getActivity() instanceof LauncherActivity) {
            activity = (LauncherActivity) getActivity();
            Utility.hideSoftKeyboard(activity);
        }

        setViewsProperties();
        setListeners();
        setHeaderFooter(screenModel);
        setData();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * set Listeners for EditText Boxes
     */
    @Override
    protected void setListeners() {
        textBoxSecretAnswer.addTextChangedListener(this);
    }

    /**
     * setting View Properties to widgets
     */

    private void setViewsProperties() {
        textBoxSecretAnswer.setValuestoLayout(screenModel.getAnswerHint(), screenModel.getAnswerHint());
        textBoxSecretAnswer.setInputTypetoEditText("password");
        // This 40 matches the upper bound in fieldValidations.
        textBoxSecretAnswer.setMaxLength(40);

    }

    private void setData() {
        // An empty or null label hides its view instead of leaving a blank row.
        if (TextUtils.isEmpty(screenModel.getSecQuestionLbl())) {
            secQuestionLbl.setVisibility(View.GONE);
        } else {
            secQuestionLbl.setVisibility(View.VISIBLE);
            secQuestionLbl.setText(screenModel.getSecQuestionLbl());
        }

        secretQuestionTitleText.setText(screenModel.getUiSubTitle1());
        textBoxSecretQuestion.setText(screenModel.getSecurityQuestion());
    }

    @OnClick
    public void onButtonsClicked(View v) {
        // Each click first hides the update banner left by an earlier error.
        hideUpdateBanner();
        switch (v.getId()) {

            case R.id.leftButton:
                getActivity().onBackPressed();
                break;

            case R.id.rightButton:
                // The button is enabled only above 3 trimmed characters, but this check uses the
                // raw length from 3 to 40, so spaces count here.
                if (fieldValidations()) {
                    SecurityQuestionRequest attempt2Request = new SecurityQuestionRequest();
                    attempt2Request.setQuestionId(screenModel.getSecurityQuestionId());
                    attempt2Request.setQuestion(screenModel.getSecurityQuestion());
                    // The answer is sent untrimmed, exactly as typed.
                    attempt2Request.setAnswer(textBoxSecretAnswer.getEditTextValue());
                    attempt2Request.setJsessionId(jSessionId);
                    forgotPasswordPresenter.submitSecurityQuestion(screenModel.getPrimaryButton(),attempt2Request);
                }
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
        rightButton.setEnabled(continueButtonEnable());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> args) {
        // Removing the sticky error keeps it from being shown again when the fragment
        // re-registers; the answer is cleared so it has to be typed again.
        eventBus.removeStickyEvent(BannerLevelError.class);
        textBoxSecretAnswer.setEdiTTextValue("");
        setupErrorBanner(args);
    }

    @Override
    protected void setErrorMessage(Map<String, String> args) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        textBoxSecretAnswer.setEdiTTextValue("");
        // Only the answerErr key becomes a field error; other keys are ignored.
        if (args.containsKey("answerErr")) {
            textBoxSecretAnswer.setErrorInfo(args.get("answerErr"));
        }
    }

    /**
     * condition to enable next button on secret question screen
     *
     * @return true if condition is satisfies.
     */
    private boolean continueButtonEnable() {
        // Example: "abcd" (4 characters) enables the button, while " abc " trims to 3 and does
        // not.
        return (textBoxSecretAnswer.getEditTextValue().trim().length() > 3);
    }

    /**
     * validations for Secret answer
     */
    private boolean fieldValidations() {
        // On failure the answer box is emptied and shows the length message, and returning false
        // stops the submit.
        boolean isSecNotEmpty = false;
        String getSecretAnswer = textBoxSecretAnswer.getEditTextValue();

        // Example: a 41-character answer fails and is cleared, while "abc" passes here even though
        // the button needs 4 trimmed characters.
        if (getSecretAnswer.length() >= 3
                && getSecretAnswer.length() <= 40) {
            isSecNotEmpty = true;
        } else {
            textBoxSecretAnswer.setEdiTTextValue("");
            textBoxSecretAnswer.setErrorInfo(getResources().getString(R.string.answer_length_validation_string));
        }
        return isSecNotEmpty;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
