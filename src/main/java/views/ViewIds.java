/*
 * Gives views their resource ids under short names, each copied from the R.id field of the same
 * name. Fields are sorted by name, and renaming an id in a layout means renaming it here too, or
 * the build fails.
 */
package views;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    /**
     * Error, input and label of the account number field; the confirm and routing groups below use
     * the same three suffixes.
     */
    public static final int accountNumberError = com.fenlato.R.id.accountNumberError;
    public static final int accountNumberInput = com.fenlato.R.id.accountNumberInput;
    public static final int accountNumberLabel = com.fenlato.R.id.accountNumberLabel;
    /**
     * Street lines one and two; city, stateSpinner and zipCode complete the address further down.
     */
    public static final int addressOne = com.fenlato.R.id.addressOne;
    public static final int addressTwo = com.fenlato.R.id.addressTwo;
    public static final int agreementCheckBox = com.fenlato.R.id.agreementCheckBox;
    public static final int agreementText = com.fenlato.R.id.agreementText;
    /**
     * bankNameInput stands alone, with no label or error id listed.
     */
    public static final int bankNameInput = com.fenlato.R.id.bankNameInput;
    public static final int billingAccountLabel = com.fenlato.R.id.billingAccountLabel;
    public static final int billingAccountNumber = com.fenlato.R.id.billingAccountNumber;
    /**
     * The caLegal group holds the layout, info text, body text and link text of one legal block.
     */
    public static final int caLegalInfoText = com.fenlato.R.id.caLegalInfoText;
    public static final int caLegalLayout = com.fenlato.R.id.caLegalLayout;
    public static final int caLegalLinkText = com.fenlato.R.id.caLegalLinkText;
    public static final int caLegalText = com.fenlato.R.id.caLegalText;
    public static final int carousalIndicator = com.fenlato.R.id.carousalIndicator;
    public static final int city = com.fenlato.R.id.city;
    public static final int confirmAccountNumberError = com.fenlato.R.id.confirmAccountNumberError;
    public static final int confirmAccountNumberInput = com.fenlato.R.id.confirmAccountNumberInput;
    public static final int confirmAccountNumberLabel = com.fenlato.R.id.confirmAccountNumberLabel;
    public static final int currencySymbol = com.fenlato.R.id.currencySymbol;
    public static final int equipmentDetailsLink = com.fenlato.R.id.equipmentDetailsLink;
    public static final int equipmentRequirementLink = com.fenlato.R.id.equipmentRequirementLink;
    public static final int equipmentViewPager = com.fenlato.R.id.equipmentViewPager;
    public static final int holderAddressText = com.fenlato.R.id.holderAddressText;
    public static final int holderContactText = com.fenlato.R.id.holderContactText;
    public static final int holderNameText = com.fenlato.R.id.holderNameText;
    public static final int learnMoreLink = com.fenlato.R.id.learnMoreLink;
    public static final int packageItemsList = com.fenlato.R.id.packageItemsList;
    public static final int packageTitle = com.fenlato.R.id.packageTitle;
    /**
     * Amount and date each have an input and a label but no error id, unlike the account number
     * groups.
     */
    public static final int paymentAmountInput = com.fenlato.R.id.paymentAmountInput;
    public static final int paymentAmountLabel = com.fenlato.R.id.paymentAmountLabel;
    public static final int paymentDateInput = com.fenlato.R.id.paymentDateInput;
    public static final int paymentDateLabel = com.fenlato.R.id.paymentDateLabel;
    public static final int routingNumberError = com.fenlato.R.id.routingNumberError;
    public static final int routingNumberInput = com.fenlato.R.id.routingNumberInput;
    public static final int routingNumberLabel = com.fenlato.R.id.routingNumberLabel;
    /**
     * State is a label and spinner pair; city and zipCode have no label id.
     */
    public static final int stateLabel = com.fenlato.R.id.stateLabel;
    public static final int stateSpinner = com.fenlato.R.id.stateSpinner;
    public static final int zipCode = com.fenlato.R.id.zipCode;

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
