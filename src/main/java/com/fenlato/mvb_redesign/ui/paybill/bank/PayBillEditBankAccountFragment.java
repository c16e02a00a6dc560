/*
 * Shows a saved bank account from a parcelled model, lets the user edit its bank name and
 * nickname, and sends either an update or a separate request built from the same model. The model
 * is read from the arguments in loadFragmentArguments. initialiseView then binds the views,
 * attaches the watchers and fills the fields, with the routing and account fields shown masked and
 * disabled. Text watchers and the consent checkbox recompute whether the right button is enabled.
 * The right button posts the edited details through the injected ActionDispatcher, while the left
 * button may ask for confirmation in a dialog first. The fragment stays registered on EventBus
 * between onStart and onStop, and a sticky settings model event closes the screen.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import app.action.ActionDispatcher;

import app.event.BaseModelHolder;

import app.paybill.model.PayBillSettingsModel;

import analytics.BaseLibUtil;

import app.paybill.model2.PayBillEditBankAccountModel;

import payment.form.BankAccount;

import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment for editing bank account details in the PayBill flow.
 * This screen allows viewing, editing, and submitting changes to a user's bank account.
 */
public class PayBillEditBankAccountFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener {

    /**
     * Found in the activity rather than bound, in setBannerMessage; it is kept as a field so the
     * delayed hide can reach it.
     */
    View bannerContainer;

    @BindView(R.id.bankNameEditText)
    EditText bankNameEditText;

    @BindView(R.id.bankNameHintTextView)
    TextView bankNameHintTextView;

    @BindView(R.id.routingNumberEditText)
    EditText routingNumberEditText;

    @BindView(R.id.accountNumberEditText)
    EditText accountNumberEditText;

    @BindView(R.id.paymentMethodNickname)
    EditText paymentMethodNickname;

    @BindView(R.id.paymentMethodNicknameHintTextView)
    TextView paymentMethodNicknameHintTextView;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.routingNumberLable)
    TextView routingNumberLable;

    @BindView(R.id.bankNameLable)
    TextView bankNameLable;

    @BindView(R.id.accountNumberLable)
    TextView accountNumberLable;

    @BindView(R.id.nickNameLable)
    TextView nickNameLable;

    @BindView(R.id.consentLinearLayout)
    LinearLayout consentLinearLayout;

    @BindView(R.id.consentCheckBox)
    CheckBox consentCheckBox;

    @BindView(R.id.savePaymentAgreeTerms)
    MVBTextView savePaymentAgreeTerms;

    @BindView(R.id.consentDivider)
    View consentDivider;

    @BindView(R.id.defaultPaymentValueLinear)
    LinearLayout defaultPaymentValueLinear;

    @BindView(R.id.defaultPaymentMethodLbl)
    MVBTextView defaultPaymentMethodLbl;

    @BindView(R.id.defaultPaymentCheckBox)
    CheckBox defaultPaymentCheckBox;

    @BindView(R.id.setDefaultPaymentMethod)
    MVBTextView setDefaultPaymentMethod;

    /**
     * Parcelled screen model read in loadFragmentArguments; most methods dereference it without a
     * null check, so getTitle, the click handlers and validation depend on the arguments having
     * held it.
     */
    private PayBillEditBankAccountModel accountModel;

    /**
     * Injected in injectForDI; sends both outgoing requests, sendNotificationAction for the update
     * and sendHistoryListAction for the left-button request.
     */
    @Inject
    ActionDispatcher presenter;

    /**
     * Injected bus used for the sticky settings event, the reposted holder and clearing the sticky
     * banner error.
     */
    @Inject
    EventBus eventBus;

    /**
     * Unmasked routing number captured by maskRoutingNumber before the field is overwritten with
     * stars; onContinueClicked sends this value, and it stays null if maskRoutingNumber never ran.
     */
    private String routingNumber;
    /**
     * Returned by ButterKnife.bind in initialiseView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Returns the given string if not null or empty; otherwise returns an empty string.
     *
     * @param value input string
     * @return original string or empty string
     */
    private String getValue(String value) {
        // Null and "" both map to "", so setText never receives null from the model.
        return (!TextUtils.isEmpty(value)) ? value : "";
    }

    /**
     * Validates input fields for enabling the Continue button.
     *
     * @return true if all fields are filled and mandatory consent is checked
     */
    private boolean performButtonEnableValidation() {
        // Starts false; all four fields must hold at least one character, including the disabled
        // routing and account fields, whose text comes only from setDataOnUI.
        boolean isEnable = false;
        if (bankNameEditText.getText().toString().length() > 0 &&
                routingNumberEditText.getText().toString().length() > 0 &&
                accountNumberEditText.getText().toString().length() > 0 &&
                paymentMethodNickname.getText().toString().length() > 0) {
            isEnable = true;
        }
        if (isEnable) {
            // Consent only counts when the model marks it mandatory: with all fields filled and
            // consent unchecked the result is false when mandatory and true otherwise.
            if (accountModel.isConsentMandatory()) {
                isEnable = consentCheckBox.isChecked();
            }
        }
        return isEnable;
    }

    /**
     * Submits payment request using current account details.
     * Called either directly or after alert.
     */
    private void submitPaymentRequest() {
        // Carries only the wallet id and payment type for the account, unlike the full details
        // built in onContinueClicked.
        Map<String, Object> requestParam = new HashMap<>();

        requestParam.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestParam.put("userId", accountModel.getUserId());
        requestParam.put("accountNo", accountModel.getAccountNumber());

        BankAccount bankAccountInfo = new BankAccount();
        bankAccountInfo.setPaymentType("BANK ACCOUNT");
        // Without a bank account on the model the request goes out with no wallet id.
        if (accountModel.getBankAccount() != null) {
            bankAccountInfo.setWalletId(accountModel.getBankAccount().getWalletId());
        }
        requestParam.put("bankDetails", bankAccountInfo);

        Action action = new Action();
        // The resource URL comes from the alert's primary button; when onClick calls this directly
        // because there is no payment method, the Action is sent with no URL set.
        if (accountModel.getPaymentMethod() != null && accountModel.getPaymentMethod().getPrimaryButton() != null) {
            action.setResourceUrl(accountModel.getPaymentMethod().getPrimaryButton().getResourceUrl());
        }
        presenter.sendHistoryListAction(action, requestParam);

    }

    /**
     * Sets up UI for consent and default payment method logic.
     */
    private void setConsentAndDefaultPaymentMethod() {
        // Consent Payment
        if (StringUtils.isNotEmpty(accountModel.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);
            // Each toggle rechecks the right button and gates the default-payment checkbox;
            // unchecking consent also clears and disables it, so a default choice cannot stay
            // selected without consent.
            consentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                rightButton.setEnabled(performButtonEnableValidation());
                if (isChecked) {
                    defaultPaymentCheckBox.setEnabled(true);
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#000000"));
                } else {
                    defaultPaymentCheckBox.setChecked(false);
                    defaultPaymentCheckBox.setEnabled(false);
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
                }
            });
            savePaymentAgreeTerms.setText(Utility.getValue(accountModel.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }
        // Update Default Payment
        if (StringUtils.isNotEmpty(accountModel.getDefaultPaymentMethodLbl()) && StringUtils.isNotEmpty(accountModel.getSetDefaultPaymentMethod())) {
            // Both labels must be present to show the default row; it starts unchecked, disabled
            // and greyed, and in this class only checking the consent box enables it.
            defaultPaymentValueLinear.setVisibility(View.VISIBLE);
            defaultPaymentMethodLbl.setText(Utility.getValue(accountModel.getDefaultPaymentMethodLbl()));
            setDefaultPaymentMethod.setText(Utility.getValue(accountModel.getSetDefaultPaymentMethod()));
            defaultPaymentCheckBox.setChecked(false);
            defaultPaymentCheckBox.setEnabled(false);
            setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
        } else {
            defaultPaymentValueLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Sets initial values and labels for UI fields.
     */
    private void setDataOnUI() {
        // Does nothing without a model, leaving fields and labels as inflated.
        if (accountModel != null) {
            if (accountModel.getBankAccount() != null) {
                String bankName = accountModel.getBankAccount().getBankName();
                // Setting text here fires BankNameWatcher, because setListeners ran first in
                // initialiseView.
                bankNameEditText.setText(getValue(bankName));

                // Shown masked, with the raw value kept in the routingNumber field.
                setRoutingNumber(accountModel.getBankAccount().getRoutingNumber());
                String accountNoLabel = accountModel.getBankAccount().getAccountNumber();
                String maskedLabel = accountModel.getBankAccount().getLastDigits();
                // Prefers the model's last digits, so "6789" shows as "********6789" with a fixed
                // eight stars; only without them is the full number written and then masked down
                // to its last four.
                if(!TextUtils.isEmpty(maskedLabel)){
                    accountNumberEditText.setText("********" + maskedLabel);
                } else if (!TextUtils.isEmpty(accountNoLabel)) {
                    accountNumberEditText.setText(accountNoLabel.trim());
                    maskAccountNumber();
                } else {
                    accountNumberEditText.setText("");
                }

                // Nickname is set last, so its watcher validates after bank name, routing and
                // account number are all in place.
                String nickName = accountModel.getBankAccount().getNickName();
                paymentMethodNickname.setText(getValue(nickName));
            }
            routingNumberLable.setText(accountModel.getRoutingNumberLbl());
            bankNameLable.setText(accountModel.getBankNameLbl());
            accountNumberLable.setText(accountModel.getAccountNumberLbl());
            nickNameLable.setText(accountModel.getPaymentMethodLbl());
            // Routing and account number are display-only; only bank name and nickname can be
            // edited.
            routingNumberEditText.setEnabled(false);
            accountNumberEditText.setEnabled(false);

            setConsentAndDefaultPaymentMethod();
        }
    }

    /**
     * Displays alert modal before submitting the payment.
     */
    private void showAlertMessage() {
        // When the payment method has no primary button, no dialog is shown and nothing is sent.
        if (accountModel.getPaymentMethod() != null && accountModel.getPaymentMethod().getPrimaryButton() != null) {
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(accountModel.getPaymentMethod().getHeader());
            // Html.fromHtml parses the markup and String.valueOf flattens it to plain text, so
            // tags are removed along with any styling.
            customDialogModel.setMessage(String.valueOf(Html.fromHtml(accountModel.getPaymentMethod().getMessage())));
            customDialogModel.setPrimaryButton(accountModel.getPaymentMethod().getPrimaryButton());
            customDialogModel.setSecondaryButton(accountModel.getPaymentMethod().getSecondaryButton());
            // Only the primary button acts, sending the left-button request; the secondary and
            // close callbacks do nothing here.
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    submitPaymentRequest();
                }

                @Override
                public void secondaryButtonClick() {}

                @Override
                public void closeButtonClick() {}
            });
        }
    }

    /**
     * Factory method for creating a new instance of the fragment.
     *
     * @param model base model for holding bank account data
     * @return a new instance of PayBillEditBankAccountFragment
     */
    public static PayBillEditBankAccountFragment newInstance(BaseModel model) {
        PayBillEditBankAccountFragment fragment = new PayBillEditBankAccountFragment();
        Bundle args = new Bundle();
        // Stored under "extra_params", the key loadFragmentArguments reads; the two must match.
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Displays and masks the routing number in the UI.
     *
     * @param routingNumber raw routing number to mask
     */
    private void setRoutingNumber(String routingNumber) {
        // Null or empty clears the field and skips maskRoutingNumber, so the routingNumber field
        // is not updated.
        if (!TextUtils.isEmpty(routingNumber)) {
            routingNumberEditText.setText(routingNumber);
            maskRoutingNumber();
        } else {
            routingNumberEditText.setText("");
        }
    }

    /**
     * Masks all but the last 4 characters of the account number in the text field.
     */
    private void maskAccountNumber() {
        String accountNumber = accountNumberEditText.getText().toString();
        // Numbers of four characters or fewer are left unchanged; "1234567890" becomes
        // "******7890".
        if (!TextUtils.isEmpty(accountNumber) && accountNumber.length() > 4) {
            // (?s) lets the dot match any character including line breaks, so every leading
            // character becomes a star.
            String maskedAccountNumber = accountNumber.substring(0, accountNumber.length() - 4).replaceAll("(?s).", "*");
            String unmaskedAccountNumber = accountNumber.substring((accountNumber.length() - 4), accountNumber.length());
            accountNumberEditText.setText(maskedAccountNumber + unmaskedAccountNumber);
        }
    }

    /**
     * Stores the routing number and masks all but its last 4 characters in the text field.
     */
    private void maskRoutingNumber() {
        // Read before masking, so this holds the full value: "123456789" is stored while the field
        // shows "*****6789"; four or fewer characters are stored and shown unchanged.
        routingNumber = routingNumberEditText.getText().toString();
        if (!TextUtils.isEmpty(routingNumber) && routingNumber.length() > 4) {
            String routingNumberWithStar = routingNumber.substring(0, routingNumber.length() - 4).replaceAll("(?s).", "*");
            String lastDigits = routingNumber.substring(routingNumber.length() - 4, routingNumber.length());
            routingNumberEditText.setText(routingNumberWithStar + lastDigits);
        }
    }

    /**
     * Returns screen title from screen model
     * @return screen title
     */
    @Override
    public String getTitle() {
        // Throws if the arguments carried no model.
        return accountModel.getScreenTitle();
    }

    /**
     * Initializes view binding, sets listeners, header/footer, and populates data.
     *
     * @param view root view of the fragment
     */
    @Override
    protected void initialiseView(View view) {
        // Views must be bound before setListeners and setDataOnUI touch them.
        unbinder = ButterKnife.bind(this, view);
        // Listeners go on before the data, so the setText calls in setDataOnUI drive hint
        // visibility and the right button's state.
        setListeners();
        setHeaderFooter(accountModel);
        setDataOnUI();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Injects the fragment dependencies.
     */
    @Override
    protected void injectForDI() {
        // Fills the @Inject fields presenter and eventBus through the application component.
        getApplicationComponent().showPayBillEditBankAccount(this);
    }

    /**
     * Loads the model from the fragment arguments.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Leaves accountModel null when the key is absent.
            accountModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Handles the left button click.
     * Prompts user if alert is configured, or directly submits.
     */
    @OnClick({R.id.leftButton})
    public void onClick() {
        // With a payment method the user confirms through the dialog first; without one the
        // request is sent at once with an empty action.
        Utility.hideSoftKeyboard(getActivity());
        if (accountModel.getPaymentMethod() != null) {
            showAlertMessage();
        } else submitPaymentRequest();
    }

    /**
     * Handles the continue button click.
     * Submits updated details to server.
     */
    @OnClick({R.id.rightButton})
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Uses the same keys as submitPaymentRequest but adds the edited bank name and nickname,
        // the routing number and the model's account number.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestParam.put("userId", accountModel.getUserId());
        requestParam.put("accountNo", accountModel.getAccountNumber());
        BankAccount bankAccountInfo = new BankAccount();
        bankAccountInfo.setBankName(bankNameEditText.getText().toString().trim());
        // The stored unmasked value, not the starred text in the field.
        bankAccountInfo.setRoutingNo(routingNumber);
        if (accountModel.getBankAccount() != null) {
            // Taken from the model, because the field only holds a masked form.
            bankAccountInfo.setBankAccountNo(accountModel.getBankAccount().getAccountNumber());
        }
        bankAccountInfo.setNickName(paymentMethodNickname.getText().toString().trim());
        if (accountModel.getBankAccount() != null) {
            bankAccountInfo.setWalletId(accountModel.getBankAccount().getWalletId());
        }
        bankAccountInfo.setPaymentType("BANK ACCOUNT");
        requestParam.put("bankDetails", bankAccountInfo);

        // Flags are sent only for sections shown on screen, as "Y" or "N"; a hidden section leaves
        // its key out of the map.
        if (consentLinearLayout.getVisibility() == View.VISIBLE) {
            if (consentCheckBox.isChecked()) {
                requestParam.put("saveForFuturePayments", "Y");
            } else {
                requestParam.put("saveForFuturePayments", "N");
            }
        }
        if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
            if (defaultPaymentCheckBox.isChecked()) {
                requestParam.put("defaultPayment", "Y");
            } else {
                requestParam.put("defaultPayment", "N");
            }
        }

        // The model's primary button is the action this update is sent with.
        presenter.sendNotificationAction(accountModel.getPrimaryButton(), requestParam);

    }


    /**
     * Unbinds ButterKnife.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls every bound view field; a second call throws IllegalStateException, as the
        // binding class shows.
        unbinder.unbind();
    }

    /**
     * Toggles the edit box highlight on focus changes.
     *
     * @param v        the view with changed focus
     * @param hasFocus true if view gained focus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only bank name and nickname register this listener, so only they switch between the two
        // backgrounds.
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edittext_focused_blue);
        } else {
            v.setBackgroundResource(R.drawable.edittext_botom_border);
        }
    }

    /**
     * Registers this fragment with the event bus.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Unregisters this fragment from the event bus.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Guarded so a stop without a matching registration does not try to unregister.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Sticky event subscriber: forwards the updated settings model wrapped in a holder event.
     *
     * @param payBillSettingsModel updated settings model
     */
    @Subscribe(sticky = true)
    public void refreshScreen(PayBillSettingsModel payBillSettingsModel) {
        // Removing the sticky event first stops it from being delivered again the next time a
        // subscriber registers.
        eventBus.removeStickyEvent(PayBillSettingsModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        // Reposted as sticky inside a holder, so a subscriber that registers after this screen
        // closes still receives it.
        baseModelHolder.setModel(payBillSettingsModel);
        eventBus.postSticky(baseModelHolder);
        // Pops this fragment off at once, returning to the previous screen.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Displays an error banner and hides it after a delay.
     *
     * @param errorBannerContent error message details
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> errorBannerContent) {
        // Clears the sticky error so it is not delivered again on re-registration.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(errorBannerContent);
        // Found in the activity's view hierarchy; if it is absent, the banner is not hidden
        // automatically.
        bannerContainer = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainer != null) {
            // Hides the banner on the main thread after Constants.errorBannerDuration.
            new Handler(Looper.getMainLooper()).postDelayed(() -> bannerContainer.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
        // Stores this screen's resource id in a static field of BaseLibUtil, then reports metrics
        // under the class name.
        BaseLibUtil.resourceId = accountModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Attaches listeners for edit text views and focus changes.
     */
    @Override
    protected void setListeners() {
        // Only the editable fields get watchers, so the routing and account fields never trigger a
        // recheck of the right button.
        bankNameEditText.addTextChangedListener(new BankNameWatcher());
        bankNameEditText.setOnFocusChangeListener(this);
        paymentMethodNickname.addTextChangedListener(new PaymentNicknameWatcher());
        paymentMethodNickname.setOnFocusChangeListener(this);
    }

    /**
     * Returns the layout resource ID for this fragment.
     *
     * @return layout resource
     */
    @Override
    protected int getLayout() {
        return R.layout.paybill_edit_bank_account_fragment;
    }

    /**
     * Watches nickname input and updates hint visibility and button state.
     */
    private class PaymentNicknameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field rather than s; non-empty text goes through Utility.setEditTextInfo
            // with an empty message, and empty text hides the hint.
            if (paymentMethodNickname.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), paymentMethodNickname, paymentMethodNicknameHintTextView, "");
            } else {
                paymentMethodNicknameHintTextView.setVisibility(View.GONE);
            }
            // Every text change rechecks the right button.
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Watches bank name input and updates hint visibility and button state.
     */
    private class BankNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as the nickname watcher: non-empty text goes through
            // Utility.setEditTextInfo, and empty text hides the bank-name hint.
            if (bankNameEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), bankNameEditText, bankNameHintTextView, "");
            } else {
                bankNameHintTextView.setVisibility(View.GONE);
            }
            // Every text change rechecks the right button.
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


}
