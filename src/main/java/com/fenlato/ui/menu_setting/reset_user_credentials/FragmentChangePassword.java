/*
 * Drives a change-password screen: a ChangePasswordModel read from the fragment arguments supplies
 * the title, the field labels, the error texts and the submit resource URL. While the user types,
 * the new-password watcher ticks the guideline labels and sets two shared flags
 * (passValidationFlag1, passValidationFlag2). The focus listener and the clearing helpers read or
 * reset those flags, and the re-entered field gates the submit button. On submit, validatePassword
 * checks the pair locally, then a request map goes to MenuSettingPresenter. Results come back as
 * sticky event-bus events while the fragment is started, and field-level errors are routed into
 * the three inputs by setErrorMessage.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.menu_setting.reset_user_credentials.ChangePasswordModel;
import com.fenlato.data.menu_setting.reset_user_credentials.ResetSignInInfoModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import app.settings.presenter.MenuSettingPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import spoc.DeliveryOptionsHandler;

/*
 * update pwd screen
 * */

public class FragmentChangePassword extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Set only by loadFragmentArguments. getTitle, setDataOnUi, the submit path and
     * setErrorMessage all dereference it, so the arguments must hold a model before the view is
     * initialised.
     */
    private ChangePasswordModel screenModel;

    private static final String TAG = FragmentChangePassword.class.getSimpleName();
    @BindView(R.id.linkText)
    MVBTextView linkText;
    @BindView(R.id.currentPswdEditText)
    CustomEditText currentPswdEditText ;
    @BindView(R.id.newPswdEditText)
    CustomEditText newPswdEditText ;
    @BindView(R.id.reEnterPswdEditText)
    CustomEditText reEnterPswdEditText ;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton ;

    /**
     * Injected; the submit path reads the biometric check, the stored token flag and the stored
     * token through it.
     */
    SharedPreferences sharedPreferences;

    @BindView(R.id.passValidationString1)
    MVBTextView passValidationString1;
    @BindView(R.id.passValidationString2)
    MVBTextView passValidationString2;
    @BindView(R.id.passValidationString3)
    MVBTextView passValidationString3;

    /**
     * validatePassword lowercases the new password before testing containment, so these lower-case
     * entries match in any letter case.
     */
    private String[] restrictedStrings = {"examplecorp", "password", "wireless"};
    /**
     * Flag 1 means the new password is longer than 8 characters; flag 2 means it has an upper-case
     * letter, a lower-case letter and a digit. Both are reset by clearNewAndReEnterPasswordField
     * and setDefaultGuidelineLabel.
     */
    boolean passValidationFlag1, passValidationFlag2;


    MenuSettingPresenter menuSettingPresenter;

    EventBus eventBus;

    DeliveryOptionsHandler presenter;



    /**
     * Runs on both gaining and losing focus of the re-entered field. If the new password has not
     * met both guideline flags, both fields are wiped and focus returns to the new field with the
     * guidelines error. For example, typing "abc" and then tapping the re-entered field clears
     * "abc".
     */
    private View.OnFocusChangeListener reEnterPassFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!passValidationFlag1 || !passValidationFlag2) {
                clearNewAndReEnterPasswordField();
                newPswdEditText.requestFocus();
                newPswdEditText.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
            }
        }
    };

    /**
     * Besides emptying both fields, this removes their icons and resets both flags, so the focus
     * listener will trigger again until a qualifying password is typed.
     */
    private void clearNewAndReEnterPasswordField() {
        newPswdEditText.setEdiTTextValue("");
        reEnterPswdEditText.setEdiTTextValue("");
        newPswdEditText.setDrawable(0);
        reEnterPswdEditText.setDrawable(0);
        passValidationFlag1 = false;
        passValidationFlag2 = false;
    }

    /**
     * Decides the submit state when the current-password field changes, and sets the tick icons as
     * a side effect. All three fields must be non-blank after trimming. Equal passwords get a tick
     * and return true. A mismatch still returns true, without a tick, when the re-entered text is
     * at least as long; for example "Abcdefg12" against "Abcdefg13" (both 9 characters) returns
     * true. A shorter re-entry returns false.
     */
    private boolean continueButtonEnable() {
        if (currentPswdEditText.getEditTextValue().trim().length() > 0 && newPswdEditText.getEditTextValue().trim().length() > 0 && reEnterPswdEditText.getEditTextValue().trim().length
                () > 0) {

            String newPassWord = newPswdEditText.getEditTextValue();
            String reEnterPwd = reEnterPswdEditText.getEditTextValue();

            if (!TextUtils.isEmpty(newPassWord) && !TextUtils.isEmpty(reEnterPwd)) {
                if (newPassWord.equals(reEnterPwd)) {
                    setDrawable(R.drawable.rebrand_icon_tick);
                    return true;
                } else if (reEnterPwd.length() >= newPassWord.length()) {
                    Logger.d(TAG, "Password not matched but password length is matched.");
                    setDrawable(0);
                    return true;
                } else {
                    setDrawable(0);
                    return false;
                }
            } else {
                setDrawable(0);
                return false;
            }
        } else {
            setDrawable(0);
            return false;
        }
    }

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static FragmentChangePassword newInstance(ChangePasswordModel screenModel) {
        FragmentChangePassword fragment = new FragmentChangePassword();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_password;
    }

    /**
     * Sets the show-popup flag on the shared cache and hides the keyboard before validating. If
     * validation fails, nothing is sent, and validatePassword has already placed the field errors.
     * In the request, "password" carries the current password and "reenteredPassword" the new one,
     * both trimmed, although validation ran on the untrimmed values.
     */
    private void onRightButtonClicked() {
        SpocCache.getSpocCacheInstance().setShowPopup(true);
        String newPSWD = newPswdEditText.getEditTextValue();
        String reEnterPSWD = reEnterPswdEditText.getEditTextValue();
        Utility.hideSoftKeyboard(getContext());
        boolean isPasswordCheck = validatePassword(newPSWD, reEnterPSWD);
        if (isPasswordCheck) {
            Action action = new Action();
            action.setResourceUrl(screenModel.getUpdateButton().getResourceUrl());
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("userId", screenModel.getUserId());
            dataMap.put("password", currentPswdEditText.getEditTextValue().trim());
            dataMap.put("reenteredPassword", reEnterPswdEditText.getEditTextValue().trim());
            String mTokenStr_mTokenFlag;
            // A token flag is sent only when a user id exists and biometrics are supported for
            // that user; otherwise "N" is sent. When the stored flag is "Y", the token stored
            // under "m_token_storing" for the upper-cased user id is added as "mTokenString".
            if (screenModel.getUserId() != null && MVBUtil.isDeviceSupportBiometric(getActivity().getApplicationContext(), screenModel.getUserId(), sharedPreferences)) {
                String mTokenFlag = MVBUtil.getmTokenFlagFromSharedPreference(screenModel.getUserId(), sharedPreferences);
                mTokenStr_mTokenFlag = mTokenFlag;
                if (mTokenFlag.equalsIgnoreCase("Y")) {
                    String mToken = Utility.getmToken(sharedPreferences, "m_token_storing", screenModel.getUserId().toUpperCase());
                    dataMap.put("mTokenString", mToken);
                }

            } else {
                mTokenStr_mTokenFlag = "N";
            }
            dataMap.put("mToken", mTokenStr_mTokenFlag);
            dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            menuSettingPresenter.executeActionWithBody(action, dataMap);
        }
    }

    private void setDataOnUi(ChangePasswordModel screenModel) {
        setHeaderFooter(screenModel);
        setViewsProperties();
        setLength();
        setListeners();
    }

    /**
     * Caps each of the three password inputs at 80 characters.
     */
    private void setLength() {
        currentPswdEditText.setMaxLength(80);
        newPswdEditText.setMaxLength(80);
        reEnterPswdEditText.setMaxLength(80);
    }

    /**
     * Fallback used when the error map carries no "errorKeyName". Keys are checked in a fixed
     * priority order, and only the first key present is applied. For "reEnterPasswordError", the
     * new field gets a single-space error so that it is marked while the message shows under the
     * re-entered field.
     */
    private void setPwdDets(Map<String, String> map) {
        if (map.containsKey("errorMsg")) {
            currentPswdEditText.setEdiTTextValue("");
            currentPswdEditText.setErrorInfo(map.get("errorMsg"));
        } else if (map.containsKey("passwordError")) {
            currentPswdEditText.setEdiTTextValue("");
            currentPswdEditText.setErrorInfo(map.get("passwordError"));
        } else if (map.containsKey("reEnterPasswordError")) {
            newPswdEditText.setEdiTTextValue("");
            newPswdEditText.setErrorInfo(" ");
            reEnterPswdEditText.setEdiTTextValue("");
            reEnterPswdEditText.setErrorInfo(map.get("reEnterPasswordError"));
        }
    }

    /**
     * Plain substring test that returns on the first hit. For example, "mypassword1" matches
     * because it contains "password"; an empty list always gives false.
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
     * Applies one icon to both the new and the re-entered fields; 0 removes the icon.
     */
    private void setDrawable(int drawableInt) {
        newPswdEditText.setDrawable(drawableInt);
        reEnterPswdEditText.setDrawable(drawableInt);
    }

    /**
     * Resets all three guideline labels to their disabled text, colour and icon, clears both flags
     * and disables submit. It runs on every edit of the new password, so the watcher rebuilds the
     * guideline state from scratch each time.
     */
    private void setDefaultGuidelineLabel() {
        passValidationString1.setText(getResources().getString(R.string.password_guideline_1));
        passValidationString2.setText(getResources().getString(R.string.password_guideline_2));
        passValidationString3.setText(getResources().getString(R.string.password_guideline_3));

        passValidationString1.setTextColor(getResources().getColor(R.color.disabled_guideline));
        passValidationString2.setTextColor(getResources().getColor(R.color.disabled_guideline));
        passValidationString3.setTextColor(getResources().getColor(R.color.disabled_guideline));

        passValidationString1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationString2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationString3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_disable_tick), null, null, null);
        passValidationFlag1 = false;
        passValidationFlag2 = false;
        rightButton.setEnabled(false);
    }

    /**
     * Rules are checked in order, and the first failure sets its error and returns false. The
     * order is: mismatch, length under 8, restricted word, a "test" prefix in any case, then the
     * special-character check. Past the first rule both strings are equal, so the two length tests
     * agree. For example, "Test1234!" typed twice passes the match and length checks but fails the
     * prefix check. The last branch clears the text only, leaving the icons and flags as they are.
     */
    private boolean validatePassword(String newPSWD, String reEnterPSWD) {
        if (!newPSWD.equals(reEnterPSWD)) {
            clearNewAndReEnterPasswordField();
            newPswdEditText.setErrorInfo("");
            reEnterPswdEditText.setErrorInfo(screenModel.getPwdDoesNotMatchErrorMsg());
        } else if (newPSWD.length() < 8 && reEnterPSWD.length() < 8) {
            clearNewAndReEnterPasswordField();
            newPswdEditText.setErrorInfo(screenModel.getPwdGuidelineErrorMsg());
        } else if (stringContainsItemFromList(newPSWD.toLowerCase(), restrictedStrings)) {
            clearNewAndReEnterPasswordField();
            reEnterPswdEditText.setErrorInfo(getResources().getString(R.string.inline_error_restricted_words));
        } else if (newPSWD.toLowerCase().startsWith("test")) {
            clearNewAndReEnterPasswordField();
            reEnterPswdEditText.setErrorInfo(getResources().getString(R.string.inline_error_message_for_the_word_test));
        } else if (!Utility.containRestrictSpecialChar(newPSWD)) {
            newPswdEditText.setEdiTTextValue("");
            reEnterPswdEditText.setEdiTTextValue("");
            newPswdEditText.setErrorInfo(getResources().getString(R.string.inline_error_guidelines));
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * The current-password field reuses the fragment's own watcher (onTextChanged then
     * continueButtonEnable). The other two fields get dedicated watchers, and the re-entered field
     * also gets the shared focus listener.
     */
    @Override
    protected void setListeners() {
        currentPswdEditText.addTextChangedListener(this);

        newPswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the new password resets the guidelines and empties the re-entered
                // field, so the confirmation must be retyped after each change.
                setDefaultGuidelineLabel();
                reEnterPswdEditText.setEdiTTextValue("");
                if (newPswdEditText != null && newPswdEditText.getEditTextValue().length() > 0) {

                    String strPassword = newPswdEditText.getEditTextValue();
                    char ch;
                    // The test is strict: an 8-character password leaves guideline 1 unticked,
                    // while 9 characters tick it.
                    if (strPassword.length() > 8) {

                        passValidationString1.setTextColor(getResources().getColor(R.color.black));
                        passValidationString1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tick_icon), null, null, null);
                        passValidationFlag1 = true;

                    }

                    boolean capitalFlag = false;
                    boolean lowerCaseFlag = false;
                    boolean numberFlag = false;

                    // Stops at the first index by which all three character classes have been
                    // seen; for "aB3xyz" that is index 2.
                    for (int i = 0; i < strPassword.length(); i++) {
                        ch = strPassword.charAt(i);
                        if (!capitalFlag && Character.isUpperCase(ch)) {
                            capitalFlag = true;
                        }
                        if (!lowerCaseFlag && Character.isLowerCase(ch)) {
                            lowerCaseFlag = true;
                        }
                        if (!numberFlag && Character.isDigit(ch)) {
                            numberFlag = true;
                        }
                        if (capitalFlag && lowerCaseFlag && numberFlag) {

                            passValidationString2.setTextColor(getResources().getColor(R.color.black));
                            passValidationString2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tick_icon), null, null, null);
                            passValidationFlag2 = true;
                            break;
                        }
                    }
                    // The third guideline only changes its label. It sets no flag, so it affects
                    // neither the field icon nor the focus listener.
                    if (Utility.containSpecialChar(strPassword)) {
                        passValidationString3.setTextColor(getResources().getColor(R.color.black));
                        passValidationString3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tick_icon), null, null, null);
                    }
                    // The field gets its tick only when both flags hold; otherwise submit is
                    // forced off.
                    if (passValidationFlag1 && passValidationFlag2) {
                        newPswdEditText.setDrawable(R.drawable.rebrand_icon_tick);
                    } else {
                        newPswdEditText.setDrawable(0);
                        rightButton.setEnabled(false);

                    }
                }
            }
        });

        reEnterPswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Enables submit only when the re-entered text is non-empty and exactly equals the
                // new password. This replaces any looser decision continueButtonEnable made
                // earlier, until the next edit of the current-password field.
                if (reEnterPswdEditText != null && reEnterPswdEditText.getEditTextValue().length() > 0) {

                    if (newPswdEditText.getEditTextValue().equals(reEnterPswdEditText.getEditTextValue())) {
                        reEnterPswdEditText.setDrawable(R.drawable.rebrand_icon_tick);
                        rightButton.setEnabled(true);
                    } else {
                        if (reEnterPswdEditText != null)
                            reEnterPswdEditText.setDrawable(0);

                        rightButton.setEnabled(false);
                    }
                } else {
                    if (reEnterPswdEditText != null)
                        reEnterPswdEditText.setDrawable(0);

                    rightButton.setEnabled(false);
                }
            }
        });

        reEnterPswdEditText.setOnFocusChangeListener(reEnterPassFocusChangeListener);

    }

    /**
     * Bound to both buttons by the view binding. The value 1 is
     * FragmentManager.POP_BACK_STACK_INCLUSIVE, so the left button also removes the
     * "otpDeliveryMethodsScreen" entry itself. executePendingTransactions applies the pop
     * immediately.
     */
    @OnClick
    public void onClickGuidelines(final View v) {
        FragmentManager fm = getFragmentManager();
        switch (v.getId()) {
            case R.id.leftButton:
                fm.popBackStack("otpDeliveryMethodsScreen", 1);
                fm.executePendingTransactions();
                break;
            case R.id.rightButton:
                onRightButtonClicked();
                break;
            default:
                break;
        }
    }

    /**
     * The root view is made focusable and focused so that its key listener receives the back key.
     * Back pops inclusively to the entry named after FragmentOtpDeliveryMethod and consumes the
     * event. The guideline labels are reset after setDataOnUi, and a metric named after the class
     * is reported.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi(screenModel);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack(FragmentOtpDeliveryMethod.class.getSimpleName(), 1);
                    fm.executePendingTransactions();
                    return true;
                }
                return false;
            }
        });
        setDefaultGuidelineLabel();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    /**
     * Without arguments, screenModel stays null.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = (ChangePasswordModel) getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Registration is guarded so that a repeated start does not register twice. Subscribers
     * therefore only receive events between onStart and onStop, and sticky events posted while the
     * fragment is stopped arrive at the next start.
     */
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

    /**
     * The sticky error is removed before its screen-switch event is reposted, so it is not
     * delivered again on the next registration.
     */
    @Subscribe(sticky = true)
    public void onErrorResponse(ErrorModel error) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(error.buildScreenSwitcherEvent());
    }


    /**
     * After switching screens, pops inclusively to "resetCredentialsInitScreen" and applies the
     * pop at once.
     */
    @Subscribe(sticky = true)
    public void onSuccessResponseReceived(ResetSignInInfoModel signInInfoModel) {
        eventBus.removeStickyEvent(ResetSignInInfoModel.class); /*Remove stkcy after receiving it*/
        eventBus.post(signInInfoModel.buildScreenSwitcherEvent());
        FragmentManager fm = getFragmentManager();
        fm.popBackStack("resetCredentialsInitScreen",
                1);

        fm.executePendingTransactions();
    }

    /**
     * The action bar is shown only when the host is a ContainerActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }

    }

    /**
     * Fires only for the current-password field, the one field using the fragment itself as
     * watcher.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        boolean continueEnable = continueButtonEnable();
        rightButton.setEnabled(continueEnable);
    }

    /**
     * For "errorMsg" or "passwordError", the focus listener is detached while the new fields are
     * cleared and then reattached, so a focus change during clearing does not re-run its guideline
     * check. In both of those cases, and for "reEnterPasswordError", the text shown comes from the
     * "errorMsg" entry. A missing or empty key falls back to setPwdDets. A null map skips the
     * fields, but the static resource id and the metric are still set.
     */
    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        String errorKey = "";
        if (errorMap != null) {
            if (errorMap.containsKey("errorKeyName")) {
                errorKey = errorMap.get("errorKeyName");
            }
            if (!TextUtils.isEmpty(errorKey)) {
                if (errorKey.equals("errorMsg") ||
                        errorKey.equals("passwordError")) {
                    reEnterPswdEditText.setOnFocusChangeListener(null);
                    clearNewAndReEnterPasswordField();
                    reEnterPswdEditText.setOnFocusChangeListener(reEnterPassFocusChangeListener);
                    currentPswdEditText.setEdiTTextValue("");
                    currentPswdEditText.setErrorInfo(errorMap.get("errorMsg"));
                } else if (errorKey.equals("reEnterPasswordError")) {
                    newPswdEditText.setEdiTTextValue("");
                    newPswdEditText.setErrorInfo("");
                    reEnterPswdEditText.setEdiTTextValue("");
                    reEnterPswdEditText.setErrorInfo(errorMap.get("errorMsg"));

                }
            } else {
                setPwdDets(errorMap);
            }
        }
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");

    }

    /**
     * The underlined know-more link is set up only when the model has one; otherwise the link
     * keeps its layout visibility. Each field receives its label for both arguments, and submit
     * starts disabled.
     */
    private void setViewsProperties() {
        if (screenModel.getKnowMoreModel() != null) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            linkText.setText(screenModel.getKnowMoreModel().getLinkTitle());
            MVBUtil.setKnowMore(screenModel.getKnowMoreModel(), eventBus, "", linkText, true);
        }
        currentPswdEditText.setValuestoLayout(screenModel.getCurrentPasswordLbl(), screenModel.getCurrentPasswordLbl());
        currentPswdEditText.setInputTypetoEditText("password");

        newPswdEditText.setValuestoLayout(screenModel.getNewPasswordLbl(), screenModel.getNewPasswordLbl());
        newPswdEditText.setInputTypetoEditText("password");

        reEnterPswdEditText.setValuestoLayout(screenModel.getReEnterPasswordLbl(), screenModel.getReEnterPasswordLbl());
        reEnterPswdEditText.setInputTypetoEditText("password");

        rightButton.setEnabled(false);

    }


}
