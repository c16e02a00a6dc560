/*
 * Shows a form for changing a billing address and contact details, pre-filled from a
 * ChangeBillingAddressModel passed as a fragment argument, and sends the edited values as an
 * AccountUpdateRequest. initialiseView works in a fixed order: header and footer, max lengths,
 * labels, starting values, then listeners, so setting the starting values does not trigger the
 * text watcher. Every text change and spinner selection recomputes whether the primary button is
 * enabled through submitButtonEnable, which returns false until one second after onResume clears
 * firstTime. The right button checks phone and zip lengths, builds the request from the fields and
 * passes it to accountsPresenter. Sticky event bus events deliver a banner, an error or a success
 * model, and the last two pop the back stack to a named entry.
 */
package com.fenlato.ui.account.account_redesign.account_details.changebillingaddress;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.change_billing_address.ChangeBillingAddressModel;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import app.account.update.AccountUpdateRequest;

import app.dispatch.actions.ActionDispatcher;

import billing.profile.BillingAddress;
import billing.profile.BillingContact;

import util.ListUtils;

import java.util.List;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

/**
 * Implements TextWatcher itself so that one instance can be attached to every edit field; only
 * onTextChanged does any work.
 */
public class CBALandingScreenFragment extends AppHeaderFooterFragment implements TextWatcher {
    private static final String TAG = CBALandingScreenFragment.class.getSimpleName();
    @BindView
    Spinner cbaLocationSpinner;

    @BindView
    TextView cbaLocationSpinnerLabel;

    @BindView
    CustomEditText cbaAttentionEdit;

    @BindView
    CustomEditText cbaAddress1Edit;

    @BindView
    CustomEditText cbaAddress2Edit;

    @BindView
    CustomEditText cbaCityEdit;

    @BindView
    Spinner cbaStatesSpinner;

    @BindView
    TextView cbaStateSpinnerLabelNew;

    @BindView
    CustomEditText cbaZipInputEdit;

    @BindView
    CustomEditText cbaContact1Edit;

    @BindView
    CustomEditText cbaContact2Edit;

    @BindView
    CustomEditText firstNameEdit;

    @BindView
    CustomEditText lastNameEdit;

    /**
     * Set from the arguments in loadFragmentArguments. It supplies the labels, the starting values
     * that change detection compares against, and the banner and skip-address-validation state
     * that banner events update.
     */
    ChangeBillingAddressModel screenModel;

    /**
     * Filled in by CBALandingScreenFragment_MembersInjector, as is accountsPresenter below.
     */
    EventBus eventBus;

    ActionDispatcher accountsPresenter;

    /**
     * Stays true until one second after onResume. While it is true, submitButtonEnable returns
     * false, so listener calls made during setup leave the button disabled.
     */
    private boolean firstTime = true;

    /**
     * Returns true only when all required fields are filled and at least one value differs from
     * screenModel, ignoring case. Example: the field holds 555-123-4567 and the stored value is
     * 5551234567; both sides lose their hyphens, so the values match and this check alone reports
     * no change. The state is compared using the spinner's selected text rather than
     * selectedPosition.
     */
    private boolean checkForDataChange(String address1, String address2, String city,
                                       String zipText, String contactName1,
                                       String contactName2, int selectedPosition,
                                       String firstName, String lastName) {
        // Uses the same required-field test as validity; if any field fails, the result is false
        // whatever has changed.
        if (address1.length() > 0
                && city.length() > 0
                && zipText.length() > 0
                && contactName1.length() > 0
                && selectedPosition >= 0 && !TextUtils.isEmpty(firstName)
                && !TextUtils.isEmpty(lastName)) {

            if (!address1.trim().equalsIgnoreCase(screenModel.getAddress1Value())) {
                return true;
            }
            // Address 2 is compared without trimming, unlike the other text fields.
            if (!address2.equalsIgnoreCase(screenModel.getAddress2Value())) {
                return true;
            }
            if (!city.trim().equalsIgnoreCase(screenModel.getCityValue())) {
                return true;
            }
            if (!zipText.trim().equalsIgnoreCase(screenModel.getZipValue())) {
                return true;
            }
            // stripHyphens returns null for an absent stored number, and equalsIgnoreCase(null) is
            // false, so a null stored phone always counts as a change.
            if (!contactName1.replaceAll("-", "").trim().equalsIgnoreCase(stripHyphens(screenModel.getCntPh1Value()))) {
                return true;
            }
            if (!contactName2.replaceAll("-", "").trim().equalsIgnoreCase(stripHyphens(screenModel.getCntPh2Value()))) {
                return true;
            }
            if (!firstName.trim().equalsIgnoreCase(screenModel.getFirstName())) {
                return true;
            }
            if (!lastName.trim().equalsIgnoreCase(screenModel.getLastName())) {
                return true;
            }
            if (!cbaStatesSpinner.getSelectedItem().toString().equalsIgnoreCase(screenModel.getStateValue())) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Returns null for null input, otherwise the input without hyphens and trimmed.
     */
    private String stripHyphens(String str) {
        return str == null ? null : str.replaceAll("-", "").trim();
    }

    /**
     * Returns "" for null or empty input and the string itself otherwise, so the field setters
     * never receive null.
     */
    private String getValue(String str) {
        if (null != str && !TextUtils.isEmpty(str)) {
            return str;
        } else {
            return "";
        }
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static CBALandingScreenFragment newInstance(ChangeBillingAddressModel screenModel) {
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        final CBALandingScreenFragment fragment = new CBALandingScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the starting values into the widgets. Text goes through toCamelCase, except zip and
     * the phones. Each raw value is logged first.
     */
    private void setDataOnUi() {
        String attentionVal = screenModel.getAttentionValue();
        Logger.e(TAG, Utility.getValue(attentionVal));
        String address1Val = screenModel.getAddress1Value();
        Logger.e(TAG, Utility.getValue(address1Val));
        String address2Val = screenModel.getAddress2Value();
        Logger.e(TAG, Utility.getValue(address2Val));
        String cityVal = screenModel.getCityValue();
        Logger.e(TAG, Utility.getValue(cityVal));
        String zipVal = screenModel.getZipValue();
        Logger.e(TAG, Utility.getValue(zipVal));
        String cntPh1Val = screenModel.getCntPh1Value();
        Logger.e(TAG, Utility.getValue(cntPh1Val));
        String cntPh2Val = screenModel.getCntPh2Value();
        Logger.e(TAG, Utility.getValue(cntPh2Val));
        cbaAttentionEdit.setEdiTTextValue(getValue(Utility.toCamelCase(attentionVal)));
        cbaAddress1Edit.setEdiTTextValue(getValue(Utility.toCamelCase(address1Val)));
        cbaAddress2Edit.setEdiTTextValue(getValue(Utility.toCamelCase(address2Val)));
        cbaCityEdit.setEdiTTextValue(getValue(Utility.toCamelCase(cityVal)));
        cbaZipInputEdit.setEdiTTextValue(getValue(zipVal));
        // A stored phone with no hyphen is reformatted by convertServicePhonePattern before
        // display; one that already has a hyphen is shown as stored, trimmed.
        if (!TextUtils.isEmpty(cntPh1Val)) {
            if (!cntPh1Val.contains("-")) {
                cntPh1Val = Utility.convertServicePhonePattern(cntPh1Val);
            }

            cbaContact1Edit.setEdiTTextValue(cntPh1Val.trim());
        } else {
            cbaContact1Edit.setEdiTTextValue("");
        }
        if (!TextUtils.isEmpty(cntPh2Val)) {
            if (!cntPh2Val.contains("-")) {
                cntPh2Val = Utility.convertServicePhonePattern(cntPh2Val);
            }

            cbaContact2Edit.setEdiTTextValue(cntPh2Val.trim());
        } else {
            cbaContact2Edit.setEdiTTextValue("");
        }
        List<String> locationValue = screenModel.getLocationValue();
        if (ListUtils.isNotEmpty(locationValue)) {
            SpinnerNewDesignWithoutHintText spinnerNewDesignWithoutHintText =
                    new SpinnerNewDesignWithoutHintText(getContext(), locationValue);
            cbaLocationSpinner.setAdapter(spinnerNewDesignWithoutHintText);
            // A non-blank stored attention value selects Business; a null or blank one selects
            // Residential. The selected index comes from the label's position in locationValue.
            if (attentionVal != null && !"".equalsIgnoreCase(attentionVal.trim())) {
                cbaLocationSpinner.setSelection(locationValue.indexOf("Business"));
            } else {
                cbaLocationSpinner.setSelection(locationValue.indexOf("Residential"));
            }
        }
        List<String> stateList = screenModel.getStateList();
        if (ListUtils.isNotEmpty(stateList)) {
            // Selects the model's state by its index in stateList.
            int stateIndex = stateList.indexOf(screenModel.getStateValue());
            SpinnerNewDesignWithoutHintText spinnerNewDesignWithoutHintText =
                    new SpinnerNewDesignWithoutHintText(getContext(), stateList);
            cbaStatesSpinner.setAdapter(spinnerNewDesignWithoutHintText);
            cbaStatesSpinner.setSelection(stateIndex);
        }
        firstNameEdit.setEdiTTextValue(getValue(Utility.toCamelCase(screenModel.getFirstName())));
        lastNameEdit.setEdiTTextValue(getValue(Utility.toCamelCase(screenModel.getLastName())));
    }

    /**
     * A phone limit of 12 fits ten digits plus two hyphens, which matches the length-12 check in
     * buttonOnClick. The zip limit of 5 likewise matches its check there.
     */
    private void setLength() {
        cbaAttentionEdit.setMaxLength(30);
        cbaAddress1Edit.setMaxLength(30);
        cbaAddress2Edit.setMaxLength(30);
        cbaCityEdit.setMaxLength(30);
        cbaZipInputEdit.setMaxLength(5);
        cbaContact1Edit.setMaxLength(12);
        cbaContact2Edit.setMaxLength(12);
        firstNameEdit.setMaxLength(20);
        lastNameEdit.setMaxLength(25);
    }

    /**
     * Each edit field gets its label as both of its layout values. Both phone fields get the
     * "numberhyphen" input type, and the two spinner labels are made visible.
     */
    private void setPropertiesToCustomViews() {
        cbaAttentionEdit.setValuestoLayout(screenModel.getAttentionLabel(), screenModel.getAttentionLabel());
        cbaAddress1Edit.setValuestoLayout(screenModel.getAddress1Label(), screenModel.getAddress1Label());
        cbaAddress2Edit.setValuestoLayout(screenModel.getAddress2Label(), screenModel.getAddress2Label());
        cbaCityEdit.setValuestoLayout(screenModel.getCityLabel(), screenModel.getCityLabel());
        cbaZipInputEdit.setValuestoLayout(screenModel.getZipLabel(), screenModel.getZipLabel());
        cbaContact1Edit.setValuestoLayout(screenModel.getCntPh1Label(), screenModel.getCntPh1Label());
        cbaContact1Edit.setInputTypetoEditText("numberhyphen");
        cbaContact2Edit.setValuestoLayout(screenModel.getCntPh2Label(), screenModel.getCntPh2Label());
        cbaContact2Edit.setInputTypetoEditText("numberhyphen");
        cbaStateSpinnerLabelNew.setText(screenModel.getStateLabel());
        cbaStateSpinnerLabelNew.setVisibility(View.VISIBLE);
        cbaLocationSpinnerLabel.setText(screenModel.getLocationLabel());
        cbaLocationSpinnerLabel.setVisibility(View.VISIBLE);
        firstNameEdit.setValuestoLayout(getValue(screenModel.getFirstNameLbl()), getValue(screenModel.getFirstNameLbl()));
        lastNameEdit.setValuestoLayout(getValue(screenModel.getLastNameLbl()), getValue(screenModel.getLastNameLbl()));
        setupFooter(screenModel);
        // Enabled here, but any listener call during the firstTime window sets it back to false.
        primaryButton.setEnabled(true);
    }

    /**
     * Decides the enabled state by location. Business needs the required fields and a non-empty
     * attention field: a new attention value enables the button at once; otherwise, if an
     * attention value is stored, checkForDataChange decides. An empty attention field always
     * disables the button. Residential returns plain validity when the stored attention is not
     * exactly "" (this includes null), so switching from a stored Business contact counts as a
     * change. Example: stored attention "Accounts", all required fields filled, Residential
     * picked: the result is true with no other edits.
     */
    private boolean submitButtonEnable() {
        if (firstTime) {
            return false;
        } else {
            String attentionValue = cbaAttentionEdit.getEditTextValue();
            String address1Value = cbaAddress1Edit.getEditTextValue();
            String cityValue = cbaCityEdit.getEditTextValue();
            String zipValue = cbaZipInputEdit.getEditTextValue();
            String contactName1 = cbaContact1Edit.getEditTextValue();
            int selectedPosition = cbaStatesSpinner.getSelectedItemPosition();
            String address2Value = cbaAddress2Edit.getEditTextValue();
            String contactName2 = cbaContact2Edit.getEditTextValue();
            String firstName = firstNameEdit.getEditTextValue();
            String lastName = lastNameEdit.getEditTextValue();
            boolean bool = validity(address1Value, cityValue, zipValue, contactName1, selectedPosition, firstName, lastName);

            if (cbaLocationSpinner.getSelectedItem().toString().trim().equalsIgnoreCase(getString(R.string.location_business))) {
                if (bool) {
                    if (attentionValue.length() > 0 && !attentionValue.trim().equalsIgnoreCase(screenModel.getAttentionValue())) {
                        return true;
                    } else if (attentionValue.length() > 0 && !TextUtils.isEmpty(screenModel.getAttentionValue())) {
                        return checkForDataChange(address1Value, address2Value, cityValue, zipValue, contactName1, contactName2, selectedPosition, firstName, lastName);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (cbaLocationSpinner.getSelectedItem().toString().trim().equalsIgnoreCase(getString(R.string.location_residential))) {
                if (!TextUtils.equals("", screenModel.getAttentionValue())) {
                    return bool;
                } else {
                    return checkForDataChange(address1Value, address2Value, cityValue, zipValue, contactName1, contactName2, selectedPosition, firstName, lastName);
                }
            } else {
                return checkForDataChange(address1Value, address2Value, cityValue, zipValue, contactName1, contactName2, selectedPosition, firstName, lastName);
            }
        }
    }

    /**
     * Lists the required fields: address 1, city, zip, phone 1, a state position of 0 or more, and
     * first and last name. Address 2, phone 2 and attention are optional here.
     */
    private boolean validity(String address1Value, String cityValue, String zipValue, String contactName1, int selectedPosition, String firstName, String lastName) {
        return address1Value.length() > 0 && cityValue.length() > 0 && zipValue.length() > 0 && contactName1.length() > 0 && selectedPosition >= 0 && !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName);
    }

    /**
     * Used for both spinners, each with its own instance. It always reads the location spinner, so
     * a state change also updates the visibility of the attention field before recomputing the
     * button.
     */
    private class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if ("Residential".equalsIgnoreCase(cbaLocationSpinner.getSelectedItem().toString())) {
                cbaAttentionEdit.setVisibility(View.GONE);
            } else {
                cbaAttentionEdit.setVisibility(View.VISIBLE);
            }

            primaryButton.setEnabled(submitButtonEnable());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Left button: goes back through the activity's back handling.
     */
    @OnClick
    public void buttonClick() {
        getActivity().onBackPressed();
    }

    /**
     * Checks run in order and show only the first error found. Phone 1 must be 12 characters, for
     * example 555-123-4567. Phone 2 may be empty but otherwise must also be 12. Zip must be 5.
     */
    @OnClick
    public void buttonOnClick() {
        if (cbaContact1Edit.getEditTextValue().length() < 12) {
            cbaContact1Edit.setErrorInfo("Please enter a valid 10 digit number");
        } else if (cbaContact2Edit.getEditTextValue().length() > 0 && cbaContact2Edit.getEditTextValue().length() < 12) {
            cbaContact2Edit.setErrorInfo("Please enter a valid 10 digit number");
        } else if (cbaZipInputEdit.getEditTextValue().length() < 5) {
            cbaZipInputEdit.setErrorInfo("Please enter a valid zip code");
        } else {
            AccountUpdateRequest model = new AccountUpdateRequest();
            model.setMtn(screenModel.getMtn());
            model.setUserId(screenModel.getUserId());
            model.setAccountNo(screenModel.getAccountNo());
            model.setTransType(screenModel.getTransType());
            // The flag is copied only when it is non-empty. onBannerModelReceived sets it to
            // "false" when the banner carries none.
            if (StringUtils.isNotEmpty(screenModel.getSkipAddressValidation())) {
                model.setSkipAddressValidation(screenModel.getSkipAddressValidation());
            }
            BillingContact billingContact = new BillingContact();
            // The attention value is sent only for Business. Residential sends "" to clear it, and
            // any other location leaves it unset.
            if ("Business".equalsIgnoreCase(cbaLocationSpinner.getSelectedItem().toString())) {
                billingContact.setBillingAttn(cbaAttentionEdit.getEditTextValue());
            } else if ("Residential".equalsIgnoreCase(cbaLocationSpinner.getSelectedItem().toString())) {
                billingContact.setBillingAttn("");
            }
            // Phone 1 is sent as the work phone and phone 2 as the home phone.
            billingContact.setHomePhone(cbaContact2Edit.getEditTextValue());
            billingContact.setWorkPhone(cbaContact1Edit.getEditTextValue());
            BillingAddress billingAddress = new BillingAddress();
            billingAddress.setAddressLine1(cbaAddress1Edit.getEditTextValue());
            billingAddress.setAddressLine2(cbaAddress2Edit.getEditTextValue());
            billingAddress.setCity(cbaCityEdit.getEditTextValue());
            billingAddress.setZip(cbaZipInputEdit.getEditTextValue());
            billingAddress.setState(cbaStatesSpinner.getSelectedItem().toString());
            billingAddress.setFirstName(firstNameEdit.getEditTextValue());
            billingAddress.setLastName(lastNameEdit.getEditTextValue());
            billingContact.setBillingAddress(billingAddress);
            model.setBillingAddressInfo(billingContact);

            // Sends the request together with the model's primary button data to the injected
            // dispatcher.
            accountsPresenter.submitQcRequest(screenModel.getPrimaryButton(), model);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Clears the banner from the model as well, so the model no longer carries it after the view
     * hides it.
     */
    @Override
    public void hideUpdateBanner() {
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    /**
     * Listeners are attached last, so filling the fields in setDataOnUi does not call
     * onTextChanged.
     */
    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setLength();
        setPropertiesToCustomViews();
        setDataOnUi();
        setListeners();
        // Reports metrics under this class's simple name.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads back the model stored by newInstance; every other method dereferences screenModel.
        screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Removing the sticky event first stops it from being delivered again at the next registration
     * in onStart. The banner's skip-address-validation value is copied into the model, or "false"
     * when it is empty, and buttonOnClick later copies it into the request.
     */
    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel pendingOrderModel) {
        eventBus.removeStickyEvent(BannerModel.class);

        if (pendingOrderModel != null) {
            screenModel.setBanner(pendingOrderModel.getUpdateBanner());
            if (StringUtils.isNotEmpty(pendingOrderModel.getUpdateBanner().getSkipAddressValidation())) {
                screenModel.setSkipAddressValidation(pendingOrderModel.getUpdateBanner().getSkipAddressValidation());
            } else {
                screenModel.setSkipAddressValidation("false");
            }
            updateBanner(screenModel, true, Constants.errorBannerDuration, successBannerHandler, run);
        }
        // Runs even when no banner model arrived.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears firstTime 1000 ms later on the main thread, which ends the window in which the
        // button stays disabled.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                firstTime = false;
            } catch (Exception e) {
                Logger.i("CBALandingScreenFrag", "" + e);
            }
        }, 1000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky banner, error or success event posted while
        // the fragment was stopped.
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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recomputes the button state on every keystroke in any watched field.
        primaryButton.setEnabled(submitButtonEnable());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
        // Removes the sticky event, forwards the switch event, then pops back through the
        // "changeBillingAddressScreen" entry inclusively (flag 1). executePendingTransactions runs
        // the pop at once. The success handler below follows the same order.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel successScreenModel) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void setListeners() {
        // Each spinner gets its own SpinnerSelectionListener, and this fragment is the watcher for
        // every edit field.
        cbaLocationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
        cbaAttentionEdit.addTextChangedListener(this);
        cbaAddress1Edit.addTextChangedListener(this);
        cbaAddress2Edit.addTextChangedListener(this);
        cbaCityEdit.addTextChangedListener(this);
        cbaZipInputEdit.addTextChangedListener(this);
        cbaContact1Edit.addTextChangedListener(this);
        cbaContact2Edit.addTextChangedListener(this);
        cbaStatesSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
        firstNameEdit.addTextChangedListener(this);
        lastNameEdit.addTextChangedListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_billing_address;
    }
}
