/*
 * Edits a user's name, service address, phones, email, cost center and wireless user id, starting
 * from a ChangeUserInfoModel passed in the fragment arguments. initialiseView labels and limits
 * the fields, fills them from the model and then attaches listeners. Every text change or state
 * selection recomputes whether the primary button is enabled: the required fields must be filled
 * and at least one value must differ from the model. Pressing the right button runs format checks
 * and, if they pass, hands a ProfileUpdateRequest to the injected ActionDispatcher. Sticky success
 * or error models received while the fragment is started switch screens and pop it off the back
 * stack.
 */
package com.fenlato.ui.transactions.change_user_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.change_user_info.ChangeUserInfoModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import analytics.BaseLibUtil;

import app.account.model.ServiceAddress;
import app.account.model.UserInfo;
import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import update.ProfileUpdateRequest;

/**
 * Fragment for Change user info
 */

public class ChangeUserInfoLandingFragment extends AppHeaderFooterFragment implements TextWatcher {

    @BindView
    CustomEditText cuiFirstNameEdit;

    @BindView
    CustomEditText cuiLastNameEdit;

    @BindView
    CustomEditText cuiAddress1Edit;

    @BindView
    CustomEditText cuiAddress2Edit;

    @BindView
    CustomEditText cuiCityEdit;

    @BindView
    CustomEditText cuiCostCenterEdit;

    @BindView
    CustomEditText cuiWirelessUserId;

    @BindView
    Spinner cuiStatesSpinner;

    @BindView
    CustomEditText cuiZipInputEdit;

    @BindView
    CustomEditText cuiContact1Edit;

    @BindView
    CustomEditText cuiContact2Edit;

    @BindView
    CustomEditText cuiEmailEdit;

    @BindView
    ScrollView changeUserInfoScrollViewNew;

    @BindView
    TextView cuiStateSpinnerLabelNew;

    /**
     * Set from the arguments in loadFragmentArguments. It holds the labels and also the original
     * values that submitButtonEnable compares against, so it must be loaded before initialiseView
     * runs.
     */
    ChangeUserInfoModel screenModel;

    /**
     * Keeps the primary button disabled until the delayed task posted in onResume clears it.
     * Nothing in this class sets it back to true.
     */
    private boolean firstTime = true;

    /**
     * Filled by ChangeUserInfoLandingFragment_MembersInjector, like eventBus below. It receives
     * the finished profile update request.
     */
    ActionDispatcher accountsPresenter;

    EventBus eventBus;

    /**
     * Recomputes the button state when another state is picked, just as onTextChanged does for
     * text fields. Clearing the selection changes nothing.
     */
    private class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            primaryButton.setEnabled(submitButtonEnable());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_change_user_info;
    }

    /**
     * The model is stored under "extra_params", which loadFragmentArguments reads back. The two
     * keys must match, or screenModel comes back null.
     */
    public static ChangeUserInfoLandingFragment newInstance(ChangeUserInfoModel screenModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        ChangeUserInfoLandingFragment fragment = new ChangeUserInfoLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initialiseView(View rootview) {
        // Listeners are attached last, after setDataOnUi has filled the fields, so this filling
        // does not reach onTextChanged. Every step reads screenModel.
        setHeaderFooter(screenModel);
        setPropertiesToCustomViews();
        setLength();
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    private void setDataOnUi() {
        String firstName = screenModel.getFirstNameValue();
        String lastName = screenModel.getLastNameValue();
        String address = screenModel.getAddress1Value();
        String address2 = screenModel.getAddress2Value();
        String city = screenModel.getCityValue();
        String zip = screenModel.getZipValue();
        String contact1 = screenModel.getCntPh1Value();
        String contact2 = screenModel.getCntPh2Value();
        String email = screenModel.getEmailValue();
        String costCenter = screenModel.getCostCenterValue();
        String wirelessUserId = screenModel.getWirelessUserIdValue();


        // Names, addresses and cost center pass through toCamelCase and then getValue, so a null
        // or empty model value shows as an empty field.
        cuiFirstNameEdit.setEdiTTextValue(getValue(Utility.toCamelCase((firstName))));
        cuiLastNameEdit.setEdiTTextValue(getValue(Utility.toCamelCase((lastName))));
        cuiAddress1Edit.setEdiTTextValue(getValue(Utility.toCamelCase((address))));
        cuiAddress2Edit.setEdiTTextValue(getValue(Utility.toCamelCase((address2))));
        if (!TextUtils.isEmpty(city)) cuiCityEdit.setEdiTTextValue(Utility.toCamelCase((city)));
        else cuiCityEdit.setEdiTTextValue("");
        if (!TextUtils.isEmpty(zip)) cuiZipInputEdit.setEdiTTextValue(zip);
        else cuiZipInputEdit.setEdiTTextValue("");
        // A stored phone number with no hyphen is reformatted by convertServicePhonePattern. One
        // that already has a hyphen is shown as stored, only trimmed.
        if (!TextUtils.isEmpty(contact1)) {
            if (!contact1.contains("-")) {
                contact1 = Utility.convertServicePhonePattern(contact1);
            }
            cuiContact1Edit.setEdiTTextValue(contact1.trim());
        } else cuiContact1Edit.setEdiTTextValue("");
        if (!TextUtils.isEmpty(contact2)) {
            if (!contact2.contains("-")) {
                contact2 = Utility.convertServicePhonePattern(contact2);
            }
            cuiContact2Edit.setEdiTTextValue(contact2.trim());
        } else cuiContact2Edit.setEdiTTextValue("");
        // Email is shown in lowercase. Because submitButtonEnable compares ignoring case, the
        // lowercasing alone never counts as an edit.
        if (!TextUtils.isEmpty(email)) cuiEmailEdit.setEdiTTextValue(email.toLowerCase());
        else cuiEmailEdit.setEdiTTextValue("");
        cuiCostCenterEdit.setEdiTTextValue(getValue(Utility.toCamelCase(costCenter)));
        cuiWirelessUserId.setEdiTTextValue(getValue(wirelessUserId));
        List<String> stateList = screenModel.getStateList();
        // indexOf gives -1 when the model's state is not in the list, and that index is what
        // setSelection receives.
        int indexOfSelectedState = stateList.indexOf(screenModel.getStateValue());
        SpinnerNewDesignWithoutHintText dataAdapter =
                new SpinnerNewDesignWithoutHintText(getContext(), stateList);
        cuiStatesSpinner.setAdapter(dataAdapter);
        cuiStatesSpinner.setSelection(indexOfSelectedState);
        cuiStateSpinnerLabelNew.setText(screenModel.getStateLabel());
    }

    /**
     * Turns null or "" into "" and returns any other string unchanged, including whitespace-only
     * text, so callers can safely call string methods on the result.
     */
    private String getValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }


    private void setPropertiesToCustomViews() {
        cuiFirstNameEdit.setValuestoLayout(screenModel.getFirstNameLabel(), screenModel.getFirstNameLabel());
        cuiLastNameEdit.setValuestoLayout(screenModel.getLastNameLabel(), screenModel.getLastNameLabel());
        cuiAddress1Edit.setValuestoLayout(screenModel.getAddress1Label(), screenModel.getAddress1Label());
        cuiAddress2Edit.setValuestoLayout(screenModel.getAddress2Label(), screenModel.getAddress2Label());
        cuiCityEdit.setValuestoLayout(screenModel.getCityLabel(), screenModel.getCityLabel());
        cuiZipInputEdit.setValuestoLayout(screenModel.getZipLabel(), screenModel.getZipLabel());
        cuiZipInputEdit.setInputTypetoEditText("number");
        cuiContact1Edit.setValuestoLayout(screenModel.getCntPh1Label(), screenModel.getCntPh1Label());
        cuiContact1Edit.setInputTypetoEditText("numberhyphen");
        cuiContact2Edit.setValuestoLayout(screenModel.getCntPh2Label(), screenModel.getCntPh2Label());
        cuiContact2Edit.setInputTypetoEditText("numberhyphen");
        cuiEmailEdit.setValuestoLayout(screenModel.getEmailLabel(), screenModel.getEmailLabel());
        cuiCostCenterEdit.setValuestoLayout(screenModel.getCostCenterLabel(), screenModel.getCostCenterLabel());
        cuiCostCenterEdit.setInputTypetoEditText("alphaNumericSomeSpecialChars");
        cuiWirelessUserId.setValuestoLayout(screenModel.getWirelessUserIdLabel(), screenModel.getWirelessUserIdLabel());
        // The wireless user id's 36-character limit is set here together with its input type, not
        // in setLength.
        cuiWirelessUserId.setInputTypeAndLength("alphaNumericNew", 36);
    }


    private void setLength() {
        // Zip is capped at 5 characters and each phone at 12, the same lengths that validations
        // demands. A zip or phone can therefore fail there only by being too short.
        cuiFirstNameEdit.setMaxLength(20);
        cuiLastNameEdit.setMaxLength(25);
        cuiAddress1Edit.setMaxLength(30);
        cuiAddress2Edit.setMaxLength(30);
        cuiCityEdit.setMaxLength(30);
        cuiZipInputEdit.setMaxLength(5);
        cuiContact1Edit.setMaxLength(12);
        cuiContact2Edit.setMaxLength(12);
        cuiEmailEdit.setMaxLength(60);
        cuiCostCenterEdit.setCostCenterValidation(36);
    }

    @Override
    protected void setListeners() {
        cuiFirstNameEdit.addTextChangedListener(this);
        cuiLastNameEdit.addTextChangedListener(this);
        cuiAddress1Edit.addTextChangedListener(this);
        cuiCityEdit.addTextChangedListener(this);
        cuiZipInputEdit.addTextChangedListener(this);
        cuiContact1Edit.addTextChangedListener(this);
        cuiEmailEdit.addTextChangedListener(this);
        cuiWirelessUserId.addTextChangedListener(this);
        cuiStatesSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());

        cuiContact2Edit.addTextChangedListener(this);
        cuiAddress2Edit.addTextChangedListener(this);
        cuiCostCenterEdit.addTextChangedListener(this);
        cuiWirelessUserId.addTextChangedListener(this);
    }


    /**
     * Returns false while firstTime is set. Otherwise it returns true only when all seven required
     * fields are non-empty and at least one field differs from the opening values, stopping at the
     * first difference found.
     */
    private boolean submitButtonEnable() {
        if (firstTime) {
            return false;
        }
        String firstName = cuiFirstNameEdit.getEditTextValue();
        String lastName = cuiLastNameEdit.getEditTextValue();
        String address = cuiAddress1Edit.getEditTextValue();
        int stateIndex = cuiStatesSpinner.getSelectedItemPosition();
        String zip = cuiZipInputEdit.getEditTextValue();
        String contact1 = cuiContact1Edit.getEditTextValue();
        String email = cuiEmailEdit.getEditTextValue();
        String city = cuiCityEdit.getEditTextValue();
        String address2 = cuiAddress2Edit.getEditTextValue();
        String contact2 = cuiContact2Edit.getEditTextValue();
        String costCenter = cuiCostCenterEdit.getEditTextValue();
        String wirelessUserId = cuiWirelessUserId.getEditTextValue();

        boolean isValid = validity(firstName, lastName, address, city, zip, contact1, email);
        if (isValid) {
            // Each comparison trims the entry and ignores case, so typing "main st " over a stored
            // "MAIN ST" is no change. Fields compared without getValue use the raw model value,
            // and equalsIgnoreCase(null) is false, so a null stored value makes any entry count as
            // changed.
            if (!firstName.trim().equalsIgnoreCase(screenModel.getFirstNameValue()))
                return true;
            if (!lastName.trim().equalsIgnoreCase(screenModel.getLastNameValue()))
                return true;
            if (!address.trim().equalsIgnoreCase(screenModel.getAddress1Value()))
                return true;
            // Optional fields are compared against getValue of the model, so leaving one empty
            // matches a stored null.
            if (!address2.trim().equalsIgnoreCase(getValue(screenModel.getAddress2Value())))
                return true;
            if (!city.trim().equalsIgnoreCase(screenModel.getCityValue()))
                return true;
            if (getStateValidity(stateIndex))
                return true;
            if (!zip.trim().equalsIgnoreCase(screenModel.getZipValue()))
                return true;
            // Hyphens are stripped on both sides, so "555-123-4567" entered against a stored
            // "5551234567" is no change.
            if (!contact1.replaceAll("-", "").trim().equalsIgnoreCase(getValue(screenModel.getCntPh1Value()).replaceAll("-", "").trim()))
                return true;
            if (!contact2.replaceAll("-", "").trim().equalsIgnoreCase(getValue(screenModel.getCntPh2Value()).replaceAll("-", "").trim()))
                return true;
            if (!email.trim().equalsIgnoreCase(screenModel.getEmailValue()))
                return true;
            if (!costCenter.trim().equalsIgnoreCase(getValue(screenModel.getCostCenterValue())))
                return true;
            if (!wirelessUserId.trim().equalsIgnoreCase(getValue(screenModel.getWirelessUserIdValue())))
                return true;

        } else {
            return false;
        }
        return false;
    }

    /**
     * Reports a change: true only when some state is selected (position not -1) and its text
     * differs from the model's state, ignoring case.
     */
    private boolean getStateValidity(int stateIndex) {
        return stateIndex >= 0 && !(cuiStatesSpinner.getSelectedItem().toString()
                .equalsIgnoreCase(screenModel.getStateValue()));
    }


    /**
     * Checks run in this order: phone 1, phone 2, email, zip. They stop at the first failure,
     * which gets an error message and is scrolled into view, so at most one error shows per press.
     * With a valid phone and email but zip "1234", only the zip error appears.
     */
    private boolean validations() {
        String zip = cuiZipInputEdit.getEditTextValue();
        String contact1 = cuiContact1Edit.getEditTextValue();
        String contact2 = cuiContact2Edit.getEditTextValue();
        String email = cuiEmailEdit.getEditTextValue();
        // With the 12-character cap from setLength, this means phone 1 must be exactly 12
        // characters long.
        if (contact1.length() < 12) {
            cuiContact1Edit.setErrorInfo("Please enter a valid 10 digit number");
            changeUserInfoScrollViewNew.smoothScrollTo((int) cuiContact1Edit.getX(), (int) cuiContact1Edit.getY());

            return false;
        } else if (contact2.length() > 0 && contact2.length() < 12) {
            cuiContact2Edit.setErrorInfo("Please enter a valid 10 digit number");
            changeUserInfoScrollViewNew.smoothScrollTo((int) cuiContact2Edit.getX(), (int) cuiContact2Edit.getY());

            return false;
        } else if (!Validations.isValidEmailText(email)) {
            cuiEmailEdit.setErrorInfo("Email  input is not valid");
            changeUserInfoScrollViewNew.smoothScrollTo((int) cuiEmailEdit.getX(), (int) cuiEmailEdit.getY());

            return false;
        } else if (zip.length() < 5 || zip.length() > 5) {
            cuiZipInputEdit.setErrorInfo("Please enter a valid zip code");
            changeUserInfoScrollViewNew.smoothScrollTo((int) cuiZipInputEdit.getX(), (int) cuiZipInputEdit.getY());
            return false;

        }
        return true;
    }

    /**
     * Only the seven required fields are checked, by raw length, so a field holding just a space
     * counts as filled. Address 2, phone 2, cost center, wireless user id and the state are not
     * required here.
     */
    private boolean validity(String firstName, String lastName, String address, String city, String zip, String contact1, String email) {
        return firstName.length() > 0 && lastName.length() > 0 &&
                address.length() > 0 && city.length() > 0 &&
                zip.length() > 0 && contact1.length() > 0 &&
                email.length() > 0;
    }

    @Override
    protected void setBanner(Banner banner) {
        // Removing the sticky BannerModel first keeps EventBus from delivering the same banner
        // again at the next registration.
        eventBus.removeStickyEvent(BannerModel.class);
        initBanner();
        populateBanner(banner.getIcon(), banner.getMessage(),
                banner.getSubTitle(), banner.getBannerColor(),
                banner.getTextColor(), banner.getLearnMoreLbl(),
                banner.getLearnMoreType(), banner.getPageLink(),
                banner.getShowClose());
        setBannerTimer(true, Constants.errorBannerDuration, successBannerHandler,
                run);
        BaseLibUtil.resourceId=screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void hideUpdateBanner() {
        // Drops the banner held on screenModel before the base class hides the one on screen.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }


    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.rightButton:
                // A request is sent only when validations passes. A failed check leaves the user
                // here with the error shown.
                boolean validate = validations();
                if (validate)
                    onRightButtonClicked();
                break;

            case R.id.leftButton:
                // Cancel leaves the screen without sending anything.
                getFragmentManager().popBackStack();
                break;
        }

    }

    /**
     * Account identifiers come from screenModel, while every user value is read from the fields as
     * typed: untrimmed, with phone hyphens kept, and with empty optional fields sent as they are.
     */
    private void onRightButtonClicked() {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setMtn(screenModel.getMtn());
        request.setUserId(screenModel.getUserId());
        request.setAccountNo(screenModel.getAccountNo());
        request.setTransType(screenModel.getTransType());
        UserInfo userInfo = new UserInfo();
        userInfo.setFirstName(cuiFirstNameEdit.getEditTextValue());
        userInfo.setLastName(cuiLastNameEdit.getEditTextValue());
        ServiceAddress address = new ServiceAddress();
        address.setAddressLine1(cuiAddress1Edit.getEditTextValue());
        address.setAddressLine2(cuiAddress2Edit.getEditTextValue());
        address.setState(cuiStatesSpinner.getSelectedItem().toString());
        address.setCity(cuiCityEdit.getEditTextValue());
        address.setZip(cuiZipInputEdit.getEditTextValue());
        userInfo.setServiceAddress(address);
        userInfo.setEmailAddress(cuiEmailEdit.getEditTextValue());
        userInfo.setWorkPhoneNumber(cuiContact1Edit.getEditTextValue());
        userInfo.setHomePhoneNumber(cuiContact2Edit.getEditTextValue());
        userInfo.setCostCenter(cuiCostCenterEdit.getEditTextValue());
        userInfo.setUserId(cuiWirelessUserId.getEditTextValue());
        request.setUserInfo(userInfo);

        // No result comes back from this call. The sticky subscribers below are where this class
        // reacts to a success or error model.
        accountsPresenter.submitPdRequest(screenModel.getPrimaryButton(), request);

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }


    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel successModel) {
        // The sticky event is removed before acting so it is not delivered again at the next
        // registration. Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
        // "changeUserInfoScreen" entry is popped along with everything above it, and
        // executePendingTransactions applies the pop at once.
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(successModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
        // Same steps as the success handler, driven by an ErrorModel instead.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        getFragmentManager().executePendingTransactions();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit in any watched field; beforeTextChanged and afterTextChanged do
        // nothing.
        primaryButton.setEnabled(submitButtonEnable());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts a new one-second task on the main thread that clears firstTime. The
        // button is not refreshed when the task runs, so it keeps its state until the next edit or
        // state selection.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                firstTime = false;
            } catch (Exception e) {
                Logger.i("ChangeUserInfoLanding", "" + e);
            }
        }, 1000L);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard avoids the exception EventBus throws on a second registration.
        // Registering here and unregistering in onStop limits delivery to the started state, and
        // sticky models posted while stopped arrive at the next registration.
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
