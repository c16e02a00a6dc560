/*
 * Runs a registration screen where the user picks one option from a radio list and enters a
 * wireless or account number plus an email, then sends them to AccountService.requestProfile. The
 * EmailSelectionModel read from the arguments is shared state. It holds the option list, the
 * labels and the selected position (-1 for none), and both this fragment and the adapter read and
 * update that selection. initialiseView sets up the views, length limits, text listeners and
 * adapter. Each edit then re-evaluates whether the submit button is enabled, and a click validates
 * again before the request map is built.
 */
package com.fenlato.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.registration2.EmailSelectionModel;
import app.service.AccountService;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Validations;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import util.ListUtils;

public class RegSimplificationFragment extends AppHeaderFooterFragment implements TextWatcher, RegWelcomeOptionsAdapter.OptionSelectedListener {
    private static final String TAG = RegSimplificationFragment.class.getSimpleName();
    /**
     * Set in loadFragmentArguments from the "extra_params" parcelable; its selected position is
     * what onResume uses to re-sync the adapter.
     */
    private EmailSelectionModel params;
    /**
     * Only created when the option list is non-empty, so it can stay null; setDataOnUi and
     * preselectOption check for that.
     */
    RegWelcomeOptionsAdapter adapter;
    @BindView(R.id.registerOptionsRecyclerView)
    RecyclerView registerOptionsRecyclerView;
    @BindView(R.id.textbox_WirelessNumber_AccountNumber)
    CustomEditText textBoxWirelessNumberAccountNumber;
    @BindView(R.id.textbox_Email)
    CustomEditText textBoxEmail;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * eventBus and presenter are assigned through RegSimplificationFragment_MembersInjector, not
     * by view binding.
     */
    EventBus eventBus;
    LauncherActivity activity;
    AccountService presenter;

    /**
     * Stores params under "extra_params", the key loadFragmentArguments reads back, so the two
     * strings must stay in step.
     */
    public static RegSimplificationFragment newInstance(EmailSelectionModel params) {
        Bundle argument = new Bundle();
        argument.putParcelable("extra_params", params);
        RegSimplificationFragment regSimplificationFragment = new RegSimplificationFragment();
        regSimplificationFragment.setArguments(argument);
        return regSimplificationFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit of either field, because setListeners registers this fragment on
        // both, so the button always matches the current text.
        rightButton.setEnabled(submitButtonEnable());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @OnClick(R.id.rightButton)
    public void buttonClick() {
        // Validates again on click because validations also requires a selected option and shows
        // field errors, which submitButtonEnable does neither of.
        if (validations()) {
            Logger.d(TAG ,"continue btn clicked.. after validation");
            try {
                Map<String, Object> hashMap = new HashMap<>();
                String valueOf = String.valueOf(System.currentTimeMillis());
                hashMap.put("timestamp", valueOf);
                // Uses the key of the option at the stored position; validations has already
                // rejected a position of -1.
                hashMap.put("key", params.getDataList().get(params.getSelectedPosition()).getKey());
                String trim = textBoxWirelessNumberAccountNumber.getEditTextValue().trim();
                // Hyphens are stripped, so "123-456-7890" is sent as "1234567890".
                if (trim.contains("-")) {
                    trim = trim.replaceAll("-", "");
                }
                hashMap.put("wirelessNumber", trim);
                hashMap.put("emailId", textBoxEmail.getEditTextValue().trim());
                presenter.requestProfile(params.getPrimaryButton() , hashMap);
            } catch (Exception e2) {
                Logger.e(TAG, "" + e2);
            }
        }
    }

    @Override
    public void onOptionSelected(boolean isOptionSelected, String key, int position) {
        // Only a positive selection is handled: it records the position in params, unlocks both
        // text fields and relabels the number field with that option's label.
        if (isOptionSelected) {
            params.setSelectedPosition(position);
            textBoxWirelessNumberAccountNumber.setEditTextNonEditable(false);
            textBoxEmail.setEditTextNonEditable(false);
            Logger.d(TAG, "selected option key :" + key);
            // Guards the list lookup against a negative position.
            if (position >= 0) {
                textBoxWirelessNumberAccountNumber.setValuestoLayout(params.getDataList().get(position).getMtnOrAcctLabel(), params.getDataList().get(position).getMtnOrAcctLabel());
            }
        }
    }

    @Override
    protected void initialiseView(View view) {
        if (getActivity() instanceof LauncherActivity) {
            activity = (LauncherActivity) getActivity();
        }
        // These steps read params, so they need loadFragmentArguments to have set it first;
        // setAdapter may preselect an option from the data.
        setViewsProperties();
        setLength();
        setListeners();
        setAdapter();
        setHeaderFooter(params);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Fills eventBus and presenter, which onStart, onStop and buttonClick depend on.
        getApplicationComponent().showRegSimplification(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            params =  getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the selection held in params back into the adapter and unlocks the fields each
        // time the screen resumes.
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop so bus events arrive only while started; the isRegistered check
        // avoids the exception EventBus throws on a second register.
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
    protected void setBannerMessage(HashMap<String, String> bannerMap) {
        // Removes the sticky BannerLevelError so it is not delivered again when the fragment
        // registers with the bus next time.
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(bannerMap);
    }

    @Override
    protected void setErrorMessage(Map<String, String> fieldLevelErrorMessageMap) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        // Each known key clears its field and shows the message; any other keys in the map are
        // ignored.
        if (fieldLevelErrorMessageMap.containsKey("mtnOrAccNumError")) {
            textBoxWirelessNumberAccountNumber.setEdiTTextValue("");
            textBoxWirelessNumberAccountNumber.setErrorInfo(fieldLevelErrorMessageMap.get("mtnOrAccNumError"));
        }
        if (fieldLevelErrorMessageMap.containsKey("emailIdError")) {
            textBoxEmail.setEdiTTextValue("");
            textBoxEmail.setErrorInfo(fieldLevelErrorMessageMap.get("emailIdError"));
        }
    }

    @Override
    protected void setListeners() {
        textBoxWirelessNumberAccountNumber.addTextChangedListener(this);
        textBoxEmail.addTextChangedListener(this);
    }

    /**
     * The number is checked first, and when it is empty the email is not examined. Otherwise an
     * empty email, or one failing Validations.isValidEmailText, gets "Invalid Email Address". With
     * both fields valid, it still returns false without any message when no option is selected
     * (position -1).
     */
    public boolean validations() {
        boolean isTrue = true;
        if (TextUtils.isEmpty(textBoxWirelessNumberAccountNumber.getEditTextValue().trim())) {
            textBoxWirelessNumberAccountNumber.setErrorInfo("Please enter valid wireless number");
            isTrue = false;
        } else if (!TextUtils.isEmpty(textBoxEmail.getEditTextValue().trim()) &&
                (textBoxEmail.getEditTextValue().trim().length() <= 0 || Validations.isValidEmailText(textBoxEmail.getEditTextValue().trim()))) {
            int selectedPosition = params.getSelectedPosition();
            if (selectedPosition <= -1) {
                isTrue = false;
                Logger.d(TAG, "no option selected.");
            }
        } else {
            textBoxEmail.setErrorInfo("Invalid Email Address");
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * Acts only when nothing is selected yet. It picks the first item whose selected flag equals
     * "true" ignoring case, so flags "false","TRUE","true" give position 1. If none matches, -1 is
     * passed on. adapter.setSelectedPosition does not call onOptionSelected, so the fields are not
     * unlocked here; setDataOnUi does that.
     */
    private void preselectOption(RegWelcomeOptionsAdapter adapter) {
        if (params.getSelectedPosition() == -1 && adapter != null && ListUtils.isNotEmpty(params.getDataList())) {
            for (int i = 0; i < params.getDataList().size(); i++) {
                if (!TextUtils.isEmpty(params.getDataList().get(i).getSelected()) && "true".equalsIgnoreCase(params.getDataList().get(i).getSelected())) {
                    params.setSelectedPosition(i);
                    break;
                }
            }
            adapter.setSelectedPosition(params.getSelectedPosition());
            adapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        // With an empty list no adapter is created and the RecyclerView shows nothing.
        if (ListUtils.isNotEmpty(params.getDataList())) {
            adapter = new RegWelcomeOptionsAdapter(params.getDataList(), this);
            registerOptionsRecyclerView.setHasFixedSize(true);
            // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
            registerOptionsRecyclerView.setLayoutManager(linearLayoutManager);
            registerOptionsRecyclerView.setAdapter(adapter);
            preselectOption(adapter);
        }
    }

    private void setDataOnUi() {
        // The fields start read-only from setViewsProperties and are unlocked here only when a
        // selection exists.
        if (params.getSelectedPosition() != -1 && adapter != null) {
            textBoxWirelessNumberAccountNumber.setEditTextNonEditable(false);
            textBoxEmail.setEditTextNonEditable(false);
            adapter.setSelectedPosition(params.getSelectedPosition());
            adapter.notifyDataSetChanged();
        }
    }

    private void setLength() {
        // 12 characters fits a 10-digit number with two hyphens, such as "123-456-7890".
        textBoxWirelessNumberAccountNumber.setMaxLength(12);
        textBoxEmail.setMaxLength(60);
    }

    private void setViewsProperties() {
        // The number field shows getSelectedEmail as its label until onOptionSelected relabels it
        // with the chosen option's label.
        textBoxWirelessNumberAccountNumber.setValuestoLayout(params.getSelectedEmail(), params.getSelectedEmail());
        textBoxWirelessNumberAccountNumber.setInputTypetoEditText("allownumberhyphenslash");
        // Both fields start read-only until an option is selected.
        textBoxWirelessNumberAccountNumber.setEditTextNonEditable(true);
        textBoxEmail.setValuestoLayout(params.getEmailLbl(), params.getEmailLbl());
        textBoxEmail.setEditTextNonEditable(true);
    }

    /**
     * True only when both fields are non-empty, the number is at least 10 characters after hyphens
     * are removed and it is trimmed, and the trimmed email passes Validations.isValidEmailText.
     * For example "123-456-789" becomes "123456789", which has 9 characters, so the button stays
     * disabled. Unlike validations, it ignores whether an option is selected.
     */
    private boolean submitButtonEnable() {
        if (TextUtils.isEmpty(textBoxWirelessNumberAccountNumber.getEditTextValue()) || TextUtils.isEmpty(textBoxEmail.getEditTextValue())) {
            return false;
        }
        String trim = textBoxWirelessNumberAccountNumber.getEditTextValue();
        if (TextUtils.isEmpty(trim)) {
            return false;
        }
        if (!TextUtils.isEmpty(trim) && trim.contains("-")) {
            trim = trim.replaceAll("-", "");
        }
        if (!TextUtils.isEmpty(trim) && trim.trim().length() < 10) {
            return false;
        }
        if (TextUtils.isEmpty(textBoxEmail.getEditTextValue().trim())) {
            return false;
        }
        if (textBoxEmail.getEditTextValue().trim().length() > 0 && !Validations.isValidEmailText(textBoxEmail.getEditTextValue().trim())) {
            return false;
        }
        CustomEditText customEditText = textBoxWirelessNumberAccountNumber;
        return customEditText != null && textBoxEmail != null && customEditText.getEditTextValue().trim().length() > 0 && textBoxEmail.getEditTextValue().trim().length() > 0;
    }

    @Override
    protected int getLayout() {
        // This layout must contain the four ids looked up in
        // RegSimplificationFragment_ViewBinding.
        return R.layout.reg_simplification_init_fragment;
    }
}
