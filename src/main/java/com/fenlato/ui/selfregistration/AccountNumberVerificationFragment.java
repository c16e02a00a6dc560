/*
 * Runs the account check step of self-registration: the user fills exactly one of password,
 * account balance or last payment amount. The text watcher locks the other two fields once one has
 * text and enables the continue button. On a click, validationOfDecimal checks the amount format.
 * If it passes, an AccountRequest built from the model's account number, email and session id plus
 * the field values goes to the registration presenter. Errors reported back arrive through
 * setErrorMessage and setBannerMessage; the event bus registration follows onStart and onStop.
 */
package com.fenlato.ui.selfregistration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.selfregistration.RegisterAccountNumberModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

import app.registration3.SpocRegistrationRequester;
import app.request2.AccountRequest;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class AccountNumberVerificationFragment extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * Set in initialiseView by casting the host, so this fragment must be hosted by a
     * LauncherActivity.
     */
    LauncherActivity activity;

    @Inject
    EventBus eventBus;
    @Inject
    SpocRegistrationRequester registrationPresenter;

    @BindView(R.id.rightButton) CustomButtonNew rightButton;
    @BindView(R.id.editbox_AccountPassword) CustomEditText editBoxAccountPassword;
    @BindView(R.id.editbox_AccountBalance) CustomEditText editBoxAccountBalance;
    @BindView(R.id.editbox_LastPaymentAmount) CustomEditText editBoxLastPaymentAmount;

    /**
     * Session id taken from the model when the arguments load, then copied into each request.
     */
    private String jSessionId;

    /**
     * Read from the "extra_params" argument; getTitle, initialiseView and onButtonsClicked all
     * dereference it.
     */
    private RegisterAccountNumberModel screenModel;
    /**
     * This will check whether three fields of
     * Account Password,Account Balance and Last Payment Amount have values
     * @return true if one  of the field has value other wise returns false
     */
    private boolean continueButtonEnable(){
        // Uses trimmed lengths, while onTextChanged locks fields by untrimmed length. So "   "
        // typed in the password locks the other two fields but leaves the button disabled.
        return ((editBoxAccountPassword.getEditTextValue().trim().length()>0)||
                (editBoxAccountBalance.getEditTextValue().trim().length()>0 ||
                        (editBoxLastPaymentAmount.getEditTextValue().trim().length()>0)));
    }

    public static AccountNumberVerificationFragment newInstance( BaseModel screenModel){
        AccountNumberVerificationFragment accountNumberVerificationFragment = new AccountNumberVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        accountNumberVerificationFragment.setArguments(bundle);
        return accountNumberVerificationFragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectAccountNumberVerificationFragment(this);
    }

    private void setLength(){
        // Caps the password at 20 characters and each amount at 11.
        editBoxAccountPassword.setMaxLength(20);
        editBoxAccountBalance.setMaxLength(11);
        editBoxLastPaymentAmount.setMaxLength(11);
    }

    /**
     * This is method used to set the view properties
     */

    private void setViewsProperties() {
        editBoxAccountPassword.setValuestoLayout(screenModel.getAccountPasswordHint(), screenModel.getAccountPasswordHint());
        editBoxAccountBalance.setValuestoLayout(screenModel.getAccountBalanceHint(), screenModel.getAccountBalanceHint());
        editBoxLastPaymentAmount.setValuestoLayout(screenModel.getLastPaymentAmountHint(), screenModel.getLastPaymentAmountHint());
        editBoxAccountPassword.setInputTypetoEditText("password");
        editBoxAccountBalance.setInputTypetoEditText("numberdecimalSigned");
        editBoxLastPaymentAmount.setInputTypetoEditText("numberdecimal");
        editBoxAccountPassword.setImeOption(EditorInfo.IME_ACTION_NONE);
        editBoxAccountBalance.setImeOption(EditorInfo.IME_ACTION_NONE);
        editBoxLastPaymentAmount.setImeOption(EditorInfo.IME_ACTION_NONE);
    }


    /**
     * Accepts one optional leading '+', ',' or '-', any number of digits, and an optional '.'
     * followed by at most two digits. "-12.5", "12." and ".5" match; "12.345" fails on its third
     * decimal.
     */
    private final Pattern sPattern = Pattern.compile(
            "^"+
                    //to allow an optional leading sign
            "[+,-]?"+
                    //to allow numeric values
            "[0-9]*"+
                    // decimal part
            "([.][0-9]{0,2})?"+
            "$");

    /**
     * This will validate whether user entered two decimal places or not
     * If user enter decimal places  greater
     * than two will give message to the user and
     * other two edittexts will be disabled for entering values
     * @return true if the edittext has at most 2 decimals or is empty
     */

    private boolean validationOfDecimal(){
        // Only the first non-empty amount is checked, balance before last payment, and the
        // password is never pattern-checked. On a mismatch the field is cleared and given an
        // error, the other two fields are locked, the keyboard is hidden and false is returned, so
        // no request is sent.
        boolean valid=false;
        if(!TextUtils.isEmpty(editBoxAccountBalance.getEditTextValue().trim())){
            Matcher pm=sPattern.matcher(editBoxAccountBalance.getEditTextValue().trim());
            if (!pm.matches()) {
                editBoxAccountBalance.setEdiTTextValue("");
                editBoxAccountBalance.setErrorInfo("Please enter upto two decimals");
                editBoxAccountPassword.setEditTextNonEditable(true);
                editBoxAccountPassword.clearFocusofEditText();
                editBoxLastPaymentAmount.setEditTextNonEditable(true);
                editBoxLastPaymentAmount.clearFocusofEditText();
                Utility.hideSoftKeyboard(getContext());
            }
            else {
                valid=true;
            }
        }
        else if(!TextUtils.isEmpty(editBoxLastPaymentAmount.getEditTextValue().trim())){
            Matcher pm=sPattern.matcher(editBoxLastPaymentAmount.getEditTextValue().trim());
            if (!pm.matches()){
                editBoxLastPaymentAmount.setEdiTTextValue("");
                editBoxLastPaymentAmount.setErrorInfo("Please enter upto two decimals");
                editBoxAccountPassword.setEditTextNonEditable(true);
                editBoxAccountPassword.clearFocusofEditText();
                editBoxAccountBalance.setEditTextNonEditable(true);
                editBoxAccountBalance.clearFocusofEditText();
                Utility.hideSoftKeyboard(getContext());
            }
            else {
                valid=true;
            }
        }
        else {
            valid=true;
        }


        return valid;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.self_reg_account_num_register;
    }


    @Override
    protected void initialiseView(View view) {
        // The activity is cast before setViewsProperties and setLength run on the bound edit
        // texts. The header and subHeader are configured after setHeaderFooter has applied the
        // model.
        activity = (LauncherActivity) getActivity();
        Utility.hideSoftKeyboard(activity);
        setViewsProperties();

        setLength();
        setListeners();
        setHeaderFooter(screenModel);
        header.setText(screenModel.getCompleteMsg());
        header.setVisibility(View.VISIBLE);
        subHeader.setVisibility(View.GONE);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel =  getArguments().getParcelable("extra_params");
            // Reading the session id here also dereferences the parcelable, so an "extra_params"
            // entry that is missing or of another type fails at this point.
            jSessionId  = screenModel.getjSession();
        }

    }
    @Override
    protected void setErrorMessage(Map<String,String> errorMessages){
        // The ScreenLevelError sticky event is cleared first so it is not delivered again. Each
        // error key that is present clears its own field, shows the message and locks the other
        // two fields; the three keys are checked independently.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (errorMessages.containsKey("accountPasswordError")) {
            editBoxAccountPassword.setEdiTTextValue("");
            editBoxAccountPassword.setErrorInfo(errorMessages.get("accountPasswordError"));
            editBoxAccountBalance.setEditTextNonEditable(true);
            editBoxLastPaymentAmount.setEditTextNonEditable(true);
            Utility.hideSoftKeyboard(getContext());
        }
        if (errorMessages.containsKey("accountBalanceError")) {
            editBoxAccountBalance.setEdiTTextValue("");
            editBoxAccountBalance.setErrorInfo(errorMessages.get("accountBalanceError"));
            editBoxAccountPassword.setEditTextNonEditable(true);
            editBoxAccountPassword.clearFocusofEditText();
            editBoxLastPaymentAmount.setEditTextNonEditable(true);
            editBoxLastPaymentAmount.clearFocusofEditText();
            Utility.hideSoftKeyboard(getContext());
        }
        if (errorMessages.containsKey("lastPaymentAmountError")) {
            editBoxLastPaymentAmount.setEdiTTextValue("");
            editBoxLastPaymentAmount.setErrorInfo(errorMessages.get("lastPaymentAmountError"));
            editBoxAccountPassword.setEditTextNonEditable(true);
            editBoxAccountPassword.clearFocusofEditText();
            editBoxAccountBalance.setEditTextNonEditable(true);
            editBoxAccountBalance.clearFocusofEditText();
            Utility.hideSoftKeyboard(getContext());
        }
    }
    @Override
    protected void setBannerMessage(HashMap<String, String> bannerMessage) {
        // Clears the BannerLevelError sticky event before showing the banner, for the same reason.
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(bannerMessage);
    }

    @OnClick
    public void onButtonsClicked(View v) {

        // Any banner left from an earlier attempt is hidden on every click, before validation
        // runs.
        View mViewBanner = getActivity().findViewById(R.id.bannerContainer);
        // hide the error banner, if present.
        if (mViewBanner != null) {
            mViewBanner.setVisibility(View.GONE);
        }

        if (v.getId() == R.id.rightButton) {
            // Amounts are sent as typed, untrimmed. The other two fields are normally empty
            // because onTextChanged locks them, so the request carries only one filled value.
            if(validationOfDecimal()) {
                AccountRequest request = new AccountRequest();
                request.setMtnOrAccNum(screenModel.getAccountNumberValue());
                request.setEmailId(screenModel.getEmailIdValue());
                request.setAccountBalance(editBoxAccountBalance.getEditTextValue());
                request.setAccountPassword(editBoxAccountPassword.getEditTextValue());
                request.setLastPaymentAmount(editBoxLastPaymentAmount.getEditTextValue());
                request.setJsessionId(jSessionId);
                registrationPresenter.submitFormRequest(screenModel.getPrimaryButton(), request);
            }
        }
    }

    @Override
    protected void setListeners() {
        editBoxAccountPassword.addTextChangedListener(this);
        editBoxAccountBalance.addTextChangedListener(this);
        editBoxLastPaymentAmount.addTextChangedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration matched to the visible lifetime, so events are
        // received only between onStart and onStop.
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
     * When Account Password field is not empty then We set Account Balance and
     * Last Payment Amount fields as non editable and if Account Balance field is not empty then
     * We set Account Password and Last Payment Amount fields as non editable,else if
     * Last Payment Amount field not empty then
     * We set  Account Password and Account Balance fields as non editable and once the above mentioned
     * fields are empty we set them as editable.
     *
     * @param s {@link CharSequence}
     * @param start int
     * @param before int
     * @param count int
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs after every edit in any of the three fields and re-evaluates all of them in a fixed
        // order: password, then balance, then last payment amount. Clearing the only filled field
        // reaches the final branch, which unlocks all three.
        if(editBoxAccountPassword.getEditTextValue().length()>0) {
            editBoxAccountBalance.setEditTextNonEditable(true);
            editBoxLastPaymentAmount.setEditTextNonEditable(true);
        }
        else if(editBoxAccountBalance.getEditTextValue().length()>0){
            editBoxAccountPassword.setEditTextNonEditable(true);
            editBoxLastPaymentAmount.setEditTextNonEditable(true);
        }
        else if(editBoxLastPaymentAmount.getEditTextValue().length()>0){
            editBoxAccountPassword.setEditTextNonEditable(true);
            editBoxAccountBalance.setEditTextNonEditable(true);
        }
        else {
            editBoxAccountPassword.setEditTextNonEditable(false);
            editBoxAccountBalance.setEditTextNonEditable(false);
            editBoxLastPaymentAmount.setEditTextNonEditable(false);
        }
        // Recomputed on each change, so the button turns on with the first non-blank character and
        // off again when every field is blank.
        rightButton.setEnabled(continueButtonEnable());
    }

    /**
     * This is a methods called from the TextWatcher interface.
     *
     * @param s {@link CharSequence}
     * @param start int
     * @param count int
     * @param after int
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
