/*
 * Shows a picker of one-time-passcode delivery options from a parcelled AddOtpOptionModel, takes
 * an email address or phone number for the chosen option, and submits it through
 * DeliveryOptionsHandler. The chosen option's label ("email", "sms" or "ivr", compared
 * case-insensitively) is kept in selectedOption. That label decides which input is visible, when
 * the submit button is enabled and what validations() checks. Text watchers on both inputs recheck
 * the button state on every edit, and the phone watcher also reformats complete numbers. The model
 * is loaded from the arguments and read by every setup step in initialiseView, so it must be
 * loaded before that method runs.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import events.MessageBus;
import app.registration.model.AddOtpOptionModel;
import payment.form.OptionItem;
import spoc.DeliveryOptionsHandler;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RegSimplAddOTPOptionFragment extends AppHeaderFooterFragment implements TextWatcher {
    private static final String TAG = RegSimplAddOTPOptionFragment.class.getSimpleName();

    @BindView
    MVBTextView lblDelOption;
    @BindView
    Spinner optionPicker;
    @BindView
    CustomEditText emailOptionValue;
    @BindView
    CustomEditText phoneOptionValue;
    @BindView
    MVBTextView knowMore;
    /**
     * Label of the current option. It stays empty until initialiseView or onOptionPicked sets it,
     * and while it is empty neither input can enable submit.
     */
    private String selectedOption = "";
    private AddOtpOptionModel model;
    DeliveryOptionsHandler deliveryOptionsHandler;
    eventbus.EventBus eventBus;

    @Override
    protected int getLayout() {
        return R.layout.reg_simpl_add_otp_option_fragment;
    }

    /**
     * Only the sign of position is checked; the label returned is the one at
     * model.getSelectedPosition(), so the model's position must be set first. A negative position
     * or an empty option list gives "".
     */
    private String getSelectedOptionKey(int position){
        if (position>=0 && ListUtils.isNotEmpty(model.getOptions())){
            return model.getOptions().get(model.getSelectedPosition()).getLabel();
        } else {
            return "";
        }
    }
    /**
     * Collects each item's value, not its label, as the text shown in the spinner; a null or empty
     * list gives an empty list.
     */
    private ArrayList<String> getOptionLabels(List<OptionItem> items) {
        ArrayList<String> labels = new ArrayList<>();

        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                labels.add(items.get(i).getValue());
            }
        }
        return labels;
    }


    public static RegSimplAddOTPOptionFragment newInstance(BaseModel model) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("extra_params", model);
        RegSimplAddOTPOptionFragment spocDeliveryOptionsFragment = new RegSimplAddOTPOptionFragment();
        spocDeliveryOptionsFragment.setArguments(mBundle);
        return spocDeliveryOptionsFragment;
    }
    /**
     * Both inputs are cleared first so text typed for one option never carries over to another. A
     * key other than email, sms or ivr leaves visibility unchanged. The following button check
     * then disables submit, because both inputs are empty.
     */
    private void updateInputVisibility(String selectedOptionKey) {
        emailOptionValue.setEdiTTextValue("");
        phoneOptionValue.setEdiTTextValue("");

    if ("email".equalsIgnoreCase(selectedOptionKey)) {
        emailOptionValue.setVisibility(View.VISIBLE);
        phoneOptionValue.setVisibility(View.GONE);
    } else if ("sms".equalsIgnoreCase(selectedOptionKey) || "ivr".equalsIgnoreCase(selectedOptionKey)) {
        phoneOptionValue.setVisibility(View.VISIBLE);
        emailOptionValue.setVisibility(View.GONE);
    }
        submitButtonEnable();
}
    /**
     * Email needs any non-blank text. Sms and ivr need at least 12 trimmed characters, the phone
     * field's maximum length, so only a full-length entry enables submit. Any other option leaves
     * the button disabled; primaryButton comes from the base class.
     */
    private boolean submitButtonEnable() {
        boolean enable = false;
        if ("email".equalsIgnoreCase(selectedOption)) {
            if (emailOptionValue != null && emailOptionValue.getEditTextValue().trim().length()>0)
                enable = true;
        } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)) {
            if (phoneOptionValue != null && phoneOptionValue.getEditTextValue().trim().length() >= 12) {
                enable = true;
            }

        }
        primaryButton.setEnabled(enable);
        return enable;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
    }

    /**
     * Attached only to the email field; the phone field uses PhoneNumberWatcher.
     */
    @Override
    public void afterTextChanged(Editable s) {
        submitButtonEnable();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        lblDelOption.setText(model.getInfoText());
        ArrayList<String> optionsList = getOptionLabels(model.getOptions());

        // Without a know-more screen the link is hidden.
        if (model.getKnowMoreScreen() != null){
            MVBUtil.setKnowMore(model.getKnowMoreScreen(),eventBus,"",knowMore,true);
        }else
            knowMore.setVisibility(View.GONE);


        phoneOptionValue.setMaxLength(12);
        phoneOptionValue.setInputTypetoEditText("number");

        emailOptionValue.setInputTypetoEditText("alphaNumeric");
        emailOptionValue.setMaxLength(60);

        // With no options the spinner gets no adapter and selectedOption stays empty.
        if (ListUtils.isNotEmpty(optionsList)) {
            // Starting at index 0 makes getSelectedOptionKey return the first option's label.
            model.setSelectedPosition(0);
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getActivity(), optionsList);
            optionPicker.setAdapter(adapter);
            optionPicker.setSelection(model.getSelectedPosition());
            selectedOption = getSelectedOptionKey(model.getSelectedPosition());

            updateInputVisibility(selectedOption);
        }

        // Listeners are added last, so the clearing done by updateInputVisibility during setup
        // does not reach the watchers.
        setListeners();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegSimplAddOTPOption(this);
    }

    @Override
        protected void loadFragmentArguments() {
            model = getArguments().getParcelable("extra_params");
        }

    @OnClick
    public void onCancelClicked(){
        // Sends the secondary button's action with the session and user id; no input is checked
        // first.
        deliveryOptionsHandler.submitSession(model.getSecondaryButton(),model.getjSession(),model.getUserId());
    }

    @OnItemSelected
    public void onOptionPicked(int position){
        // Skips the update when the list is empty or the item at that position is null.
        if (ListUtils.isNotEmpty(model.getOptions()) && model.getOptions().get(position) != null) {
            model.setSelectedPosition(position);
            selectedOption= model.getOptions().get(position).getLabel();
            // Both inputs take the picked option's display value as their layout text. Error and
            // text are cleared before visibility is switched.
            emailOptionValue.setValuestoLayout(model.getOptions().get(position).getValue(), model.getOptions().get(position).getValue());
            emailOptionValue.setErrorInfo("");
            emailOptionValue.setEdiTTextValue("");

            phoneOptionValue.setValuestoLayout(model.getOptions().get(position).getValue(), model.getOptions().get(position).getValue());
            phoneOptionValue.setEdiTTextValue("");
            updateInputVisibility(selectedOption);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister balanced when start or stop repeat.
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

    @OnClick
    public void onVerifyClicked(){
        // The option is stored upper-cased in the shared SpocCache and sent with the email field's
        // text for email, or the phone field's text otherwise.
        if (validations()) {
            SpocCache.getSpocCacheInstance().setOptionSelected(selectedOption.toUpperCase());
            deliveryOptionsHandler.submitVerification(model.getPrimaryButton(), selectedOption.toUpperCase(),("email".equalsIgnoreCase(selectedOption) ? emailOptionValue : phoneOptionValue).getEditTextValue(), model.getjSession(), model.getUserId());
        }
    }

    @Override
    protected void setListeners() {
        phoneOptionValue.addTextChangedListener(new PhoneNumberWatcher());
        emailOptionValue.addTextChangedListener(this);
    }

    /**
     * Returns true when no option is selected, when the list is empty, and for labels other than
     * email, sms or ivr. Email fails on blank text or text that Validations rejects, and shows an
     * error. Sms and ivr fail without a message when the number is under 12 characters.
     */
    public boolean validations() {
        if (model.getSelectedPosition()>=0 && ListUtils.isNotEmpty(model.getOptions())) {
            String selectedOptionKey = model.getOptions().get(model.getSelectedPosition()).getLabel();
            if ("email".equalsIgnoreCase(selectedOptionKey)) {
                if (TextUtils.isEmpty(emailOptionValue.getEditTextValue().trim())  ||(emailOptionValue.getEditTextValue().trim().length() > 0 && !Validations.isValidEmailText(emailOptionValue.getEditTextValue().trim())))
                {
                    emailOptionValue.setErrorInfo("Invalid Email Address");
                    return false;
                } else if (model.getSelectedPosition() <= -1) {
                    Logger.d(TAG, "no option selected.");
                    return false;
                }
            } else if ("sms".equalsIgnoreCase(selectedOptionKey) || "ivr".equalsIgnoreCase(selectedOptionKey)) {
                if (phoneOptionValue.getEditTextValue().trim().length()<12) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Watches the phone field: reformats complete numbers and rechecks the submit button after
     * every change.
     */
    private class PhoneNumberWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Reformats a plain 10-digit number, or one with a single dash, into the MDN format.
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            if (s.length() == 10) {
                if (!s.toString().contains("-")) {
                    String mtn = s.toString();
                    String mtn1 = Utility.formatMDN(mtn);
                    phoneOptionValue.setEdiTTextValue(mtn1);
                }
            } else if (s.length() == 11 && s.toString().contains("-")) {
                // Example: "12345-67890" has length 11 and one dash, so removing the dash leaves
                // ten digits, which are formatted. With two dashes only nine digits remain and the
                // text is left as typed.
                String str2 = s.toString().replaceAll("-", "");
                if(str2.length()==10){
                    String str1 = Utility.formatMDN(str2);
                    phoneOptionValue.setEdiTTextValue(str1);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            submitButtonEnable();
        }
    }
    }
