/*
 * Collects a bank name, routing number, account number and nickname for a checkout payment method,
 * masks the two numbers in their fields, validates them and submits everything through the
 * presenter. Text watchers enable the continue button only when the fields have text and, where
 * the model makes it mandatory, consent is checked. Focus listeners store the raw digits in
 * routingNumberText and accountNumberText when a field loses focus, and validation and submission
 * read those stored values rather than the masked field text. On continue, the account number is
 * either sent straight to addBankAccount or first protected by the HPE security client, whose
 * callback then submits. Sticky EventBus events, received only between onStart and onStop, fill in
 * a bank name or close the screen once a payment method model arrives.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import hpe.HpeProtectCallback;
import hpe.HpeSecurityClient;
import hpe.ProtectCardResult;
import hpe.ProtectError;
import hpe.ProtectExternalCardResult;
import hpe.ProtectStringResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutAddBankAccountModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutPaymentMethodModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.HPESecurity;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import payment.form.BankAccount;
import payment.form.PaymentKey;

import app.event.BaseModelHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import app.bank.BankInfo;

import app.paybill.model2.PayBillListModel;

import app.accessories.presenter.CommerceActionPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import text.TextChecks;

import java.util.HashMap;
import java.util.Map;

public class ShopCheckoutAddBankAccountFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener {

    /**
     * Used as the tag of the progress dialog shown while the account number is being protected.
     */
    private static final String TAG = ShopCheckoutAddBankAccountFragment.class.getSimpleName();
    CommerceActionPresenter presenter;
    @BindView EditText bankNameEditText;
    @BindView TextView bankNameHintTextView;
    @BindView EditText routingNumberEditText;
    @BindView TextView routingNumberHintTextView;
    @BindView EditText accountNumberEditText;
    @BindView TextView accountNumberHintTextView;
    @BindView EditText paymentMethodNickname;
    @BindView TextView paymentMethodNicknameHintTextView;
    @BindView TextView nickNameLable;
    @BindView TextView bankNameLable;
    @BindView TextView routingNumberLable;
    @BindView TextView accountNumberLable;
    @BindView CustomButtonNew rightButton;
    private Unbinder unbinder;
    private ShopCheckoutAddBankAccountModel screenModel;
    /**
     * Raw values typed by the user, captured by the focus listeners on blur. After that the fields
     * show only a masked copy, so validation and the request use these values, not the field text.
     */
    private String routingNumberText, accountNumberText;
    @BindView LinearLayout defaultPaymentValueLinear, consentLinearLayout;
    @BindView MVBTextView savePaymentAgreeTerms, defaultPaymentMethodLbl, setDefaultPaymentMethod;
    @BindView CheckBox consentCheckBox, defaultPaymentCheckBox;

    @BindView
    View consentDivider;
    EventBus eventBus;

    View bannerView;

    /**
     * Callback passed to HpeSecurityClient.protectString in onContinueClicked. The string-success
     * and failure paths both hide the progress dialog that onContinueClicked opened.
     */
    private HpeProtectCallback ivpCallback = new HpeProtectCallback() {
        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult embeddedResult, int uid) {
            // empty
        }

        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult externalResult, int uid) {
            // empty
        }

        @Override
        public void protectFailed(ProtectError protectError, int uid) {
            // On failure nothing is submitted, and the entered values stay on screen so the user
            // can try again.
            eventBus.post(new ProgressHideEvent());
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int uid) {
            // The result is copied into a map under the keys "UID", "KeyID", "Phase" and
            // "CipherText", which addBankAccount reads back by those same keys. A null result
            // leaves the map null, so the account is then submitted without any encryption data.
            HashMap<String, Object> resultMap = null;
            if (protectStringResult != null) {
                resultMap = new HashMap<>();
                resultMap.clear();
                resultMap.put("UID", uid);
                resultMap.put("KeyID", protectStringResult.getKeyId());
                resultMap.put("Phase", protectStringResult.getPhase());
                resultMap.put("CipherText", protectStringResult.getCipherText());
            }
            eventBus.post(new ProgressHideEvent());
            addBankAccount(resultMap);
        }
    };

    /**
     * Builds the request for the model's primary button. It holds a timestamp and the user and
     * account ids, plus a BankAccount with the trimmed bank name and nickname and the stored raw
     * routing and account numbers. Optional consent and default flags follow, then encryption data
     * when protectString is non-null.
     */
    private void addBankAccount(HashMap<String, Object> protectString) {
        Map<String, Object> routingDetailMap = new HashMap<>();
        routingDetailMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        routingDetailMap.put("userId", screenModel.getUserId());
        routingDetailMap.put("accountNo", screenModel.getAccountNo());
        BankAccount bankAccount = new BankAccount();
        bankAccount.setBankName(bankNameEditText.getText().toString().trim());
        bankAccount.setRoutingNo(routingNumberText);
        bankAccount.setBankAccountNo(accountNumberText);
        bankAccount.setNickName(paymentMethodNickname.getText().toString().trim());
        bankAccount.setWalletId("");
        routingDetailMap.put("bankDetails", bankAccount);

        // The flag is sent only while the consent row is shown. When the model has no consent
        // terms, the key is absent from the request rather than set to "N".
        if(consentLinearLayout.getVisibility() == View.VISIBLE) {
            if(consentCheckBox.isChecked()) {
                routingDetailMap.put("saveForFuturePayments", "Y");
            } else {
                routingDetailMap.put("saveForFuturePayments", "N");
            }
        }

        // The default-payment flag is likewise left out entirely when its row is hidden.
        if(defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
            if(defaultPaymentCheckBox.isChecked()) {
                routingDetailMap.put("defaultPayment", "Y");
            } else {
                routingDetailMap.put("defaultPayment", "N");
            }
        }

        if (protectString != null) {
            PaymentKey pieProtectStringData = new PaymentKey();
            // The key id is stored both as decimal text and in hexadecimal form, and the cast
            // expects a Long; for example 255 gives "255" and "ff".
            if (protectString.get("KeyID") != null) {
                pieProtectStringData.setKeyId(protectString.get("KeyID").toString());
                pieProtectStringData.setKeyIdHexa(Long.toHexString((Long) protectString.get("KeyID")));
            }
            if (protectString.get("Phase") != null) {
                pieProtectStringData.setPhaseId(protectString.get("Phase").toString());
            }
            if (protectString.get("CipherText") != null) {
                // The encrypted account number goes into the key object, and bankDetails no longer
                // carries accountNumberText as entered.
                pieProtectStringData.setBankAccountNo(protectString.get("CipherText").toString());
                bankAccount.setBankAccountNo("");
            }
            routingDetailMap.put("pieProtectStringData", pieProtectStringData);
        }

        // The request goes out through the presenter, keyed by the primary button from the screen
        // model.
        presenter.submitMapCheckout(screenModel.getPrimaryButton(), routingDetailMap);
    }

    /**
     * Checks the numbers that will actually be sent. If a field still has focus its live text is
     * used; otherwise the stored raw value is used, because an unfocused field holds a masked
     * string. The routing number must be exactly 9 characters and the account number 4 to 30
     * inclusive, so "123" fails and "1234" passes. Both checks always run, so both error hints can
     * show at once.
     */
    private boolean checkValidations() {
        boolean allValid = true;
        String routingNumber = routingNumberEditText.hasFocus() ? routingNumberEditText.getText().toString() : routingNumberText;
        if (TextUtils.isEmpty(routingNumber) || routingNumber.length() != 9) {
            Utility.setEditTextErrorInfo(getContext(), routingNumberEditText, routingNumberHintTextView, getActivity().getResources().getString(R.string.routing_number_error_string));
            allValid = false;
        }
        String accountNumber = accountNumberEditText.hasFocus() ? accountNumberEditText.getText().toString() : accountNumberText;
        if (TextUtils.isEmpty(accountNumber) || accountNumber.length() < 4 || accountNumber.length() > 30) {
            Utility.setEditTextErrorInfo(getContext(), accountNumberEditText, accountNumberHintTextView, getActivity().getResources().getString(R.string.account_number_error_string));
            allValid = false;
        }
        return allValid;
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static ShopCheckoutAddBankAccountFragment newInstance(final BaseModel model) {
        ShopCheckoutAddBankAccountFragment fragment = new ShopCheckoutAddBankAccountFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drives the continue button by raw field length only, so a masked value such as "*****6789"
     * counts as filled. When the model marks consent as mandatory, the consent box must also be
     * checked. Format rules are enforced later, in checkValidations on click.
     */
    private boolean performButtonEnableValidation() {
        boolean allValid = true;
        if (bankNameEditText.getText().toString().length() <= 0 ||
                routingNumberEditText.getText().toString().length() <= 0 ||
                accountNumberEditText.getText().toString().length() <= 0 ||
                paymentMethodNickname.getText().toString().length() <= 0) {
            allValid = false;
        }

        if(allValid && this.screenModel.isConsentMandatory()) {
            allValid = consentCheckBox.isChecked();
        }

        return allValid;
    }

    /**
     * The consent row appears only when the model has agree-terms text. Its listener re-evaluates
     * the button and ties the default-payment box to consent: unchecking consent also unchecks and
     * disables the default box, so "defaultPayment" can be "Y" only alongside
     * "saveForFuturePayments" "Y".
     */
    private void setConsentAndDefaultPaymentMethod() {
        if(TextChecks.isNotEmpty(screenModel.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);
            // Changes to the consent box re-run the enable check, so a mandatory consent takes
            // effect as soon as it is toggled.
            consentCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                rightButton.setEnabled(performButtonEnableValidation());
                if(checked) {
                    defaultPaymentCheckBox.setEnabled(true);
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#000000"));
                } else {
                    defaultPaymentCheckBox.setChecked(false);
                    defaultPaymentCheckBox.setEnabled(false);
                    // Fixed colour strings switch the default-payment text between the style used
                    // while disabled and the style used while enabled.
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
                }
            });
            savePaymentAgreeTerms.setText(Utility.getValue(screenModel.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }
        // The default row needs both label texts from the model. It starts unchecked, disabled and
        // in the disabled text colour, and only the consent listener above enables it.
        if(TextChecks.isNotEmpty(screenModel.getDefaultPaymentMethodLbl()) && TextChecks.isNotEmpty(screenModel.getSetDefaultPaymentMethod())) {
            defaultPaymentValueLinear.setVisibility(View.VISIBLE);
            defaultPaymentMethodLbl.setText(Utility.getValue(screenModel.getDefaultPaymentMethodLbl()));
            setDefaultPaymentMethod.setText(Utility.getValue(screenModel.getSetDefaultPaymentMethod()));
            defaultPaymentCheckBox.setChecked(false);
            defaultPaymentCheckBox.setEnabled(false);
            setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
        } else {
            defaultPaymentValueLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Field labels come from the screen model before the consent and default rows are configured.
     */
    private void setDataOnUi() {
        routingNumberLable.setText(screenModel.getRoutingNumberLbl());
        bankNameLable.setText(screenModel.getBankNameLbl());
        accountNumberLable.setText(screenModel.getAccountNumberLbl());
        nickNameLable.setText(screenModel.getPaymentMethodLbl());
        setConsentAndDefaultPaymentMethod();
    }

    @Override
    public String getTitle() { return screenModel.getScreenTitle(); }

    @Override
    protected int getLayout() { return R.layout.paybill_add_bank_account_fragmen; }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * With no arguments, screenModel stays null.
     */
    @Override
    protected void loadFragmentArguments() {
        if(getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Views must be bound first, because setListeners and setDataOnUi touch the bound fields. The
     * button starts disabled until a text watcher finds every field filled.
     */
    @Override
    protected void initialiseView(View view) {
        unbinder = ButterKnife.bind(this, view);
        setListeners();
        setHeaderFooter(screenModel);
        setDataOnUi();
        rightButton.setEnabled(false);
    }

    /**
     * As a sticky subscriber this also receives an event posted before registration in onStart.
     * The event is removed first so a later registration does not fill the name again. Only the
     * first item is used, and it is cast to BankInfo.
     */
    @Subscribe(sticky = true)
    public void onBankNameRecevied(PayBillListModel model) {
        eventBus.removeStickyEvent(PayBillListModel.class);
        if(model != null && model.getItems() != null && model.getItems().size() > 0) {
            bankNameEditText.setText(((BankInfo) model.getItems().get(0)).getBankName());
            bankNameEditText.setFocusable(true);
        }
    }

    @OnClick
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    /**
     * Hiding the keyboard and clearing focus from both number fields makes their focus listeners
     * store the raw text and mask the fields, so checkValidations and addBankAccount see the
     * current values. PIE encryption runs only when the flag equals "Y", ignoring case; otherwise
     * the account is submitted directly.
     */
    @OnClick
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        accountNumberEditText.clearFocus();
        routingNumberEditText.clearFocus();
        if (checkValidations()) {
            if (VESMobile.getInstance() != null && VESMobile.getInstance().getPieEncryptionEnabled().equalsIgnoreCase("Y")) { // If PIE encryption enabled
                Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
                HpeSecurityClient securityClient = HPESecurity.getInstance();
                if (securityClient != null) {
                    securityClient.prepare();
                    // Only accountNumberText is protected; the routing number is sent as stored.
                    // Submission continues in ivpCallback once the client reports back.
                    securityClient.protectString(accountNumberText, "", ivpCallback);
                } else {
                    // Without a security client the progress dialog is hidden and nothing is
                    // submitted.
                    eventBus.post(new ProgressHideEvent());
                }
            } else {
                addBankAccount(null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared focus listener for the bank name and nickname fields. It only swaps the focused and
     * unfocused backgrounds; the number fields have their own listeners, which also mask their
     * text.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.edittext_focused_blue);
        } else {
            view.setBackgroundResource(R.drawable.edittext_botom_border);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, hence the check. Registering
        // only while the fragment is started keeps sticky events from reaching a stopped screen.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with onStart, so events posted while the screen is stopped stay
        // sticky until it starts again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Consumes the sticky model and reposts it, wrapped in a BaseModelHolder, as an ordinary event
     * for other subscribers. It then pops this fragment off the back stack at once.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(ShopCheckoutPaymentMethodModel model) {
        eventBus.removeStickyEvent(ShopCheckoutPaymentMethodModel.class);
        BaseModelHolder holder = new BaseModelHolder();
        holder.setModel(model);
        eventBus.post(holder);
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Drops any sticky banner error, shows the given messages, and then hides the banner container
     * after Constants.errorBannerDuration on the main thread. If the container is not found, the
     * banner is never auto-hidden.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> errorMsgs) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(errorMsgs);
        bannerView = getActivity().findViewById(R.id.bannerContainer);
        if (null != bannerView) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> bannerView.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
    }

    @Override
    protected void setListeners() {
        // The bank name and nickname fields share this fragment's background-only focus listener,
        // while the number fields get masking listeners.
        bankNameEditText.addTextChangedListener(new BankNameTextWatcher());
        bankNameEditText.setOnFocusChangeListener(this);
        routingNumberEditText.addTextChangedListener(new RoutingNumberTextWatcher());
        routingNumberEditText.setOnFocusChangeListener(new RoutingNumberFocusChangeListener());
        accountNumberEditText.addTextChangedListener(new BankAccountNumberTextWatcher());
        accountNumberEditText.setOnFocusChangeListener(new BankAccountFocusChangeListener());
        paymentMethodNickname.addTextChangedListener(new PaymentMethodNickNameTextWatcher());
        paymentMethodNickname.setOnFocusChangeListener(this);
    }

    private class BankNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A non-empty field resets its hint through Utility.setEditTextInfo with empty text;
            // an empty field hides the hint instead.
            if (bankNameEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), bankNameEditText, bankNameHintTextView, "");
            } else {
                bankNameHintTextView.setVisibility(View.GONE);
            }
            // Runs on every edit, including clearing the field, so the button tracks the bank name
            // exactly.
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    private class RoutingNumberTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Masking on blur calls setText, which also lands here, so this watcher runs both for
            // typing and for the masked replacement.
            if (routingNumberEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), routingNumberEditText, routingNumberHintTextView, "");
                rightButton.setEnabled(performButtonEnableValidation());
                // Look up the bank name once a full, unmasked routing number has been entered
                if (routingNumberEditText.getText().toString().length() == 9 && screenModel.getElasticSearchEnabled().contains("Y")
                        && !routingNumberEditText.getText().toString().contains("*")) {
                    // The lookup sends a timestamp, the user id and the trimmed routing number
                    // through submitMapDevice, using action "BankNameByRoutingNo" at the model's
                    // search link. The "*" test matters because masking re-enters this watcher
                    // with a 9-character string such as "*****6789".
                    Map<String, Object> additionalDetailMap = new HashMap<>();
                    additionalDetailMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    additionalDetailMap.put("userId", screenModel.getUserId());
                    additionalDetailMap.put("routingNumber", routingNumberEditText.getText().toString().trim());
                    Action action = new Action();
                    action.setResourceId("BankNameByRoutingNo");
                    action.setResourceUrl(screenModel.getRtgNumberSearchLink());
                    presenter.submitMapDevice(action, additionalDetailMap);
                }

            } else {
                routingNumberHintTextView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    private class BankAccountNumberTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same hint handling as the bank name watcher, applied to the account number field.
            if (accountNumberEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), accountNumberEditText, accountNumberHintTextView, "");
                rightButton.setEnabled(performButtonEnableValidation());
            } else {
                accountNumberHintTextView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    private class PaymentMethodNickNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The nickname is only checked for being non-empty; it is trimmed later, when the
            // request is built.
            if (paymentMethodNickname.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), paymentMethodNickname, paymentMethodNicknameHintTextView, "");
            } else {
                paymentMethodNicknameHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * On focus gain the field is cleared if a raw value is already stored, so the user retypes the
     * whole number. The stored value itself is kept until focus is lost.
     */
    private class RoutingNumberFocusChangeListener implements View.OnFocusChangeListener {
        private void setRoutingNumberEmpty() {
            if (!TextUtils.isEmpty(routingNumberText)) {
                routingNumberEditText.setText("");
            }
        }

        /**
         * Runs on blur when a value is already stored. If nothing was typed, the mask of the
         * stored value is shown again; otherwise the new text replaces the stored value and is
         * masked.
         */
        private void setRoutingNumberTxt() {
            if (TextUtils.isEmpty(routingNumberEditText.getText().toString())) {
                if (routingNumberText.length() > 4) {
                    // Every character except the last four becomes "*", and "(?s)." matches every
                    // character, line breaks included. For example, "123456789" becomes
                    // "*****6789". Values of four characters or fewer stay visible.
                    String firstString = routingNumberText.substring(0, routingNumberText.length() - 4).replaceAll("(?s).", "*");
                    String lastString = routingNumberText.substring(routingNumberText.length() - 4, routingNumberText.length());
                    routingNumberEditText.setText(firstString + lastString);
                }
            } else {
                routingNumberText = routingNumberEditText.getText().toString();
                if (!TextUtils.isEmpty(routingNumberText)) {
                    if (routingNumberText.length() > 4) {
                        String firstString = routingNumberText.substring(0, routingNumberText.length() - 4).replaceAll("(?s).", "*");
                        String lastString = routingNumberText.substring(routingNumberText.length() - 4, routingNumberText.length());
                        routingNumberEditText.setText(firstString + lastString);
                    }
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (routingNumberEditText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    setRoutingNumberEmpty();
                    v.setBackgroundResource(R.drawable.edittext_focused_blue);
                    // Gaining focus forces the soft keyboard open, and losing focus below hides it
                    // again using the field's window token.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    v.setBackgroundResource(R.drawable.edittext_botom_border);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // On the first blur nothing is stored yet, so the typed text is captured and
                    // then masked in place.
                    if (TextUtils.isEmpty(routingNumberText)) {
                        routingNumberText = routingNumberEditText.getText().toString();
                        if (!TextUtils.isEmpty(routingNumberText)) {
                            if (routingNumberText.length() > 4) {
                                String firstString = routingNumberText.substring(0, routingNumberText.length() - 4).replaceAll("(?s).", "*");
                                String lastString = routingNumberText.substring(routingNumberText.length() - 4, routingNumberText.length());
                                routingNumberEditText.setText(firstString + lastString);
                            }
                        }
                    } else {
                        setRoutingNumberTxt();
                    }
                }
            }
        }
    }

    /**
     * Applies the same store-and-mask scheme to the account number; for example, "12345678" is
     * displayed as "****5678" while accountNumberText keeps all eight digits.
     */
    private class BankAccountFocusChangeListener implements View.OnFocusChangeListener {
        private void setAccNumEmpty() {
            if (!TextUtils.isEmpty(accountNumberText)) {
                accountNumberEditText.setText("");
            }
        }

        /**
         * If the user focused the field and left it empty, the previous number is restored in
         * masked form. Otherwise the new entry replaces it.
         */
        private void setAccNumEditText() {
            if (TextUtils.isEmpty(accountNumberEditText.getText().toString())) {
                if (accountNumberText.length() > 4) {
                    String firstString = accountNumberText.substring(0, accountNumberText.length() - 4).replaceAll("(?s).", "*");
                    String lastString = accountNumberText.substring(accountNumberText.length() - 4, accountNumberText.length());
                    accountNumberEditText.setText(firstString + lastString);
                }
            } else {
                accountNumberText = accountNumberEditText.getText().toString();
                if (!TextUtils.isEmpty(accountNumberText)) {
                    if (accountNumberText.length() > 4) {
                        String firstString = accountNumberText.substring(0, accountNumberText.length() - 4).replaceAll("(?s).", "*");
                        String lastString = accountNumberText.substring(accountNumberText.length() - 4, accountNumberText.length());
                        accountNumberEditText.setText(firstString + lastString);
                    }
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (accountNumberEditText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    // Clearing the field on focus means a partial edit of a masked value is
                    // impossible; the user must type the full number again.
                    setAccNumEmpty();
                    v.setBackgroundResource(R.drawable.edittext_focused_blue);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    v.setBackgroundResource(R.drawable.edittext_botom_border);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The first blur stores the typed account number; later blurs go through
                    // setAccNumEditText.
                    if (TextUtils.isEmpty(accountNumberText)) {
                        accountNumberText = accountNumberEditText.getText().toString();
                        if (!TextUtils.isEmpty(accountNumberText)) {
                            if (accountNumberText.length() > 4) {
                                String firstString = accountNumberText.substring(0, accountNumberText.length() - 4).replaceAll("(?s).", "*");
                                String lastString = accountNumberText.substring(accountNumberText.length() - 4, accountNumberText.length());
                                accountNumberEditText.setText(firstString + lastString);
                            }
                        }
                    } else {
                        setAccNumEditText();
                    }
                }
            }
        }
    }
}
