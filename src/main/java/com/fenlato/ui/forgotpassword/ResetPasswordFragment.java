/*
 * Drives the new-password step of a password reset. It shows two masked fields, three guideline
 * labels that tick as the typed password meets them, an optional know-more link, and back and
 * submit buttons. The screen model arrives as a parcelable argument and supplies the hints, title,
 * session id and submit action. Each edit of the new field resets the guideline state and empties
 * the confirm field. Submit is enabled only by the confirm field's watcher when both fields match,
 * and on click validatePassword runs a final rule chain before a PasswordRequest goes to the
 * presenter. Field values are parked in FpCache while the guideline dialog is open and restored in
 * onResume.
 */
package com.fenlato.ui.forgotpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.forgotpassword.FpCache;
import com.fenlato.data.forgotpassword.FpResetPasswordModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import recovery.PasswordRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import eventbus.EventBus;
import forgotpassword.ForgotPasswordPresenter;

public class ResetPasswordFragment extends AppHeaderFooterFragment {
    @BindView(R.id.textBoxNewPassword) CustomEditText textBoxNewPassword;
    @BindView(R.id.textBoxReEnterPassword) CustomEditText textBoxReEnterPassword;
    @BindView(R.id.rightButton) CustomButtonNew rightButton;
    @BindView(R.id.passValidationString1) MVBTextView passValidationString1;
    @BindView(R.id.passValidationString2) MVBTextView passValidationString2;
    @BindView(R.id.passValidationString3) MVBTextView passValidationString3;
    @Inject ForgotPasswordPresenter forgotPasswordPresenter;
    @Inject EventBus eventBus;
    /**
     * Track the length and character-mix guidelines. Together they decide the new field's tick and
     * the confirm field's focus check. Only the new-password watcher sets them;
     * setDefaultGuidelineLabel and clearNewAndReEnterPasswordField reset them.
     */
    boolean passValidationFlag1=false;
    boolean passValidationFlag2=false;
    LauncherActivity activity;

    /**
     * Matched as substrings of the lowercased password, so "MyPassWord9" is rejected because it
     * contains "password".
     */
    private String[] restrictedStrings = new String[]{"verizon", "password", "wireless"};
    /**
     * Null until loadFragmentArguments reads it; the title, view setup and submit all dereference
     * it.
     */
    private FpResetPasswordModel screenModel;

    /**
     * Stores the model under the same "extra_params" key that loadFragmentArguments reads back.
     */
    public static ResetPasswordFragment newInstance(BaseModel params) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empties both fields, removes their tick icons and clears both guideline flags, so the focus
     * check starts again from nothing.
     */
    private void clearNewAndReEnterPasswordField() {
        textBoxNewPassword.setEdiTTextValue("");
        textBoxReEnterPassword.setEdiTTextValue("");
        textBoxNewPassword.setDrawable(0);
        textBoxReEnterPassword.setDrawable(0);
        passValidationFlag1=false;
        passValidationFlag2=false;
    }

    /**
     * Restores the values that onKnowMoreClicked cached under the same two keys; the cache itself
     * is not cleared here.
     */
    private void setDataOnUi() {
        if (!FpCache.getFpCacheInstance().getFpFields().isEmpty()) {
            textBoxNewPassword.setEdiTTextValue(FpCache.getFpCacheInstance().getFpFields().get("NewPassword"));
            textBoxReEnterPassword.setEdiTTextValue(FpCache.getFpCacheInstance().getFpFields().get("ReEnterPassword"));
        }
    }

    /**
     * Runs the rules in a fixed order and reports only the first failure. For example, "Test1234"
     * typed twice matches, passes the length check and contains no restricted word, but lowercased
     * it starts with "test" and is rejected. A mismatch keeps both fields' text, while every later
     * failure empties both fields.
     */
    private boolean validatePassword(String passwordString, String reEnterPassword) {
        boolean isValid=false;
        if (!passwordString.equals(reEnterPassword)) {
            textBoxReEnterPassword.setErrorInfo(getResources().getString(R.string.Fp_error_unmatched_passwords));
        } else if (!(passwordString.length() >= 8 && reEnterPassword.length() >= 8)) {
            textBoxNewPassword.setEdiTTextValue("");
            textBoxReEnterPassword.setEdiTTextValue("");
            textBoxNewPassword.setErrorInfo("Password should be atleast 8 characters");
        } else if (stringContainsItemFromList(passwordString.toLowerCase(), restrictedStrings)) {
            textBoxNewPassword.setEdiTTextValue("");
            textBoxReEnterPassword.setEdiTTextValue("");
            textBoxNewPassword.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
        } else if (passwordString.toLowerCase().startsWith("test")) {
            textBoxNewPassword.setEdiTTextValue("");
            textBoxReEnterPassword.setEdiTTextValue("");
            textBoxNewPassword.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));
        } else if (!Utility.containRestrictSpecialChar(passwordString)) {
            textBoxNewPassword.setEdiTTextValue("");
            textBoxReEnterPassword.setEdiTTextValue("");
            textBoxNewPassword.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
        }else{
            isValid=true;
        }
        return isValid;
    }

    /**
     * Returns on the first item found anywhere in the input; an empty array yields false.
     */
    private boolean stringContainsItemFromList(String inputString, String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (inputString.contains(items[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getTitle() {
        // Requires screenModel to have been loaded from the arguments.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and the setup methods that read it throw a
        // NullPointerException.
        if(getArguments()!=null){
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.idm_reset_password_layout;
    }

    @Override
    protected void initialiseView(View view) {
        // The cast requires the host to be a LauncherActivity; any other host throws
        // ClassCastException.
        activity = (LauncherActivity) getActivity();
        Utility.hideSoftKeyboard(activity);
        setViewsProperties();
        setLength();
        setListeners();
        setHeaderFooter(screenModel);
        setKnowMore();
        // Runs after the listeners are attached, so the screen starts with greyed guidelines,
        // cleared flags and submit disabled.
        setDefaultGuidelineLabel();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setViewsProperties() {
        // The same hint string is passed as both arguments.
        textBoxNewPassword.setValuestoLayout(screenModel.getNewPasswordHint(), screenModel.getNewPasswordHint());
        textBoxReEnterPassword.setValuestoLayout(screenModel.getReEnterPasswordhInt(), screenModel.getReEnterPasswordhInt());
        textBoxNewPassword.setInputTypetoEditText("password");
        textBoxReEnterPassword.setInputTypetoEditText("password");
        textBoxReEnterPassword.setImeOption(EditorInfo.IME_ACTION_DONE);
    }

    private void setLength() {
        // Caps both fields at 80 characters.
        textBoxNewPassword.setMaxLength(80);
        textBoxReEnterPassword.setMaxLength(80);
    }

    private void setKnowMore() {
        if (screenModel.isKnowMoreAvaialble()) {
            SpannableString s = null;
            if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
                s = new SpannableString(screenModel.getSubHeader() + "\n " + screenModel.getKnowMoreScreen().getLinkTitle());
            } else {
                s = new SpannableString(screenModel.getKnowMoreScreen().getLinkTitle());
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onKnowMoreClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));

                }
            };

            if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
                // Makes only the link title clickable. For a subheader "Hi", the prefix "Hi\n "
                // has length 4, so the span runs from 4 to the end, over the title alone, drawn
                // underlined in black.
                s.setSpan(clickableSpan, (screenModel.getSubHeader() + "\n ").length(), s.length(), 33);
            } else {
                s.setSpan(clickableSpan, 0, s.length(), 33);
            }
            setKnowMoreLInk(s);
        }
    }

    @OnClick({R.id.leftButton, R.id.rightButton})
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                getActivity().onBackPressed();
                break;
            case R.id.rightButton:
                // Validates the current field text. On success the request is built from that same
                // text plus the model's session id and sent with the model's primary button.
                boolean validatePassword=validatePassword(textBoxNewPassword.getEditTextValue(),textBoxReEnterPassword.getEditTextValue());
                if(validatePassword){
                    PasswordRequest passwordRequest = new PasswordRequest();
                    passwordRequest.setJsessionId(screenModel.getjSession());
                    passwordRequest.setPassword(textBoxNewPassword.getEditTextValue());
                    passwordRequest.setReenteredPassword(textBoxReEnterPassword.getEditTextValue());
                    forgotPasswordPresenter.submitResetPassword(screenModel.getPrimaryButton(), passwordRequest);
                }else{
                    // After a failed check, the guidelines grey out, the flags clear and submit is
                    // disabled, so the user must retype before submitting again.
                    setDefaultGuidelineLabel();
                }
                break;
        }
    }

    public void onKnowMoreClicked() {
        Map<String,String> view= new HashMap<>();
        // Values are cached trimmed, so any leading or trailing spaces are lost when onResume
        // restores them.
        view.put("NewPassword",textBoxNewPassword.getEditTextValue().trim());
        view.put("ReEnterPassword",textBoxReEnterPassword.getEditTextValue().trim());
        FpCache.getFpCacheInstance().setFpFields(view);
        // The values are cached even when there is no know-more screen to open.
        if (screenModel.getKnowMoreScreen() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("header", screenModel.getKnowMoreScreen().getHeader());
            bundle.putString("message", screenModel.getKnowMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines dialog = new SPOCVerificationPasswordGuidelines();
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "Passwordguidelines");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps repeated starts from registering twice; paired with onStop, events reach
        // this fragment only while it is started.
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
    protected void setErrorMessage(Map<String, String> validate) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Only the passwordErr key is handled: it empties both fields and shows the same message
        // under each.
        if (validate.containsKey("passwordErr")) {
            textBoxNewPassword.setEdiTTextValue("");
            textBoxReEnterPassword.setEdiTTextValue("");
            textBoxNewPassword.setErrorInfo(validate.get("passwordErr"));
            textBoxReEnterPassword.setErrorInfo(validate.get("passwordErr"));
        }
    }

    @Override
    protected void setListeners() {
        textBoxNewPassword.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts from a clean slate. Labels grey out, both flags clear, submit
                // is disabled and the confirm field is emptied, so any change to the password
                // forces it to be re-entered.
                setDefaultGuidelineLabel();
                textBoxReEnterPassword.setEdiTTextValue("");
                // Empty text leaves everything in the reset state.
                if (textBoxNewPassword != null && textBoxNewPassword.getEditTextValue().length() > 0) {
                    String password = textBoxNewPassword.getEditTextValue();
                    // Length ticks at 8 characters or more: 8 characters ticks, 7 does not.
                    if (password.length() >= 8) {
                        passValidationString1.setTextColor(getResources().getColor(R.color.black));
                        passValidationString1.setCompoundDrawablesWithIntrinsicBounds(getResources()
                                .getDrawable(R.drawable.ic_tick_icon), null, null, null);
                        passValidationFlag1 = true;
                    }

                    boolean capitalFlag = false;
                    boolean lowerCaseFlag = false;
                    boolean numberFlag = false;
                    char[] charArr = password.toCharArray();
                    // Each flag latches once true, and the loop stops at the character that
                    // completes all three. For example, "abC1" sets lower at 'a', upper at 'C' and
                    // digit at '1', then breaks. "abcd1234" never finds an uppercase letter, so
                    // guideline 2 stays grey.
                    for (char c : charArr) {
                        if (!capitalFlag) {
                            capitalFlag = Character.isUpperCase(c);
                        }
                        if (!lowerCaseFlag) {
                            lowerCaseFlag = Character.isLowerCase(c);
                        }
                        if (!numberFlag) {
                            numberFlag = Character.isDigit(c);
                        }
                        if (capitalFlag && lowerCaseFlag && numberFlag) {
                            passValidationString2.setTextColor(getResources().getColor(R.color.black));
                            passValidationString2.setCompoundDrawablesWithIntrinsicBounds(getResources()
                                    .getDrawable(R.drawable.ic_tick_icon), null, null, null);
                            passValidationFlag2 = true;
                            break;
                        }
                    }

                    // The third guideline is shown only: it sets no flag and affects neither the
                    // field tick nor the focus check.
                    if (Utility.containSpecialChar(password)) {
                        passValidationString3.setTextColor(getResources().getColor(R.color.black));
                        passValidationString3.setCompoundDrawablesWithIntrinsicBounds(getResources()
                                .getDrawable(R.drawable.ic_tick_icon), null, null, null);
                    }
                    // The field tick needs only length and mix; when either is missing, submit is
                    // also forced off.
                    if (passValidationFlag1 && passValidationFlag2) {
                        textBoxNewPassword.setDrawable(R.drawable.rebrand_icon_tick);
                    } else {
                        textBoxNewPassword.setDrawable(0);
                        rightButton.setEnabled(false);
                    }
                }

            }
        });

        textBoxReEnterPassword.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The only place submit is enabled. It requires a non-empty confirmation that
                // equals the new password exactly, and the keyboard is hidden on a match.
                if (textBoxReEnterPassword != null && textBoxReEnterPassword.getEditTextValue().length() > 0) {
                    if (textBoxNewPassword.getEditTextValue().equals(textBoxReEnterPassword.getEditTextValue())) {
                        textBoxReEnterPassword.setDrawable(R.drawable.rebrand_icon_tick);
                        rightButton.setEnabled(true);
                        Utility.hideSoftKeyboard(getContext());
                    } else {
                        if (textBoxReEnterPassword != null) {
                            textBoxReEnterPassword.setDrawable(0);
                        }
                        rightButton.setEnabled(false);

                    }
                } else {
                    if (textBoxReEnterPassword != null) {
                        textBoxReEnterPassword.setDrawable(0);
                    }
                    rightButton.setEnabled(false);

                }
            }
        });

        // The focus flag is ignored, so this runs both when the field gains focus and when it
        // loses it. If length or mix is unmet, both fields are cleared and focus returns to the
        // new field with the guideline error.
        textBoxReEnterPassword.setOnFocusChangeListener((view, b) -> {
            if(!(passValidationFlag1 && passValidationFlag2)){
                clearNewAndReEnterPasswordField();
                textBoxNewPassword.requestFocus();
                textBoxNewPassword.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));

            }
        });
    }

    /**
     * Puts every guideline back to its default text, grey colour and disabled tick, clears both
     * flags and disables submit. Called at setup, on each edit of the new field and after failed
     * validation.
     */
    private void setDefaultGuidelineLabel() {
        passValidationString1.setText(getResources().getString(R.string.password_guideline_1));
        passValidationString2.setText(getResources().getString(R.string.password_guideline_2));
        passValidationString3.setText(getResources().getString(R.string.password_guideline_3));

        passValidationString1.setTextColor(getResources().getColor(R.color.disabled_guideline));
        passValidationString2.setTextColor(getResources().getColor(R.color.disabled_guideline));
        passValidationString3.setTextColor(getResources().getColor(R.color.disabled_guideline));
        passValidationString1.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationString2.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationString3.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationFlag1=false;
        passValidationFlag2=false;
        rightButton.setEnabled(false);
    }

}
