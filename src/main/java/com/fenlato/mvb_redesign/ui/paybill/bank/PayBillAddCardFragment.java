/*
 * Collects a new payment card for bill payment (holder name, number, expiry, CVV, billing address,
 * state, ZIP and nickname), checks it and hands it to the injected ActionDispatcher. Every field
 * watcher and spinner listener reruns performButtonEnableValidation, so the continue button
 * enables once each required value is present; format checks wait for checkValidations on click.
 * The full card number lives in cardNumberText, while the field shows it masked after focus loss
 * and is wiped on focus gain. When VESMobile's encryption flag is "Y", HpeSecurityClient callbacks
 * fill pieCardData and pieStringData before submitPayment or submitPaymentWithEncryption builds
 * the request. Event bus handlers, registered between onStart and onStop, receive scan results and
 * next-screen models and pop this screen.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.action.ActionDispatcher;
import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.google.gson.internal.LinkedTreeMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.HPESecurity;
import com.fenlato.mvb_redesign.ui.paybill.scancard.LivePreviewFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CardDetailsModel;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomSpinnerYearMonthAdapter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.event.BaseModelHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import payment.form.CardDetails;
import payment.form.PaymentKey;
import app.paybill.model2.PayBillAddCardModel;
import app.paybill.model2.PayBillPaymentModel;
import app.paybill.model.AutoPayManageScreen;
import app.paybill.model.PayBillSettingMenuModel;
import app.paybill.model.PayBillSettingsModel;
import pie.HpeProtectCallback;
import pie.HpeSecurityClient;
import pie.ProtectCardResult;
import pie.ProtectError;
import pie.ProtectExternalCardResult;
import pie.ProtectStringResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment itself is the focus listener for the plain text fields; the card number field gets
 * its own listener instead, because it masks and unmasks its content.
 */
public class PayBillAddCardFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener {

    private static final String TAG = PayBillAddCardFragment.class.getSimpleName();
    private Unbinder unbinder;
    private PayBillAddCardModel payBillModel;
    /**
     * Static, so it is shared by every instance: newInstance resets it to empty,
     * onCardDetailsReceived sets it from each scan result, and both submit methods send it as
     * "scannedCardNumber" only when it is non-empty.
     */
    public static String scannedCardNumber = "";

    @Inject
    ActionDispatcher presenter;
    @BindView(R.id.nameOnCardHintTextView)
    TextView nameOnCardHintTextView;
    @BindView(R.id.nameOnCard)
    EditText nameOnCard;
    @BindView(R.id.cardNumber)
    EditText cardNumber;

    @BindView(R.id.cardNumberContainerLinearLayout)
    LinearLayout cardNumberContainerLinearLayout;
    @BindView(R.id.cardNumberHintTextView)
    TextView cardNumberHintTextView;
    @BindView(R.id.monthExpireFieldHintTextView)
    TextView monthExpireFiledHintTextView;
    @BindView(R.id.monthExpireFiled)
    Spinner monthExpireFiled;
    @BindView(R.id.yearExpireFiled)
    Spinner yearExpireFiled;
    @BindView(R.id.creditCardBillingAddress1HintTextView1)
    TextView creditCardBillingAddress1HintTextView1;
    @BindView(R.id.creditCardBillingAddress1)
    EditText creditCardBillingAddress1;
    @BindView(R.id.cardCityHintTextView)
    TextView cardCityHintTextView;
    @BindView(R.id.cardCity)
    EditText cardCity;
    @BindView(R.id.cvvEditText)
    EditText cvvEditText;
    @BindView(R.id.stateCodeSpinner)
    Spinner stateCodeSpinner;
    @BindView(R.id.cardZIPCode)
    EditText cardZIPCode;
    @BindView(R.id.paymentMethodNickName)
    EditText paymentMethodNickName;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.cardNumberLable)
    MVBTextView cardNumberLable;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Unmasked card number behind the card field. It is empty from a focus gain until the next
     * focus loss reads the field, and while it is set the field normally shows the masked form, so
     * code that needs the real digits reads this value.
     */
    String cardNumberText = "";
    ArrayList<String> monthList;
    ArrayList<String> yearList = new ArrayList<>();
    @Inject
    EventBus eventBus;
    View bannerContainer;
    @BindView(R.id.nameOnCardLable)
    MVBTextView nameOnCardLable;
    @BindView(R.id.cvvHintTextView)
    TextView cvvTextView;
    /**
     * Expected CVV length, set to 4 for numbers starting 34 or 37 and 3 otherwise by
     * applyCreditCardTypeImageOnImageView; checkValidations rejects a non-empty CVV of any other
     * length.
     */
    int cvvLength = 3;
    @BindView(R.id.cvvLable)
    MVBTextView cvvLable;
    @BindView(R.id.monthLable)
    MVBTextView monthLable;
    @BindView(R.id.yearLable)
    MVBTextView yearLable;
    @BindView(R.id.billingAddressLable)
    MVBTextView billingAddressLable;
    @BindView(R.id.cardCityLable)
    MVBTextView cardCityLable;
    @BindView(R.id.cardZIPCodeLable)
    MVBTextView cardZIPCodeLable;
    @BindView(R.id.stateLable)
    MVBTextView stateLable;
    @BindView(R.id.nickNameLable)
    MVBTextView nickNameLable;
    @BindView(R.id.imgScan)
    ImageView imgScan;
    @BindView(R.id.paymentMethodNickNameHintTextView)
    TextView paymentMethodNickNameHintTextView;

    @BindView(R.id.cardZIPCodeHintTextView)
    TextView cardZIPCodeHintTextView;

    @BindView(R.id.consentLinearLayout)
    LinearLayout consentLinearLayout;

    @BindView(R.id.consentDivider)
    View consentDivider;

    @BindView(R.id.consentCheckBox)
    CheckBox consentCheckBox;
    @BindView(R.id.savePaymentAgreeTerms)
    MVBTextView savePaymentAgreeTerms;

    @BindView(R.id.defaultPaymentMethodLbl)
    MVBTextView defaultPaymentMethodLbl;
    @BindView(R.id.setDefaultPaymentMethod)
    MVBTextView setDefaultPaymentMethod;

    @BindView(R.id.defaultPaymentCheckBox)
    CheckBox defaultPaymentCheckBox;

    @BindView(R.id.defaultPaymentValueLinear)
    LinearLayout defaultPaymentValueLinear;
    /**
     * Filled by cardProtectCallback under UID, PAN, CVV and Integrity; a fresh map is made on each
     * continue click, before any protection call can write to it.
     */
    private HashMap<String, Object> pieCardData = null;
    /**
     * Filled by stringProtectCallback under UID, KeyID, Phase and CipherText; only the route with
     * an existing payment method protects the CVV string and so reaches this map.
     */
    private HashMap<String, Object> pieStringData = null;
    ArrayList<String> stateCodeList = null;

    @Override
    protected int getLayout() {
        return R.layout.paybill_add_card_fragment;
    }

    /**
     * The model travels under "extra_params" and is read back by loadFragmentArguments; getTitle
     * and many handlers dereference it, so the fragment has to be created through this method.
     */
    public static PayBillAddCardFragment newInstance(BaseModel baseModel) {
        PayBillAddCardFragment fragment = new PayBillAddCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        // Clears the static scan marker left by an earlier instance, so a new form does not send
        // an old scanned number.
        scannedCardNumber = "";
        return fragment;
    }

    @Override
    protected void injectForDI() {
        // Supplies presenter and eventBus, which the submit methods and the onStart registration
        // use.
        getApplicationComponent().showPayBillAddCard(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments payBillModel stays null, and getTitle and initialiseView then fail
            // on their first use of it.
            payBillModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        return payBillModel.getScreenTitle();
    }


    @Override
    protected void initialiseView(View view) {
        // Binding has to come first: setListeners, setDataOnUi and the button calls below all use
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        setListeners();
        setHeaderFooter(payBillModel);
        setDataOnUi();
        leftButton.setEnabled(true);
        leftButton.setSecondary(true);
        // The continue button starts disabled; watchers and spinner listeners enable it once
        // performButtonEnableValidation passes.
        rightButton.setEnabled(false);
        enableCardScanner();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.leftButton)
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        // The getIsTorlaFenFlow case pops back to the "torlaFenInitScreen" entry, and flag value 1
        // (FragmentManager.POP_BACK_STACK_INCLUSIVE) removes that entry too. With an existing
        // payment method the user confirms before leaving; otherwise it is a plain back press.
        if (payBillModel.getIsTorlaFenFlow()) {
            getFragmentManager().popBackStack("torlaFenInitScreen", 1);
        } else if (payBillModel.getPaymentMethod() != null) {
            showCancelDialog();
        } else {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.rightButton)
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Clearing focus runs onCardNumberFocusLost when the field held it, which stores and masks
        // the number so getCardNumberToBeChecked reads cardNumberText in the checks below.
        cardNumber.clearFocus();
        if (checkValidations()) {
            // Fresh maps for each attempt; the protection callbacks write into whichever maps
            // these fields hold when they run.
            pieStringData = new HashMap<String, Object>();
            pieStringData.clear();

            pieCardData = new HashMap<String, Object>();
            pieCardData.clear();

            // Four routes: with the flag "Y" (ignoring case), an existing payment method goes
            // through the confirmation dialog, which protects the card on Yes, and otherwise the
            // card is protected now; with the flag off or VESMobile missing, confirmAndSubmit
            // sends the number unprotected.
            if (VESMobile.getInstance() != null) {
                if ("Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                    if (payBillModel.getPaymentMethod() != null) {
                        showAlertMessage();
                    } else {
                        validateCardNumberWitPieEncryptionOnSubmitButtonClick();
                    }
                } else {
                    confirmAndSubmit();
                }
            } else {
                confirmAndSubmit();
            }
        }
    }

    /**
     * Unprotected route: the dialog still appears when a payment method exists, and its Yes
     * handler checks the flag again; otherwise submitPayment(null) puts the raw number and CVV in
     * cardDetails.
     */
    private void confirmAndSubmit() {
        if (payBillModel.getPaymentMethod() != null) {
            showAlertMessage();
        } else {
            submitPayment(null);
        }
    }


    @Override
    protected void setListeners() {
        // Each watcher below ends by rechecking the continue button, so a change to any field can
        // enable or disable it.
        nameOnCard.addTextChangedListener(new NameOnCardWatcher());
        nameOnCard.setOnFocusChangeListener(this);
        cardNumber.addTextChangedListener(new CardNumberWatcher());

        // Focus gain wipes a stored number and focus loss stores and masks the typed one, which is
        // why this field does not share the fragment's onFocusChange.
        cardNumber.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {
                onCardNumberFocusGained();
            } else {
                onCardNumberFocusLost();
            }
        });

        // The expiry spinner listeners also hide the keyboard and clear focus from the card and
        // CVV fields, which stores and masks a card number still being typed.
        monthExpireFiled.setOnItemSelectedListener(new PayBillAddCardFragment.MonthSelectionListener());
        yearExpireFiled.setOnItemSelectedListener(new PayBillAddCardFragment.YearSelectionListener());
        creditCardBillingAddress1.addTextChangedListener(new BillingAddressWatcher());
        creditCardBillingAddress1.setOnFocusChangeListener(this);
        cardCity.addTextChangedListener(new CityWatcher());
        cardCity.setOnFocusChangeListener(this);
        cvvEditText.addTextChangedListener(new CvvWatcher());
        cvvEditText.setOnFocusChangeListener(this);
        stateCodeSpinner.setOnItemSelectedListener(new StateSpinnerListener());
        cardZIPCode.addTextChangedListener(new ZipCodeWatcher());
        cardZIPCode.setOnFocusChangeListener(this);
        paymentMethodNickName.addTextChangedListener(new PaymentNickNameWatcher());
        paymentMethodNickName.setOnFocusChangeListener(this);

    }


    /**
     * Any state selection, including the "State Code" placeholder, rechecks the button; the
     * placeholder text itself keeps it disabled.
     */
    private class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class PaymentNickNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text resets the hint through Utility.setEditTextInfo with an empty
            // message; empty text just hides the hint view. Only presence is checked for the
            // nickname, there is no format rule.
            if (paymentMethodNickName != null) {
                if (paymentMethodNickName.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), paymentMethodNickName, paymentMethodNickNameHintTextView, "");
                } else {
                    if (paymentMethodNickNameHintTextView != null) {
                        paymentMethodNickNameHintTextView.setVisibility(View.GONE);
                    }
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class ZipCodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardZIPCode != null) {
                if (cardZIPCode.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), cardZIPCode, cardZIPCodeHintTextView, "");
                } else {
                    if (cardZIPCodeHintTextView != null) {
                        cardZIPCodeHintTextView.setVisibility(View.GONE);
                    }
                }
                // Inserts the ZIP+4 dash when a sixth character is typed without one: "123456"
                // becomes "12345-6" and the cursor moves to the end. setText re-enters this
                // watcher, but the new text has seven characters, so the branch is not taken
                // again. A dash typed as the sixth character is kept as typed.
                if (cardZIPCode.getText().toString().length() == 6 && cardZIPCode.getText().toString().charAt(5) != '-') {
                    cardZIPCode.setText(cardZIPCode.getText().toString().substring(0, 5) + "-" + cardZIPCode.getText().toString().charAt(5));
                    cardZIPCode.setSelection(cardZIPCode.getText().length());
                }

                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    private class CvvWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cvvEditText != null) {
                // Only presence matters while typing; the length check against cvvLength happens
                // on continue.
                if (cvvEditText.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), cvvEditText, cvvTextView, "");
                } else {
                    if (cvvTextView != null) {
                        cvvTextView.setVisibility(View.GONE);
                    }
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Same pattern as the other text watchers: input resets the hint, an empty field hides it, and
     * the button is rechecked.
     */
    private class CityWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardCity != null) {
                if (cardCity.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), cardCity, cardCityHintTextView, "");
                } else {
                    if (cardCityHintTextView != null) {
                        cardCityHintTextView.setVisibility(View.GONE);
                    }
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The billing address, like the city, is only required to be non-empty.
     */
    private class BillingAddressWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (creditCardBillingAddress1 != null) {
                if (creditCardBillingAddress1.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), creditCardBillingAddress1, creditCardBillingAddress1HintTextView1, "");
                } else {
                    if (creditCardBillingAddress1HintTextView1 != null) {
                        creditCardBillingAddress1HintTextView1.setVisibility(View.GONE);
                    }
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Flags the month when the current year is chosen and the month has already passed, writing
     * the shared expiryInvalid flag that performButtonEnableValidation reads.
     */
    private class MonthSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (yearExpireFiled != null) {
                Utility.hideSoftKeyboard(getActivity());
                cardNumber.clearFocus();
                cvvEditText.clearFocus();
                // Year position 1 is always the current year, because setDataOnUi puts "YYYY" at 0
                // and the current year at 1.
                if (yearExpireFiled.getSelectedItemPosition() == 1) {
                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                    Logger.e("Current MONTH=", "Current MONTH" + currentMonth);
                    // Month position p is compared as Calendar.MONTH value p - 1, since position 0
                    // is "MM" and Calendar months start at 0. With Calendar.MONTH 3, positions 1
                    // to 3 give 0 to 2 and are flagged, while position 4 gives 3 and passes, so
                    // the current month counts as valid. The placeholder gives -1 and is flagged
                    // too.
                    if((monthExpireFiled.getSelectedItemPosition() - 1) < currentMonth) {
                        expiryInvalid = true;
                        Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                    } else {
                        expiryInvalid = false;
                        Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                    }
                } else {
                    // Any other year, including the "YYYY" placeholder, clears the flag; the
                    // placeholder still keeps the button disabled through its own text check.
                    expiryInvalid = false;
                    Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Starts true so the button cannot enable before a spinner listener has judged the expiry;
     * both listeners rewrite it on selection.
     */
    private boolean expiryInvalid = true;
    /**
     * Repeats the month check when the year changes, so choosing the current year after a past
     * month flags the month. Unlike the month listener, it leaves the flag unchanged while the
     * month is still on "MM"; that placeholder disables the button anyway.
     */
    private class YearSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (yearExpireFiled != null) {
                Utility.hideSoftKeyboard(getActivity());
                cardNumber.clearFocus();
                cvvEditText.clearFocus();
                if (yearExpireFiled.getSelectedItemPosition() == 1) {
                    if (monthExpireFiled!=null && monthExpireFiled.getSelectedItemPosition() != 0) {
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                        Logger.e("Current MONTH=", "Current MONTH" + currentMonth);
                        if((monthExpireFiled.getSelectedItemPosition() - 1) < currentMonth) {
                            expiryInvalid = true;
                            Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                        } else {
                            expiryInvalid = false;
                            Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                        }
                    }
                } else {
                    expiryInvalid = false;
                    Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }


    /**
     * Runs for each change that leaves the card field non-empty.
     */
    private void onCardNumberChanged() {

        if (cardNumberHintTextView != null) {
            cardNumberHintTextView.setVisibility(View.GONE);
        }
        // The brand icon and CVV limit follow the first four digits only while the user types;
        // changes written while the field is unfocused, such as the mask, leave them alone. Typing
        // also hides the scan icon.
        if (cardNumber.hasFocus() && cardNumber.getText().length() >= 4) {
            applyCreditCardTypeImageOnImageView(cardNumber.getText().toString().substring(0, 4));
            imgScan.setVisibility(View.GONE);

        } else if (cardNumber.hasFocus() && (cardNumber.getText().length() < 4)) {
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
            }
        }
        // Any text that differs from the stored number clears the CVV, so a new number needs a new
        // CVV. Writing the mask on focus loss also differs from the stored digits, so it clears
        // the CVV as well.
        if (!cardNumber.getText().toString().equals(cardNumberText)) {
            cvvEditText.setText("");
        }

        if(TextUtils.isEmpty(cardNumber.getText().toString())) {
            enableCardScanner();
        }
    }

    /**
     * Asks before leaving when a payment method already exists; only Yes acts, by going back,
     * while No and close do nothing in the callback.
     */
    private void showCancelDialog() {
        CustomDialogModel model = new CustomDialogModel();
        model.setHeader("Pay Bill");
        model.setMessage("Are you sure you want to cancel payment?");

        Action primaryButton = new Action();
        primaryButton.setTitle("Yes");
        model.setPrimaryButton(primaryButton);

        Action secondaryButton = new Action();
        secondaryButton.setTitle("No");
        model.setPrimaryButton(secondaryButton);

        model.setPrimaryButton(primaryButton);
        // These last calls leave Yes as the primary button and No as the secondary one.
        model.setSecondaryButton(secondaryButton);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                model, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void closeButtonClick() {
                        //Not Applicable
                    }

                    @Override
                    public void secondaryButtonClick() {
                        //Not Applicable
                    }
                }
        );
    }

    /**
     * Accepts exactly five characters, or ten with a dash splitting them into five and four:
     * "12345-6789" passes, "1234-56789" fails on the first part. Only lengths are compared; the
     * characters themselves are not checked here.
     */
    private boolean zipCodeValidation() {
        if (cardZIPCode != null) {
            if (cardZIPCode.getText().toString().length() == 5) {
                return true;
            } else if (cardZIPCode.getText().toString().length() == 10 && cardZIPCode.getText().toString().contains("-")) {
                String[] arr = cardZIPCode.getText().toString().split("-");
                if (arr[0].length() == 5 && arr[1].length() == 4) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Checks presence only: each text field must be non-empty, each spinner must be off its
     * placeholder ("MM", "YYYY", "State Code", ignoring case) and expiryInvalid must be false. A
     * masked card field counts as filled. The placeholder strings must match those added in
     * setDataOnUi, or a placeholder would count as a choice.
     */
    private boolean performButtonEnableValidation() {
        boolean isEnable = false;

        if (cardNumber != null && !TextUtils.isEmpty(cardNumber.getText()) && cardNumber.getText().toString().length() > 0 &&
                nameOnCard != null && !TextUtils.isEmpty(nameOnCard.getText()) && nameOnCard.getText().toString().length() > 0 &&
                monthExpireFiled != null && monthExpireFiled.getSelectedItem() != null
                && !"MM".equalsIgnoreCase(monthExpireFiled.getSelectedItem().toString()) &&
                yearExpireFiled != null && yearExpireFiled.getSelectedItem() != null
                && !"YYYY".equalsIgnoreCase(yearExpireFiled.getSelectedItem().toString()) &&
                creditCardBillingAddress1 != null && !TextUtils.isEmpty(creditCardBillingAddress1.getText()) && creditCardBillingAddress1.getText().toString().length() > 0 &&
                cardCity != null && !TextUtils.isEmpty(cardCity.getText()) && cardCity.getText().toString().length() > 0 &&
                cardZIPCode != null && !TextUtils.isEmpty(cardZIPCode.getText()) && cardZIPCode.getText().toString().length() > 0 &&
                stateCodeSpinner != null && stateCodeSpinner.getSelectedItem() != null
                && !"State Code".equalsIgnoreCase(stateCodeSpinner.getSelectedItem().toString()) &&
                paymentMethodNickName != null && !TextUtils.isEmpty(paymentMethodNickName.getText()) && paymentMethodNickName.getText().toString().length() > 0
                && cvvEditText != null && !TextUtils.isEmpty(cvvEditText.getText()) && cvvEditText.getText().toString().length() > 0 && !expiryInvalid) {

            isEnable = true;
        } else {
            isEnable = false;
        }

        // When the model makes consent mandatory, an otherwise complete form still waits for the
        // consent box; its change listener calls this method again.
        if (isEnable && payBillModel.isConsentMandatory()) {
            isEnable = consentCheckBox.isChecked();
        }

        return isEnable;
    }

    /**
     * Accepts only the prefixes 34, 37, 4, 5, 36, 6011, 622 and 65; a number starting 30 or 38 is
     * rejected, as is an empty one. The same prefixes pick lengths in checkValidCardLength and
     * icons in applyCreditCardTypeImageOnImageView, so a new prefix has to be added to all three.
     */
    private boolean checkValidCardType() {
        boolean valid = false;
        String number = getCardNumberToBeChecked();
        if (!TextUtils.isEmpty(number)) {

            if (number.startsWith("34") || number.startsWith("37")) {
                valid = true;
            } else if (number.startsWith("4")) {
                valid = true;
            } else if (number.startsWith("5")) {
                valid = true;

            } else if (number.startsWith("36")) {
                valid = true;

            } else if (number.startsWith("6011") ||
                    number.startsWith("622") ||
                    number.startsWith("65")) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;

        }

        return valid;
    }

    /**
     * Runs every check even after one fails, so each bad field is marked at once. A bad prefix
     * gets the unsupported-type message and skips the length check; a good prefix with a wrong
     * length gets the invalid-number message.
     */
    private boolean checkValidations() {

        boolean isValid = checkValidCardType();

        if (isValid){
            isValid = checkValidCardLength();
            if(!isValid){
                highlightInvalidCardField(getActivity().getResources().getString(R.string.invalid_card_number_string));
            }
        } else{
            highlightInvalidCardField(getActivity().getResources().getString(R.string.use_one_of_the_four_card_types));
        }

        // A ZIP failure also disables the button, which stays off until another field change
        // rechecks it.
        boolean isValidZipCode = zipCodeValidation();
        if (!isValidZipCode) {
            rightButton.setEnabled(false);
            Utility.setEditTextErrorInfo(getContext(), cardZIPCode, cardZIPCodeHintTextView, getActivity().getResources().getString(R.string.invalid_zip_code_string));
            isValid = false;

        }

        // An empty CVV is not flagged here, since an empty field already keeps the button
        // disabled. A filled one must match cvvLength exactly: "123" after a number starting 37
        // (cvvLength 4) is cleared and marked with the model's CVV label.
        if(!TextUtils.isEmpty(cvvEditText.getText().toString()) &&  cvvLength != cvvEditText.getText().toString().trim().length() ) {
            cvvEditText.setText("");
            rightButton.setEnabled(false);
            Utility.setEditTextErrorInfo(getContext(), cvvEditText, cvvTextView, "Invalid " +payBillModel.getCvvLbl());
            isValid = false;
        }
        return isValid;
    }


    /**
     * Lengths by prefix: 15 for 34 and 37, 13 or 16 for 4, 16 for 5, 14 for 36, and 16 for 6011,
     * 622 and 65. A 15-digit number starting 4 fails, and an unknown prefix never passes.
     */
    private boolean checkValidCardLength() {

        boolean isValid = false;

        String number = getCardNumberToBeChecked();
        if (!TextUtils.isEmpty(number)) {

            if (number.startsWith("34") || number.startsWith("37")) {
                if(number.length() == 15) {
                    isValid = true;
                }
            } else if (number.startsWith("4")) {
                if(number.length() == 16 || number.length() == 13) {
                    isValid = true;
                }
            } else if (number.startsWith("5")) {
                if(number.length() == 16) {
                    isValid = true;
                }

            } else if (number.startsWith("36")) {
                isValid = number.length() == 14;

            } else if (number.startsWith("6011") ||
                    number.startsWith("622") ||
                    number.startsWith("65")) {
                if(number.length() == 16) {
                    isValid = true;
                }
            }
        }

        return isValid;
    }

    /**
     * While the field has focus it holds the digits being typed, so they are checked as typed;
     * otherwise the field may show the mask and the stored cardNumberText is used.
     * onContinueClicked clears focus first, so the checks on continue read the stored value.
     */
    private String getCardNumberToBeChecked(){
        String cardNumberInField = "";
        String number = "";

        if(cardNumber.hasFocus()) {
            cardNumberInField = cardNumber.getText().toString();
            number = cardNumberInField;
        } else{
            number = cardNumberText;
        }

        return number;
    }

    /**
     * The scan icon appears only when VESMobile supplies a non-empty scan timer setting; tapping
     * it goes through openCamera.
     */
    private void enableCardScanner() {
        if (!TextUtils.isEmpty(VESMobile.getInstance().getScanCardTimerAndroid())) {
            imgScan.setVisibility(View.VISIBLE);
            imgScan.setOnClickListener(v -> openCamera());
        } else {
            imgScan.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the brand icon and CVV length from the leading digits: "3714" shows icon_amex and
     * allows four CVV digits, "3612" shows icon_master and allows three. setFilters replaces the
     * CVV field's whole filter list, and cvvLength is kept in step for checkValidations. Callers
     * pass either four digits or the full number; only the prefix is read.
     */
    private void applyCreditCardTypeImageOnImageView(String starting_digits) {
        if (!TextUtils.isEmpty(starting_digits) && cardTypeImageView != null) {

            if (starting_digits.startsWith("34") || starting_digits.startsWith("37")) {
                cardTypeImageView.setImageResource(R.drawable.icon_amex);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
                cvvLength = 4;
            } else if (starting_digits.startsWith("4")) {
                cardTypeImageView.setImageResource(R.drawable.icon_visa);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
                cvvLength = 3;
            } else if (starting_digits.startsWith("5") || starting_digits.startsWith("36")) {
                cardTypeImageView.setImageResource(R.drawable.icon_master);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
                cvvLength = 3;
            } else if (starting_digits.startsWith("6011") ||
                    starting_digits.startsWith("622") ||
                    starting_digits.startsWith("65")) {
                cardTypeImageView.setImageResource(R.drawable.icon_discover);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
                cvvLength = 3;
            } else {
                cardTypeImageView.setImageDrawable(null);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
                cvvLength = 3;
            }


        } else {
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
                cvvEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
                cvvLength = 3;
            }
        }
    }

    /**
     * Focusing a field that holds a stored number wipes the field, the stored number and the CVV,
     * so the user retypes the number in full instead of editing the mask. replaceScannerFragment
     * also calls this, so a scan result starts from an empty field.
     */
    protected void onCardNumberFocusGained() {
        if (!TextUtils.isEmpty(cardNumberText)) {
            if (cardNumber != null) {
                cardNumber.setText("");
                cardNumberText = "";
                cvvEditText.setText("");
            }
        }
        if (cardNumberContainerLinearLayout != null) {
            cardNumberContainerLinearLayout.setBackground(getActivity().getResources().
                    getDrawable(R.drawable.edittext_focused_blue));
            if (cardNumberHintTextView != null) {
                cardNumberHintTextView.setText("");
                cardNumberHintTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles an emptied card field: hides the hint and, while the field has focus, clears the
     * brand icon and offers the scanner again.
     */
    private void onTextRemovedOnCardNumberEdt() {
        if (cardNumberHintTextView != null) cardNumberHintTextView.setVisibility(View.GONE);
        if (cardNumber.hasFocus()) {
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
                enableCardScanner();
            }
        }
    }

    /**
     * Focus-loss check of the stored number through HpeSecurityClient.isValidCardNumber; it only
     * marks the field and leaves the button to the other checks. Each use of the client in this
     * class is preceded by prepare().
     */
    private void cardNumberValidationOnly() {

        if (getActivity() != null && cardNumber != null && !TextUtils.isEmpty(cardNumber.getText().toString())) {
            //  no need to check anything if card num field is empty
            HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
            if (hpeSecurityClient != null) {
                hpeSecurityClient.prepare();

                if (TextUtils.isEmpty(cardNumberText) || !hpeSecurityClient.isValidCardNumber(cardNumberText)) {
                    highlightInvalidCardField(getActivity().getResources().getString(R.string.invalid_card_number_string));
                }
            }
        }
    }


    /**
     * Shows the message under the card field with an error border and clears the CVV; the card
     * field text and cardNumberText keep their values.
     */
    private void highlightInvalidCardField(String message) {
        cvvEditText.setText("");
        cardNumberHintTextView.setVisibility(View.VISIBLE);
        cardNumberHintTextView.setTextColor(Color.parseColor("#000000"));
        cardNumberHintTextView.setText(message);
        cardNumberContainerLinearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));

    }


    /**
     * Stores the number typed since focus gain and replaces the field text with the mask. A number
     * of four characters or fewer is stored but left unmasked.
     */
    protected void onCardNumberFocusLost() {

        if (TextUtils.isEmpty(cardNumberText)) {
            //  from New Entry
            cardNumberText = readCardNumberFromField();
            if (!TextUtils.isEmpty(cardNumberText) && cardNumberText.length() > 4) {
                maskCardNumber();
            }
        } else {

            // A stored number with an empty field is masked again from cardNumberText, and its
            // icon and CVV length are reapplied from the full number.
            if (cardNumber != null && TextUtils.isEmpty(cardNumber.getText().toString()) && cardNumberText.length() > 4) {
                // text removed from card num field
                maskCardNumber();
                applyCreditCardTypeImageOnImageView(cardNumberText);
            } else {
                // Otherwise the field is read back as the stored number and masked; a successful
                // scan takes this path, having just written the full number into both the field
                // and cardNumberText.
                cardNumberText = readCardNumberFromField();
                if (!TextUtils.isEmpty(cardNumberText) && cardNumberText.length() > 4) {
                    maskCardNumber();
                }
            }
        }

        // The border reset comes before the validity check, so an invalid number ends with the
        // error border rather than the plain one.
        resetCardNumberBorder();
        cardNumberValidationOnly();
    }


    /**
     * Keeps the last four characters and turns each earlier one into "*": "4111222233334444"
     * becomes twelve stars followed by "4444". Needs cardNumberText of at least four characters;
     * callers require more than four. The setText fires CardNumberWatcher, which with the field
     * unfocused hides the hint, clears the CVV and rechecks the button.
     */
    protected void maskCardNumber() {

        String maskedNumber;
        String lastFour = "";
        String unMaskedNumber = cardNumberText;

        unMaskedNumber = unMaskedNumber.substring(0, unMaskedNumber.length() - 4);

        maskedNumber = unMaskedNumber.replaceAll("(?s).", "*");
        lastFour = cardNumberText.substring(cardNumberText.length() - 4, cardNumberText.length());
        maskedNumber = maskedNumber + lastFour;
        if (cardNumber != null) {
            cardNumber.setText(maskedNumber);
        }
    }

    protected void resetCardNumberBorder() {
        if (cardNumberContainerLinearLayout != null) {
            cardNumberContainerLinearLayout.setBackground(getActivity().getResources().
                    getDrawable(R.drawable.edittext_botom_border));
        }
    }

    /**
     * Also overwrites cardNumberText with the field text as a side effect, so callers assign the
     * result back to the same field.
     */
    protected String readCardNumberFromField() {

        if (cardNumber != null) {
            cardNumberText = cardNumber.getText().toString();
        }

        return cardNumberText;
    }

    private class CardNumberWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Non-empty text goes through onCardNumberChanged; emptied text clears the icon and
            // offers the scanner again.
            if (cardNumber != null) {
                if (cardNumber.getText().toString().length() > 0) {
                    onCardNumberChanged();
                } else {
                    onTextRemovedOnCardNumberEdt();
                    enableCardScanner();
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class NameOnCardWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (nameOnCard != null) {
                if (nameOnCard.getText().toString().length() > 0) {
                    Utility.setEditTextInfo(getContext(), nameOnCard, nameOnCardHintTextView, "");
                } else {
                    if (nameOnCardHintTextView != null) {
                        nameOnCardHintTextView.setVisibility(View.GONE);
                    }
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Shared by the name, address, city, CVV, ZIP and nickname fields. Gaining focus on the CVV
     * field wipes any CVV so it is always entered whole; other fields get the focused background
     * and the keyboard is forced open. Losing focus restores the underline and hides the keyboard.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            if (R.id.cvvEditText == v.getId()) {
                if (!TextUtils.isEmpty(cvvEditText.getText().toString()) && cvvEditText.getText().toString().length() > 0) {
                    cvvEditText.setText("");
                }
            } else {
                v.setBackgroundResource(R.drawable.edittext_focused_blue);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        } else {
            v.setBackgroundResource(R.drawable.edittext_botom_border);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Receives scanner results; the sticky copy is removed first so the same result is handled
     * once even when the fragment registers again.
     */
    @Subscribe(sticky = true)
    public void onCardDetailsReceived(CardDetailsModel cardDetailsModel) {
        eventBus.removeStickyEvent(CardDetailsModel.class);
        // A switch request replaces the screen with CreditCardScannerFragment, then runs the
        // focus-lost handling on whatever the field holds.
        if(cardDetailsModel.getIsSwitchScannerSdk()) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, new CreditCardScannerFragment());
            ft.addToBackStack(CreditCardScannerFragment.class.getSimpleName());
            ft.commit();
            onCardNumberFocusLost();
        } else {
            // Successful scan: the field and cardNumberText get the full number, then the
            // focus-lost path (stored value present, field non-empty) reads it back and masks it.
            // The setText fires the watcher while the stored value still differs, which clears the
            // CVV.
            if(cardDetailsModel.getScanDone()) {
                cardNumber.setText(cardDetailsModel.getCardNumber());
                cardNumberText = cardDetailsModel.getCardNumber();
                onTextRemovedOnCardNumberEdt();
                applyCreditCardTypeImageOnImageView(cardNumberText);
                onCardNumberFocusLost();
                imgScan.setVisibility(View.GONE);
            } else {
                highlightInvalidCardField("Unable to scan this card. Enter your card number manually");
                cardNumberText = "";
                enableCardScanner();
            }
        }
        // Set on all three outcomes; it reaches the request only when non-empty.
        scannedCardNumber = cardDetailsModel.getScannedCardNumberForBe();
    }

    /**
     * With camera permission the live scanner opens at once; otherwise the request uses code 101,
     * which onRequestPermissionsResult matches.
     */
    public void openCamera()
    {
        Utility.hideSoftKeyboard(getContext());
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
           replaceScannerFragment();
        } else {
            requestCameraPermission();
        }
    }


    private void replaceScannerFragment() {
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, new LivePreviewFragment());
        ft.addToBackStack(LivePreviewFragment.class.getSimpleName());
        ft.commit();
        // Clears any old number and CVV, so the scan result lands in an empty field.
        onCardNumberFocusGained();
    }

    private void requestCameraPermission() {
        requestPermissions(new String[] {Manifest.permission.CAMERA}, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // An empty result array counts as a denial. If the system would still show the prompt
            // the denial is only logged; if not, a rationale alert about the camera permission is
            // shown.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Logger.d(TAG, "permission not granted to use camera ");
                } else {
                    Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                    Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required),
                            getResources().getString(R.string.permission_msg_camera_sim_device_scan), getActivity());
                }
            } else {
                replaceScannerFragment();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Subscribe(sticky = true)
    public void refreshScreen(PayBillSettingsModel payBillSettingModel) {
        // Hands the settings model to the screen below by wrapping it in a sticky BaseModelHolder,
        // then pops this fragment at once.
        eventBus.removeStickyEvent(PayBillSettingsModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(payBillSettingModel);
        eventBus.postSticky(baseModelHolder);
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Subscribe(sticky = true)
    public void refreshScreen(PayBillPaymentModel payBillPaymentModel) {
        eventBus.removeStickyEvent(PayBillPaymentModel.class);
        // Switches screens through the posted event and pops back through "addCreditCardScreen"
        // inclusive; executePendingTransactions applies the pop before the method returns.
        eventBus.post(payBillPaymentModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("addCreditCardScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void autoPayInitScreenResponseReceived(AutoPayManageScreen autoPayInitScreen) {
        eventBus.removeStickyEvent(AutoPayManageScreen.class);
        // With a non-null model, sets the static MVBUtil.doNotRefreshPayBillSettingScreen flag,
        // posts the switch event and pops through "manageAutoPayInitScreen" inclusive; a null
        // model leaves the stack alone.
        if (autoPayInitScreen != null) {
            MVBUtil.doNotRefreshPayBillSettingScreen = true;

            eventBus.post(autoPayInitScreen.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("manageAutoPayInitScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Subscribe(sticky = true)
    public void autoPaySettingMenuScreenResponseReceived(PayBillSettingMenuModel payBillSettingMenuModel) {
        eventBus.removeStickyEvent(PayBillSettingMenuModel.class);
        // Same hand-off as the settings model, wrapped in a sticky holder, but popped through
        // "manageAutoPayInitScreen" inclusive and applied at once.
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(payBillSettingMenuModel);
        eventBus.postSticky(baseModelHolder);
        getFragmentManager().popBackStack("manageAutoPayInitScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the error banner and hides the activity's bannerContainer after
     * Constants.errorBannerDuration on the main thread; the delayed task reads the field, so it
     * hides whichever container was found last.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> err) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(err);
        bannerContainer = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainer != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {

                    bannerContainer.setVisibility(View.GONE);
                }
            }, Constants.errorBannerDuration);
        }

        // Tags the metrics report with this screen's resource id from the model.
        BaseLibUtil.resourceId = payBillModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep repeated starts and stops from registering or unregistering
        // twice. All handlers here are declared sticky and remove their event on receipt.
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

    private void setDataOnUi() {
        setHintText();
        // The month list gets "MM" at position 0, so real months start at position 1; both spinner
        // listeners rely on this offset.
        monthList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.expiry_month_array)));
        monthList.add(0, "MM");
        CustomSpinnerYearMonthAdapter adapter = new CustomSpinnerYearMonthAdapter(getActivity(), monthList);
        monthExpireFiled.setAdapter(adapter);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Year list: "YYYY" at 0, the current year at 1, then the following years up to index 20,
        // twenty years in all. If the current year is Y, index 20 holds Y + 19.
        yearList.clear();
        yearList.add(0, "YYYY");
        yearList.add(1, String.valueOf(currentYear));
        for (int index = 2; index <= 20; index++) {
            currentYear++;
            yearList.add(index, String.valueOf(currentYear));
        }
        CustomSpinnerYearMonthAdapter yearAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), yearList);
        yearExpireFiled.setAdapter(yearAdapter);

        stateCodeList = new ArrayList<>();
        stateCodeList.clear();
        // A non-empty list from the model is used with "State Code" put in front; a null or empty
        // one falls back to the pay_bill_state_codes resource as it stands.
        if (payBillModel.getStateCodeList() != null) {

            if (payBillModel.getStateCodeList().length > 0) {
                stateCodeList = new ArrayList<String>(Arrays.asList(payBillModel.getStateCodeList()));
                stateCodeList.add(0, "State Code");
            } else {
                stateCodeList.addAll(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
            }
        } else {
            stateCodeList.clear();
            stateCodeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
        }

        CustomSpinnerYearMonthAdapter stateCodeAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), stateCodeList);
        stateCodeSpinner.setAdapter(stateCodeAdapter);
        // Runs last and decides whether the consent and default-payment rows are shown; their
        // visibility later decides which flags the submit methods send.
        setConsentAndDefaultPaymentMethod();
    }

    private void setConsentAndDefaultPaymentMethod() {
        // The consent row shows only when the model has agreement text.
        if (text.StringUtils.isNotEmpty(payBillModel.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);

            // Checking consent enables the default-payment box; unchecking it also unchecks and
            // disables that box, so defaultPayment can be "Y" only while consent is checked. The
            // button is rechecked for the mandatory-consent case.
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
            savePaymentAgreeTerms.setText(Utility.getValue(payBillModel.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }

        // The default-payment row needs both labels; it starts unchecked and disabled, and only
        // the consent listener above enables it.
        if (text.StringUtils.isNotEmpty(payBillModel.getDefaultPaymentMethodLbl()) && text.StringUtils.isNotEmpty(payBillModel.getSetDefaultPaymentMethod())) {
            defaultPaymentValueLinear.setVisibility(View.VISIBLE);

            defaultPaymentMethodLbl.setText(Utility.getValue(payBillModel.getDefaultPaymentMethodLbl()));
            setDefaultPaymentMethod.setText(Utility.getValue(payBillModel.getSetDefaultPaymentMethod()));
            defaultPaymentCheckBox.setChecked(false);
            defaultPaymentCheckBox.setEnabled(false);
            setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
        } else {
            defaultPaymentValueLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Labels come from payBillModel; checkValidations also reuses the CVV label in its error
     * message.
     */
    private void setHintText() {

        nameOnCardLable.setText(payBillModel.getCardNameLbl());
        cardNumberLable.setText(payBillModel.getCardNumberLbl());
        monthLable.setText(payBillModel.getMonthLbl());
        yearLable.setText(payBillModel.getYearLbl());
        cvvLable.setText(payBillModel.getCvvLbl());
        billingAddressLable.setText(payBillModel.getBillingAddressLbl());
        cardCityLable.setText(payBillModel.getCityLbl());
        cardZIPCodeLable.setText(payBillModel.getZipLbl());
        stateLable.setText(payBillModel.getStateLbl());
        nickNameLable.setText(payBillModel.getNickNameLbl());

    }

    /**
     * Confirms a payment with the existing payment method, naming the total of the scheduled
     * amounts. With a null action no dialog appears and nothing is sent.
     */
    private void showAlertMessage() {
        if (payBillModel.getPaymentMethod() != null && payBillModel.getPaymentMethod().getAction() != null) {
            CustomDialogModel model = new CustomDialogModel();
            model.setHeader(payBillModel.getPaymentMethod().getHeader());
            float total_amount = addScheduledPaymentAmounts(0f);
            // Totals above zero get two decimals, so amounts "10.5" and "4.25" show as "$14.75"; a
            // zero or failed sum leaves just "$" after the message.
            String amt = ((float)total_amount) > 0 ? String.format("%.2f", total_amount) : "";
            model.setMessage(payBillModel.getPaymentMethod().getMessage() + " $"+ amt);

            Action primaryButton = new Action();
            primaryButton.setTitle("Yes");
            model.setPrimaryButton(primaryButton);

            Action secondaryButton = new Action();
            secondaryButton.setTitle("No");
            model.setPrimaryButton(secondaryButton);

            model.setPrimaryButton(primaryButton);
            model.setSecondaryButton(secondaryButton);
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(),
                    model, new CustomDialogInterface() {
                        @Override
                        public void primaryButtonClick() {
                            // With the flag on, Yes protects the card and then the CVV string
                            // before submitPaymentWithEncryption; with it off, the request goes
                            // out with both maps null, carrying the raw number and CVV.
                            if ("Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                                validateCardWithPieEncryption();
                            } else {
                                submitPaymentWithEncryption(null, null);
                            }
                        }

                        @Override
                        public void closeButtonClick() {
                            //Not Applicable
                        }

                        @Override
                        public void secondaryButtonClick() {
                            //Not Applicable
                        }
                    }
            );
        }
    }


    /**
     * Protection route from the confirmation dialog. A valid stored number starts protectCard; an
     * invalid or empty one posts the progress-hide event, clears both the card and CVV fields and
     * marks the card field.
     */
    private void validateCardWithPieEncryption() {
        HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
        hpeSecurityClient.prepare();
        if (cvvEditText != null) {
            if (!TextUtils.isEmpty(cardNumberText) && hpeSecurityClient.isValidCardNumber(cardNumberText)) {
                hpeSecurityClient.protectCard(cardNumberText, cvvEditText.getText().toString(), cardProtectCallback);
            } else {
                eventBus.post(new ProgressHideEvent());
                Logger.e(TAG, "invalid card number");
                cvvEditText.setText("");
                cardNumber.setText("");
                Utility.setEditTextErrorInfo(getContext(), cardNumber, cardNumberHintTextView, getActivity().getResources().getString(R.string.invalid_card_number_string));
            }
        }
    }


    /**
     * Shared by both protection routes; only the embedded-mode and failure callbacks act.
     */
    private HpeProtectCallback cardProtectCallback = new HpeProtectCallback() {
        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult protectExternalCardResult, int uid) {
        }

        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult protectCardResult, int uid) {

            // A null result leaves pieCardData empty, and submitPayment then sends the raw number
            // and CVV because PAN and CVV are absent.
            if (protectCardResult != null) {
                pieCardData.put("UID", uid);
                pieCardData.put("PAN", protectCardResult.getPan());
                pieCardData.put("CVV", protectCardResult.getCvv());
                pieCardData.put("Integrity", protectCardResult.getIntegrity());
            }
            // With an existing payment method the CVV is also protected as a string and the
            // request waits for stringProtectCallback; otherwise it is sent now through
            // submitPayment.
            if (payBillModel.getPaymentMethod() != null) {
                HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
                if (hpeSecurityClient != null && cvvEditText != null) {
                    hpeSecurityClient.prepare();
                    hpeSecurityClient.protectString(cvvEditText.getText().toString().trim(), "", stringProtectCallback);
                }
            } else {

                eventBus.post(new ProgressHideEvent());
                submitPayment(pieCardData);
            }
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int uid) {
            //Not Applicable
        }

        @Override
        public void protectFailed(ProtectError error, int uid) {
            // Failure hides the progress, clears the typed number, CVV and icon, and shows the
            // invalid-number message; cardNumberText keeps its value.
            eventBus.post(new ProgressHideEvent());
            if (cardNumber != null) {
                cardNumber.setText("");
            }
            if (cardNumberHintTextView != null) {
                cardNumberHintTextView.setVisibility(View.VISIBLE);
                cardNumberHintTextView.setTextColor(Color.parseColor("#000000"));
                cardNumberHintTextView.setText(R.string.invalid_card_number_string);
            }
            if (cardNumberContainerLinearLayout != null) {
                cardNumberContainerLinearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.edittext_botton_error_border));
            }
            if (cvvEditText != null) {
                cvvEditText.setText("");
            }
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
            }
        }
    };

    /**
     * Second step of the existing-payment-method route; it submits with both maps.
     */
    private HpeProtectCallback stringProtectCallback = new HpeProtectCallback() {
        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult protectExternalCardResult, int uid) {
        }

        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult protectCardResult, int uid) {
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int uid) {
            // A null result still submits with pieStringData empty, so the raw CVV goes in
            // cardDetails.
            if (protectStringResult != null) {
                pieStringData.put("UID", uid);
                pieStringData.put("KeyID", protectStringResult.getKeyId());
                pieStringData.put("Phase", protectStringResult.getPhase());
                pieStringData.put("CipherText", protectStringResult.getCipherText());
            }

            eventBus.post(new ProgressHideEvent());
            submitPaymentWithEncryption(pieCardData, pieStringData);
        }

        @Override
        public void protectFailed(ProtectError error, int uid) {
            // On failure the progress is hidden and nothing is sent; the user has to press
            // continue again.
            eventBus.post(new ProgressHideEvent());
        }
    };


    /**
     * Direct protection route when no payment method exists: shows a progress dialog, which
     * cardProtectCallback or the invalid branch hides through ProgressHideEvent.
     */
    private void validateCardNumberWitPieEncryptionOnSubmitButtonClick() {

        Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());

        HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
        if (hpeSecurityClient != null) {
            hpeSecurityClient.prepare();
            if (!TextUtils.isEmpty(cardNumberText) && hpeSecurityClient.isValidCardNumber(cardNumberText)) {
                hpeSecurityClient.protectCard(cardNumberText, cvvEditText.getText().toString(), cardProtectCallback);
            } else {
                eventBus.post(new ProgressHideEvent());
                Logger.e(TAG, "invalid card number");
                cvvEditText.setText("");
                cardNumber.setText("");
                Utility.setEditTextErrorInfo(getContext(), cardNumber, cardNumberHintTextView, getActivity().getResources().getString(R.string.invalid_card_number_string));
            }
        }
    }


    /**
     * Sends the unmasked number in cardDetails only when no protected PAN is given, and the CVV
     * there only when no protected CVV is given. pieCardDetails is added only when protected data
     * is given, which is never the case on the unencrypted path.
     */
    private void submitPayment(HashMap<String, Object> pieCardData) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The timestamp is the current time in milliseconds, sent as a string.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", payBillModel.getUserId());
        params.put("accountNo", payBillModel.getAccountNo());
        params.put("autoPayFlow", payBillModel.getAutoPayFlow());

        CardDetails cardDetails = new CardDetails();
        cardDetails.setCardName(nameOnCard.getText().toString().trim());
        cardDetails.setAddress(creditCardBillingAddress1.getText().toString().trim());
        cardDetails.setExpiryMonth(monthExpireFiled.getSelectedItem().toString());
        cardDetails.setCity(cardCity.getText().toString().trim());
        cardDetails.setExpiryYear(yearExpireFiled.getSelectedItem().toString());
        cardDetails.setNickName(paymentMethodNickName.getText().toString().trim());
        if (pieCardData == null || pieCardData.get("PAN") == null) {
            cardDetails.setCardNo(cardNumberText);
        }
        cardDetails.setWalletId("");
        cardDetails.setZipCode(cardZIPCode.getText().toString().trim());
        cardDetails.setStateCode(stateCodeSpinner.getSelectedItem().toString());
        if (pieCardData == null || pieCardData.get("CVV") == null) {
            cardDetails.setCvv(cvvEditText.getText().toString());
        }

        params.put("cardDetails", cardDetails);

        // Flags are sent only for visible rows, so a hidden consent or default-payment row leaves
        // its key out rather than sending "N".
        if (consentLinearLayout.getVisibility() == View.VISIBLE) {
            if (consentCheckBox.isChecked()) {
                params.put("saveForFuturePayments", "Y");
            } else {
                params.put("saveForFuturePayments", "N");
            }
        }

        if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
            if (defaultPaymentCheckBox.isChecked()) {
                params.put("defaultPayment", "Y");
            } else {
                params.put("defaultPayment", "N");
            }
        }


        // The account list is read from the primary button's request info under
        // "paymentAccountList" and sent under "paymentAccountsList".
        if (payBillModel.getPrimaryButton() != null && payBillModel.getPrimaryButton().getRequestInfo() != null) {
            params.put("paymentAccountsList", payBillModel.getPrimaryButton().getRequestInfo().get("paymentAccountList"));
        }

        if (pieCardData != null) {
            PaymentKey pieCardDetails = new PaymentKey();
            if (pieCardData.get("PAN") != null) {
                pieCardDetails.setCardNo(pieCardData.get("PAN").toString());
            }
            if (pieCardData.get("CVV") != null) {
                pieCardDetails.setCvv(pieCardData.get("CVV").toString());
            }
            params.put("pieCardDetails", pieCardDetails);
        }
        if (!TextUtils.isEmpty(scannedCardNumber)) {
            params.put("scannedCardNumber", scannedCardNumber);
        }
        // Sent as a status action on the model's primary button, whereas
        // submitPaymentWithEncryption sends an alert action.
        presenter.sendStatusAction(payBillModel.getPrimaryButton(), params);
    }

    /**
     * Builds the request for an existing payment method: a new Action carrying only the resource
     * URL of the payment method's action, sent with sendAlertAction. Nothing is sent when that
     * action is missing. Unlike submitPayment, no autoPayFlow is added and the account list comes
     * from the payment method's request info.
     */
    private void submitPaymentWithEncryption(HashMap<String, Object> pieCardData, HashMap<String, Object> pieStringData) {
        Action action = new Action();
        if (payBillModel.getPaymentMethod() != null && payBillModel.getPaymentMethod().getAction() != null) {
            action.setResourceUrl(payBillModel.getPaymentMethod().getAction().getResourceUrl());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("paymentAccountsList", payBillModel.getPaymentMethod().getAction().getRequestInfo().get("paymentAccountsList"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", payBillModel.getUserId());
            params.put("accountNo", payBillModel.getAccountNo());
            CardDetails cardDetails = new CardDetails();
            cardDetails.setCardName(nameOnCard.getText().toString().trim());
            cardDetails.setAddress(creditCardBillingAddress1.getText().toString().trim());
            cardDetails.setExpiryMonth(monthExpireFiled.getSelectedItem().toString());
            cardDetails.setCity(cardCity.getText().toString().trim());
            cardDetails.setExpiryYear(yearExpireFiled.getSelectedItem().toString());
            cardDetails.setNickName(paymentMethodNickName.getText().toString().trim());
            if (pieCardData == null || pieCardData.get("PAN") == null) {
                cardDetails.setCardNo(cardNumberText);
            }
            cardDetails.setWalletId("");
            cardDetails.setZipCode(cardZIPCode.getText().toString().trim());
            cardDetails.setStateCode(stateCodeSpinner.getSelectedItem().toString());
            // The CVV stays out of cardDetails once a cipher text exists; it then travels as the
            // cvv of pieProtectStringData.
            if (pieStringData == null || pieStringData.get("CipherText") == null) {
                cardDetails.setCvv(cvvEditText.getText().toString());
            }
            params.put("cardDetails", cardDetails);
            // On the unprotected route both maps are null, so neither protected key is added.
            if (pieCardData != null) {
                params.put("pieCardDetails", buildPieCardDetails(pieCardData));
            }
            if (pieStringData != null) {
                params.put("pieProtectStringData", buildPieStringDetails(pieStringData));
            }

            if (consentLinearLayout.getVisibility() == View.VISIBLE) {
                if (consentCheckBox.isChecked()) {
                    params.put("saveForFuturePayments", "Y");
                } else {
                    params.put("saveForFuturePayments", "N");
                }
            }

            if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
                if (defaultPaymentCheckBox.isChecked()) {
                    params.put("defaultPayment", "Y");
                } else {
                    params.put("defaultPayment", "N");
                }
            }

            if (!TextUtils.isEmpty(scannedCardNumber)) {
                params.put("scannedCardNumber", scannedCardNumber);
            }
            presenter.sendAlertAction(action, params);
        }
    }

    /**
     * Runs only when getPaymentAccountsList() is non-null, and the amounts themselves come from
     * the payment method action's "paymentAccountsList" entry.
     */
    private float addScheduledPaymentAmounts(float totalPayment) {

        if (payBillModel.getPaymentAccountsList() != null) {
            try {
                Map<String, Object> paymentMap = payBillModel.getPaymentMethod().getAction().getRequestInfo();
                if (paymentMap != null) {
                    ArrayList<Object> paymentAccountList = (ArrayList) paymentMap.get("paymentAccountsList");
                    totalPayment = sumPaymentAmounts(paymentAccountList, totalPayment);
                }
            } catch (Exception e) {
                Logger.i(TAG, "" + e);
            }
        }
        return totalPayment;
    }

    /**
     * Copies the protected PAN and CVV into a PaymentKey; only those two entries of the map are
     * read.
     */
    private PaymentKey buildPieCardDetails(HashMap<String, Object> pieCardData) {
        PaymentKey pieCardDetails = new PaymentKey();
        if (pieCardData.get("PAN") != null) {
            pieCardDetails.setCardNo(pieCardData.get("PAN").toString());
        }
        if (pieCardData.get("CVV") != null) {
            pieCardDetails.setCvv(pieCardData.get("CVV").toString());
        }
        return pieCardDetails;
    }

    /**
     * KeyID is sent twice, as decimal text and as hex, so 255 gives "255" and "ff"; the hex step
     * casts to Long, so KeyID must be stored as a boxed Long. The cipher text goes into the cvv
     * slot.
     */
    private PaymentKey buildPieStringDetails(HashMap<String, Object> pieStringData) {
        PaymentKey pieStringDetails = new PaymentKey();
        if (pieStringData.get("KeyID") != null) {
            pieStringDetails.setKeyId(pieStringData.get("KeyID").toString());
            pieStringDetails.setKeyIdHexa(Long.toHexString((Long) pieStringData.get("KeyID")));
        }
        if (pieStringData.get("Phase") != null) {
            pieStringDetails.setPhaseId(pieStringData.get("Phase").toString());
        }

        if (pieStringData.get("CipherText") != null) {
            pieStringDetails.setCvv(pieStringData.get("CipherText").toString());
        }
        return pieStringDetails;
    }

    /**
     * Each entry has to be a Gson LinkedTreeMap holding a String "paymentAmt"; empty or missing
     * amounts are skipped. Entries "10.50", "" and "4.25" add 14.75 to the start value. A wrong
     * type or an unparsable amount throws to the caller.
     */
    private float sumPaymentAmounts(ArrayList<Object> paymentAccountList, float totalPayment) {
        if (util.ListUtils.isNotEmpty(paymentAccountList)) {
            for (int index = 0; index < paymentAccountList.size(); index++) {
                String amountStr = (String) ((LinkedTreeMap) paymentAccountList.get(index)).get("paymentAmt");

                if (!TextUtils.isEmpty(amountStr)) {
                    totalPayment += Float.parseFloat((String) amountStr);
                }
            }
        }
        return totalPayment;
    }


}
