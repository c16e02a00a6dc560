/*
 * Drives a screen for adding a one-time-passcode delivery option: a spinner picks the option type,
 * the matching email or phone field is shown, and the verify button sends the entered value to the
 * injected presenter. Screen content comes from the OTPOptionModel that newInstance stores in the
 * arguments and loadFragmentArguments reads back, and initialiseView builds the view from it. When
 * the model asks for it, a summary list of existing options is shown; deletions go through the
 * presenter, which calls back refreshList. A sticky event-bus event also empties that list. The
 * entry area and the buttons are shown or hidden from the list size.
 */
package com.fenlato.ui.spoc;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.BaseModelHolder;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.data.spoc.OTPOptionModel;
import com.fenlato.data.spoc.SpocCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import eventbus.AppEventBus;
import eventbus.EventSubscriber;

import spoc.DeliveryOptionsHandler;

public class AddOTPOptionFragment extends AppHeaderFooterFragment implements DeliveryOptionsAdapter.DeleteClickListener,
        DeliveryOptionsHandler.OptionsListRefresher,  TextWatcher {

    /**
     * Log tag, used by validations.
     */
    private static final String TAG = AddOTPOptionFragment.class.getSimpleName();

    @BindView(R.id.optionValue)
    CustomEditText emailOptionValue;

    @BindView(R.id.phoneOptionValue)
    CustomEditText phoneOptionValue;

    private OTPOptionModel screenModel;

    /**
     * Request-value hint for the current spinner entry, mapped through getReqValueHint; it is
     * compared case-insensitively with "email", "sms" and "ivr" to decide which field is shown,
     * read and checked.
     */
    private String selectedOption;

    /**
     * Raw spinner entry last picked in onOptionPicked; it stays empty until a pick happens, and
     * onVerifyClicked maps it to the name it sends.
     */
    private String selectedOptionForReq = "";

    /**
     * Created only in setupSummaryList, so it stays null when the summary is hidden, and
     * refreshList then skips updating the model and list.
     */
    private DeliveryOptionsAdapter adapter;

    @BindView(R.id.linkText)
    MVBTextView knowMore;

    @BindView(R.id.deliveryOptionLbl)
    MVBTextView lblDelOption;

    @BindView(R.id.message)
    MVBTextView message;

    @BindView(R.id.optionPicker)
    Spinner optionPicker;

    @BindView(R.id.messageSummary)
    MVBTextView messageSummary;

    @BindView(R.id.summaryList)
    RecyclerView summaryList;

    @BindView(R.id.summaryContainer)
    LinearLayout summaryContainer;

    @BindView(R.id.newOptContainer)
    LinearLayout newOptContainer;


    @Inject
    DeliveryOptionsHandler presenter;

    @Inject
    AppEventBus eventBus;


    /**
     * The model is stored under "extra_params" and loadFragmentArguments casts it back to
     * OTPOptionModel, so a model of any other type fails at that cast.
     */
    public static AddOTPOptionFragment newInstance(final BaseModel model) {
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        AddOTPOptionFragment fragment = new AddOTPOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Text changes in the email field arrive here (registered in setListeners) and go to
     * onTextChanged(Editable).
     */
    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Model-driven setup runs only when a model was loaded, but the field limits and listeners are
     * applied either way.
     */
    @Override
    protected void initialiseView(View text) {

        if (screenModel != null) {
            setHeaderFooter(screenModel);
            message.setText(screenModel.getMessage());
            lblDelOption.setText(screenModel.getDelOptLabl());
            // Sets the spinner selection and selectedOption before the rest of the view is filled.
            setSpinnerAdapter();
            if (screenModel.getKnowMoreScreen() != null) {
                knowMore.setText(screenModel.getKnowMoreScreen().getLinkTitle());
                // ORing in the underline flag keeps the paint flags the view already has.
                knowMore.setPaintFlags(knowMore.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);
                knowMore.setVisibility(View.VISIBLE);

            } else {
                knowMore.setVisibility(View.GONE);
            }
            if (screenModel.isSummaryVisible()) {
                setupSummaryList();

            }
        }
        // Both validations and submitButtonEnable require at least 12 characters for sms or ivr,
        // and the phone watcher rewrites 10-digit input into the formatted form.
        phoneOptionValue.setMaxLength(12);
        phoneOptionValue.setInputTypetoEditText("number");
        emailOptionValue.setInputTypetoEditText("alphaNumeric");
        emailOptionValue.setMaxLength(60);
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = ((OTPOptionModel) getArguments().getParcelable("extra_params"));

    }

    @OnClick(R.id.leftButton)
    public void onCancelClicked() {
        // Does nothing when there is no model or no secondary button; otherwise the session and
        // user id go with that button's action.
        if (screenModel != null && screenModel.getSecondaryButton() != null) {
            presenter.submitSession(screenModel.getSecondaryButton(), screenModel.getjSession(), screenModel.getUserId());
        }
    }

    @Override
    public void onDeleteButtonClicked(int position) {
        // The position indexes the model's list, which refreshList keeps equal to the adapter's
        // data through setDeliveryModels. Only entries with a delete action are sent, and this
        // fragment is passed so the presenter can call refreshList.
        DeliveryModel msg = screenModel.getDeliveryOptionsList().get(position);
        if (msg.getDelete() != null) {
            presenter.deleteDelivery(screenModel.getjSession(), msg, this, screenModel.getUserId());
        }
    }

    @OnClick(R.id.linkText)
    public void onKnowMoreClicked() {
        presenter.showKnowMore(screenModel.getKnowMoreScreen());
    }

    /**
     * Sticky delivery means an event posted before onStart registers the fragment still arrives;
     * removing it stops it from being delivered again at the next registration.
     */
    @EventSubscriber(sticky = true)
    public void onListEmptyEventRecieved(final BaseModelHolder message) {
        eventBus.removeStickyEvent(message);
        refreshList(new ArrayList<>(0));
    }


    @OnItemSelected(R.id.optionPicker)
    public void onOptionPicked(int position) {

        // The position indexes getDelOptions; null entries and empty lists are ignored.
        if (ListUtils.isNotEmpty(screenModel.getDelOptions()) && position > -1 && screenModel.getDelOptions().get(position) != null) {
            // The entry is kept twice: mapped to its hint for showing fields, and raw for the
            // verify request.
            selectedOption = screenModel.getReqValueHint(screenModel.getDelOptions().get(position));
            selectedOptionForReq = screenModel.getDelOptions().get(position);
            screenModel.setSelectedOption(selectedOption);
            emailOptionValue.setValuestoLayout(screenModel.getHint(position), screenModel.getHint(position));
            emailOptionValue.setErrorInfo("");
            phoneOptionValue.setValuestoLayout(screenModel.getHint(position), screenModel.getHint(position));
            // The default value is looked up with the lower-cased result of getReqValueHint
            // applied to selectedOption, and it prefills the field shown for that option.
            setOptionValueVisibility(selectedOption, screenModel.getDefaultDelivey().get(screenModel.getReqValueHint(selectedOption).toLowerCase()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check avoids registering twice if onStart runs again without an onStop in between.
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
    }

    /**
     * Used only for the email field: the button turns on at 7 or more characters, for example 7
     * enables and 6 disables.
     */
    public void onTextChanged(Editable editable) {
        if (primaryButton != null)
            primaryButton.setEnabled((editable.length() > 6));
    }

    @OnClick(R.id.rightButton)
    public void onVerifyClicked() {

        // Nothing is sent unless validations passes.
        if (validations()) {
            // The raw entry is mapped to its hint and upper-cased, and that name is recorded in
            // the shared SpocCache before the request is sent.
            String selectedOptionName = screenModel.getReqValueHint(selectedOptionForReq).toUpperCase();
            SpocCache.getSpocCacheInstance().setOptionSelected(selectedOptionName);
            presenter.submitVerification(screenModel.getPrimaryButton(),
                    selectedOptionName, getUserEnteredValue(),
                    screenModel.getjSession(), screenModel.getUserId());
        }
    }


    @Override
    public void refreshList(List<DeliveryModel> deliveryOptionsList) {

        // An empty list hides the summary and the secondary button; setEnterOptionsVisibility then
        // applies the full size rule.
        if (ListUtils.isEmpty(deliveryOptionsList)) {
            summaryContainer.setVisibility(View.GONE);
            if (secondaryButton != null)
                secondaryButton.setVisibility(View.GONE);
            if (primaryButton != null)
                primaryButton.setVisibility(View.VISIBLE);
        }

        setEnterOptionsVisibility(deliveryOptionsList);
        if (adapter != null) {
            screenModel.setDeliveryModels(deliveryOptionsList);
            adapter.refreshData(deliveryOptionsList);
        }
    }




    @Override
    protected int getLayout() {
        return R.layout.fragment_otp_option;
    }

    @Override
    protected void setListeners() {
        phoneOptionValue.addTextChangedListener(new PhoneNumberTextChangeWatcher());
        emailOptionValue.addTextChangedListener(this);
    }

    /**
     * The option is taken from the model's selected position, not from selectedOption. Email must
     * be non-empty and pass isValidEmailText, otherwise an error is shown; sms and ivr need a
     * trimmed phone value of at least 12 characters and fail without a message. Any other option,
     * or no selected position, passes.
     */
    public boolean validations() {
        if (screenModel.getSelectedPosition() >= 0 && ListUtils.isNotEmpty(screenModel.getDelOptions())) {
            String selectedOption = screenModel.getDelOptions().get(screenModel.getSelectedPosition());
            if ("email".equalsIgnoreCase(selectedOption)) {
                if (TextUtils.isEmpty(emailOptionValue.getEditTextValue().trim()) || (emailOptionValue.getEditTextValue().trim().length() > 0 && !Validations.isValidEmailText(emailOptionValue.getEditTextValue().trim()))) {
                    emailOptionValue.setErrorInfo("Invalid Email Address");
                    return false;
                }
                if (screenModel.getSelectedPosition() <= -1) {
                    Logger.d(TAG, "no option selected.");
                    return false;
                }

            } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)) {
                if (phoneOptionValue.getEditTextValue().trim().length() < 12) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Returns the trimmed text of the field that matches selectedOption, and null for any other
     * option name.
     */
    private String getUserEnteredValue() {
        if ("email".equalsIgnoreCase(selectedOption)) {
            return emailOptionValue != null ? emailOptionValue.getEditTextValue().trim() : null;
        } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)) {
            return phoneOptionValue != null ? phoneOptionValue.getEditTextValue().trim() : null;
        }
        return null;
    }

    /**
     * Empty list: the entry area and the primary button are shown, the secondary hidden. Exactly 5
     * entries: the entry area and the primary button are hidden, the secondary shown. Any other
     * size, such as 3 or 6, shows all three.
     */
    private void setEnterOptionsVisibility(List<DeliveryModel> deliveryOptionsList) {

        if (ListUtils.isEmpty(deliveryOptionsList)) {
            newOptContainer.setVisibility(View.VISIBLE);
            if (primaryButton != null)
                primaryButton.setVisibility(View.VISIBLE);

            if (secondaryButton != null)
                secondaryButton.setVisibility(View.GONE);

        } else {

            if (deliveryOptionsList.size() == 5) {
                newOptContainer.setVisibility(View.GONE);
                if (primaryButton != null)
                    primaryButton.setVisibility(View.GONE);

                if (secondaryButton != null)
                    secondaryButton.setVisibility(View.VISIBLE);

            } else {
                newOptContainer.setVisibility(View.VISIBLE);

                if (primaryButton != null)
                    primaryButton.setVisibility(View.VISIBLE);

                if (secondaryButton != null)
                    secondaryButton.setVisibility(View.VISIBLE);

            }

        }
    }

    private void setOptionValueVisibility(final String selectedOption, String selectedOptionValue) {

        // Both fields are cleared first, so switching options leaves no old value behind in the
        // hidden field.
        emailOptionValue.setEdiTTextValue("");
        phoneOptionValue.setEdiTTextValue("");

        // An option other than email, sms or ivr leaves both fields' visibility unchanged.
        if ("email".equalsIgnoreCase(selectedOption)) {
            if (!TextUtils.isEmpty(selectedOptionValue))
                emailOptionValue.setEdiTTextValue(selectedOptionValue);
            emailOptionValue.setVisibility(View.VISIBLE);
            phoneOptionValue.setVisibility(View.GONE);
        } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)) {
            if (!TextUtils.isEmpty(selectedOptionValue))
                phoneOptionValue.setEdiTTextValue(selectedOptionValue);
            phoneOptionValue.setVisibility(View.VISIBLE);
            emailOptionValue.setVisibility(View.GONE);
        }
        // The button state is recomputed after the prefill, since the value may already be long
        // enough.
        submitButtonEnable();

    }

    private void setSpinnerAdapter() {
        if (ListUtils.isNotEmpty(screenModel.getDelOptions())) {
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getActivity(), screenModel.getDelOptions());
            optionPicker.setAdapter(adapter);

            // Uses the model's stored position if there is one, otherwise the first entry;
            // selectedOption is set here as well.
            if (screenModel.getSelectedPosition() > -1) {
                optionPicker.setSelection(screenModel.getSelectedPosition());
                selectedOption = screenModel.getReqValueHint(screenModel.getDelOptions().get(screenModel.getSelectedPosition()));
            } else {
                optionPicker.setSelection(0);
                selectedOption = screenModel.getReqValueHint(screenModel.getDelOptions().get(0));
            }

        }
    }

    private void setupSummaryList() {
        summaryContainer.setVisibility(View.VISIBLE);
        messageSummary.setText(screenModel.getSummaryMessage());
        summaryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        summaryList.setLayoutManager(layoutManager);
        summaryList.addItemDecoration(new LineDividerItemDecorator());
        // The adapter gets this fragment as its delete listener, so row deletes reach
        // onDeleteButtonClicked.
        adapter = new DeliveryOptionsAdapter(screenModel.getDeliveryOptionsList(), this);
        summaryList.setAdapter(adapter);
        // Applies the size-based visibility rule to the list the screen was opened with.
        setEnterOptionsVisibility(screenModel.getDeliveryOptionsList());
    }

    /**
     * Email needs any non-blank text; sms or ivr needs at least 12 trimmed characters; any other
     * option disables the button.
     */
    private boolean submitButtonEnable() {
        boolean isValuesEntered = false;
        if ("email".equalsIgnoreCase(selectedOption) && emailOptionValue != null) {
            if (emailOptionValue.getEditTextValue().trim().length() > 0) {
                isValuesEntered = (emailOptionValue.getEditTextValue().trim().length() > 0);
            }
        } else if ("sms".equalsIgnoreCase(selectedOption) || "ivr".equalsIgnoreCase(selectedOption)) {
            if (phoneOptionValue != null && phoneOptionValue.getEditTextValue().trim().length() >= 12) {
                isValuesEntered = true;
            }
        }
        primaryButton.setEnabled(isValuesEntered);
        return isValuesEntered;
    }


    // Reformats a plain 10-digit number (or one with a single dash) into the MDN format.
    private class PhoneNumberTextChangeWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // The button state is recomputed after every phone edit, including the reformatting
            // done in onTextChanged.
            submitButtonEnable();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ten characters with no dash are formatted directly; 11 characters with a dash are
            // formatted only if removing the dashes leaves exactly 10, so a single dash qualifies
            // and two dashes (8 left) do not.
            if (s.length() == 10) {
                if (!s.toString().contains("-")) {
                    String modifiedMDN = Utility.formatMDN(s.toString());
                    phoneOptionValue.setEdiTTextValue(modifiedMDN);
                }
            } else if (s.length() == 11 && s.toString().contains("-")) {

                String newNumber = s.toString().replaceAll("-", "");
                if (newNumber.length() == 10) {
                    String modifiedMDN = Utility.formatMDN(newNumber);
                    phoneOptionValue.setEdiTTextValue(modifiedMDN);
                }
            }

        }
    }


}
