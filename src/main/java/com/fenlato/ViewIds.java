/*
 * Gives other code one class to read view ids from: each field copies the matching
 * com.fenlato.R.id value once, when the class is first loaded, and nothing else happens here. Each
 * constant keeps the exact name of its R.id entry, spelling included, so a constant can be found
 * by searching for that name in the layouts.
 */
package com.fenlato;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    /**
     * If a view id disappears from the resources, its line here stops compiling, so removing or
     * renaming a view in a layout means editing this list too.
     */
    public static final int accountSpinner = com.fenlato.R.id.accountSpinner;
    public static final int billingAddressLable = com.fenlato.R.id.billingAddressLable;
    public static final int cardCity = com.fenlato.R.id.cardCity;
    public static final int cardCityHintTextView = com.fenlato.R.id.cardCityHintTextView;
    public static final int cardCityLable = com.fenlato.R.id.cardCityLable;
    /**
     * The card number has a container id besides its field, hint and label ids; cardCity and
     * cardZIPCode follow the same field, HintTextView and Lable pattern but have no container.
     */
    public static final int cardNumber = com.fenlato.R.id.cardNumber;
    public static final int cardNumberContainerLinearLayout = com.fenlato.R.id.cardNumberContainerLinearLayout;
    public static final int cardNumberHintTextView = com.fenlato.R.id.cardNumberHintTextView;
    public static final int cardNumberLable = com.fenlato.R.id.cardNumberLable;
    public static final int cardTypeImageView = com.fenlato.R.id.cardTypeImageView;
    public static final int cardZIPCode = com.fenlato.R.id.cardZIPCode;
    public static final int cardZIPCodeHintTextView = com.fenlato.R.id.cardZIPCodeHintTextView;
    public static final int cardZIPCodeLable = com.fenlato.R.id.cardZIPCodeLable;
    public static final int consentCheckBox = com.fenlato.R.id.consentCheckBox;
    public static final int consentDivider = com.fenlato.R.id.consentDivider;
    public static final int consentLinearLayout = com.fenlato.R.id.consentLinearLayout;
    public static final int creditCardBillingAddress1 = com.fenlato.R.id.creditCardBillingAddress1;
    public static final int creditCardBillingAddress1HintTextView1 = com.fenlato.R.id.creditCardBillingAddress1HintTextView1;
    /**
     * The CVV has an EditText, a label and a separate TextView id, but no hint id.
     */
    public static final int cvvEditText = com.fenlato.R.id.cvvEditText;
    public static final int cvvLable = com.fenlato.R.id.cvvLable;
    public static final int cvvTextView = com.fenlato.R.id.cvvTextView;
    public static final int defaultPaymentCheckBox = com.fenlato.R.id.defaultPaymentCheckBox;
    public static final int defaultPaymentMethodLbl = com.fenlato.R.id.defaultPaymentMethodLbl;
    public static final int defaultPaymentValueLinear = com.fenlato.R.id.defaultPaymentValueLinear;
    /**
     * inner_circle keeps the snake_case of its resource name, unlike the camelCase ids around it.
     */
    public static final int inner_circle = com.fenlato.R.id.inner_circle;
    public static final int leftButton = com.fenlato.R.id.leftButton;
    /**
     * The month has field, hint, label and spinner ids, while the year further down has only a
     * field and a label.
     */
    public static final int monthExpireFiled = com.fenlato.R.id.monthExpireFiled;
    public static final int monthExpireFiledHintTextView = com.fenlato.R.id.monthExpireFiledHintTextView;
    public static final int monthLable = com.fenlato.R.id.monthLable;
    public static final int monthSpinner = com.fenlato.R.id.monthSpinner;
    public static final int mvbTextView = com.fenlato.R.id.mvbTextView;
    public static final int nameOnCard = com.fenlato.R.id.nameOnCard;
    public static final int nameOnCardHintTextView = com.fenlato.R.id.nameOnCardHintTextView;
    public static final int nameOnCardLable = com.fenlato.R.id.nameOnCardLable;
    public static final int nickNameLable = com.fenlato.R.id.nickNameLable;
    public static final int paymentMethodNickName = com.fenlato.R.id.paymentMethodNickName;
    public static final int paymentMethodNickNameHintTextView = com.fenlato.R.id.paymentMethodNickNameHintTextView;
    public static final int rightButton = com.fenlato.R.id.rightButton;
    public static final int savePaymentAgreeTerms = com.fenlato.R.id.savePaymentAgreeTerms;
    public static final int setDefaultPaymentMethod = com.fenlato.R.id.setDefaultPaymentMethod;
    public static final int spinnerDropDownImageViewNew = com.fenlato.R.id.spinnerDropDownImageViewNew;
    public static final int spinnerDropDownTextViewNew = com.fenlato.R.id.spinnerDropDownTextViewNew;
    public static final int stateCodeSpinner = com.fenlato.R.id.stateCodeSpinner;
    public static final int stateLable = com.fenlato.R.id.stateLable;
    public static final int yearExpireFiled = com.fenlato.R.id.yearExpireFiled;
    public static final int yearLable = com.fenlato.R.id.yearLable;

    /**
     * Private and empty, so the class is never instantiated and is used only through its static
     * fields.
     */
    private ViewIds() {
    }
}
