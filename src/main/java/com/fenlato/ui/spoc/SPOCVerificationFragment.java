/*
 * Shows the account-verification form (code, user ID, password, confirm password) configured from
 * a SPOCVerificationLandingModel, and builds an AccountVerificationRequest for the
 * SpocVerificationHandler when Continue passes validation. initialiseView relies on screenModel
 * having been set by loadFragmentArguments, since nearly every setup step reads it. The four
 * fields share one TextWatcher that keeps primaryButton enabled only while all are non-blank.
 * Opening the password-guidelines dialog saves the typed values into the SpocCache singleton, and
 * onResume writes them back from that cache. Server errors arrive through setErrorMessage, and the
 * EventBus subscription lasts from onStart to onStop.
 */
package com.fenlato.ui.spoc;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.spoc.SPOCVerificationLandingModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import app.verification.request.AccountVerificationRequest;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import spoc.SpocVerificationHandler;

public class SPOCVerificationFragment extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Null when the fragment has no arguments, in which case setViewsProperties, getTitle and the
     * click handlers would throw NullPointerException.
     */
    private SPOCVerificationLandingModel screenModel;

    /**
     * Injected; receives both the resend action and the final verification request.
     */
    SpocVerificationHandler spocVerificationLandingPresenter;

    /**
     * Injected; this fragment is registered on it only while started.
     */
    EventBus eventBus;

    @BindView(R.id.link_ResendVerificationLink)
    MVBTextView linkResendVerificationLink;

    @BindView(R.id.textbox_VerificationCode)
    CustomEditText textBoxVerificationCode;

    @BindView(R.id.textbox_UserID)
    CustomEditText textBoxUserID;

    @BindView(R.id.textbox_Password)
    CustomEditText textBoxPassword;

    @BindView(R.id.textbox_ConfirmPassword)
    CustomEditText textBoxConfirmPassword;


    /**
     * The BaseModel passed here must be a SPOCVerificationLandingModel, because
     * loadFragmentArguments casts the "extra_params" parcelable to that type.
     */
    public static SPOCVerificationFragment newInstance(BaseModel baseModel) {
        SPOCVerificationFragment fragment = new SPOCVerificationFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Compared against the lowercased password, so matching ignores case, and a hit anywhere
     * inside the password rejects it.
     */
    private String[] restrictedStrings = {"verizon", "password", "wireless"};


    /**
     * Fills the four fields from the shared map that onKnowMoreClicked writes; an empty map leaves
     * the fields untouched, and the keys must match the ones used there.
     */
    private void setDataOnUi() {
        if (!SpocCache.getSpocCacheInstance().getSpocVerificationFields().isEmpty())
        {
            textBoxUserID.setEdiTTextValue(SpocCache.getSpocCacheInstance().getSpocVerificationFields().get("UserId"));
            textBoxVerificationCode.setEdiTTextValue(SpocCache.getSpocCacheInstance().getSpocVerificationFields().get("VerificationCode"));
            textBoxPassword.setEdiTTextValue(SpocCache.getSpocCacheInstance().getSpocVerificationFields().get("Password"));
            textBoxConfirmPassword.setEdiTTextValue(SpocCache.getSpocCacheInstance().getSpocVerificationFields().get("ConfPassword"));
        }
    }

    /**
     * Builds the sub-header as the model's sub-header, a line break, then the link title, with
     * only the link title clickable; nothing is changed when the model has no know-more screen.
     */
    private void setKnowMore() {
        if (screenModel.getKnowMoreScreen() != null) {
            String info = screenModel.getSubHeader();
            SpannableString ss = null;

            // With a sub-header of "Hello", info becomes "Hello\n" (6 characters), so the span set
            // below runs from index 6 to the end of the title.
            if (!TextUtils.isEmpty(info)) {
                info = info + "\n";
                ss = new SpannableString(info + screenModel.getKnowMoreScreen().getLinkTitle());
            } else {
                ss = new SpannableString(screenModel.getKnowMoreScreen().getLinkTitle());
            }

            // Tapping the link saves the form and opens the guidelines dialog through
            // onKnowMoreClicked.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    onKnowMoreClicked();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));
                }

            };
            if (!TextUtils.isEmpty(info)) {
                ss.setSpan(clickableSpan, info.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(clickableSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            subHeader.setText(ss);
            subHeader.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight hides the tap highlight.
            subHeader.setMovementMethod(LinkMovementMethod.getInstance());
            subHeader.setHighlightColor(Color.TRANSPARENT);
        }
    }

    private void setLength() {

        // 13 caps the verification code; 60 matches the upper bound of the user-ID pattern in
        // validatePassword.
        textBoxVerificationCode.setMaxLength(13);
        textBoxUserID.setMaxLength(60);
        // Blocks the < and > characters and caps at 20, which is also the upper bound of the
        // password pattern.
        textBoxPassword.setFilter(CustomEditText.blockChars("<>"), 20);
        textBoxConfirmPassword.setFilter(CustomEditText.blockChars("<>"), 20);
    }

    /**
     * Initializing the all the UI Fields Properties based on the config values.
     */
    private void setViewsProperties() {


        textBoxVerificationCode.setValuestoLayout(screenModel.getVerificationCodeHint(), screenModel.getVerificationCodeHint());
        textBoxUserID.setValuestoLayout(screenModel.getUserIdHint(), screenModel.getUserIdHint());
        textBoxPassword.setValuestoLayout(screenModel.getPasswordHint(), screenModel.getPasswordHint());
        textBoxConfirmPassword.setValuestoLayout(screenModel.getConfirmPasswordHint(), screenModel.getConfirmPasswordHint());

        // The resend link gets its title and underline only when the model carries a resend
        // action; otherwise it is left as inflated.
        if (screenModel.getResendVerificqationCodeActionMap() != null) {
            linkResendVerificationLink.setText(screenModel.getResendVerificqationCodeActionMap().getTitle());
            linkResendVerificationLink.setPaintFlags(linkResendVerificationLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // The verification code is masked like the passwords.
        textBoxVerificationCode.setInputTypetoEditText("password");
        textBoxPassword.setInputTypetoEditText("password");
        textBoxConfirmPassword.setInputTypetoEditText("password");

        // Pre-fills the user ID with the temporary ID from the model.
        textBoxUserID.setEdiTTextValue(screenModel.getTempUserId());

    }

    /**
     * A substring test, not a whole-word one: any item appearing inside inputStr counts, and an
     * empty items array returns false.
     */
    private boolean stringContainsItemFromList(String inputStr, String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (inputStr.contains(items[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whitespace-only fields count as empty.
     */
    private boolean submitButtonEnable() {
        boolean editTextEnable;
        editTextEnable =
                textBoxVerificationCode.getEditTextValue().trim().length() > 0
                        &&
                        textBoxUserID.getEditTextValue().trim().length() > 0
                        && textBoxPassword.getEditTextValue().trim().length() > 0
                        && textBoxConfirmPassword.getEditTextValue().trim().length() > 0;


        return editTextEnable;
    }


    /**
     * Reads the title from screenModel, so the arguments must already have been loaded.
     */
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        if (getActivity() != null) {
            Utility.hideSoftKeyboard(getActivity());
        }
        setViewsProperties();
        setLength();
        setHeaderFooter(screenModel);
        setKnowMore();

        setListeners();
        // Reports a screen-view metric named after this class.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectSpocVerificationFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // If the arguments lack "extra_params", screenModel stays null; if they hold another
            // type, the cast throws ClassCastException.
            screenModel = (SPOCVerificationLandingModel) getArguments().getParcelable("extra_params");
        }
    }

    @OnClick(R.id.link_ResendVerificationLink)
    public void onClick() {
        // Sends the model's resend action together with the whole model to the handler; no field
        // is validated first.
        spocVerificationLandingPresenter.submitVerificationLanding(screenModel.getResendVerificqationCodeActionMap(), screenModel);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in any of the four fields re-evaluates all four.
        primaryButton.setEnabled(submitButtonEnable());
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        // Nothing is sent when validations returns false; the errors it set remain on the fields.
        if (validations()) {
            AccountVerificationRequest accountVerificationRequest = new AccountVerificationRequest();
            // Number, email, ecpdId and temporary user ID come from the model, not from the form;
            // only the user ID, password and code are typed by the user.
            accountVerificationRequest.setWirelessNumber(screenModel.getWirelessNumber());
            accountVerificationRequest.setEmailId(screenModel.getEmailId());
            accountVerificationRequest.setEcpdId(screenModel.getEcpdId());
            accountVerificationRequest.setTempUserId(screenModel.getTempUserId());
            accountVerificationRequest.setUserId(textBoxUserID.getEditTextValue().trim());
            accountVerificationRequest.setPassword(textBoxPassword.getEditTextValue().trim());
            accountVerificationRequest.setOtpCode(textBoxVerificationCode.getEditTextValue().trim());
            // The confirm-password value is not sent; it is only compared in validations.
            spocVerificationLandingPresenter.submitRequest(screenModel.getPrimaryButton(), accountVerificationRequest);

        }
    }

    /**
     * Saves the current field values into the SpocCache singleton before opening the dialog, so
     * setDataOnUi in onResume can restore them; the cache is written even when no know-more screen
     * exists.
     */
    public void onKnowMoreClicked() {
        Map<String, String> SpocVerificationFields = new HashMap<>();
        SpocVerificationFields.put("UserId", textBoxUserID.getEditTextValue().trim());
        SpocVerificationFields.put("VerificationCode", textBoxVerificationCode.getEditTextValue().trim());
        SpocVerificationFields.put("Password", textBoxPassword.getEditTextValue().trim());
        SpocVerificationFields.put("ConfPassword", textBoxConfirmPassword.getEditTextValue().trim());
        SpocCache.getSpocCacheInstance().setSpocVerificationFields(SpocVerificationFields);
        if (screenModel.getKnowMoreScreen() != null) {
            Bundle args = new Bundle();
            args.putString("header", screenModel.getKnowMoreScreen().getHeader());
            args.putString("message", screenModel.getKnowMoreScreen().getScreenData());
            SPOCVerificationPasswordGuidelines fragObj = new SPOCVerificationPasswordGuidelines();
            fragObj.setArguments(args);
            // Shown through the fragment manager with the tag "Passwordguidelines", carrying the
            // header and message text from the model.
            fragObj.show(getFragmentManager(), "Passwordguidelines");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so a non-empty cached map overwrites the current field values,
        // including the user ID pre-filled from the model.
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration and unregistration from being repeated.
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
    protected void setErrorMessage(Map<String, String> errorResponseModelMap) {
        // Removes the sticky ScreenLevelError so it is not delivered again when a subscriber
        // registers later.
        eventBus.removeStickyEvent(ScreenLevelError.class);

        // Only an "errorMsg" entry is shown, under the verification-code field after that field is
        // emptied; other keys are ignored here.
        if (errorResponseModelMap.containsKey("errorMsg")) {
            textBoxVerificationCode.setEdiTTextValue("");
            textBoxVerificationCode.setErrorInfo(errorResponseModelMap.get("errorMsg"));

        }
        // resourceId is a static field on BaseLibUtil, set just before the report call.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " SPOCVerificationFragmentErrorModel:");
    }

    @Override
    protected void setListeners() {
        textBoxVerificationCode.addTextChangedListener(this);
        textBoxUserID.addTextChangedListener(this);
        textBoxPassword.addTextChangedListener(this);
        textBoxConfirmPassword.addTextChangedListener(this);

    }

    /**
     * Returns false if any check fails; errors are set on the fields as a side effect, and a later
     * message for the same field comes after an earlier one, so for an empty password the
     * guideline error from validatePassword is followed by "Please enter password".
     */
    public boolean validations() {
        boolean formValid = true;
        // Always run so that the guideline errors are shown on the fields
        boolean validatePw = validatePassword(textBoxPassword.getEditTextValue().trim(), textBoxUserID.getEditTextValue().trim());

        if (TextUtils.isEmpty(textBoxPassword.getEditTextValue().trim())) {
            textBoxPassword.setErrorInfo("Please enter password");
            formValid = false;
        } else {
            // formValid takes validatePw's result here, which also includes the user-ID pattern
            // check.
            if (validatePw) {
                formValid = true;
            } else {
                formValid = false;
            }
            if (!TextUtils.isEmpty(textBoxPassword.getEditTextValue().trim().trim())) {
                if (!TextUtils.isEmpty(textBoxUserID.getEditTextValue().trim())) {
                    // Compared case-sensitively after trimming, so user ID Abc123 and password
                    // abc123 do not trip this check.
                    if (textBoxUserID.getEditTextValue().trim().equals(textBoxPassword.getEditTextValue().trim())) {
                        textBoxPassword.setErrorInfo("Password shouldn't be same as Username");
                        formValid = false;

                    }

                }

            }
        }

        if (TextUtils.isEmpty(textBoxConfirmPassword.getEditTextValue().trim())) {
            textBoxConfirmPassword.setErrorInfo("Please enter Confirm Password");
            formValid = false;
        } else if (textBoxPassword.getEditTextValue().trim().length() > 0 && textBoxConfirmPassword.getEditTextValue().trim().length() > 0 && !textBoxPassword.getEditTextValue().trim().equals(textBoxConfirmPassword.getEditTextValue().trim())) {
            textBoxConfirmPassword.setEdiTTextValue("");
            textBoxConfirmPassword.setErrorInfo("Oops!  Your passwords don’t match.");
            formValid = false;
            textBoxPassword.setEdiTTextValue("");
            textBoxPassword.setErrorInfo("Oops!  Your passwords don’t match.");
        }


        return formValid;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Returns true only when the password matches the pattern, contains no restricted word, does
     * not start with "test" in any case, and the username matches its own pattern. The password
     * checks run in that order, and only the first failure sets its message on both password
     * fields.
     */
    private boolean validatePassword(String password, String username) {
        boolean validpw = false;
        Pattern pattern;
        Matcher matcher;

        // Needs at least one digit, one lowercase and one uppercase letter, and 6 to 20 characters
        // in all; matches() tests the whole string, so "Abc123" passes and "abc123" fails for
        // lacking an uppercase letter.
        final String PASSWORD_PATTERN =
                "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{6,20}";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        //check additional guidelines
        if (matcher != null && !matcher.matches()) {
            textBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
            textBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
        } else if (stringContainsItemFromList(password.toLowerCase(), restrictedStrings)) {
            textBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
            textBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
        } else if (password.toLowerCase().startsWith("test")) {
            textBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));
            textBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));

        } else {
            validpw = true;
        }

        // 6 to 60 characters with at least one letter anywhere: "user12" passes, "123456" fails.
        final String USERNAME_PATTERN =
                "^(?=.*[a-zA-Z]).{6,60}$";
        pattern = Pattern.compile(USERNAME_PATTERN);
        matcher = pattern.matcher(username);
        //check additional guidelines
        if (matcher != null && !matcher.matches()) {
            textBoxUserID.setErrorInfo(getResources().getString(R.string.userId_Pattern));
            validpw = false;
        }
        return validpw;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    protected int getLayout() {
        return R.layout.spocverification_fragment;
    }
}
