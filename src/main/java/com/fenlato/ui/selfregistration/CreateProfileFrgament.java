/*
 * Drives the self-registration profile form. It reads a parcelled CreateProfileModel from its
 * arguments and fills six input boxes and two info links from it. The continue button follows the
 * five editable boxes, because each keystroke enables it only while all five hold non-blank text.
 * Tapping continue runs local checks on the user name and password; if both pass, it packs the
 * entries with the model's e-mail, account value and session id into a RegistrationRequest for the
 * injected requester. Server field errors arrive as a key map and show beside the matching boxes,
 * and the event bus subscription lasts from onStart to onStop.
 */
package com.fenlato.ui.selfregistration;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.selfregistration.CreateProfileModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import app.registration3.SpocRegistrationRequester;
import app.request2.RegistrationRequest;
import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Create Profile Fragment
 */
public class CreateProfileFrgament extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Receives the built request after a continue tap that passes validation; set by the members
     * injector during injectForDI.
     */
    @Inject
    SpocRegistrationRequester registrationPresenter;

    /**
     * Cast in initialiseView; the cast throws ClassCastException if the fragment is hosted by any
     * other activity type.
     */
    LauncherActivity activity;
    /**
     * Parcelled screen data that supplies hints, titles, link texts and values sent in the
     * request; stays null unless loadFragmentArguments finds arguments.
     */
    private CreateProfileModel screenModel;

    @BindView(R.id.editbox_FirstName)
    CustomEditText editBoxFirstName;

    @BindView(R.id.editbox_LastName)
    CustomEditText editBoxLastName;

    @BindView(R.id.editbox_UserName)
    CustomEditText editBoxUserName;

    @BindView(R.id.editbox_Password)
    CustomEditText editBoxPassword;

    @BindView(R.id.editbox_ConfirmPassword)
    CustomEditText editBoxConfirmPassword;

    @BindView(R.id.editbox_email)
    CustomEditText editBoxEmail;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.userNameInfo)
    MVBTextView userNameInfo;

    @BindView(R.id.passwordGuidelinesInfo)
    MVBTextView passwordGuidelinesInfo;

    /**
     * Session id copied from the model when arguments load, then sent with each registration
     * request.
     */
    private String jSessionId;

    @Inject
    EventBus eventBus;
    /**
     * Lower-case words a password may not contain anywhere; the password is lower-cased before the
     * search, so the match ignores case.
     */
    private String[] restrictedStrings = {"verizon", "password","wireless"};

    /**
     * Stores the model under the key "extra_params", which loadFragmentArguments reads back, so
     * both places must use the same key.
     */
    public static CreateProfileFrgament newInstance(BaseModel model) {
        CreateProfileFrgament createProfileFrgament = new CreateProfileFrgament();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        createProfileFrgament.setArguments(bundle);
        return createProfileFrgament;
    }

    @Override
    protected int getLayout() {
        return R.layout.self_reg_create_profile;
    }

    @Override
    public String getTitle() {
        // Throws NullPointerException if the fragment was created without arguments, because
        // screenModel then stays null.
        return screenModel.getScreenTitle();
    }

    /**
     * Reads screenModel throughout, so it must already be loaded. Field hints, length limits and
     * listeners are set before the header. The header block is hidden when the model has no
     * completion message; otherwise only that message shows, with the sub-header hidden.
     */
    @Override
    protected void initialiseView(View fragmentView) {
        activity = (LauncherActivity) getActivity();
        Utility.hideSoftKeyboard(activity);
        setViewsProperties();
        setLength();
        setListeners();
        setHeaderFooter(screenModel);
        if (TextUtils.isEmpty(screenModel.getCompleteMsg())) {
            headerContainer.setVisibility(View.GONE);
        } else {
            header.setText(screenModel.getCompleteMsg());
            subHeader.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            headerContainer.setVisibility(View.VISIBLE);
        }

        // A link is labelled and underlined only when the model supplies it; without one, the view
        // keeps its layout text and a tap on it does nothing.
        if (null != screenModel.getUserNameInfo()) {
            userNameInfo.setText(screenModel.getUserNameInfo().getLinkTitle());
            userNameInfo.setPaintFlags(userNameInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (null != screenModel.getPasswordGuidelinesInfo()) {
            passwordGuidelinesInfo.setText(screenModel.getPasswordGuidelinesInfo().getLinkTitle());
            passwordGuidelinesInfo.setPaintFlags(passwordGuidelinesInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, both screenModel and jSessionId stay null, and every later call that
        // reads the model fails.
        if (null != getArguments()) {
            screenModel = getArguments().getParcelable("extra_params");
            jSessionId = screenModel.getjSession();
        }
    }

    /**
     * Passes each model hint as both arguments of setValuestoLayout. The e-mail box is prefilled
     * from the model, made multi-line and locked. The request later takes the e-mail from the
     * model, not from this box.
     */
    private void setViewsProperties() {
        editBoxEmail.setValuestoLayout(screenModel.getEmailIdHint(),
                screenModel.getEmailIdHint());
        editBoxFirstName.setValuestoLayout(screenModel.getFirstNameHint(),
                screenModel.getFirstNameHint());
        editBoxLastName.setValuestoLayout(screenModel.getLastNameHint(),
                screenModel.getLastNameHint());
        editBoxUserName.setValuestoLayout(screenModel.getUserNameHint(),
                screenModel.getUserNameHint());
        editBoxPassword.setValuestoLayout(screenModel.getPasswordHint(),
                screenModel.getPasswordHint());
        editBoxConfirmPassword.setValuestoLayout(screenModel.getConfirmPasswordHint(),
                screenModel.getConfirmPasswordHint());
        editBoxEmail.setSingleLine(false);
        editBoxEmail.setEdiTTextValue(screenModel.getEmailIdValue());
        editBoxEmail.setEditTextNonEditable(true);
        editBoxPassword.setInputTypetoEditText("password");
        editBoxConfirmPassword.setInputTypetoEditText("password");

    }

    /**
     * One handler serves the continue button and both info links. The top banner is hidden first
     * on any of the three taps, so an old banner disappears even when validation then fails.
     */
    @OnClick({R.id.rightButton, R.id.userNameInfo, R.id.passwordGuidelinesInfo})
    public void onButtonsClicked(View v) {
        View bannerView = getActivity().findViewById(R.id.bannerContainer);
        if (null != bannerView) {
            bannerView.setVisibility(View.GONE);
        }
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.rightButton:
                // Nothing is sent unless both the user name and password checks pass; failed
                // checks leave inline errors on the boxes instead.
                if (validations()) {
                    RegistrationRequest request = new RegistrationRequest();
                    // E-mail and account value come from the model rather than the form, so the
                    // user cannot change them on this screen.
                    request.setEmailId(screenModel.getEmailIdValue());
                    request.setFirstName(editBoxFirstName.getEditTextValue());
                    request.setLastName(editBoxLastName.getEditTextValue());
                    request.setUserId(editBoxUserName.getEditTextValue());
                    request.setPassword(editBoxPassword.getEditTextValue());
                    request.setConfirmPassword(editBoxConfirmPassword.getEditTextValue());
                    request.setJsessionId(jSessionId);
                    request.setMtnOrAccNum(screenModel.getMtnOrAccNUmValue());
                    registrationPresenter.submitConfirmRequest(screenModel.getPrimaryButton(), request);
                }
                break;

            case R.id.userNameInfo:
                // Both info cases build the same dialog from a link object's header and screen
                // data, differing only in which object they read; both show it under the tag
                // "Passwordguidelines".
                if (null != screenModel.getUserNameInfo()) {
                    b.putString("header", screenModel.getUserNameInfo().getHeader());
                    b.putString("message", screenModel.getUserNameInfo().getScreenData());
                    SPOCVerificationPasswordGuidelines spocVerificationGuidelines = new SPOCVerificationPasswordGuidelines();
                    spocVerificationGuidelines.setArguments(b);
                    spocVerificationGuidelines.show(getFragmentManager(), "Passwordguidelines");
                }
                break;

            case R.id.passwordGuidelinesInfo:
                if (null != screenModel.getPasswordGuidelinesInfo()) {
                    b.putString("header", screenModel.getPasswordGuidelinesInfo().getHeader());
                    b.putString("message", screenModel.getPasswordGuidelinesInfo().getScreenData());
                    SPOCVerificationPasswordGuidelines spocVerificationGuidelines = new SPOCVerificationPasswordGuidelines();
                    spocVerificationGuidelines.setArguments(b);
                    spocVerificationGuidelines.show(getFragmentManager(), "Passwordguidelines");
                }
                break;
        }
    }

    /**
     * After trimming, the user name must be 6 to 60 characters with at least one letter. For
     * example, "abc123" passes, "123456" fails for lacking a letter, and "abc12" fails for being
     * five long. The password check runs even when the user name fails, so one tap can show both
     * sets of errors.
     */
    private boolean validations() {
        boolean isAllValidated = true;
        String regex = "^(?=.*[a-zA-Z]).{6,60}$";
        boolean isValidUserName = true;
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(editBoxUserName.getEditTextValue().trim());
        if (matcher != null && !matcher.matches()) {
            editBoxUserName.setErrorInfo(getResources().getString(R.string.userId_Pattern));
            isValidUserName = false;
        }
        boolean isValidPassword = validatePassword(editBoxPassword.getEditTextValue(), editBoxConfirmPassword.getEditTextValue());
        if (isValidPassword && isValidUserName) {
            isAllValidated = true;
        } else {
            isAllValidated = false;
        }
        return isAllValidated;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: entries differ, shorter than 8,
     * rejected by Utility.isValidPsword, containing a restricted word, starting with "test" in any
     * case. Each failure clears both boxes so the user types both again. For example, matching
     * entries "Testing99" fail at the last step if the earlier checks pass. With the 20-character
     * box limit, an accepted password has 8 to 20 characters.
     */
    private boolean validatePassword(String pswd, String confirmPswd) {
        boolean isValidate = true;
        if (!pswd.equals(confirmPswd)) {
            editBoxPassword.setEdiTTextValue("");
            editBoxPassword.setErrorInfo(getResources().getString(R.string.Fp_error_unmatched_passwords));
            editBoxConfirmPassword.setEdiTTextValue("");
            editBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.Fp_error_unmatched_passwords));
            isValidate = false;

        } else {
            // Both strings are equal at this point, so joining the two length tests with && gives
            // the same result as testing one.
            if ((pswd.length() < 8) && (confirmPswd.length() < 8)) {
                editBoxPassword.setEdiTTextValue("");
                editBoxConfirmPassword.setEdiTTextValue("");
                editBoxPassword.setErrorInfo("Password should be atleast 8 characters");
                isValidate = false;
            } else if (!(Utility.isValidPsword(pswd))) {
                editBoxPassword.setEdiTTextValue("");
                editBoxConfirmPassword.setEdiTTextValue("");
                editBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
                isValidate = false;
            } else if (stringContainsItemFromList(pswd.toLowerCase(), restrictedStrings)) {
                editBoxPassword.setEdiTTextValue("");
                editBoxConfirmPassword.setEdiTTextValue("");
                editBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
                editBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
                isValidate = false;
            } else if (pswd.toLowerCase().startsWith("test")) {
                editBoxPassword.setEdiTTextValue("");
                editBoxConfirmPassword.setEdiTTextValue("");
                editBoxPassword.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));
                editBoxConfirmPassword.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));
                isValidate = false;
            }
        }
        return isValidate;
    }

    /**
     * Plain substring search that returns true on the first hit; for example, "mypassword1" hits
     * "password". An empty items array gives false.
     */
    private boolean stringContainsItemFromList(String inputStr, String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (inputStr.contains(items[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit in any of the five watched boxes, so the button state follows the form
     * keystroke by keystroke.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        rightButton.setEnabled(continueButtonEnable());

    }

    /**
     * method to check that all required inputs are filled
     *
     * @return true if no required input is blank
     */
    private boolean continueButtonEnable() {
        // Trimming makes whitespace-only text count as blank, so a first name of "   " keeps the
        // button disabled. The e-mail box is not checked because it is prefilled and locked.
        return editBoxFirstName.getEditTextValue().trim().length() > 0
                && editBoxLastName.getEditTextValue().trim().length() > 0
                && editBoxUserName.getEditTextValue().trim().length() > 0
                && editBoxPassword.getEditTextValue().trim().length() > 0
                && editBoxConfirmPassword.getEditTextValue().trim().length() > 0;
    }

    /**
     * method to set text watcher to edit text
     */
    @Override
    protected void setListeners() {
        // The fragment itself is the watcher; the e-mail box is left out because it cannot be
        // edited.
        editBoxFirstName.addTextChangedListener(this);
        editBoxLastName.addTextChangedListener(this);
        editBoxUserName.addTextChangedListener(this);
        editBoxPassword.addTextChangedListener(this);
        editBoxConfirmPassword.addTextChangedListener(this);
    }

    /**
     * Method to set the max length for the editBoxes
     */
    private void setLength() {
        // Names get 30 characters, the user name 60 to match the upper bound of its pattern, and
        // both passwords 20.
        editBoxFirstName.setMaxLength(30);
        editBoxLastName.setMaxLength(30);
        editBoxUserName.setMaxLength(60);
        editBoxPassword.setMaxLength(20);
        editBoxConfirmPassword.setMaxLength(20);
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> hashMap) {
        // Only removes any sticky banner error from the bus; the supplied map is not displayed.
        eventBus.removeStickyEvent(BannerLevelError.class);
    }

    @Override
    protected void setErrorMessage(Map<String, String> actionMap) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Each recognised key clears its box and shows the mapped message on it. Several keys can
        // apply in one call, and any other key is ignored.
        if (actionMap.containsKey("firstNameError")) {
            editBoxFirstName.setEdiTTextValue("");
            editBoxFirstName.setErrorInfo(actionMap.get("firstNameError"));
        }
        if (actionMap.containsKey("lastNameError")) {
            editBoxLastName.setEdiTTextValue("");
            editBoxLastName.setErrorInfo(actionMap.get("lastNameError"));
        }
        if (actionMap.containsKey("userNameError")) {
            editBoxUserName.setEdiTTextValue("");
            editBoxUserName.setErrorInfo(actionMap.get("userNameError"));
        }
        if (actionMap.containsKey("passwordError")) {
            editBoxPassword.setEdiTTextValue("");
            editBoxPassword.setErrorInfo(actionMap.get("passwordError"));
        }
        if (actionMap.containsKey("confirmPasswordError")) {
            editBoxConfirmPassword.setEdiTTextValue("");
            editBoxConfirmPassword.setErrorInfo(actionMap.get("confirmPasswordError"));
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards prevent registering twice or unregistering when not registered,
        // so bus events reach this fragment only while it is started.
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
}
