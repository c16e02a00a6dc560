/*
 * Lets the user edit a saved credit card for bill payment, or ask to remove it, and sends the
 * result through an ActionDispatcher. The screen model comes in as the "extra_params" parcelable
 * and is loaded before initialiseView, which binds the views, fills the month, year and state
 * spinners, attaches listeners and then copies the stored card values into the form. Every text
 * watcher and spinner listener recomputes whether the submit button is enabled, using the shared
 * expiryInvalid flag that the two expiry listeners maintain. On continue, the form is validated;
 * if encryption is switched on, the CVV is encrypted first and encryptionCallback finishes the
 * submit asynchronously. A sticky PayBillSettingsModel event closes the screen and hands the new
 * model back to the previous one.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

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

import app.action.ActionDispatcher;

import analytics.BaseLibUtil;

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
import com.fenlato.data.common.HPESecurity;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomSpinnerYearMonthAdapter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.event.BaseModelHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import eventbus.EventBus;
import eventbus.Subscribe;

import hpe.HpeProtectCallback;
import hpe.HpeSecurityClient;
import hpe.ProtectCardResult;
import hpe.ProtectError;
import hpe.ProtectExternalCardResult;
import hpe.ProtectStringResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.paybill.model2.PayBillEditCardModel;

import payment.form.BankAccount;
import payment.form.CardDetails;
import payment.form.PaymentKey;

import app.paybill.model.PayBillSettingsModel;

import text.TextChecks;

public class PayBillEditCardFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener {

    private static final String TAG = PayBillEditCardFragment.class.getSimpleName();
    @BindView
    ImageView cardTypeImageView;
    @BindView
    EditText nameOnCard;
    @BindView
    EditText cardNumber;
    /**
     * Unmasked card number, captured by maskCardNumber before the field text is replaced with
     * asterisks; submitPayment sends this value rather than the masked field text.
     */
    String rawCardNumber;
    @BindView
    EditText creditCardBillingAddress1;
    @BindView
    EditText cardCity;
    @BindView
    EditText cardZIPCode;
    @BindView
    EditText cvvEditText;
    @BindView
    Spinner yearExpireFiled;
    @BindView
    Spinner monthExpireFiled;
    @BindView
    MVBTextView nameOnCardLable;
    @BindView
    MVBTextView cardNumberLable;
    @BindView
    MVBTextView monthLable;
    @BindView
    MVBTextView yearLable;
    @BindView
    MVBTextView cvvLable;
    @BindView
    MVBTextView billingAddressLable;
    @BindView
    MVBTextView cardCityLable;
    @BindView
    MVBTextView cardZIPCodeLable;
    @BindView
    EditText paymentMethodNickName;
    @BindView
    LinearLayout consentLinearLayout;
    @BindView
    View consentDivider;
    @BindView
    MVBTextView nickNameLable;
    @BindView
    TextView cardNumberHintTextView;
    @BindView
    TextView nameOnCardHintTextView;
    @BindView
    TextView monthExpireFiledHintTextView;
    @BindView
    LinearLayout cardNumberContainerLinearLayout;
    /**
     * Receives both the update request (sendStatusAction) and the card action from the
     * confirmation dialog (sendHistoryDetailAction).
     */
    ActionDispatcher paymentPresenter;
    ArrayList<String> monthList;
    /**
     * Rebuilt in setupSpinners; position 0 is the "YYYY" placeholder and position 1 is the current
     * year, which the expiry listeners rely on.
     */
    ArrayList<String> yearList = new ArrayList<>();
    @BindView
    TextView creditCardBillingAddress1HintTextView1;
    @BindView
    TextView cardCityHintTextView;
    @BindView
    TextView cardZIPCodeHintTextView;
    @BindView
    TextView cvvTextView;
    @BindView
    Spinner stateCodeSpinner;
    @BindView
    MVBTextView stateLable;
    @BindView
    CheckBox defaultPaymentCheckBox;
    @BindView
    LinearLayout defaultPaymentValueLinear;
    @BindView
    TextView paymentMethodNickNameHintTextView;
    @BindView
    MVBTextView savePaymentAgreeTerms;
    @BindView
    MVBTextView defaultPaymentMethodLbl;
    @BindView
    CheckBox consentCheckBox;
    @BindView
    MVBTextView setDefaultPaymentMethod;
    /**
     * Required CVV length checked by checkValidations; updateCardType sets it to 4 for AMEX and 3
     * otherwise.
     */
    int cvvLength = 3;
    /**
     * Spinner entries for states; setDataOnUi looks up the stored state code here, so it must be
     * filled before that call.
     */
    ArrayList<String> stateCodes = null;
    @BindView
    CustomButtonNew rightButton;
    private PayBillEditCardModel billDetails;
    EventBus eventBus;
    View bannerView;
    /**
     * Starts true, so the submit button stays disabled until one of the expiry spinner listeners
     * has judged the chosen month and year and cleared it.
     */
    private boolean expiryInvalid = true;
    /**
     * Completes the encrypted submit begun in onContinueClicked; the int argument is stored as
     * "UID" alongside the key id, phase and cipher text of the protected CVV.
     */
    private HpeProtectCallback encryptionCallback = new HpeProtectCallback() {
        @Override
        public void protectFailed(ProtectError protectError, int i) {
            // Only the progress dialog is hidden here; no request is sent when protection fails.
            eventBus.post(new ProgressHideEvent());
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int i) {
            eventBus.post(new ProgressHideEvent());
            HashMap<String, Object> creditCardDetailsMap = null;
            // With a null result the map stays null and submitPayment falls back to sending the
            // plain CVV.
            if (protectStringResult != null) {
                creditCardDetailsMap = new HashMap<>();
                creditCardDetailsMap.clear();
                creditCardDetailsMap.put("UID", i);
                creditCardDetailsMap.put("KeyID", protectStringResult.getKeyId());
                creditCardDetailsMap.put("Phase", protectStringResult.getPhase());
                creditCardDetailsMap.put("CipherText", protectStringResult.getCipherText());
            }
            submitPayment(creditCardDetailsMap);

        }

        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult protectCardResult, int i) {

        }

        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult protectExternalCardResult, int i) {

        }
    };
    private Unbinder unbinder;

    @Override
    public String getTitle() {
        // billDetails is set in loadFragmentArguments, so the title is available only after the
        // arguments have been read.
        return billDetails.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Binding must come first because every later step reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Spinners are filled before setDataOnUi, which selects stored values by looking up their
        // indexes in monthList, yearList and stateCodes.
        setupSpinners();
        // Listeners are attached before the form is filled, so the setText calls in setDataOnUi
        // already run the watchers and set the button state.
        setListeners();
        setHeaderFooter(billDetails);
        // Sets the CVV limit from the stored card type; updateCardType, called later from
        // setDataOnUi, sets it again together with cvvLength.
        setLength();
        setDataOnUi();
        setHintText();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillEditCard(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Same key that newInstance writes, so a fragment built there always carries its
            // model.
            billDetails = getArguments().getParcelable("extra_params");
        }

    }

    @OnClick
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        // When the model carries a payment-method dialog, the card action needs confirmation;
        // otherwise it is sent straight away.
        if (billDetails.getPaymentMethod() != null) {
            showAlertMessage();
        } else {
            submitCardAction();
        }
    }

    @OnClick
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Field checks run first; a failure disables the button and marks the field, and nothing
        // is sent.
        if (checkValidations()) {
            // Encryption is used only when the VESMobile instance exists and its flag equals "Y"
            // ignoring case; the submit then continues in encryptionCallback once protectString
            // answers.
            if (VESMobile.getInstance() != null && "Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                // The progress dialog shown here is hidden by encryptionCallback in both the
                // success and the failure callbacks.
                Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
                HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
                hpeSecurityClient.initialize();
                hpeSecurityClient.protectString(cvvEditText.getText().toString(), "", encryptionCallback);
            } else {
                submitPayment(null);
            }
        }
    }

    /**
     * Builds the update request from the form. response is either null (no encryption) or the map
     * built in encryptionCallback, and it decides whether the CVV goes in plain form or as
     * protected data.
     */
    private void submitPayment(HashMap<String, Object> response) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestParams.put("userId", billDetails.getUserId());
        requestParams.put("accountNo", billDetails.getAccountNo());
        CardDetails cardDetails = new CardDetails();
        cardDetails.setCardName(nameOnCard.getText().toString().trim());
        cardDetails.setAddress(creditCardBillingAddress1.getText().toString().trim());
        // The month and year spinners always hold items, but a placeholder such as "MM" cannot
        // reach here, because performButtonEnableValidation keeps the button disabled while one is
        // selected.
        cardDetails.setExpiryMonth(monthExpireFiled.getSelectedItem().toString());
        cardDetails.setCity(cardCity.getText().toString().trim());
        cardDetails.setExpiryYear(yearExpireFiled.getSelectedItem().toString());
        cardDetails.setNickName(paymentMethodNickName.getText().toString().trim());
        cardDetails.setCardNo(rawCardNumber);
        if (billDetails.getCardDetails() != null)
            cardDetails.setWalletId(billDetails.getCardDetails().getWalletId());
        cardDetails.setZipCode(cardZIPCode.getText().toString().trim());
        cardDetails.setStateCode(stateCodeSpinner.getSelectedItem().toString());
        cardDetails.setPaymentType("CREDIT CARD");
        // The plain CVV is set only when no cipher text came back, so with encryption on, the CVV
        // travels only inside the PaymentKey.
        if (response == null || response.get("CipherText") == null) {
            cardDetails.setCvv(cvvEditText.getText().toString());
        }
        requestParams.put("cardDetails", cardDetails);

        // The flags are added only while their rows are shown; a hidden row leaves the key out of
        // the request instead of sending "N".
        if (consentLinearLayout.getVisibility() == View.VISIBLE) {
            if (consentCheckBox.isChecked()) {
                requestParams.put("saveForFuturePayments", "Y");
            } else {
                requestParams.put("saveForFuturePayments", "N");
            }
        }
        if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
            if (defaultPaymentCheckBox.isChecked()) {
                requestParams.put("defaultPayment", "Y");
            } else {
                requestParams.put("defaultPayment", "N");
            }
        }

        if (response != null) {
            PaymentKey mHPEData = new PaymentKey();
            if (response.get("KeyID") != null) {
                mHPEData.setKeyId(response.get("KeyID").toString());
                // KeyID is expected as a Long here; for example a key id of 255 gives "255" as the
                // id and "ff" as its hexadecimal form.
                mHPEData.setKeyIdHexa(Long.toHexString((Long) response.get("KeyID")));
            }
            if (response.get("Phase") != null) {
                mHPEData.setPhaseId(response.get("Phase").toString());
            }
            if (response.get("CipherText") != null) {
                mHPEData.setCvv(response.get("CipherText").toString());
            }
            requestParams.put("pieProtectStringData", mHPEData);
        }
        // The model's primary button names the action that the presenter sends.
        paymentPresenter.sendStatusAction(billDetails.getPrimaryButton(), requestParams);
    }

    /**
     * Keeps every character except the last four hidden; for example "4111111111111111" becomes
     * "************1111" on screen, while rawCardNumber keeps all sixteen digits.
     */
    private void maskCardNumber() {
        String maskCardNumber = null;
        rawCardNumber = cardNumber.getText().toString();
        if (!TextUtils.isEmpty(rawCardNumber)) {
            String firstPart = rawCardNumber.substring(0, rawCardNumber.length() - 4).replaceAll("(?s).", "*");
            String lastPart = rawCardNumber.substring(rawCardNumber.length() - 4, rawCardNumber.length());
            maskCardNumber = firstPart + lastPart;
            cardNumber.setText(maskCardNumber);
        }
    }

    /**
     * Only format checks live here; whether fields are filled is handled by
     * performButtonEnableValidation.
     */
    private boolean checkValidations() {
        boolean status = true;
        // Accepts five digits or the ZIP+4 form, as zipCodeValidation defines.
        if (!zipCodeValidation()) {
            rightButton.setEnabled(false);
            status = false;
            Utility.setEditTextErrorInfo(getContext(), cardZIPCode, cardZIPCodeHintTextView, getActivity().getResources().getString(R.string.invalid_zip_code_string));
        }
        // An empty CVV passes this check, but the button cannot be enabled with an empty CVV
        // anyway; a non-empty one must match cvvLength exactly, for example 3 characters for VISA
        // or 4 for AMEX.
        if (!TextUtils.isEmpty(cvvEditText.getText().toString()) && cvvLength != cvvEditText.getText().toString().trim().length()) {
            rightButton.setEnabled(false);
            status = false;
            Utility.setEditTextErrorInfo(getContext(), cvvEditText, cvvTextView, "Invalid " + billDetails.getCvvLbl());
        }
        return status;
    }

    /**
     * Turns a null or empty model value into "" so setText never gets null.
     */
    private String getValue(String value) {
        return !TextUtils.isEmpty(value) ? value : "";
    }

    /**
     * Decides whether the submit button is enabled: every field must be non-empty, no spinner may
     * show its placeholder ("MM", "YYYY" or "State Code"), and the expiry must not be flagged as
     * past. If the model marks consent as mandatory, the consent box must also be checked.
     */
    private boolean performButtonEnableValidation() {
        boolean status = false;
        if (nameOnCard.getText() != null && cardNumber.getText() != null && monthExpireFiled.getSelectedItem() != null && yearExpireFiled.getSelectedItem() != null && creditCardBillingAddress1.getText() != null && cardCity.getText() != null && cardZIPCode.getText() != null && stateCodeSpinner.getSelectedItem() != null && paymentMethodNickName.getText() != null && cvvEditText.getText() != null) {
            if (nameOnCard.getText().toString().length() > 0 && cardNumber.getText().toString().length() > 0 && !"MM".equalsIgnoreCase(monthExpireFiled.getSelectedItem().toString()) && !"YYYY".equalsIgnoreCase(yearExpireFiled.getSelectedItem().toString()) && creditCardBillingAddress1.getText().toString().length() > 0 && cardCity.getText().toString().length() > 0 && cardZIPCode.getText().toString().length() > 0 && !"State Code".equalsIgnoreCase(stateCodeSpinner.getSelectedItem().toString()) && paymentMethodNickName.getText().toString().length() > 0 && cvvEditText.getText().toString().length() > 0 && !expiryInvalid) {
                status = true;
            }
            if (status && billDetails.isConsentMandatory()) {
                status = consentCheckBox.isChecked();
            }
        }
        return status;
    }

    /**
     * Shows the consent row only when the model has agreement text, and the default-payment row
     * only when both of its labels are present.
     */
    private void setConsentAndDefaultPaymentMethod() {
        if (TextChecks.notEmpty(billDetails.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);
            // The consent choice also decides the default-payment box: checking consent enables
            // it, and unchecking clears and disables it, so a card is never made the default
            // without being saved.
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
            savePaymentAgreeTerms.setText(Utility.getValue(billDetails.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }
        if (TextChecks.notEmpty(billDetails.getDefaultPaymentMethodLbl()) && TextChecks.notEmpty(billDetails.getSetDefaultPaymentMethod())) {
            defaultPaymentValueLinear.setVisibility(View.VISIBLE);
            defaultPaymentMethodLbl.setText(Utility.getValue(billDetails.getDefaultPaymentMethodLbl()));
            setDefaultPaymentMethod.setText(Utility.getValue(billDetails.getSetDefaultPaymentMethod()));
            // The default box starts unchecked and disabled, matching an unchecked consent box;
            // the consent listener enables it later.
            defaultPaymentCheckBox.setChecked(false);
            defaultPaymentCheckBox.setEnabled(false);
            setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
        } else {
            defaultPaymentValueLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the stored card into the form, or clears every field when there is none. The consent
     * and default-payment rows are set up at the end in both cases.
     */
    private void setDataOnUi() {
        if (billDetails.getCardDetails() != null) {
            String nameOnCardValue = billDetails.getCardDetails().getCardName();
            nameOnCard.setText(getValue(nameOnCardValue));
            String cardNoValue = billDetails.getCardDetails().getCardNo();
            if (!TextUtils.isEmpty(cardNoValue)) {
                cardNumber.setText(cardNoValue);
                // setText runs first so that maskCardNumber can read the full number back from the
                // field before masking it.
                maskCardNumber();
                updateCardType(billDetails.getCardDetails().getCardType());
            } else cardNumber.setText("");
            // A one-digit month such as "3" is padded to "03" inside setExpiryMonth before its
            // index is looked up.
            setExpiryMonth(billDetails.getCardDetails().getExpiryMonth());
            String expiryYear = billDetails.getCardDetails().getExpiryYear();
            if (!TextUtils.isEmpty(expiryYear)) {
                setExpiryYear(expiryYear);
            }
            String billingAddress1Value = billDetails.getCardDetails().getAddress();
            creditCardBillingAddress1.setText(getValue(billingAddress1Value));
            String cityValue = billDetails.getCardDetails().getCity();
            cardCity.setText(getValue(cityValue));
            String zipCodeValue = billDetails.getCardDetails().getZipCode();
            cardZIPCode.setText(getValue(zipCodeValue));
            String stateCodeValue = billDetails.getCardDetails().getStateCode();
            if (!TextUtils.isEmpty(stateCodeValue)) {
                // The spinner is selected by the code's position in the list built in
                // setupSpinners.
                int position = stateCodes.indexOf(stateCodeValue);
                stateCodeSpinner.setSelection(position);
            }
            String nickNameValue = billDetails.getCardDetails().getNickName();
            paymentMethodNickName.setText(getValue(nickNameValue));
            String cvv = billDetails.getCardDetails().getCvv();
            if (!TextUtils.isEmpty(cvv)) {
                cvvEditText.setText(cvv);
                // The CVV label text is shown only when a stored CVV exists.
                cvvTextView.setText(billDetails.getCvvLbl());
            } else {
                cvvEditText.setText("");
                cvvTextView.setText("");
            }
        } else {
            nameOnCard.setText("");
            cardNumber.setText("");
            creditCardBillingAddress1.setText("");
            cardCity.setText("");
            cardZIPCode.setText("");
            paymentMethodNickName.setText("");
            cvvEditText.setText("");
        }
        setConsentAndDefaultPaymentMethod();
    }


    private void setHintText() {
        nameOnCardLable.setText(billDetails.getCardNameLbl());
        cardNumberLable.setText((billDetails.getCardNumberLbl()));
        monthLable.setText(billDetails.getMonthLbl());
        yearLable.setText(billDetails.getYearLbl());
        cvvLable.setText(billDetails.getCvvLbl());
        billingAddressLable.setText(billDetails.getBillingAddressLbl());
        cardCityLable.setText(billDetails.getCityLbl());
        cardZIPCodeLable.setText(billDetails.getZipLbl());
        stateLable.setText(billDetails.getStateLbl());
        nickNameLable.setText(billDetails.getNickNameLbl());
    }

    /**
     * Only AMEX cards get a four-character CVV limit here; when the card type is missing the limit
     * is left as it was.
     */
    private void setLength() {
        if (billDetails.getCardDetails() != null && billDetails.getCardDetails().getCardType() != null) {
            if (billDetails.getCardDetails().getCardType().contains("AMEX")) {
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
    }

    /**
     * The card number has no watcher because setupSpinners disables that field; the expiry and
     * state spinners report through item-selected listeners.
     */
    @Override
    protected void setListeners() {
        nameOnCard.addTextChangedListener(new NameOnCardTextWatcher());
        nameOnCard.setOnFocusChangeListener(this);
        monthExpireFiled.setOnItemSelectedListener(new MonthExpireSelectedListener());
        yearExpireFiled.setOnItemSelectedListener(new YearExpireSelectedListener());
        creditCardBillingAddress1.addTextChangedListener(new BillingAddressTextWatcher());
        creditCardBillingAddress1.setOnFocusChangeListener(this);
        cardCity.addTextChangedListener(new CardCityTextWatcher());
        cardCity.setOnFocusChangeListener(this);
        cardZIPCode.addTextChangedListener(new ZipCodeTextWatcher());
        cardZIPCode.setOnFocusChangeListener(this);
        cvvEditText.addTextChangedListener(new CvvTextWatcher());
        stateCodeSpinner.setOnItemSelectedListener(new StateCodeSelectedListener());
        paymentMethodNickName.addTextChangedListener(new PaymentMethodNickNameWatcher());
        paymentMethodNickName.setOnFocusChangeListener(this);
    }


    /**
     * Shows the model's confirmation dialog; only its primary button continues to
     * submitCardAction, and closing or the secondary button does nothing.
     */
    private void showAlertMessage() {
        if (billDetails.getPaymentMethod() != null && billDetails.getPaymentMethod().getPrimaryButton() != null) {
            CustomDialogModel dialogModel = new CustomDialogModel();
            dialogModel.setHeader(billDetails.getPaymentMethod().getHeader());
            dialogModel.setMessage(billDetails.getPaymentMethod().getMessage());
            dialogModel.setPrimaryButton(billDetails.getPaymentMethod().getPrimaryButton());
            dialogModel.setSecondaryButton(billDetails.getPaymentMethod().getSecondaryButton());
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    submitCardAction();
                }

                @Override
                public void closeButtonClick() {

                }

                @Override
                public void secondaryButtonClick() {

                }
            });
        }
    }

    /**
     * Chooses the brand image and sets both the CVV input limit and cvvLength; matching ignores
     * case, and an unknown type clears the image and uses 3.
     */
    private void updateCardType(String cardType) {
        if (cardType.equalsIgnoreCase("AMEX")) {
            cardTypeImageView.setImageResource(R.drawable.amex_card_edit_image);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            cvvLength = 4;
        } else if (cardType.equalsIgnoreCase("VISA")) {
            cardTypeImageView.setImageResource(R.drawable.visa_card_edit_image);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cvvLength = 3;
        } else if (cardType.equalsIgnoreCase("MASTERCARD")) {
            cardTypeImageView.setImageResource(R.drawable.master_card_edit_image);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cvvLength = 3;
        } else if (cardType.equalsIgnoreCase("DISCOVER")) {
            cardTypeImageView.setImageResource(R.drawable.discover_card_edit_image);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cvvLength = 3;
        } else {
            cardTypeImageView.setImageDrawable(null);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cvvLength = 3;
        }
    }

    /**
     * Sends the card action confirmed in the dialog, carrying only the payment type and the stored
     * wallet id, not the form fields.
     */
    private void submitCardAction() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestParams.put("userId", billDetails.getUserId());
        requestParams.put("accountNo", billDetails.getAccountNo());
        BankAccount cardDetails = new BankAccount();
        cardDetails.setPaymentType("CREDIT CARD");
        if (billDetails.getCardDetails() != null)
            cardDetails.setWalletId(billDetails.getCardDetails().getWalletId());

        requestParams.put("cardDetails", cardDetails);
        Action action = new Action();
        if (billDetails.getPaymentMethod() != null && billDetails.getPaymentMethod().getPrimaryButton() != null) {
            // Without a primary button in the model the Action is sent with no resource URL set.
            action.setResourceUrl(billDetails.getPaymentMethod().getPrimaryButton().getResourceUrl());
        }
        paymentPresenter.sendHistoryDetailAction(action, requestParams);
    }

    /**
     * Puts the model under "extra_params", the key that loadFragmentArguments reads.
     */
    public static PayBillEditCardFragment newInstance(BaseModel model) {
        PayBillEditCardFragment fragment = new PayBillEditCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_edit_card_fragment;
    }

    /**
     * Selects the stored month by its text in monthList; an empty value leaves the placeholder
     * "MM" selected.
     */
    private void setExpiryMonth(String expiryMonth) {
        if (!TextUtils.isEmpty(expiryMonth)) {
            String strMonthValue = expiryMonth;
            if (expiryMonth.trim().length() == 1) {
                strMonthValue = "0" + strMonthValue;
            }
            int position = monthList.indexOf(strMonthValue);
            monthExpireFiled.setSelection(position);
        }

    }

    /**
     * Selects the stored year by exact text first. A value not found that is not two characters
     * long falls back to position 0, the "YYYY" placeholder.
     */
    private void setExpiryYear(String expiryYear) {
        int yearPosition = yearList.indexOf(expiryYear);
        if (yearPosition == -1) {
            // A two-digit year is matched against the end of the four-digit entries
            if (expiryYear.length() == 2) {
                for (int i = 0; i < yearList.size(); i++) {
                    String currentYear = yearList.get(i);
                    // For example a stored "29" selects the first four-digit entry that ends in
                    // "29".
                    if (currentYear.endsWith(expiryYear)) {
                        yearPosition = i;
                        break;
                    }
                }
            } else {
                yearPosition = 0;
            }
        }
        yearExpireFiled.setSelection(yearPosition);
    }

    /**
     * Accepts exactly two shapes: five characters such as "12345", or ten characters split by a
     * hyphen into five and four, such as "12345-6789". Anything else, for example "1234" or
     * "123456789", fails.
     */
    private boolean zipCodeValidation() {
        boolean status = true;
        if (cardZIPCode.getText().toString().length() == 5) {
            return status;
        }
        if (cardZIPCode.getText().toString().length() == 10 && cardZIPCode.getText().toString().contains("-")) {
            String strPartZipCode[] = cardZIPCode.getText().toString().split("-");
            if (strPartZipCode[0].length() == 5 && strPartZipCode[1].length() == 4) {
                return status;
            }
        }
        status = false;
        return status;
    }

    /**
     * Shared by the name, address, city, ZIP and nickname fields: focus swaps in the highlighted
     * background and shows the keyboard, and losing focus restores the bottom-border background
     * and hides it.
     */
    @Override
    public void onFocusChange(View v, boolean focus) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (focus) {
            v.setBackgroundResource(R.drawable.edittext_focused_blue);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            v.setBackgroundResource(R.drawable.edittext_botom_border);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void setupSpinners() {
        // The card number is shown masked and cannot be edited on this screen.
        cardNumber.setEnabled(false);
        monthList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.expiry_month_array)));
        // Position 0 is the "MM" placeholder, so a month at position p stands for Calendar month
        // index p-1 in the expiry listeners.
        monthList.add(0, "MM");
        CustomSpinnerYearMonthAdapter customSpinnerYearMonthAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), monthList);
        monthExpireFiled.setAdapter(customSpinnerYearMonthAdapter);

        // The list holds "YYYY" at 0, the current year Y at 1, and Y+1 through Y+19 at 2..20, for
        // 21 entries in all. yearList is a field, so it is cleared before each fill.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearList.clear();
        yearList.add(0, "YYYY");
        yearList.add(1, String.valueOf(currentYear));
        for (int i = 2; i <= 20; i++) {
            currentYear += 1;
            yearList.add(i, String.valueOf(currentYear));
        }
        CustomSpinnerYearMonthAdapter customSpinnerYearAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), yearList);
        yearExpireFiled.setAdapter(customSpinnerYearAdapter);

        stateCodes = new ArrayList<>();
        stateCodes.clear();
        // A non-empty list from the model gets a "State Code" placeholder added at the front;
        // otherwise the resource array is used as it stands.
        if (billDetails.getStateCodeList() != null) {
            if (billDetails.getStateCodeList().length > 0) {
                stateCodes = new ArrayList<>(Arrays.asList(billDetails.getStateCodeList()));
                stateCodes.add(0, "State Code");
            } else {
                stateCodes.addAll(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
            }
        } else {
            stateCodes.clear();
            stateCodes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
        }
        CustomSpinnerYearMonthAdapter stateCodeAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), stateCodes);
        stateCodeSpinner.setAdapter(stateCodeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initialiseView once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The checks keep a repeated onStart or onStop from registering twice or unregistering an
        // object that is not registered.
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

    /**
     * Sticky, so a settings model posted before this screen registered is still delivered.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(final PayBillSettingsModel event) {
        // The sticky event is removed first so it is not delivered again; the model is then passed
        // on as a sticky BaseModelHolder for the previous screen, and this screen is popped.
        eventBus.removeStickyEvent(PayBillSettingsModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(event);
        eventBus.postSticky(baseModelHolder);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> responseMap) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(responseMap);
        bannerView = getActivity().findViewById(R.id.bannerContainer);
        if (bannerView != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The banner hides itself after Constants.errorBannerDuration on the main thread.
            handler.postDelayed(() -> {
                bannerView.setVisibility(View.GONE);
            }, Constants.errorBannerDuration);
        }
        // The model's resource id is set before reporting so the metric is tagged with it.
        BaseLibUtil.resourceId = billDetails.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Like the other field watchers, this one clears the field's hint state and then recomputes
     * whether the submit button is enabled.
     */
    private class PaymentMethodNickNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (paymentMethodNickName.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), paymentMethodNickName, paymentMethodNickNameHintTextView, "");
            } else {
                paymentMethodNickNameHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class StateCodeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class CvvTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cvvEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), cvvEditText, cvvTextView, "");
            } else {
                cvvTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class ZipCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardZIPCode.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), cardZIPCode, cardZIPCodeHintTextView, "");
            } else {
                cardZIPCodeHintTextView.setVisibility(View.GONE);
            }
            // Insert the ZIP+4 hyphen once a sixth character is typed
            if (cardZIPCode.getText().toString().length() == 6 && cardZIPCode.getText().toString().charAt(5) != '-') {
                cardZIPCode.setText(cardZIPCode.getText().toString().substring(0, 5) + "-" + cardZIPCode.getText().toString().charAt(5));
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                cardZIPCode.setSelection(cardZIPCode.getText().length());
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class CardCityTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardCity.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), cardCity, cardCityHintTextView, "");
            } else {
                cardCityHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class BillingAddressTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (creditCardBillingAddress1.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), creditCardBillingAddress1, creditCardBillingAddress1HintTextView1, "");
            } else {
                creditCardBillingAddress1HintTextView1.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Re-checks the month when the year changes. Only the current year, at position 1, can make a
     * month invalid.
     */
    private class YearExpireSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (yearExpireFiled.getSelectedItemPosition() == 1) {
                // If the month is still on the "MM" placeholder, expiryInvalid keeps its previous
                // value.
                if (monthExpireFiled.getSelectedItemPosition() != 0) {
                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                    Logger.e("Current MONTH=", "Current MONTH" + currentMonth);
                    // Calendar.MONTH counts January as 0, so the month at spinner position p is
                    // compared as p-1. For example, if the current month index is 4 and position 3
                    // is chosen, 2 < 4, so the expiry is marked invalid.
                    if (monthExpireFiled.getSelectedItemPosition() - 1 < currentMonth) {
                        expiryInvalid = true;
                        Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                    } else {
                        expiryInvalid = false;
                        Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                    }
                }
            } else {
                // Any year other than the current one clears the error, including the "YYYY"
                // placeholder, which performButtonEnableValidation still rejects on its own.
                expiryInvalid = false;
                Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Mirror of the year listener, run when the month changes. Unlike it, position 0 "MM" in the
     * current year gives -1, which is always below currentMonth and is flagged invalid.
     */
    private class MonthExpireSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (yearExpireFiled.getSelectedItemPosition() == 1) {
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                Logger.e("Current MONTH=", "Current MONTH" + currentMonth);
                if (monthExpireFiled.getSelectedItemPosition() - 1 < currentMonth) {
                    expiryInvalid = true;
                    Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                } else {
                    expiryInvalid = false;
                    Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                }
            } else {
                expiryInvalid = false;
                Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class NameOnCardTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (nameOnCard.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), nameOnCard, nameOnCardHintTextView, "");
            } else {
                nameOnCardHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
