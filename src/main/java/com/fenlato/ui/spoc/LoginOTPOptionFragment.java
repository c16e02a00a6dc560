/*
 * Lets the user pick an OTP delivery option for login from a spinner, enter the matching email or
 * phone value, and submit it through the injected presenter. newInstance stores the screen model,
 * and loadFragmentArguments reads it back; initialiseView and every handler dereference it, so it
 * must be loaded first. Picking an option clears both value fields, pre-fills the field that is
 * shown, and re-checks whether the secondary button is enabled. An optional summary list shows the
 * saved delivery models, and it decides which buttons appear. A sticky EventBus event clears that
 * list, and the fragment subscribes only between onStart and onStop.
 */
package com.fenlato.ui.spoc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.LoginOtpScreen;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import util.ListUtils;

import app.event.BaseModelHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import spoc.DeliveryOptionsHandler;

/**
 * For capturing otp option from user for login.
 */
public class LoginOTPOptionFragment extends AddOTPOptionFragment {
    /**
     * Log tag for the message that validations writes when no option is selected.
     */
    private static final String TAG = LoginOTPOptionFragment.class.getSimpleName();

    @Inject
    DeliveryOptionsHandler presenter;

    @BindView(R.id.tv_knowMore)
    MVBTextView knowMore;
    @BindView(R.id.optionPicker)
    AppCompatSpinner optionPicker;
    @BindView(R.id.optionValue)
    CustomEditText emailOptionValue;
    @BindView(R.id.phoneOptionValue)
    CustomEditText phoneOptionValue;
    @BindView(R.id.message)
    MVBTextView message;
    @BindView(R.id.deliveryOptionLbl)
    MVBTextView lblDelOption;
    @BindView(R.id.messageSummary)
    MVBTextView messageSummary;
    @BindView(R.id.summaryList)
    RecyclerView summaryList;
    @BindView(R.id.summaryContainer)
    LinearLayout summaryContainer;
    @BindView(R.id.newOptContainer)
    LinearLayout newOptContainer;

    /**
     * Set only by loadFragmentArguments, and every other method reads it.
     */
    private LoginOtpScreen screenModel;
    /**
     * Set only in onOptionPicked. While it is null, submitButtonEnable leaves the button disabled
     * and getUserEnteredValue returns null.
     */
    private String selectedOption;
    /**
     * Created only by setupSummaryList. While it is null, refreshList updates neither the model
     * nor the list.
     */
    private DeliveryOptionsAdapter adapter;

    @Inject
    EventBus eventBus;

    public static LoginOTPOptionFragment newInstance(BaseModel screenModel) {

        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads.
        args.putParcelable("extra_params", screenModel);
        LoginOTPOptionFragment fragment = new LoginOTPOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The email field registers this fragment as its watcher, so each email edit reaches the
        // Editable overload, which applies the length rule to the secondary button.
        onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        message.setText(screenModel.getMessage());
        lblDelOption.setText(screenModel.getDelOptLabl());

        optionPicker.setAdapter(new AdapterOTPOptions(getContext(), screenModel.getDelOptions()));
        // The spinner starts at the model's stored position; onOptionPicked, bound to this
        // spinner, fills the hints and field visibility for a selection.
        optionPicker.setSelection(screenModel.getSelectedPosition());

        // The link text is replaced only when a know-more screen exists; otherwise the text from
        // the layout stays.
        if (screenModel.getKnowMoreScreen() != null) {
            knowMore.setText(screenModel.getKnowMoreScreen().getLinkTitle());
        }

        // When the summary is hidden, adapter stays null, and later refreshList calls change only
        // visibility.
        if (screenModel.isSummaryVisible()) {
            setupSummaryList();
        }


        // The limit of 12 matches the at-least-12 check in submitButtonEnable and validations.
        phoneOptionValue.setMaxLength(12);
        phoneOptionValue.setInputTypetoEditText("number");

        emailOptionValue.setInputTypetoEditText("alphaNumeric");
        emailOptionValue.setMaxLength(60);

        // Listeners are attached after the field limits and input types are set.
        setListeners();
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
    public void onDeleteButtonClicked(int position) {
        // The position indexes the same list that the summary adapter was built from.
        DeliveryModel userModel = screenModel.getDeliveryOptionsList().get(position);

        // The delete request is sent only for an entry that carries a delete value; for any other
        // entry the tap does nothing.
        if (userModel.getDelete() != null) {
            presenter.deleteDelivery(screenModel.getjSession(), userModel, this, screenModel.getUserId());
        }
    }

    @Override
    @OnClick(R.id.tv_knowMore)
    public void onKnowMoreClicked() {
        presenter.showKnowMore(screenModel.getKnowMoreScreen());
    }

    @OnClick(R.id.leftButton)
    public void onLeftButtonClicked() {

        // The required-value hint for the option, upper-cased, is sent as what the OTP is for; for
        // example, a hint "abc" becomes "ABC".
        if (validations()) {
            String otpFor = screenModel.getReqValueHint(selectedOption).toUpperCase();
            presenter.submitVerification(screenModel.getSecondaryButton(), otpFor, getUserEnteredValue(), screenModel.getjSession(), screenModel.getUserId());
        }
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped is
     * delivered when onStart registers again.
     */
    @Subscribe(sticky = true)
    @Override
    public void onListEmptyEventRecieved(BaseModelHolder holder) {
        // The holder is handed to eventBus.removeStickyEvent before the list is cleared.
        eventBus.removeStickyEvent(holder);
        // An empty list makes refreshList hide the summary, show only the secondary button, and
        // show the entry for new options.
        refreshList(new ArrayList<>(0));
    }


    @Override
    @OnItemSelected(R.id.optionPicker)
    public void onOptionPicked(int position) {
        // Nothing happens for an empty option list, a position of -1, or a null entry.
        if (ListUtils.isNotEmpty(screenModel.getDelOptions())) {
            if (position > -1 && screenModel.getDelOptions().get(position) != null) {
                selectedOption = screenModel.getDelOptions().get(position);
                screenModel.setSelectedOption(selectedOption);

                emailOptionValue.setValuestoLayout(screenModel.getHint(position), screenModel.getHint(position));
                // Clears any earlier "Invalid Email Address" error so it doesn't stay after the
                // option changes.
                emailOptionValue.setErrorInfo("");

                phoneOptionValue.setValuestoLayout(screenModel.getHint(position), screenModel.getHint(position));
                // The default value is looked up by the option's required-value hint in lower
                // case; for example, hint "Abc" gives key "abc".
                setOptionValueVisibility(selectedOption, screenModel.getDefaultDelivey().get(screenModel.getReqValueHint(selectedOption).toLowerCase()));
            }
        }
    }

    @OnClick(R.id.rightButton)
    public void onRightButtonClicked() {
        // The session is submitted without running validations.
        presenter.submitSession(screenModel.getPrimaryButton(), screenModel.getjSession(), screenModel.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop: register is called only when isRegistered returns false, unregister only when it returns true.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After unregistering, sticky events posted while stopped wait for the next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * This applies only to the email field: 7 characters enables the button and 6 disables it. The
     * phone watcher uses submitButtonEnable instead, so whichever rule ran last decides the button
     * state.
     */
    @Override
    public void onTextChanged(Editable s) {
        if (secondaryButton != null) {
            secondaryButton.setEnabled(s.length() > 6);
        }
    }

    @Override
    public void refreshList(List<DeliveryModel> deliveryModels) {
        // A null list counts as empty here, as it does in setEnterOptionsVisibility.
        if (ListUtils.isEmpty(deliveryModels)) {
            summaryContainer.setVisibility(View.GONE);

            if (secondaryButton != null) secondaryButton.setVisibility(View.VISIBLE);
            if (primaryButton != null) primaryButton.setVisibility(View.GONE);
        }

        // This runs after the empty-list branch and sets the button visibility again according to
        // the list size.
        setEnterOptionsVisibility(deliveryModels);

        if (adapter != null) {
            // The model is updated only together with the adapter, so without a summary list the
            // model keeps its old list.
            screenModel.setDeliveryModels(deliveryModels);
            adapter.refreshData(deliveryModels);
        }
    }

    /**
     * There are three cases by count. With none, the entry is shown with only the secondary
     * button. With exactly 5, the entry is hidden and only the primary button shows. Any other
     * count, for example 3, shows the entry and both buttons.
     */
    private void setEnterOptionsVisibility(List<DeliveryModel> models) {
        if (ListUtils.isEmpty(models)) {
            newOptContainer.setVisibility(View.VISIBLE);

            if (primaryButton != null) primaryButton.setVisibility(View.GONE);
            if (secondaryButton != null)
                secondaryButton.setVisibility(View.VISIBLE);

        } else if (models.size() == 5) {
            newOptContainer.setVisibility(View.GONE);

            if (primaryButton != null) primaryButton.setVisibility(View.VISIBLE);
            if (secondaryButton != null)
                secondaryButton.setVisibility(View.GONE);

        } else {

            newOptContainer.setVisibility(View.VISIBLE);

            if (primaryButton != null) primaryButton.setVisibility(View.VISIBLE);
            if (secondaryButton != null)
                secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        // Phone edits go to the inner watcher, which formats them and calls submitButtonEnable,
        // while email edits go to this fragment's length rule.
        phoneOptionValue.addTextChangedListener(new PhoneNumberTextChangeWatcher());
        emailOptionValue.addTextChangedListener(this);
    }

    private void setOptionValueVisibility(String option, String defaultValue) {
        // Both fields are cleared first so that a value typed for one option doesn't carry over to
        // the next. For an option other than email, sms, ivr, text or call, the fields are
        // cleared, visibility is left as it was, and the button is re-checked.
        emailOptionValue.setEdiTTextValue("");
        phoneOptionValue.setEdiTTextValue("");

        if ("email".equalsIgnoreCase(option)) {
            // The default fills the visible field only when it is non-empty.
            if (!TextUtils.isEmpty(defaultValue)) {
                emailOptionValue.setEdiTTextValue(defaultValue);
            }
            emailOptionValue.setVisibility(View.VISIBLE);
            phoneOptionValue.setVisibility(View.GONE);
        } else if ("sms".equalsIgnoreCase(option) || "ivr".equalsIgnoreCase(option)
                || "text".equalsIgnoreCase(option) || "call".equalsIgnoreCase(option)) {
            if (!TextUtils.isEmpty(defaultValue)) {
                phoneOptionValue.setEdiTTextValue(defaultValue);
            }
            phoneOptionValue.setVisibility(View.VISIBLE);
            emailOptionValue.setVisibility(View.GONE);
        }

        submitButtonEnable();
    }

    private void setupSummaryList() {
        summaryContainer.setVisibility(View.VISIBLE);
        messageSummary.setText(screenModel.getSummaryMessage());
        summaryList.setHasFixedSize(true);

        // A vertical, non-reversed list.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        summaryList.setLayoutManager(llm);
        summaryList.addItemDecoration(new LineDividerItemDecorator());

        // Built from the model's delivery options list, the list that onDeleteButtonClicked and
        // setEnterOptionsVisibility read.
        adapter = new DeliveryOptionsAdapter(screenModel.getDeliveryOptionsList(), this);

        summaryList.setAdapter(adapter);
        setEnterOptionsVisibility(screenModel.getDeliveryOptionsList());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_otp_option;
    }

    /**
     * Email needs any text that isn't blank. sms, ivr, text and call need a trimmed phone value of
     * at least 12 characters, so 11 characters leaves the button disabled. Any other option, or
     * none, leaves it disabled.
     */
    private boolean submitButtonEnable() {
        boolean buttonState = false;

        if ("email".equalsIgnoreCase(selectedOption) && emailOptionValue != null
                && emailOptionValue.getEditTextValue().trim().length() > 0) {
            buttonState = true;
        } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)
                || "text".equalsIgnoreCase(selectedOption) || "call".equalsIgnoreCase(selectedOption)) {
            if (phoneOptionValue != null
                    && phoneOptionValue.getEditTextValue().trim().length() >= 12) {
                buttonState = true;
            }
        }

        secondaryButton.setEnabled(buttonState);

        return buttonState;
    }

    @Override
    public boolean validations() {
        if (screenModel.getSelectedPosition() >= 0 && ListUtils.isNotEmpty(screenModel.getDelOptions())) {
            String option = screenModel.getDelOptions().get(screenModel.getSelectedPosition());
            if ("email".equalsIgnoreCase(option)) {
                if (TextUtils.isEmpty(emailOptionValue.getEditTextValue().trim())
                        || ((emailOptionValue.getEditTextValue().trim().length() > 0)
                        && !Validations.isValidEmailText(emailOptionValue.getEditTextValue().trim()))) {
                    emailOptionValue.setErrorInfo("Invalid Email Address");
                    return false;
                } else if (screenModel.getSelectedPosition() <= -1) {
                    Logger.d(TAG, "no option selected.");
                    return false;
                }
            } else if ("sms".equalsIgnoreCase(option) || "ivr".equalsIgnoreCase(option)
                    || "text".equalsIgnoreCase(option) || "call".equalsIgnoreCase(option)) {
                if (phoneOptionValue.getEditTextValue().trim().length() < 12) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the trimmed text of the field that matches selectedOption, or null for any other
     * option.
     */
    private String getUserEnteredValue() {
        String userEnteredOptionValue = null;
        if ("email".equalsIgnoreCase(selectedOption) && emailOptionValue != null) {
            userEnteredOptionValue = emailOptionValue.getEditTextValue().trim();
        }
        if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)
                || "text".equalsIgnoreCase(selectedOption) || "call".equalsIgnoreCase(selectedOption)) {
            if (phoneOptionValue != null) {
                userEnteredOptionValue = phoneOptionValue.getEditTextValue().trim();
            }
        }
        return userEnteredOptionValue;
    }

    /**
     * Formats a typed 10-digit number as an MDN and re-checks the submit button.
     */
    private class PhoneNumberTextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text of exactly 10 characters is reformatted only if it has no '-' yet, so text that
            // already has a dash at that length is left alone.
            if (s.length() == 10) {
                if (!s.toString().contains("-")) {
                    String formattedMDN = Utility.formatMDN(s.toString());
                    phoneOptionValue.setEdiTTextValue(formattedMDN);
                }
            } else if (s.length() == 11 && s.toString().contains("-")) {
                String tempS = s.toString().replaceAll("-", "");
                if (tempS.length() == 10) {
                    String formattedMDN = Utility.formatMDN(tempS);
                    phoneOptionValue.setEdiTTextValue(formattedMDN);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is re-checked after every edit, including the edits this watcher makes
            // itself.
            submitButtonEnable();
        }
    }
}
