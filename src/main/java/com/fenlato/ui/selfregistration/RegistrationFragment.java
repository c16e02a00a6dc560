/*
 * Shows a registration screen where the user picks one option from a list, then enters a number or
 * account value and an email, and submits them to one of two presenters depending on which option
 * label was picked. The RegistrationLandingModel read from the arguments in loadFragmentArguments
 * supplies every label, hint and button, and initialiseView, buttonClick and updateRegisterOptions
 * all dereference it, so it must be loaded before they run. The text fields start locked; tapping
 * a row makes the adapter call updateRegisterOptions, which unlocks them and relabels the first
 * field. Every edit in either field then decides whether Continue is enabled. The fragment listens
 * on the EventBus only between onStart and onStop.
 */
package com.fenlato.ui.selfregistration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.selfregistration.RegistrationLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Validations;

import java.util.HashMap;
import java.util.Map;

import app.request2.ContactRequest;

import app.registration3.SpocRegistrationRequester;

import org.greenrobot.eventbus.EventBus;

import app.verification.request.ContactUpdateRequest;

import spoc.SpocVerificationHandler;

/**
 * Acts as the text watcher for both input fields and as the adapter's EnableButtonUpdation
 * callback.
 */
public class RegistrationFragment extends AppHeaderFooterFragment implements TextWatcher, RegistrationOptionsAdapter.EnableButtonUpdation {

    @BindView(R.id.registerOptionsRecyclerView)
    RecyclerView registerOptionsRecyclerView;
    @BindView(R.id.textbox_WirelessNumber_AccountNumber)
    CustomEditText textBoxWirelessNumberAccountNumber;
    @BindView(R.id.textbox_Email)
    CustomEditText textBoxEmail;
    @BindView(R.id.btn_Continue)
    CustomButtonNew btnContinue;
    SpocRegistrationRequester registrationPresenter;
    SpocVerificationHandler spocVerificationLandingPresenter;
    EventBus eventBus;
    RegistrationOptionsAdapter registrationOptionsAdapter;
    /**
     * -1 means no row is recorded; it is set only in buttonClick from the adapter, and setDataOnUi
     * uses it to restore the adapter's selection on resume.
     */
    int selectedPosition = -1;
    LauncherActivity activity;
    /**
     * Header text of the last row tapped, compared case-insensitively with the model's
     * primary-contact and user labels in buttonClick.
     */
    private String selectedOption;
    private RegistrationLandingModel registrationLandingModel;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static RegistrationFragment newInstance(RegistrationLandingModel onBoardingModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", onBoardingModel);
        RegistrationFragment registrationInitFragment = new RegistrationFragment();
        registrationInitFragment.setArguments(args);
        return registrationInitFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this listener, so an edit in either one re-runs the check. For
        // example, number "555" with email "  " keeps Continue disabled because the email trims to
        // empty.
        btnContinue.setEnabled(submitButtonEnable());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick
    public void buttonClick() {
        // Nothing is sent unless validations passes. A selectedOption matching neither label also
        // sends nothing; for example, null never equals either label.
        if (validations()) {
            selectedPosition = registrationOptionsAdapter.getSelectedPosition();
            // A null or empty label becomes "", so the comparisons below never call methods on
            // null.
            String primaryContactLbl = TextUtils.isEmpty(registrationLandingModel.getPriContactLbl()) ? "" : registrationLandingModel.getPriContactLbl();
            String accountUsersLbl = TextUtils.isEmpty(registrationLandingModel.getUserLbl()) ? "" : registrationLandingModel.getUserLbl();

            // Primary-contact path: sends trimmed values, then clears both fields. Clearing fires
            // afterTextChanged, which disables Continue again until the user types new values.
            if (primaryContactLbl.equalsIgnoreCase(selectedOption)) {
                ContactUpdateRequest contactUpdateRequest = new ContactUpdateRequest();
                contactUpdateRequest.setEmailId(textBoxEmail.getEditTextValue().trim());
                contactUpdateRequest.setWirelessNumber(textBoxWirelessNumberAccountNumber.getEditTextValue().trim());
                // The request goes out only when the model has a primary button, but the fields
                // are cleared either way.
                if (registrationLandingModel.getPrimaryButton() != null)
                    spocVerificationLandingPresenter.submitSpocRegistration(registrationLandingModel.getPrimaryButton(), contactUpdateRequest);
                textBoxWirelessNumberAccountNumber.setEdiTTextValue("");
                textBoxEmail.setEdiTTextValue("");
            } else if (accountUsersLbl.equalsIgnoreCase(selectedOption)) {
                // Account-user path: sends the field values as typed, uses the secondary button,
                // and leaves the fields filled.
                ContactRequest contactRequest = new ContactRequest();
                contactRequest.setMtnOrAccNum(textBoxWirelessNumberAccountNumber.getEditTextValue());
                contactRequest.setEmailId(textBoxEmail.getEditTextValue());
                registrationPresenter.submitCancelRequest(registrationLandingModel.getSecondaryButton(), contactRequest);
            }
        }
    }

    @Override
    protected void initialiseView(View parentView) {
        // activity stays null when the host is any other activity.
        if (getActivity() instanceof LauncherActivity) {
            activity = (LauncherActivity) getActivity();
        }
        // Labels, lengths and the locked state are set before the listeners are attached and the
        // list is built. The header then shows the model's sub header text, and the sub header
        // view is hidden.
        setViewsProperties();
        setLength();
        setListeners();
        setAdapter();
        setHeaderFooter(registrationLandingModel);
        subHeader.setVisibility(View.GONE);
        header.setText(registrationLandingModel.getSubHeader());
        header.setVisibility(View.VISIBLE);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments the model stays null, while initialiseView, buttonClick and
            // updateRegisterOptions all dereference it.
            registrationLandingModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a recorded selection is re-applied after returning to this
        // screen.
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register is called only when isRegistered returns false here, and unregister in onStop only when isRegistered returns true, so
        // each start and stop makes at most one such call.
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
    protected void setBannerMessage(HashMap<String, String> errorHashMap) {
        // The sticky event is removed so that registering again in onStart does not deliver the
        // same banner error a second time.
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(errorHashMap);
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Each field named in the map is cleared before its message is shown. The clear also fires
        // the text watcher, which leaves Continue disabled.
        if (errorMap.containsKey("mtnOrAccNumError")) {
            textBoxWirelessNumberAccountNumber.setEdiTTextValue("");
            textBoxWirelessNumberAccountNumber.setErrorInfo(errorMap.get("mtnOrAccNumError"));
        }
        if (errorMap.containsKey("emailIdError")) {
            textBoxEmail.setEdiTTextValue("");
            textBoxEmail.setErrorInfo(errorMap.get("emailIdError"));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.registration_init_fragment;
    }

    @Override
    protected void setListeners() {
        textBoxWirelessNumberAccountNumber.addTextChangedListener(this);
        textBoxEmail.addTextChangedListener(this);
    }

    @Override
    public void updateRegisterOptions(boolean isEnabled, String registerOptionType) {
        // A false isEnabled changes nothing.
        if (isEnabled) {
            selectedOption = registerOptionType;
            textBoxWirelessNumberAccountNumber.setEditTextNonEditable(false);
            textBoxEmail.setEditTextNonEditable(false);
            if (!TextUtils.isEmpty(selectedOption)) {
                // Case-sensitive substring test on the trimmed header, with "Primary" checked
                // first. For example, "Primary Contact" gets the MTN label and "Account User" gets
                // the number-or-account hint. Any other text, or an empty header, also gets that
                // hint.
                if (selectedOption.trim().contains("Primary"))
                    textBoxWirelessNumberAccountNumber.setValuestoLayout(registrationLandingModel.getMtnLbl(), registrationLandingModel.getMtnLbl());
                else if (selectedOption.trim().contains("User"))
                    textBoxWirelessNumberAccountNumber.setValuestoLayout(registrationLandingModel.getMtnOrAcctNumberHint(), registrationLandingModel.getMtnOrAcctNumberHint());
                else {
                    textBoxWirelessNumberAccountNumber.setValuestoLayout(registrationLandingModel.getMtnOrAcctNumberHint(), registrationLandingModel.getMtnOrAcctNumberHint());
                }
            } else {
                textBoxWirelessNumberAccountNumber.setValuestoLayout(registrationLandingModel.getMtnOrAcctNumberHint(), registrationLandingModel.getMtnOrAcctNumberHint());
            }

        }
    }

    private boolean submitButtonEnable() {

        // The null checks cover calls made after the view fields are cleared. The result is true
        // only when both trimmed values are non-empty.
        return (textBoxWirelessNumberAccountNumber != null && textBoxEmail != null && textBoxWirelessNumberAccountNumber.getEditTextValue().trim().length() > 0 && textBoxEmail.getEditTextValue().trim().length() > 0);
    }

    private void setAdapter() {
        // Passes this fragment as the callback, so row taps reach updateRegisterOptions.
        registrationOptionsAdapter = new RegistrationOptionsAdapter(registrationLandingModel.getDataList(), this);
        registerOptionsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        registerOptionsRecyclerView.setLayoutManager(layoutManager);
        registerOptionsRecyclerView.setAdapter(registrationOptionsAdapter);

    }

    private void setDataOnUi() {
        // Only acts once buttonClick has recorded a position. The fields are unlocked because an
        // option is already chosen, and the adapter is told to redraw since setSelectedPosition
        // does not do so.
        if (selectedPosition != -1) {
            textBoxWirelessNumberAccountNumber.setEditTextNonEditable(false);
            textBoxEmail.setEditTextNonEditable(false);
            registrationOptionsAdapter.setSelectedPosition(selectedPosition);
            registrationOptionsAdapter.notifyDataSetChanged();
        }
    }

    private void setLength() {
        // Caps input at 27 characters for the number or account field and 60 for the email field.
        textBoxWirelessNumberAccountNumber.setMaxLength(27);
        textBoxEmail.setMaxLength(60);
    }

    private void setViewsProperties() {

        textBoxWirelessNumberAccountNumber.setValuestoLayout(registrationLandingModel.getMtnLbl(), registrationLandingModel.getMtnLbl());
        textBoxWirelessNumberAccountNumber.setInputTypetoEditText("allownumberhyphenslash");
        // Both fields stay locked until a row is tapped, and Continue stays disabled until both
        // fields have text.
        textBoxWirelessNumberAccountNumber.setEditTextNonEditable(true);
        textBoxEmail.setValuestoLayout(registrationLandingModel.getEmailHint(), registrationLandingModel.getEmailHint());
        textBoxEmail.setEditTextNonEditable(true);
        btnContinue.setEnabled(false);
        if (registrationLandingModel.getPrimaryButton() != null) {
            btnContinue.setText(registrationLandingModel.getPrimaryButton().getTitle());
        }
    }

    /**
     * Checks the number field first, then the email field, so only the first failing field shows
     * an error. The email must be non-empty and pass Validations.isValidEmailText.
     */
    public boolean validations() {
        boolean isValidate = false;
        if (TextUtils.isEmpty(textBoxWirelessNumberAccountNumber.getEditTextValue().trim())) {
            textBoxWirelessNumberAccountNumber.setErrorInfo("Mtn or AccountNumber cannot contain continous characters");

        } else if (TextUtils.isEmpty(textBoxEmail.getEditTextValue().trim()) || (textBoxEmail.getEditTextValue().trim().length() > 0 && !Validations.isValidEmailText(textBoxEmail.getEditTextValue().trim()))) {
            textBoxEmail.setErrorInfo("Invalid Email Address");

        } else {
            isValidate = true;
        }
        return isValidate;
    }
}
