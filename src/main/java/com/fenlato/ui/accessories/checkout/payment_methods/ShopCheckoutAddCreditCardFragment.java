/*
 * Collects a new card's number, expiry, CVV, billing address and nickname for checkout, enables
 * Continue only while every required field is filled, and submits the card through
 * CommerceActionPresenter. Once the number field loses focus it shows a masked form, while the
 * unmasked digits stay in cardNumberText, which validation, encryption and the request all read.
 * On Continue the form is checked, then either submitted directly or first protected through the
 * HPE security client, whose callback adds the protected values before addCreditCard runs. Sticky
 * events from the event hub do the rest: scanner results fill in the number, a 3-D Secure
 * challenge runs through Cardinal and resubmits, and confirmation or payment-method responses pop
 * the back stack and switch screens. Those handlers only run between onStart and onStop, while the
 * fragment is registered.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics.BaseLibUtil;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import app.event.ScreenSwitcherEvent;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;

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
import com.fenlato.data.accessories.checkout.ShopCheckoutAddCreditCardModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutCardinalOtpScreenModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutConfirmationModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutPaymentMethodModel;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.HPESecurity;
import com.fenlato.mvb_redesign.ui.paybill.scancard.LivePreviewFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomSpinnerYearMonthAdapter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import eventbus.EventHandler;
import eventbus.EventHub;

import textutil.StringHelper;

import payment.form.CardDetails;
import payment.form.PaymentKey;

import app.accessories.presenter.CommerceActionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the focus listener so the name, address, city, CVV, ZIP and nickname fields can share
 * one focus handler; the card number field has its own lambda in setListeners.
 */
public class ShopCheckoutAddCreditCardFragment extends AppHeaderFooterFragment implements
        View.OnFocusChangeListener {

    private static final String TAG = ShopCheckoutAddCreditCardFragment.class.getSimpleName();


    /**
     * Built in setDataOnUi with "MM" at position 0, so spinner position p holds element p-1 of the
     * month resource; the month-expiry checks depend on that offset.
     */
    ArrayList<String> monthArray;
    /**
     * Holds "YYYY" at position 0, the current year at position 1, then the next 19 years. The
     * expiry listeners treat position 1 as "this year".
     */
    ArrayList<String> yearArray = new ArrayList<>();

    /**
     * Static, so it is shared by every instance. newInstance resets it, each scan result
     * overwrites it, and addCreditCard sends it as scannedCardNumber only when it is non-empty.
     */
    public static String scannedCardNumber = "";


    @BindView(value = R.id.nameOnCardHintTextView)
    TextView nameOnCardHintTextView;
    @BindView(value = R.id.cardNumber)
    EditText cardNumber;
    @BindView(value = R.id.cardNumberHintTextView)
    TextView cardNumberHintTextView;
    @BindView(value = R.id.cvvTextView)
    TextView cvvTextView;
    @BindView(value = R.id.cvvEditText)
    EditText cvvEditText;
    @BindView(value = R.id.cardZIPCode)
    EditText cardZIPCode;
    @BindView(value = R.id.cardZIPCodeHintTextView)
    TextView cardZIPCodeHintTextView;
    @BindView(value = R.id.monthExpireFiled)
    Spinner monthExpireFiled;
    @BindView(value = R.id.monthExpireFiledHintTextView)
    TextView monthExpireFiledHintTextView;
    @BindView(value = R.id.yearExpireFiled)
    Spinner yearExpireFiled;
    @BindView(value = R.id.cardCityHintTextView)
    TextView cardCityHintTextView;
    @BindView(value = R.id.creditCardBillingAddress1HintTextView1)
    TextView creditCardBillingAddress1HintTextView1;
    @BindView(value = R.id.creditCardBillingAddress1)
    EditText creditCardBillingAddress1;
    @BindView(value = R.id.cardCity)
    EditText cardCity;
    @BindView(value = R.id.nameOnCard)
    EditText nameOnCard;
    @BindView(value = R.id.defaultPaymentCheckBox)
    CheckBox defaultPaymentCheckBox;
    @BindView(value = R.id.setDefaultPaymentMethod)
    MVBTextView setDefaultPaymentMethod;
    @BindView(value = R.id.nameOnCardLable)
    MVBTextView nameOnCardLable;
    @BindView(value = R.id.cardNumberLable)
    MVBTextView cardNumberLable;
    @BindView(value = R.id.cvvLable)
    MVBTextView cvvLable;
    @BindView(value = R.id.cardZIPCodeLable)
    MVBTextView cardZIPCodeLable;
    @BindView(value = R.id.billingAddressLable)
    MVBTextView billingAddressLable;
    @BindView(value = R.id.cardCityLable)
    MVBTextView cardCityLable;
    @BindView(value = R.id.monthLable)
    MVBTextView monthLable;
    @BindView(value = R.id.yearLable)
    MVBTextView yearLable;
    @BindView(value = R.id.paymentMethodNickName)
    EditText paymentMethodNickName;
    @BindView(value = R.id.paymentMethodNickNameHintTextView)
    TextView paymentMethodNickNameHintTextView;
    @BindView(value = R.id.nickNameLable)
    MVBTextView nickNameLable;
    @BindView(value = R.id.stateLable)
    MVBTextView stateLable;
    @BindView(value = R.id.savePaymentAgreeTerms)
    MVBTextView savePaymentAgreeTerms;
    @BindView(value = R.id.consentCheckBox)
    CheckBox consentCheckBox;
    @BindView(value = R.id.consentLinearLayout)
    LinearLayout consentLinearLayout;
    @BindView(value = R.id.consentDivider)
    View consentDivider;
    @BindView(value = R.id.defaultPaymentMethodLbl)
    MVBTextView defaultPaymentMethodLbl;
    @BindView(value = R.id.defaultPaymentValueLinear)
    LinearLayout defaultPaymentValueLinear;
    @BindView(value = R.id.stateCodeSpinner)
    Spinner stateCodeSpinner;

    @BindView(value = R.id.cardNumberContainerLinearLayout)
    LinearLayout cardNumberContainerLinearLayout;
    @BindView(value = R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(value = R.id.imgScan)
    ImageView imgScan;
    @BindView(value = R.id.leftButton)
    CustomButtonNew leftButton;
    @BindView(value = R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Holds the unmasked card number while the field shows the masked form. This value, not the
     * field text, is validated and protected, and is sent as cardNo when no protected number is
     * given. It is emptied whenever the field is cleared for re-entry.
     */
    String cardNumberText = "";

    /**
     * Read from the arguments; supplies labels, state codes and consent texts, and its primary
     * button's requestInfo map is the request body that both addCreditCard and
     * addPieEncryptionInRequestInfo fill.
     */
    ShopCheckoutAddCreditCardModel screenModel;
    private Unbinder unbinder;
    @Inject
    CommerceActionPresenter presenter;
    @Inject
    EventHub eventBus;
    /**
     * Set by the 3-D Secure callback in makeThreeDSecureOtpRequest and cleared after each
     * addCreditCard submission, so they ride on only the next request.
     */
    private String cardinalJwt;
    private String cardinalOtpSuccess;

    /**
     * Required CVV length: 4 after a 34 or 37 prefix, 3 otherwise. It is set together with the CVV
     * input filter in applyCreditCardTypeImageOnImageView and checked in checkValidations.
     */
    private int cvvLengthValidation = 3;
    /**
     * Looked up in setBannerMessage so the error banner can be hidden after a delay.
     */
    View bannerView;

    /**
     * Null until the first Continue, then replaced by an empty map on each valid Continue.
     * ivpCallback fills it with UID, PAN, CVV and Integrity, and addCreditCard leaves out the
     * plain card number and CVV when PAN or CVV is present.
     */
    private HashMap<String, Object> mapEmbeddedResult = null;
    /**
     * Starts true, so performButtonEnableValidation keeps Continue disabled until one of the
     * expiry spinner listeners clears it.
     */
    private boolean inValidMonth = true;

    /**
     * The model is stored as a Parcelable under "extra_params" and cast back in
     * loadFragmentArguments, so callers must pass a ShopCheckoutAddCreditCardModel or that cast
     * fails. It also clears the static scannedCardNumber so no earlier scan leaks into this form.
     */
    public static ShopCheckoutAddCreditCardFragment newInstance(BaseModel baseModel) {
        ShopCheckoutAddCreditCardFragment shopCheckoutAddCreditCardFragment = new ShopCheckoutAddCreditCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        shopCheckoutAddCreditCardFragment.setArguments(bundle);
        scannedCardNumber = "";
        return shopCheckoutAddCreditCardFragment;
    }

    @Override
    public String getTitle() {
        // Returns null before the arguments are loaded.
        return screenModel == null ? null : screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // Binding must come first because every later step here reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        setListeners();
        setHeaderFooter(screenModel);
        setDataOnUi();
        leftButton.setEnabled(true);
        leftButton.setSecondary(true);
        // Continue starts disabled; the text watchers and spinner listeners re-enable it through
        // performButtonEnableValidation.
        rightButton.setEnabled(false);
        // Decides whether the scan icon is shown at all.
        enableCardScanner();

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel stays null without arguments, and methods such as setHintText read it
        // without a null check, so the fragment depends on being created through newInstance.
        if (getArguments() != null) {
            screenModel = (ShopCheckoutAddCreditCardModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_add_card_fragment;
    }

    private void enableCardScanner() {
        // The scan icon is shown only when VESMobile's scan-card timer setting is non-empty;
        // otherwise the icon is hidden and has no click listener.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getScanCardTimerAndroid())) {

            imgScan.setVisibility(View.VISIBLE);
            imgScan.setOnClickListener(view -> openCamera());
        } else {
            imgScan.setVisibility(View.GONE);
        }
    }

    /**
     * Goes straight to the scanner when the camera permission is already granted. Otherwise it
     * asks for it, and onRequestPermissionsResult opens the scanner once permission is granted.
     */
    public void openCamera() {
        Utility.hideSoftKeyboard(getContext());
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            replaceScannerFragment();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Handles a scanner result. It either switches to the other scanner screen, fills the number
     * field from a successful scan, or shows an error and offers the scan icon again.
     */
    @EventHandler(sticky = true)
    public void onCardDetailsReceived(CardDetailsModel cardDetailsModel) {
        // The sticky event is removed first so the same result is handled only once.
        eventBus.removeStickyEvent(CardDetailsModel.class);
        if (cardDetailsModel.getIsSwitchScannerSdk()) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, new CreditCardScannerFragment());
            fragmentTransaction.addToBackStack(CreditCardScannerFragment.class.getSimpleName());
            fragmentTransaction.commit();
            // Stores and masks whatever number the field holds before the other scanner replaces
            // this screen.
            notHasFocusSplit();
        } else {
            if (cardDetailsModel.getScanDone()) {
                // setText fires CardNumberTextWatcher. cardNumberText is then set to the scanned
                // digits, so the later notHasFocusSplit call finds the field non-empty, re-reads
                // the same digits and masks them.
                cardNumber.setText(cardDetailsModel.getCardNumber());
                cardNumberText = cardDetailsModel.getCardNumber();
                onTextRemovedOnCardNumberEdt();
                // The card-type icon and CVV length are set from the full scanned number here,
                // because the typing path only sets them when exactly four characters are present.
                applyCreditCardTypeImageOnImageView(cardNumberText);
                notHasFocusSplit();
                imgScan.setVisibility(View.GONE);
            } else {
                // Also clears cardNumberText, the field and the CVV; the line below repeats the
                // cardNumberText reset.
                highlightInvalidCardField("Unable to scan this card. Enter your card number manually");
                cardNumberText = "";
                enableCardScanner();
            }
        }

        // For BE from card scanner sdk
        scannedCardNumber = cardDetailsModel.getScannedCardNumberForBe();
    }

    /**
     * Picks the brand icon and CVV rules from the number's prefix. Order matters only among
     * overlapping prefixes; for example "3712" gets the Amex icon, a 4-character CVV filter and
     * cvvLengthValidation 4, while "36" and any "5" prefix share the Master icon.
     */
    private void applyCreditCardTypeImageOnImageView(String cardNumber) {
        if (!TextUtils.isEmpty(cardNumber) && cardTypeImageView != null) {

            //for prefix 34 and 37
            if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
                cardTypeImageView.setImageResource(R.drawable.icon_amex);
                // The length filter caps typing at the required CVV length, and
                // cvvLengthValidation lets checkValidations reject a shorter CVV.
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                cvvLengthValidation = 4;

                //for prefix 4
            } else if (cardNumber.startsWith("4")) {
                cardTypeImageView.setImageResource(R.drawable.icon_visa);
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                cvvLengthValidation = 3;
                //for prefix 5 and 36
            } else if (cardNumber.startsWith("5") || cardNumber.startsWith("36")) {
                cardTypeImageView.setImageResource(R.drawable.icon_master);
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                cvvLengthValidation = 3;
                //for prefix 6011 and 622 and 65
            } else if (cardNumber.startsWith("6011") || cardNumber.startsWith("622") || cardNumber.startsWith("65")) {
                cardTypeImageView.setImageResource(R.drawable.icon_discover);
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                cvvLengthValidation = 3;
            } else {
                // Any other prefix clears the icon but keeps the 3-digit CVV rules;
                // checkValidCardType rejects such numbers on Continue.
                cardTypeImageView.setImageDrawable(null);
                cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                cvvLengthValidation = 3;
            }
        } else if (cardTypeImageView != null) {
            // An empty number also resets the CVV rules to 3 digits, so switching from an Amex
            // number back to an empty field drops the 4-digit limit.
            cardTypeImageView.setImageDrawable(null);
            cvvEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            cvvLengthValidation = 3;
        }
    }

    @Override
    protected void setBanner(Banner banner) {
        // The sticky banner event is consumed before showing it. The banner is given a 15000 ms
        // (15 second) timer using successBannerHandler and run.
        eventBus.removeStickyEvent(BannerModel.class);
        if (banner != null) {
            initBanner();
            populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(),
                    banner.getBannerColor(), banner.getTextColor(), banner.getLearnMoreLbl(), banner.getLearnMoreType(), banner.getPageLink(), banner.getShowClose());

            setBannerTimer(true, 15000, successBannerHandler, run);
        }
        // These two lines run even when banner is null, and they read screenModel.getResourceId,
        // so screenModel must already be loaded.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> errorMessage) {
        // Shows the error banner and hides bannerContainer after Constants.errorBannerDuration on
        // the main looper. If the container view is not found, no hide is scheduled.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(errorMessage);

        bannerView = getActivity().findViewById(
                R.id.bannerContainer);
        if (bannerView != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> bannerView.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
    }

    /**
     * Attaches the text watchers, spinner listeners and shared focus handler for every field
     * except the card number. Each watcher ends by recomputing the Continue button's state.
     */
    private void setListenerSplit() {
        // Name on card edit text
        nameOnCard.addTextChangedListener(new NameOnCardTextWatcher());

        nameOnCard.setOnFocusChangeListener(this);

        // Expiration Month drop down...
        monthExpireFiled.setOnItemSelectedListener(new MonthSpinnerSelectionChangeListener());

        // Expiration Year drop down...
        yearExpireFiled.setOnItemSelectedListener(new YearSpinnerSelectionChangeListener());

        // Billing address 1 edit text
        creditCardBillingAddress1.addTextChangedListener(new CreditCardBillingAddress1TextWatcher());
        creditCardBillingAddress1.setOnFocusChangeListener(this);

        // City edit text
        cardCity.addTextChangedListener(new CardCityTextWatcher());
        cardCity.setOnFocusChangeListener(this);

        // CVV edit text
        cvvEditText.addTextChangedListener(new CVVTextWatcher());
        cvvEditText.setOnFocusChangeListener(this);

        // The state spinner only affects whether Continue is enabled; its value is read on submit.
        stateCodeSpinner.setOnItemSelectedListener(new StateSpinnerSelectionChangeListener());

        cardZIPCode.addTextChangedListener(new ZipCodeTextWatcher());
        cardZIPCode.setOnFocusChangeListener(this);

        paymentMethodNickName.addTextChangedListener(new PaymentMethodNickNameTextWatcher());
        paymentMethodNickName.setOnFocusChangeListener(this);
    }

    @Override
    protected void setListeners() {
        // The card number gets its own focus lambda rather than the shared onFocusChange, because
        // focus here also drives the masking and unmasking of the number.
        cardNumber.addTextChangedListener(new CardNumberTextWatcher());

        // Gaining focus wipes any stored number so it can be typed again. Losing focus stores and
        // masks the number, restores the plain border and then validates.
        cardNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                hasFocusSplit();
            } else {
                notHasFocusSplit();
                if (cardNumberContainerLinearLayout != null) {
                    cardNumberContainerLinearLayout.setBackground(getActivity().getResources()
                            .getDrawable(R.drawable.edittext_botom_border));
                }
                // Must follow notHasFocusSplit, since the validation reads the cardNumberText that
                // call has just stored.
                cardNumberValidationOnly();
            }
        });

        setListenerSplit();
    }

    @OnClick
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    /**
     * Runs on every non-empty change. The brand icon and CVV rules are chosen only when the
     * focused field holds exactly four characters; for example typing "6", "0", "1", "1" sets the
     * Discover icon at "6011", and the scan icon is then hidden.
     */
    private void onTextAppliedOnCardNumberEdt() {
        if (cardNumberHintTextView != null) {
            cardNumberHintTextView.setVisibility(View.GONE);
        }

        if (cardNumber.hasFocus() && (cardNumber.getText().length() == 4)) {
            applyCreditCardTypeImageOnImageView(cardNumber.getText().toString());
            imgScan.setVisibility(View.GONE);
        } else if (cardNumber.hasFocus() && (cardNumber.getText().length() < 4)) {
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
            }
        }
        if (TextUtils.isEmpty(cardNumber.getText().toString())) {
            enableCardScanner();
        }
    }

    /**
     * Clears the brand icon and re-offers the scan icon only when the field has focus; a
     * programmatic change while unfocused, such as a scan result, leaves the icon alone.
     */
    private void onTextRemovedOnCardNumberEdt() {
        if (cardNumberHintTextView != null) {
            cardNumberHintTextView.setVisibility(View.GONE);
        }
        if (cardNumber.hasFocus()) {
            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
                enableCardScanner();
            }
        }

    }

    // Clears the stored card number when the field gains focus
    private void hasFocusSplit() {
        // The field holds the masked text at this point, so the only way to edit is to retype. The
        // field, the stored digits and the CVV are all cleared together.
        if (!TextUtils.isEmpty(cardNumberText)) {
            if (cardNumber != null) {
                cardNumber.setText("");
                cardNumberText = "";
                cvvEditText.setText("");
            }
        }

        if (cardNumberContainerLinearLayout != null) {
            // The blue focused background goes on the container, and any error hint from an
            // earlier failed check is removed.
            cardNumberContainerLinearLayout.setBackground(getActivity().getResources()
                    .getDrawable(R.drawable.edittext_focused_blue));
            if (cardNumberHintTextView != null) {
                cardNumberHintTextView.setText("");
                cardNumberHintTextView.setVisibility(View.GONE);
            }
        }
    }

    // Stores the card number and shows it masked when the field loses focus
    private void notHasFocusSplit() {
        // With nothing stored yet, the field text becomes the stored number, and it is masked only
        // when longer than four characters; for example a 3-character entry stays visible and
        // unmasked.
        if (TextUtils.isEmpty(cardNumberText)) {
            cardNumberText = updateCardNumberText();

            if (!TextUtils.isEmpty(cardNumberText) && cardNumberText.length() > 4) {
                applyMaskingOnCardNumber();
            }
        } else {
            // A stored number with an empty field is masked back into the field and gets its brand
            // icon and CVV rules again.
            if (cardNumber != null
                    && TextUtils.isEmpty(cardNumber.getText().toString())
                    && cardNumberText.length() > 4) {
                applyMaskingOnCardNumber();
                applyCreditCardTypeImageOnImageView(cardNumberText);
            } else {
                // Otherwise the field text replaces the stored number, and it is masked if longer
                // than four characters.
                cardNumberText = updateCardNumberText();
                if (!TextUtils.isEmpty(cardNumberText) && cardNumberText.length() > 4) {
                    applyMaskingOnCardNumber();
                }
            }
        }
    }

    /**
     * Keeps the last four characters and replaces every earlier one with "*". For example
     * "4111111111111111" becomes "************1111". Callers ensure cardNumberText is longer than
     * four characters, so the substring bounds hold.
     */
    private void applyMaskingOnCardNumber() {
        String maskingSymbol = "*";

        // The (?s) flag makes "." also match line breaks, so every character is replaced.
        String maskedCardNumberText = cardNumberText.substring(0, cardNumberText.length() - 4).replaceAll("(?s).", maskingSymbol);
        String cardNumberToBeSet = maskedCardNumberText + cardNumberText.substring(cardNumberText.length() - 4);

        if (cardNumber != null) {
            cardNumber.setText(cardNumberToBeSet);
        }

    }

    /**
     * Copies the field text into cardNumberText and returns it. If the view is gone, the previous
     * stored value is returned unchanged.
     */
    private String updateCardNumberText() {
        if (cardNumber != null) {
            cardNumberText = cardNumber.getText().toString();
        }

        return cardNumberText;
    }

    /**
     * If a 3-D Secure result has arrived, Continue resubmits at once without validating again.
     * Otherwise the form is validated, then submitted either directly or after HPE protection,
     * depending on VESMobile's encryption flag.
     */
    @OnClick
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Clearing focus runs the card number's focus handler, so the number is stored and masked
        // and getCardNumberToBeChecked then reads cardNumberText instead of the masked text.
        cardNumber.clearFocus();
        // cardinalResponse stays true from the 3-D Secure callback until
        // confirmationScreenResponseReceived resets it.
        if (cardinalResponse) {
            addCreditCard();
            return;
        }


        // A fresh map is made for each valid Continue, so protected values from an earlier attempt
        // are not reused. On the plain path it stays empty, so addCreditCard sends the plain
        // number and CVV.
        if (checkValidations()) {
            mapEmbeddedResult = new HashMap<>();
            mapEmbeddedResult.clear();
            if (VESMobile.getInstance() != null) {
                // Encryption applies only when the flag equals "Y", ignoring case. The progress
                // dialog shown here is dismissed by a ProgressHideEvent from the invalid-number
                // branch, the protect failure callback or addPieEncryptionInRequestInfo.
                if ("Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                    Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
                    validateCardNumberWitPieEncryptionOnSubmitButtonClick();
                } else {
                    addCreditCard();
                }
            } else {
                addCreditCard();
            }
        }

    }

    /**
     * Checks the card number, ZIP and CVV without stopping at the first failure, so every invalid
     * field is flagged at once. The result is true only when all three pass.
     */
    private boolean checkValidations() {
        // Card number Validation.. started
        boolean isValidMethodReturns = checkValidCardType();
        if (isValidMethodReturns) {
            isValidMethodReturns = checkValidCardLength();

            // The card length is checked only when the brand is recognised, and the two failures
            // show different messages.
            if (!isValidMethodReturns)
                highlightInvalidCardField(getActivity().getResources().getString(R.string.invalid_card_number_string));
        } else {
            highlightInvalidCardField(getActivity().getResources().getString(R.string.use_one_of_the_four_card_types));
        }

        // ZIP Code Validation..
        if (!zipCodeValidation()) {
            // Continue is disabled alongside the error; the watchers re-enable it once fields
            // change.
            rightButton.setEnabled(false);
            Utility.setEditTextErrorInfo(getContext(), cardZIPCode, cardZIPCodeHintTextView, getActivity().getResources().getString(R.string
                    .invalid_zip_code_string));
            isValidMethodReturns = false;
        }

        // CVV Validation..
        if (!TextUtils.isEmpty(cvvEditText.getText().toString()) && (cvvLengthValidation != cvvEditText.getText().toString().trim().length())) {
            // An empty CVV passes here, as performButtonEnableValidation already requires one. A
            // CVV whose trimmed length differs from cvvLengthValidation is cleared; for example
            // "123" fails for a card starting with 37, which needs 4 digits.
            cvvEditText.setText("");
            rightButton.setEnabled(false);
            Utility.setEditTextErrorInfo(getContext(), cvvEditText, cvvTextView, "Invalid " + screenModel.getCvvLbl());
            isValidMethodReturns = false;
        }

        return isValidMethodReturns;
    }

    /**
     * Resets the number completely: the stored digits, the field, the brand icon and the CVV are
     * cleared, then the message is shown under the field with the error border.
     */
    private void highlightInvalidCardField(String msg) {
        cardNumberText = "";
        cardNumber.setText("");
        cardTypeImageView.setImageDrawable(null);
        cvvEditText.setText("");

        cardNumberHintTextView.setVisibility(View.VISIBLE);
        cardNumberHintTextView.setTextColor(Color.parseColor("#000000"));
        cardNumberHintTextView.setText(msg);

        cardNumberContainerLinearLayout.setBackground(getContext().getResources()
                .getDrawable(R.drawable.edittext_botton_error_border));
    }

    /**
     * Set by the 3-D Secure callback and cleared by confirmationScreenResponseReceived; while
     * true, onContinueClicked calls addCreditCard directly.
     */
    private boolean cardinalResponse;

    /**
     * Runs when a submission needs a 3-D Secure challenge. The retained event is consumed before
     * the challenge starts, and metrics are reported either way.
     */
    @EventHandler(sticky = true)
    public void navigateToCardinalOtpScreen(ShopCheckoutCardinalOtpScreenModel shopCheckoutCardinalOtpScreenModel) {
        if (shopCheckoutCardinalOtpScreenModel != null) {
            eventBus.removeStickyEvent(ShopCheckoutCardinalOtpScreenModel.class);
            makeThreeDSecureOtpRequest(shopCheckoutCardinalOtpScreenModel);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Continues the Cardinal session with the model's transaction id and payload. Each action code
     * in the callback records a lowercase result string and resubmits the card with that result
     * and the returned JWT.
     */
    private void makeThreeDSecureOtpRequest(ShopCheckoutCardinalOtpScreenModel model) {
        try {
            Cardinal cardinalClient = Cardinal.getInstance();
            if (cardinalClient != null) {
                cardinalClient.cca_continue(model.getCardinalTransactionId(), model.getCardinalPayLoad(), getActivity(),
                        (context, cardinalValidateResponse, jwt) -> {
                            // The JWT and the flag are stored before the switch, so a later
                            // Continue also resubmits with this result even for an action code the
                            // switch does not list.
                            cardinalJwt = jwt;
                            cardinalResponse = true;

                            // The result strings are sent as cardinalOtpSuccess by addCreditCard,
                            // which then clears them after that one request.
                            switch (cardinalValidateResponse.getActionCode()) {
                                case SUCCESS:
                                    Logger.e(TAG, "SUCCESS");
                                    cardinalOtpSuccess = "success";
                                    addCreditCard();
                                    break;
                                case NOACTION:
                                    Logger.e(TAG, "NOACTION");
                                    cardinalOtpSuccess = "noaction";
                                    addCreditCard();
                                    break;
                                case TIMEOUT:
                                    Logger.e(TAG, "TIMEOUT");
                                    cardinalOtpSuccess = "timeout";
                                    addCreditCard();
                                    break;
                                case FAILURE:
                                    Logger.e(TAG, "FAILURE");
                                    cardinalOtpSuccess = "failure";
                                    addCreditCard();
                                    break;
                                case ERROR:
                                    Logger.e(TAG, "ERROR");
                                    cardinalOtpSuccess = "error";
                                    addCreditCard();
                                    break;
                            }

                        });


            }
        } catch (Exception ex) {
            // A failure to start or continue the challenge is only logged; no request is sent and
            // the form is left as it was.
            Logger.e(TAG, "Exception in 3d secure OTP:" + ex.toString());
        }
    }

    /**
     * Runs on card number focus loss, and only when the field has text and the fragment is
     * attached. If the HPE client is unavailable, no check is made.
     */
    private void cardNumberValidationOnly() {
        if (getActivity() != null && cardNumber != null && !TextUtils.isEmpty(cardNumber.getText().toString())) {
            HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
            if (hpeSecurityClient != null) {
                hpeSecurityClient.prepare();
                // The stored unmasked number is checked, not the field text, which may already be
                // masked.
                if (TextUtils.isEmpty(cardNumberText) || !hpeSecurityClient.isValidCardNumber(cardNumberText)) {
                    highlightInvalidCardField(getActivity().getResources().getString(R.string.invalid_card_number_string));
                }
            }
        }
    }

    // Highlights the focused field and shows or hides the keyboard
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // On focus the CVV is emptied so it is always re-entered, and it gets no focused
        // background or forced keyboard. Other fields get the blue background and a forced
        // keyboard. Losing focus restores the bottom border and hides the keyboard for that view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (hasFocus) {
            if (R.id.cvvEditText == view.getId()) {
                if (!TextUtils.isEmpty(cvvEditText.getText().toString()) && cvvEditText.getText().toString().length() > 0) {
                    cvvEditText.setText("");
                }
            } else {
                view.setBackgroundResource(R.drawable.edittext_focused_blue);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        } else {
            view.setBackgroundResource(R.drawable.edittext_botom_border);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Accepts the prefixes 34, 37, 4, 5, 36, 6011, 622 and 65; anything else, or an empty number,
     * is rejected. The number comes from getCardNumberToBeChecked.
     */
    private boolean checkValidCardType() {
        String cardNumber = getCardNumberToBeChecked();

        if (!TextUtils.isEmpty(cardNumber)) {
            // To validate Amex card...
            if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
                return true;
            }

            //To validate Visa card...
            else if (cardNumber.startsWith("4")) {
                return true;
            }

            //To validate set of Master card...
            else if (cardNumber.startsWith("5")) {
                return true;
            }

            //To validate set of cards for card prefix 36
            else if (cardNumber.startsWith("36")) {
                return true;
            }

            //To validate set of cards for card prefix 6011 and 622 and 65
            else if (cardNumber.startsWith("6011") || cardNumber.startsWith("622") || cardNumber.startsWith("65")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Required lengths by prefix: 34 or 37 need 15 digits, 4 needs 13 or 16, 5 needs 16, 36 needs
     * 14, and 6011, 622 or 65 need 16. For example a 14-digit number starting with 4 fails.
     */
    private boolean checkValidCardLength() {

        String cardNumber = getCardNumberToBeChecked();

        if (!TextUtils.isEmpty(cardNumber)) {
            if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
                return cardNumber.length() == 15;
            } else if (cardNumber.startsWith("4")) {
                return (cardNumber.length() == 16) || (cardNumber.length() == 13);
            } else if (cardNumber.startsWith("5")) {
                return cardNumber.length() == 16;
            } else if (cardNumber.startsWith("36")) {
                return cardNumber.length() == 14;
            } else if (cardNumber.startsWith("6011") || cardNumber.startsWith("622") || cardNumber.startsWith("65")) {
                return cardNumber.length() == 16;
            }
        }

        return false;
    }

    // Uses the typed text while the field has focus, otherwise the stored unmasked number
    private String getCardNumberToBeChecked() {
        String cardNumber;
        if (this.cardNumber.hasFocus()) {
            cardNumber = this.cardNumber.getText().toString();
        } else {
            cardNumber = cardNumberText;
        }
        return cardNumber;
    }

    /**
     * Accepts exactly five characters, or ten characters split on "-" into a 5-character and a
     * 4-character part. For example "12345-6789" passes, while "1234-56789" fails because its
     * first part is 4 long. Characters are not checked to be digits.
     */
    private boolean zipCodeValidation() {
        boolean zipCodeValidation = false;
        if (cardZIPCode != null) {
            if (cardZIPCode.getText().toString().length() == 5) {
                zipCodeValidation = true;
            } else if ((cardZIPCode.getText().toString().length() == 10) && cardZIPCode.getText().toString().contains("-")) {
                // The length-10 and contains-"-" checks guarantee at least two parts, so
                // zipCode[1] exists. With extra dashes only the first two parts are compared.
                String[] zipCode = cardZIPCode.getText().toString().split("-");

                if (zipCode[0].length() == 5 && zipCode[1].length() == 4) {
                    zipCodeValidation = true;
                }
            }
        }
        return zipCodeValidation;
    }

    /**
     * Builds the request from the form, into the primary button's requestInfo map, and hands it to
     * the presenter. That map is reused across submissions, so keys stay set unless they are
     * overwritten or removed here.
     */
    private void addCreditCard() {
        try {
            // The map is created on first use, so this works whether or not
            // addPieEncryptionInRequestInfo ran first.
            if (screenModel.getPrimaryButton().getRequestInfo() == null) {
                screenModel.getPrimaryButton().setRequestInfo(new HashMap<>());
            }
            Map<String, Object> requestInfo = screenModel.getPrimaryButton().getRequestInfo();

            // Current time in milliseconds, as a string.
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfo.put("userId", screenModel.getUserId());
            requestInfo.put("accountNo", screenModel.getAccountNo());

            CardDetails cardDetails = new CardDetails();

            // Text fields are trimmed; the spinner values and the CVV are sent as they stand.
            cardDetails.setCardName(nameOnCard.getText().toString().trim());
            cardDetails.setAddress(creditCardBillingAddress1.getText().toString().trim());
            cardDetails.setExpiryMonth(monthExpireFiled.getSelectedItem().toString());
            cardDetails.setCity(cardCity.getText().toString().trim());
            cardDetails.setExpiryYear(yearExpireFiled.getSelectedItem().toString());
            cardDetails.setNickName(paymentMethodNickName.getText().toString().trim());
            // When HPE protection produced a PAN or CVV, that plain value is left out and only the
            // protected form under pieCardDetails carries it.
            if (mapEmbeddedResult == null || mapEmbeddedResult.get("PAN") == null) {
                cardDetails.setCardNo(cardNumberText);
            }
            cardDetails.setWalletId("");
            cardDetails.setZipCode(cardZIPCode.getText().toString().trim());
            cardDetails.setStateCode(stateCodeSpinner.getSelectedItem().toString());
            if (mapEmbeddedResult == null || mapEmbeddedResult.get("CVV") == null) {
                cardDetails.setCvv(cvvEditText.getText().toString());
            }

            requestInfo.put("cardDetails", cardDetails);
            // With no 3-D Secure result, cardinalOtpSuccess is removed rather than sent empty, but
            // cardinalJwt is always present, as "" when there is none.
            if (StringHelper.isNotEmpty(cardinalOtpSuccess)) {
                requestInfo.put("cardinalOtpSuccess", cardinalOtpSuccess);
            } else {
                requestInfo.remove("cardinalOtpSuccess");
            }
            if (StringHelper.isNotEmpty(cardinalJwt)) {
                requestInfo.put("cardinalJwt", cardinalJwt);
            } else {
                requestInfo.put("cardinalJwt", "");
            }
            // The consent and default-payment flags are added only when their rows are shown, as
            // "Y" or "N" from the checkboxes.
            if (consentLinearLayout.getVisibility() == View.VISIBLE) {
                if (consentCheckBox.isChecked()) {
                    requestInfo.put("saveForFuturePayments", "Y");
                } else {
                    requestInfo.put("saveForFuturePayments", "N");
                }
            }

            if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
                if (defaultPaymentCheckBox.isChecked()) {
                    requestInfo.put("defaultPayment", "Y");
                } else {
                    requestInfo.put("defaultPayment", "N");
                }
            }

            if (!TextUtils.isEmpty(scannedCardNumber)) {
                requestInfo.put("scannedCardNumber", scannedCardNumber);
            }

            // After this call the Cardinal fields are cleared, so a later resubmission without a
            // new 3-D Secure result carries neither.
            presenter.submitMapCheckoutAlt(screenModel.getPrimaryButton(), requestInfo);


            // The OTP result is used for one submission only
            cardinalOtpSuccess = null;
            cardinalJwt = null;
        } catch (Exception exception) {
            // Any exception while building or submitting, such as a missing primary button, is
            // only logged; nothing is sent.
            Logger.e(TAG, "exception in addCreditCard " + exception.toString());
        }
    }

    /**
     * Continue is enabled only when every text field is non-empty, no spinner shows its "MM",
     * "YYYY" or "State Code" placeholder, the month has not been flagged, and, when the model
     * marks consent as mandatory, the consent box is checked. Only presence is checked here;
     * format checks wait for checkValidations.
     */
    private boolean performButtonEnableValidation() {
        boolean validationStatus = false;

        if (nameOnCard.getText().toString().length() > 0
                && cardNumber.getText().toString().length() > 0
                && !"MM".equalsIgnoreCase(monthExpireFiled.getSelectedItem().toString())
                && !"YYYY".equalsIgnoreCase(yearExpireFiled.getSelectedItem().toString())
                && creditCardBillingAddress1.getText().toString().length() > 0
                && cardCity.getText().toString().length() > 0
                && cardZIPCode.getText().toString().length() > 0
                && !"State Code".equalsIgnoreCase(stateCodeSpinner.getSelectedItem().toString())
                && paymentMethodNickName.getText().toString().length() > 0
                && cvvEditText.getText().toString().length() > 0
                && !inValidMonth) {
            validationStatus = true;
        }

        if (validationStatus && screenModel.isConsentMandatory()) {
            validationStatus = consentCheckBox.isChecked();
        }

        return validationStatus;
    }

    /**
     * Each keystroke, a programmatic setText or the masking updates the icon and scan state and
     * recomputes the Continue button.
     */
    private class CardNumberTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cardNumber != null) {
                if (cardNumber.getText().toString().length() > 0) {
                    onTextAppliedOnCardNumberEdt();
                } else {
                    onTextRemovedOnCardNumberEdt();
                    // onTextRemovedOnCardNumberEdt only re-offers the scan icon while the field
                    // has focus; this call re-offers it even when unfocused.
                    enableCardScanner();
                }

                rightButton.setEnabled(performButtonEnableValidation());
            }
        }
    }

    /**
     * This and the other field watchers follow one pattern: non-empty text resets the field's hint
     * through Utility.setEditTextInfo with an empty message, empty text hides the hint, then the
     * Continue state is recomputed.
     */
    private class NameOnCardTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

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
    }

    private class CreditCardBillingAddress1TextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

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

    }

    private class CardCityTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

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

    }

    private class ZipCodeTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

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

                // Inserts the dash for ZIP+4 as the sixth character is typed; for example "123456"
                // becomes "12345-6". setText fires this watcher again, but then the length is 7,
                // so it does not repeat.
                if ((cardZIPCode.getText().toString().length() == 6) && (cardZIPCode.getText().toString().charAt(5) != '-')) {
                    cardZIPCode.setText(cardZIPCode.getText().toString().substring(0, 5) + "-" +
                            cardZIPCode.getText().toString().charAt(5));
                    // Moves the cursor to the end, as setText would otherwise leave it at the
                    // start.
                    cardZIPCode.setSelection(cardZIPCode.getText().length());
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }

    }

    /**
     * Clears the CVV hint while typing; the length itself is checked only on Continue.
     */
    private class CVVTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (cvvEditText != null) {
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

    }

    private class PaymentMethodNickNameTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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

    }

    /**
     * Hides the keyboard and clears focus from the number and CVV fields, which runs their focus
     * handlers and masks the number.
     */
    private class MonthSpinnerSelectionChangeListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            if (yearExpireFiled != null) {
                Utility.hideSoftKeyboard(getActivity());
                cardNumber.clearFocus();
                cvvEditText.clearFocus();
                // Position 1 is the current year. The month at position p is month p-1 counted
                // from zero, as Calendar.MONTH is. For example if Calendar.MONTH is 3, positions 1
                // to 3 are flagged and position 4 onward passes. The "MM" placeholder gives -1 and
                // is always flagged here.
                if (yearExpireFiled.getSelectedItemPosition() == 1) {
                    Calendar cal = Calendar.getInstance();
                    int monthOfYear;
                    monthOfYear = cal.get(Calendar.MONTH);
                    Logger.e("Current MONTH=", "Current MONTH" + monthOfYear);
                    if (monthExpireFiled.getSelectedItemPosition() - 1 < monthOfYear) {
                        inValidMonth = true;
                        Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                    } else {
                        inValidMonth = false;
                        Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                    }
                } else {
                    inValidMonth = false;
                    Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }

        }
    }

    /**
     * Re-runs the month check when the year changes. Choosing a later year, or "YYYY", clears the
     * month flag.
     */
    private class YearSpinnerSelectionChangeListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            if (yearExpireFiled != null) {
                Utility.hideSoftKeyboard(getActivity());
                cardNumber.clearFocus();
                cvvEditText.clearFocus();
                if (yearExpireFiled.getSelectedItemPosition() == 1) {
                    // With the current year and no month chosen yet, inValidMonth is left as it
                    // was; the month listener decides once a month is picked.
                    if (monthExpireFiled != null && monthExpireFiled.getSelectedItemPosition() != 0) {
                        Calendar cal = Calendar.getInstance();
                        int monthOfYear;
                        monthOfYear = cal.get(Calendar.MONTH);
                        Logger.e("Current MONTH=", "Current MONTH" + monthOfYear);
                        if (monthExpireFiled.getSelectedItemPosition() - 1 < monthOfYear) {
                            inValidMonth = true;
                            Utility.setSpinnerErrorInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "Invalid month");
                        } else {
                            inValidMonth = false;
                            Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                        }
                    }
                } else {
                    inValidMonth = false;
                    Utility.setSpinnerInfo(getContext(), monthExpireFiled, monthExpireFiledHintTextView, "");
                }
                rightButton.setEnabled(performButtonEnableValidation());
            }
        }
    }

    /**
     * Only recomputes whether Continue is enabled.
     */
    private class StateSpinnerSelectionChangeListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            rightButton.setEnabled(performButtonEnableValidation());
        }
    }


    /**
     * Fills the labels and the month, year and state spinners, then sets up the consent and
     * default-payment rows. The placeholders added here are the values
     * performButtonEnableValidation treats as "not chosen".
     */
    private void setDataOnUi() {

        setHintText();
        // set value for the month spinner
        monthArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.expiry_month_array)));
        // "MM" goes at position 0 so that a real month at position p is element p-1 of the
        // resource array.
        monthArray.add(0, "MM");
        CustomSpinnerYearMonthAdapter customAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), monthArray);
        monthExpireFiled.setAdapter(customAdapter);

        // set value for the year spinner
        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);

        // Cleared first so a view rebuilt on the same instance does not append a second run of
        // years. The loop adds positions 2 to 20, so the list runs from the current year Y through
        // Y+19.
        yearArray.clear();
        yearArray.add(0, "YYYY");
        yearArray.add(1, String.valueOf(currentYear));

        for (int i = 2; i <= 20; i++) {
            yearArray.add(i, String.valueOf(++currentYear));
        }

        CustomSpinnerYearMonthAdapter yearAdapter = new CustomSpinnerYearMonthAdapter(getActivity(),
                yearArray);
        yearExpireFiled.setAdapter(yearAdapter);

        // set value for state codes
        ArrayList<String> stateCodeArray = new ArrayList<>();
        stateCodeArray.clear();
        // A non-empty model list gets the "State Code" placeholder prepended. An empty or missing
        // list falls back to the resource array, which is used as it stands.
        if (screenModel.getStateCodeList() != null) {
            if (screenModel.getStateCodeList().length > 0) {
                stateCodeArray = new ArrayList<>(Arrays.asList(screenModel.getStateCodeList()));
                stateCodeArray.add(0, "State Code");
            } else {
                stateCodeArray.addAll(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
            }
        } else {
            stateCodeArray.clear();
            stateCodeArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pay_bill_state_codes)));
        }
        CustomSpinnerYearMonthAdapter stateCodeAdapter = new CustomSpinnerYearMonthAdapter(getActivity(), stateCodeArray);
        stateCodeSpinner.setAdapter(stateCodeAdapter);

        setConsentAndDefaultPaymentMethod();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setHintText() {
        nameOnCardLable.setText(screenModel.getCardNameLbl());
        cardNumberLable.setText(screenModel.getCardNumberLbl());
        monthLable.setText(screenModel.getMonthLbl());
        yearLable.setText(screenModel.getYearLbl());
        cvvLable.setText(screenModel.getCvvLbl());
        billingAddressLable.setText(screenModel.getBillingAddressLbl());
        cardCityLable.setText(screenModel.getCityLbl());
        cardZIPCodeLable.setText(screenModel.getZipLbl());
        stateLable.setText(screenModel.getStateLbl());
        nickNameLable.setText(screenModel.getNickNameLbl());
    }

    /**
     * The consent row is shown only when the model has agreement text, and the default-payment row
     * only when both its label and value are present. The default checkbox starts unchecked and
     * disabled.
     */
    private void setConsentAndDefaultPaymentMethod() {
        // Consent checkbox and default payment method
        if (StringHelper.isNotEmpty(screenModel.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);
            // The default-payment box follows consent: checking consent enables it, and unchecking
            // consent unchecks and disables it again. If the consent row is hidden, this listener
            // is never set and the default box stays disabled.
            consentCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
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
            savePaymentAgreeTerms.setText(Utility.getValue(screenModel.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }

        if (StringHelper.isNotEmpty(screenModel.getDefaultPaymentMethodLbl())
                && StringHelper.isNotEmpty(screenModel.getSetDefaultPaymentMethod())) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initialiseView.
        unbinder.unbind();
    }

    /**
     * On a confirmation response the 3-D Secure flag is reset, the retained event consumed, and
     * the screen switcher event posted. The back stack is then popped through
     * "commonShopLandingScreen".
     */
    @EventHandler(sticky = true)
    public void confirmationScreenResponseReceived(ShopCheckoutConfirmationModel shopCheckoutConfirmationModel) {
        cardinalResponse = false;
        eventBus.removeStickyEvent(ShopCheckoutConfirmationModel.class);
        eventBus.post(shopCheckoutConfirmationModel.buildScreenSwitcherEvent());
        // Clear the back stack up to and including the shop landing screen
        getActivity().getSupportFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Runs the pop now rather than on the next frame, so the stack is settled before anything
        // else touches it.
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }


    /**
     * Opens the live scanner on top of this screen with a back stack entry, then clears any stored
     * number and CVV so the scan result replaces them.
     */
    private void replaceScannerFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, new LivePreviewFragment());
        fragmentTransaction.addToBackStack(LivePreviewFragment.class.getSimpleName());
        fragmentTransaction.commit();
        hasFocusSplit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101, the one used by requestCameraPermission, is handled here; other
        // codes go to super.
        if (requestCode != 101) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result or a denial both count as refused.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // If Android would still show a rationale, the refusal is only logged; otherwise an
            // alert is shown pointing the user to the app settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Logger.d(TAG, "permission not granted to use camera ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources()
                        .getString(R.string.permission_msg_camera_sim_device_scan), getActivity());
            }
        } else {
            replaceScannerFragment();
        }
    }

    private void requestCameraPermission() {
        // The result comes back to onRequestPermissionsResult with code 101.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the action bar title, with the cart icon following Constants.showCart only when the
        // model asks for the cart. The cart count is passed either way.
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    @EventHandler(sticky = true)
    public void refreshScreen(ShopCheckoutPaymentMethodModel paymentMethodModel) {
        // Handles a refreshed payment method list. It walks the back stack from the top down to
        // index 1, so entry 0 is never checked, then posts the model's screen switcher event if
        // there is one.
        eventBus.removeStickyEvent(ShopCheckoutPaymentMethodModel.class);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Pop back to the payment method screen or the order summary screen
        for (int entry = fm.getBackStackEntryCount() - 1; entry > 0; entry--) {
            // A payment method screen in the stack is popped inclusively; an order summary screen
            // found first instead makes only the top entry pop. Either way the walk stops at the
            // first match.
            if (fm.getBackStackEntryAt(entry).getName().contains("paymentMethodScreen")) {
                fm.popBackStack("paymentMethodScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fm.executePendingTransactions();
                break;
            } else if (fm.getBackStackEntryAt(entry).getName().contains("checkOutOrderSummaryScreen")) {
                fm.popBackStack();
                fm.executePendingTransactions();
                break;
            }
        }
        ScreenSwitcherEvent screenSwitcherEvent = paymentMethodModel.buildScreenSwitcherEvent();
        if (screenSwitcherEvent != null) {
            eventBus.post(screenSwitcherEvent);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration makes the @EventHandler methods above receive events, including retained
        // sticky ones, while the fragment is started; onStop unregisters.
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
     * Shown with a progress dialog from onContinueClicked. A valid stored number is protected
     * together with the CVV, and the result arrives through ivpCallback; an invalid one hides the
     * progress dialog and clears the number and CVV fields.
     */
    private void validateCardNumberWitPieEncryptionOnSubmitButtonClick() {
        // Validate the card number, then encrypt the card data
        HpeSecurityClient hpeSecurityClient = HPESecurity.getInstance();
        if (hpeSecurityClient != null) {
            hpeSecurityClient.prepare();
            // The stored unmasked number is used, as the field shows the masked form after
            // onContinueClicked cleared focus.
            if (!TextUtils.isEmpty(cardNumberText) && hpeSecurityClient.isValidCardNumber(cardNumberText)) {
                hpeSecurityClient.protectCard(cardNumberText, cvvEditText.getText().toString(), ivpCallback);
                return;
            } else {
                eventBus.post(new ProgressHideEvent());
                Logger.e(TAG, "invalid card number");
                // Unlike highlightInvalidCardField, this path leaves cardNumberText as it was; the
                // field is refilled when the user types again.
                cvvEditText.setText("");
                cardNumber.setText("");
                Utility.setEditTextErrorInfo(getContext(), cardNumber, cardNumberHintTextView, getActivity().getResources().getString(R.string
                        .invalid_card_number_string));
            }
        }
    }

    //----------------- PIE encryption of the card data -----------------------------//

    private HpeProtectCallback ivpCallback = new HpeProtectCallback() {

        // Records the protected values in the map that onContinueClicked created, then continues
        // the submission through addPieEncryptionInRequestInfo. A null result adds nothing and
        // submits nothing.
        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult protectCardResult, int uid) {
            if (protectCardResult != null) {
                mapEmbeddedResult.put("UID", uid);
                mapEmbeddedResult.put("PAN", protectCardResult.getPan());
                mapEmbeddedResult.put("CVV", protectCardResult.getCvv());
                mapEmbeddedResult.put("Integrity", protectCardResult.getIntegrity());
                addPieEncryptionInRequestInfo(mapEmbeddedResult);
            }
        }

        // The external-mode and string results are not used by this form and do nothing.
        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult protectExternalCardResult, int uid) {

        }

        @Override
        public void protectFailed(ProtectError protectError, int uid) {
            // Hides the progress dialog and resets the number field, hint, border, CVV and brand
            // icon the same way highlightInvalidCardField does, but leaves cardNumberText
            // untouched.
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
                cardNumberContainerLinearLayout.setBackground(getContext().getResources()
                        .getDrawable(R.drawable.edittext_botton_error_border));
            }

            if (cvvEditText != null) {
                cvvEditText.setText("");
            }

            if (cardTypeImageView != null) {
                cardTypeImageView.setImageDrawable(null);
            }
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int i) {

        }
    };

    /**
     * Places the protected card number and CVV under pieCardDetails in the primary button's
     * requestInfo, hides the progress dialog and then submits. addCreditCard sees PAN and CVV in
     * the same map and leaves the plain values out.
     */
    private void addPieEncryptionInRequestInfo(HashMap<String, Object> mapEmbeddedResult) {

        if (screenModel.getPrimaryButton().getRequestInfo() == null) {
            screenModel.getPrimaryButton().setRequestInfo(new HashMap<>());
        }
        Map<String, Object> requestInfo = screenModel.getPrimaryButton().getRequestInfo();

        // A null map still submits, but with no pieCardDetails set here.
        if (mapEmbeddedResult != null) {
            PaymentKey paymentKey = new PaymentKey();

            if (mapEmbeddedResult.get("PAN") != null) {
                paymentKey.setCardNo(mapEmbeddedResult.get("PAN").toString());
            }
            if (mapEmbeddedResult.get("CVV") != null) {
                paymentKey.setCvv(mapEmbeddedResult.get("CVV").toString());
            }

            requestInfo.put("pieCardDetails", paymentKey);
        }
        // The progress dialog from onContinueClicked is dismissed before the request is handed to
        // the presenter.
        eventBus.post(new ProgressHideEvent());
        addCreditCard();
    }

}
