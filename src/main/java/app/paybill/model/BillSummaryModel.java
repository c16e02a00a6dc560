/*
 * Holds the text, flags, buttons and nested models that a bill summary screen shows, and carries
 * them through Android parcels so the screen can be rebuilt. Callers fill the model through
 * setters, and buildScreenSwitcherEvent hands it to a new PayBillBillingSummaryLandingFragment.
 * writeToParcel and the Parcel constructor move every field except primaryAction. They share one
 * fixed layout: base-class data first, then this class's fields in an order that differs from the
 * declaration order. Adding, removing or moving a field means changing both methods at the same
 * position.
 */
package app.paybill.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;
import app.payment.PaperFreeSettings;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.net.tos.paybill.ActionGroup;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragment;

import java.util.List;

/**
 * Model with information for a bill summary screen.
 */
public class BillSummaryModel extends ScreenBaseModel {

    private String iconId;

    private String pageLink;

    private String dueDate;

    private String paymentStatus;
    private String paymentDate;
    private String paymentAmount;
    private PaperFreeSettings billingInfo;

    private boolean overdue;

    private String billDueDesc;

    //List of account entry information
    private List<InvoiceSummary> accountItems;
    private String billingSummaryText;
    private String accountNo;
    private String accountName;
    private String serviceAddress;
    private String accountType;
    private String statementPeriod;
    private String billingStatement;
    private String lastPaymentDate;
    private String billPeriod;


    private Action payButton;
    private Action viewBillButton;
    private Action nextBillSummaryButton;
    private Action secondaryAction;
    // Not written to the parcel
    private Action primaryAction;

    private String confirmationNumber;
    private String paymentMethod;
    private Action payNowButton;
    private Action payLaterButton;

    private String billNotice;
    private String paymentNote;
    private String footerText;
    private String headerText;

    private ActionGroup accountDetail;
    private CustomDialogModel confirmPopup;
    private KnowMoreModel learnMoreScreen;

    public boolean isOverdue() {
        return this.overdue;
    }

    /**
     * No-argument constructor: every reference field starts null and overdue starts false.
     */
    public BillSummaryModel() {
    }

    /**
     * Passes title and subtitle to ScreenBaseModel and leaves this class's fields unset.
     */
    public BillSummaryModel(String aTitle, String aSubtitle) {
        super(aTitle, aSubtitle);
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected BillSummaryModel(Parcel p) {
        // Base-class data is read first because writeToParcel writes it first. The base class and
        // this class must each consume exactly the bytes they wrote, or every later read is
        // shifted.
        super(p);
        // Reads follow writeToParcel value for value, not the declaration order. For example,
        // iconId, paymentStatus and billDueDesc come before overdue, and billPeriod is the seventh
        // value even though it is declared last among the strings.
        this.iconId = p.readString();
        this.paymentStatus = p.readString();
        this.billDueDesc = p.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.overdue = p.readByte() != 0;
        this.paymentDate = p.readString();
        this.paymentAmount = p.readString();
        this.billPeriod = p.readString();
        this.pageLink = p.readString();
        this.dueDate = p.readString();
        // createTypedArrayList builds a new ArrayList through InvoiceSummary.CREATOR. It yields
        // null where writeTypedList was given a null list.
        this.accountItems = p.createTypedArrayList(InvoiceSummary.CREATOR);
        this.billingSummaryText = p.readString();
        this.billingStatement = p.readString();
        this.lastPaymentDate = p.readString();

        this.accountNo = p.readString();
        this.accountType = p.readString();
        this.accountName = p.readString();
        this.serviceAddress = p.readString();
        this.statementPeriod = p.readString();

        // readParcelable loads the class whose name writeParcelable stored, using Action's class
        // loader. It returns null where a null button was written.
        this.payButton = p.readParcelable(Action.class.getClassLoader());
        this.viewBillButton = p.readParcelable(Action.class.getClassLoader());
        this.nextBillSummaryButton = p.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = p.readParcelable(Action.class.getClassLoader());
        // From here strings and parcelables alternate, so each read must keep exactly the position
        // of its matching write.
        this.billingInfo = p.readParcelable(PaperFreeSettings.class.getClassLoader());
        this.confirmationNumber = p.readString();
        this.paymentMethod = p.readString();
        this.payNowButton = p.readParcelable(Action.class.getClassLoader());
        this.payLaterButton = p.readParcelable(Action.class.getClassLoader());
        this.paymentNote = p.readString();
        this.billNotice = p.readString();
        this.accountDetail = p.readParcelable(ActionGroup.class.getClassLoader());
        this.confirmPopup = p.readParcelable(CustomDialogModel.class.getClassLoader());
        this.learnMoreScreen = p.readParcelable(KnowMoreModel.class.getClassLoader());
        this.footerText = p.readString();
        // primaryAction is not read, so an instance rebuilt from a parcel has it null.
        this.headerText = p.readString();
    }

    /**
     * Writes the same sequence the Parcel constructor reads back, and passes flags on to every
     * nested parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.iconId);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.billDueDesc);
        // The boolean goes out as the byte 1 or 0.
        dest.writeByte((byte) (this.overdue ? 1 : 0));
        dest.writeString(this.paymentDate);
        dest.writeString(this.paymentAmount);
        dest.writeString(this.billPeriod);
        dest.writeString(this.pageLink);
        dest.writeString(this.dueDate);
        // writeTypedList writes the element count and then each InvoiceSummary without its class
        // name. That is why the reader has to name InvoiceSummary.CREATOR explicitly.
        dest.writeTypedList(this.accountItems);
        dest.writeString(this.billingSummaryText);
        dest.writeString(this.billingStatement);
        dest.writeString(this.lastPaymentDate);
        dest.writeString(this.accountNo);
        dest.writeString(this.accountType);
        dest.writeString(this.accountName);
        dest.writeString(this.serviceAddress);
        dest.writeString(this.statementPeriod);

        // writeParcelable stores each object's class name before its data, so a null button is
        // written as a null name and restored as null.
        dest.writeParcelable(payButton,flags);
        dest.writeParcelable(viewBillButton,flags);
        dest.writeParcelable(nextBillSummaryButton,flags);
        dest.writeParcelable(this.secondaryAction,flags);
        dest.writeParcelable(this.billingInfo,flags);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.paymentMethod);
        dest.writeParcelable(this.payNowButton, flags);
        dest.writeParcelable(this.payLaterButton, flags);
        dest.writeString(this.paymentNote);
        dest.writeString(this.billNotice);
        dest.writeParcelable(this.accountDetail, flags);
        dest.writeParcelable(this.confirmPopup, flags);
        dest.writeParcelable(this.learnMoreScreen, flags);
        dest.writeString(this.footerText);
        dest.writeString(this.headerText);
    }

    /**
     * Reports no special contents such as file descriptors to the Parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances through the protected Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<BillSummaryModel> CREATOR = new Creator<BillSummaryModel>() {
        public BillSummaryModel createFromParcel(Parcel p) {
            return new BillSummaryModel(p);
        }
        // Only allocates an array with i null slots; no models are created.
        public BillSummaryModel[] newArray(int i) {
            return new BillSummaryModel[i];
        }
    };

    /**
     * Wraps a fragment built from this model, and passes this same instance to the event as well.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillBillingSummaryLandingFragment.newInstance(this), this, false);
    }

    public String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber =confirmationNumber;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod =paymentMethod;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<InvoiceSummary> getAccountItems() {
        return this.accountItems;
    }

    /**
     * Keeps the given reference. A null list is parcelled as null and restored as null.
     */
    public void setAccountItems(List<InvoiceSummary> accountItems) {
        this.accountItems =accountItems;
    }

    public String getBillingSummaryText() {
        return this.billingSummaryText;
    }

    public void setBillingSummaryText(String billingSummaryText) {
        this.billingSummaryText =billingSummaryText;
    }

    public String getBillingStatement() {
        return this.billingStatement;
    }

    public void setBillingStatement(String billingStatement) {
        this.billingStatement =billingStatement;
    }

    public String getLastPaymentDate() {
        return this.lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate =lastPaymentDate;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getServiceAddress() {
        return this.serviceAddress;
    }

    public String getStatementPeriod() {
        return this.statementPeriod;
    }

    public String getBillPeriod() {
        return this.billPeriod;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo =accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType =accountType;
    }

    public void setAccountName(String accountName) {
        this.accountName =accountName;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress =serviceAddress;
    }

    public void setStatementPeriod(String statementPeriod) {
        this.statementPeriod =statementPeriod;
    }

    public void setBillPeriod(String billPeriod) {
        this.billPeriod =billPeriod;
    }


    public PaperFreeSettings getBillingInfo() {
        return this.billingInfo;
    }

    public void setBillingInfo(PaperFreeSettings billingInfo) {
        this.billingInfo =billingInfo;
    }

    public Action getPayButton() {
        return this.payButton;
    }

    public void setPayButton(Action payButton) {
        this.payButton =payButton;
    }

    public Action getViewBillButton() {
        return this.viewBillButton;
    }

    public void setViewBillButton(Action viewBillButton) {
        this.viewBillButton =viewBillButton;
    }

    public Action getNextBillSummaryButton() {
        return this.nextBillSummaryButton;
    }

    public void setNextBillSummaryButton(Action nextBillSummaryButton) {
        this.nextBillSummaryButton = nextBillSummaryButton;
    }

    public String getPaymentDate() {
        return this.paymentDate;
    }

    public void setPaymentDate (String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentAmount() {
        return this.paymentAmount;
    }

    public void setPaymentAmount (String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public void setBillNotice(String billNotice) {
        this.billNotice = billNotice;
    }

    public Action getPayNowButton() {
        return this.payNowButton;
    }

    public Action getPayLaterButton() {
        return this.payLaterButton;
    }

    public ActionGroup getAccountDetail() {
        return this.accountDetail;
    }

    public void setAccountDetail(ActionGroup accountDetail) {
        this.accountDetail =accountDetail;
    }

    public CustomDialogModel getConfirmPopup() {
        return this.confirmPopup;
    }

    public void setConfirmPopup(CustomDialogModel confirmPopup) {
        this.confirmPopup = confirmPopup;
    }

    public KnowMoreModel getLearnMoreScreen() {
        return this.learnMoreScreen;
    }

    public void setLearnMoreScreen(KnowMoreModel learnMoreScreen) {
        this.learnMoreScreen = learnMoreScreen;
    }

    public String getPageLink() {
        return this.pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getBillDueDesc() {
        return this.billDueDesc;
    }

    public void setBillDueDesc(String billDueDesc) {
        this.billDueDesc = billDueDesc;
    }

    /**
     * Set only through setPrimaryAction; a parcel round trip leaves it null.
     */
    public Action getPrimaryAction() {
        return this.primaryAction;
    }

    public Action getSecondaryAction() {
        return this.secondaryAction;
    }

    public void setPayLaterButton(Action payLaterButton) {
        this.payLaterButton = payLaterButton;
    }

    public void setPayNowButton(Action payNowButton) {
        this.payNowButton = payNowButton;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction =primaryAction;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDueDate(){
        return this.dueDate;
    }

    public void setDueDate(String dueDate){
        this.dueDate = dueDate;
    }
}
