/*
 * Collects a delivery address in a form filled from a parcelled screen model, keeps the submit
 * button enabled only while the required fields look complete, and sends the entered values to the
 * presenter. The model arrives under the "extra_params" argument and fills labels, spinners and
 * fields in initialiseView. After that, text watchers and spinner listeners call
 * enableSubmitButton on every change. On click, validateInputData checks the form again before a
 * ShopSaveNewAddressRequest goes to presenter.fetchShopDetails. Results come back as sticky
 * EventBus events while the fragment is registered between onStart and onStop; each handler
 * removes its event, posts a screen switch and pops the back stack.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel;
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.PhoneNumberFilter;
import com.fenlato.ui.util.PhoneNumberTextWatcher;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.cart3.ShopSaveNewAddressRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.accessories.presenter.ShopPresenter;

import util.ListUtils;

public class ShopDeliveryNewAddressFragment extends AppHeaderFooterFragment implements TextWatcher {

    private static final String TAG = ShopDeliveryNewAddressFragment.class.getSimpleName();

    @BindView
    MVBTextView locationTypeLabel;

    @BindView
    MVBTextView companyLbl;

    @BindView
    MVBTextView firstNameLbl;

    @BindView
    MVBTextView lastNameLbl;

    @BindView
    MVBTextView addressOneLbl;

    @BindView
    MVBTextView addressTwoLbl;

    @BindView
    MVBTextView cityLbl;

    @BindView
    MVBTextView stateLbl;

    @BindView
    MVBTextView zipCodeLbl;

    @BindView
    MVBTextView contactPhoneLbl;

    @BindView
    Spinner locationTypeSpinner;

    @BindView
    EditText companyEditText;

    @BindView
    EditText firstNameEditText;

    @BindView
    EditText lastNameEditText;

    @BindView
    EditText addressLineOneEditText;

    @BindView
    EditText addressLineTwoEditText;

    @BindView
    EditText cityEditText;

    @BindView
    Spinner stateSpinner;

    @BindView
    EditText zipCodeEditText;

    @BindView
    EditText contactPhoneNumberEditText;

    @BindView
    TextView zipCodeHintTextView;

    @BindView
    CheckBox saveAddressCheckbox;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Set in setBannerMessage from the activity's banner container, so that the delayed task can
     * hide it later.
     */
    View bannerView;

    /**
     * Backing lists for the two spinner adapters. They are cleared and refilled on each fill, so a
     * repeated call does not duplicate entries.
     */
    private List<String> locationTypes = new ArrayList<>();
    private List<String> stateArray = new ArrayList<>();

    /**
     * Null until loadFragmentArguments reads it. Most methods dereference it without a check, so
     * it must be set before the view is initialised.
     */
    private ShopDeliveryNewAddressModel screenModel;

    /**
     * Assigned by ShopDeliveryNewAddressFragment_MembersInjector, which is why this field and
     * eventBus are package-private.
     */
    ShopPresenter presenter;

    EventBus eventBus;

    /**
     * Live check on each edit. First name, last name, address line one and city must be non-blank
     * after trimming. The zip code must be longer than 4 characters, so "12345" passes and "1234"
     * does not. The phone must be at least 12 characters.
     */
    private void enableSubmitButton() {
        if (firstNameEditText.getText().toString().trim().length() > 0 &&
                lastNameEditText.getText().toString().trim().length() > 0 &&
                addressLineOneEditText.getText().toString().trim().length() > 0 &&
                cityEditText.getText().toString().trim().length() > 0 &&
                zipCodeEditText.getText().toString().trim().length() > 4 &&
                contactPhoneNumberEditText.getText().toString().trim().length() >= 12) {
            // The model can make address line two required; a blank line two then disables the
            // button even when everything else passes.
            if (screenModel.getAddressTwoMandatory() && addressLineTwoEditText.getText().toString().trim().length() <= 0) {
                primaryButton.setEnabled(false);
                return;
            }
            // Any location type other than "Residential", compared case-insensitively, also needs
            // a company name.
            if (!locationTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Residential")) {
                boolean result = companyEditText.getText().toString().length() > 0;
                primaryButton.setEnabled(result);
            } else {
                primaryButton.setEnabled(true);
            }
        } else {
            primaryButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every plain field watched by this fragment re-runs the button check on each keystroke; the
     * before and after callbacks are not needed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * The model is stored under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static ShopDeliveryNewAddressFragment newInstance(final BaseModel screenModel) {
        ShopDeliveryNewAddressFragment shopDeliveryNewAddressFragment = new ShopDeliveryNewAddressFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        shopDeliveryNewAddressFragment.setArguments(args);
        return shopDeliveryNewAddressFragment;
    }

    /**
     * The checkbox is shown and pre-checked only when the model supplies a label. onClicked still
     * reads its checked state when it is hidden.
     */
    private void setAddress() {
        if (!TextUtils.isEmpty(screenModel.getSaveAddressLbl())) {
            saveAddressCheckbox.setVisibility(View.VISIBLE);
            saveAddressCheckbox.setChecked(true);
            saveAddressCheckbox.setText(screenModel.getSaveAddressLbl());
        } else {
            saveAddressCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * setLength runs before the prefilled values are set. TextView applies input filters on
     * setText, so a model value longer than its field limit is cut, e.g. a 35-character address
     * line to 30.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        setLength();
        setLocationSpinnerData();
        locationTypeLabel.setText(screenModel.getLocationTypeLbl());
        companyLbl.setText(screenModel.getCompanyLbl());
        firstNameLbl.setText(screenModel.getFirstNameLbl());
        lastNameLbl.setText(screenModel.getLastNameLbl());
        addressOneLbl.setText(screenModel.getAddressOneLbl());
        addressTwoLbl.setText(screenModel.getAddressTwoLbl());
        cityLbl.setText(screenModel.getCityLbl());
        setStateSpinnerData();
        zipCodeLbl.setText(screenModel.getZipCodeLbl());
        contactPhoneLbl.setText(screenModel.getContactPhoneLbl());
        setAddress();
        firstNameEditText.setText(screenModel.getFirstName());
        lastNameEditText.setText(screenModel.getLastName());
        companyEditText.setText(screenModel.getFirmName());
        addressLineOneEditText.setText(screenModel.getAddressLine1());
        addressLineTwoEditText.setText(screenModel.getAddressLine2());
        zipCodeEditText.setText(screenModel.getZipCode());
        cityEditText.setText(screenModel.getCity());
        // The stored phone number is shown in the form produced by Utility.formatMDN.
        contactPhoneNumberEditText.setText(Utility.formatMDN(screenModel.getPhoneNumber()));
    }

    /**
     * Per-field maximum lengths, each combined with an emoji filter. setListeners later replaces
     * the phone field's filters.
     */
    private void setLength() {
        firstNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiExcludeFilter()});
        lastNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25), new EmojiExcludeFilter()});
        addressLineOneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new EmojiExcludeFilter()});
        addressLineTwoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new EmojiExcludeFilter()});
        cityEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new EmojiExcludeFilter()});
        zipCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new EmojiExcludeFilter()});
        contactPhoneNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), new EmojiExcludeFilter()});
    }

    /**
     * Copies the model's location types into the adapter list and selects the entry that matches
     * the saved value, ignoring case. For ["Residential", "Business"] and a saved "business",
     * position 1 is selected. With no match, or no saved value, position 0 is used. An empty list
     * leaves the spinner without an adapter.
     */
    private void setLocationSpinnerData() {
        int selectedPosition = 0;
        if (ListUtils.isNotEmpty(screenModel.getLocationType())) {
            locationTypes.clear();
            int i = 0;
            for (String type : screenModel.getLocationType()) {
                locationTypes.add(type);
                if (!TextUtils.isEmpty(screenModel.getLocationTypeValue())) {
                    if (type.equalsIgnoreCase(screenModel.getLocationTypeValue())) {
                        selectedPosition = i;
                    }
                }
                i++;
            }
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getActivity(), locationTypes);
            locationTypeSpinner.setAdapter(adapter);
            locationTypeSpinner.setSelection(selectedPosition);
            locationTypeSpinner.setOnItemSelectedListener(new LocationSelectionListener());
        }
    }

    /**
     * Same approach as the location spinner, with the saved state as the value to match. The state
     * label is set only when the model has a state list.
     */
    private void setStateSpinnerData() {
        int positionInList = 0;
        if (ListUtils.isNotEmpty(screenModel.getStateArray())) {
            stateLbl.setText(screenModel.getStateLbl());
            stateArray.clear();
            int i = 0;
            for (String s : screenModel.getStateArray()) {
                stateArray.add(s);
                if (!TextUtils.isEmpty(screenModel.getState())) {
                    if (s.equalsIgnoreCase(screenModel.getState())) {
                        positionInList = i;
                    }
                }
                i++;
            }
            SpinnerNewDesignWithoutHintText adapter = new SpinnerNewDesignWithoutHintText(getActivity(), stateArray);
            stateSpinner.setAdapter(adapter);
            stateSpinner.setSelection(positionInList);
            stateSpinner.setOnItemSelectedListener(new StateSelectionListener());
        }
    }

    /**
     * Final check on submit. Unlike enableSubmitButton, it does not trim the name, address one,
     * city and phone fields. It validates the zip code with zipCodeValidation(true), which shows
     * an error message on failure.
     */
    private boolean validateInputData() {
        if (firstNameEditText.getText().toString().length() > 0 &&
                lastNameEditText.getText().toString().length() > 0 &&
                addressLineOneEditText.getText().toString().length() > 0 &&
                cityEditText.getText().toString().length() > 0 &&
                zipCodeValidation(true) &&
                contactPhoneNumberEditText.getText().toString().length() >= 12) {
            if (screenModel.getAddressTwoMandatory() && addressLineTwoEditText.getText().toString().trim().length() <= 0) {
                return false;
            }
            // A non-residential location passes only if the trimmed company text is non-empty.
            if (!locationTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Residential")) {
                boolean result = companyEditText.getText().toString().trim().length() > 0;
                return result;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts exactly 5 characters, or 10 characters containing a hyphen that split into 5 and 4.
     * For example, "12345-6789" gives ["12345", "6789"] and passes, while "1234-56789" gives 4 and
     * 5 and fails. Characters are not checked for digits. When validate is true, a failure shows
     * the invalid-zip message under the field.
     */
    private boolean zipCodeValidation(boolean validate) {

        if (zipCodeEditText.getText().toString().length() == 5) {
            return true;
        } else if (zipCodeEditText.getText().toString().length() == 10 && zipCodeEditText.getText().toString().contains("-")) {
            String[] str = zipCodeEditText.getText().toString().split("-");
            if (str[0].length() == 5 && str[1].length() == 4) {
                return true;
            } else {
                if (validate) {
                    Utility.setEditTextErrorInfo(getContext(), zipCodeEditText, zipCodeHintTextView, getActivity().getResources().getString(R.string.invalid_zip_code_string));
                }
                return false;
            }
        }

        if (validate) {
            Utility.setEditTextErrorInfo(getContext(), zipCodeEditText, zipCodeHintTextView, getActivity().getResources().getString(R.string.invalid_zip_code_string));
        }

        return false;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Clears the banner stored on the model so that later refreshes from the model do not show it
     * again.
     */
    @Override
    public void hideUpdateBanner() {
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_add_new_address_fragment;
    }

    /**
     * The fields are filled before the listeners are attached, so the prefilled setText calls do
     * not trigger the button check.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        AccountsMaintCache.getAccountsMaintCacheInstance().setAppleCarePopup(true);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and later code that dereferences it fails.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Sticky events are also delivered on registration if they were posted earlier. Removing the
     * event first stops it from being delivered again on the next onStart.
     */
    @Subscribe(sticky = true)
    public void onAddNewAddressUpdate(BannerModel event) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (event != null && event.getUpdateBanner() != null) {
            screenModel.setBanner(event.getUpdateBanner());
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
        }
    }

    /**
     * Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so entries are popped up to and
     * including "checkOutOrderSummaryScreen". executePendingTransactions applies the pop at once
     * rather than later. The parameter hides the screenModel field inside this method.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(ShopCheckoutOrderSummaryModel screenModel) {
        if (screenModel != null) {
            eventBus.removeStickyEvent(ShopCheckoutOrderSummaryModel.class);
            eventBus.post(screenModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("checkOutOrderSummaryScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @OnClick
    void onCancel(View view) {
        getFragmentManager().popBackStack();
    }

    /**
     * The request's resource URL comes from the model's primary button action.
     */
    @OnClick
    void onClicked() {
        if (validateInputData()) {
            Action submitAction = new Action();
            submitAction.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            ShopSaveNewAddressRequest requestModel = new ShopSaveNewAddressRequest();
            requestModel.setUserId(screenModel.getUserId());
            // The company field is visible only for non-residential locations, so residential
            // requests carry no firm name.
            if (companyEditText.getVisibility() == View.VISIBLE) {
                requestModel.setFirmName(companyEditText.getText().toString().trim());
            }
            requestModel.setLocationType(locationTypeSpinner.getSelectedItem().toString().trim());
            requestModel.setFirstName(firstNameEditText.getText().toString().trim());
            requestModel.setLastName(lastNameEditText.getText().toString().trim());
            requestModel.setAddressLine1(addressLineOneEditText.getText().toString().trim());
            requestModel.setAddressLine2(addressLineTwoEditText.getText().toString().trim());
            requestModel.setCity(cityEditText.getText().toString().trim());
            // The state, zip and phone values are sent untrimmed. The save flag is sent as the
            // string "true" or "false", not as a boolean.
            requestModel.setState(stateSpinner.getSelectedItem().toString());
            requestModel.setZipCode(zipCodeEditText.getText().toString());
            requestModel.setPhoneNumber(contactPhoneNumberEditText.getText().toString());
            requestModel.setAddressId(screenModel.getAddressId());
            if (saveAddressCheckbox.isChecked()) {
                requestModel.setSaveAddress("true");
            } else {
                requestModel.setSaveAddress("false");
            }
            Logger.d(TAG, "Request info is: " + requestModel.toString());
            presenter.fetchShopDetails(submitAction, requestModel);
        } else {
            // A failed check disables the button until the next edit enables it again.
            primaryButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart icon follows the global Constants.showCart only when the model asks for the
        // cart icon; otherwise it is hidden.
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The button starts disabled on every start; the next edit or spinner selection
        // re-evaluates it.
        primaryButton.setEnabled(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding the banner also clears it from the model, and unregistering stops delivery of
        // events while the fragment is stopped.
        hideUpdateBanner();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Pops through "tradeInReviewScreen" inclusive, using the activity's fragment manager rather
     * than getFragmentManager.
     */
    @Subscribe(sticky = true)
    public void onTradeInReviewResponse(TradeInStandaloneReviewModel responseModel) {
        eventBus.removeStickyEvent(TradeInStandaloneReviewModel.class);
        eventBus.post(responseModel.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("tradeInReviewScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Removes any sticky BannerLevelError, builds the error banner from the data, then hides the
     * banner container on the main thread after Constants.errorBannerDuration.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> data) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(data);
        bannerView = getActivity().findViewById(R.id.bannerContainer);
        if (bannerView != null) {
            long delay = Constants.errorBannerDuration;
            Handler handler = new Handler(Looper.getMainLooper());
            // Hide the error banner after the configured duration
            handler.postDelayed(() -> bannerView.setVisibility(View.GONE), delay);
        }
    }

    @Override
    protected void setListeners() {
        companyEditText.addTextChangedListener(this);
        firstNameEditText.addTextChangedListener(this);
        lastNameEditText.addTextChangedListener(this);
        addressLineOneEditText.addTextChangedListener(this);
        addressLineTwoEditText.addTextChangedListener(this);
        cityEditText.addTextChangedListener(this);
        // The zip field uses its own watcher, which also formats ZIP+4 input.
        zipCodeEditText.addTextChangedListener(new ZipCodeTextWatcher());
        contactPhoneNumberEditText.addTextChangedListener(this);
        contactPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        contactPhoneNumberEditText.addTextChangedListener(new PhoneNumberTextWatcher());
        // setFilters replaces the array set in setLength, so the phone field keeps only
        // PhoneNumberFilter, without the length or emoji filters.
        contactPhoneNumberEditText.setFilters(new InputFilter[]{new PhoneNumberFilter()});
    }

    /**
     * Clears the model's pre-order popup before posting the switch event, then pops two back-stack
     * entries.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(XUPOrderSummaryScreenFragmentModel screenModel) {
        Logger.d(TAG, "Xup order Summary screen fragment model received.");
        if (screenModel != null) {
            eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel.class);
            screenModel.setPreOrderPopUpScreenModel(null);
            eventBus.post(screenModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Same two-entry pop, but skipped when the fragment is no longer attached to a fragment
     * manager.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(GalnoVelOrderSummaryModel screenModel) {
        Logger.d(TAG, "Replace order summary fragment model received.");
        if (screenModel != null) {
            eventBus.removeStickyEvent(GalnoVelOrderSummaryModel.class);
            eventBus.post(screenModel.buildScreenSwitcherEvent());
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * Pops through "changeDeviceCartLandingScreen" inclusive. Unlike the other handlers, there is
     * no null check on the event.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(EsimCartLandingModel screenModel) {
        eventBus.removeStickyEvent(EsimCartLandingModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("changeDeviceCartLandingScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the company label and field for any location type except "Residential", then re-checks
     * the button. It indexes the model's list, which matches the adapter's order because the
     * adapter list was copied from it.
     */
    private class LocationSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A selection event can arrive with no item view; it is ignored then.
            if (view == null) {
                return;
            } else {
                if (screenModel.getLocationType().get(position).equalsIgnoreCase("Residential")) {
                    companyEditText.setVisibility(View.GONE);
                    companyLbl.setVisibility(View.GONE);
                } else {
                    companyEditText.setVisibility(View.VISIBLE);
                    companyLbl.setVisibility(View.VISIBLE);
                }
                enableSubmitButton();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Only re-runs the button check. The selected state is read again in onClicked.
     */
    private class StateSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (view == null) {
                return;
            } else {
                enableSubmitButton();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Clears the zip error hint while the field has text, and inserts the ZIP+4 hyphen.
     */
    private class ZipCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (zipCodeEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), zipCodeEditText, zipCodeHintTextView, "");
            } else {
                zipCodeHintTextView.setVisibility(View.GONE);
            }
            // Insert the hyphen of a ZIP+4 code once a sixth digit is typed
            if (zipCodeEditText.getText().toString().length() == 6 && zipCodeEditText.getText().toString().charAt(5) != '-') {
                zipCodeEditText.setText(zipCodeEditText.getText().toString().substring(0, 5) + "-" + zipCodeEditText.getText().toString().charAt(5));
                zipCodeEditText.setSelection(zipCodeEditText.getText().length());
            }
            // Runs after any reformatting so that the button check sees the final zip text.
            enableSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
