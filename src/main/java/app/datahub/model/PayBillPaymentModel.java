/*
 * Carries the details of a bill payment screen: bank and card data, labels, links, stored payment
 * accounts, a chosen payment method, timestamps and a confirmation tab. Setters fill it, and
 * buildScreenSwitcherEvent passes it to PayBillNewPymtMethodFragment. writeToParcel and the Parcel
 * constructor move it in a fixed field order after the ScreenBaseModel part. Accessors return and
 * store references directly, so lists and nested Parcelables are shared, not copied.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.PayBillNewPymtMethodFragment;
import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;
import app.payment.PaymentDetail;
import payment.form.PaymentDetails;

import java.util.List;

public class PayBillPaymentModel extends ScreenBaseModel {
    private String bankName;
    private String bankRoutingNo;
    private String cardNumber;
    private String expiryDate;
    private String cardType;
    /**
     * Exposed through getBankAccountLbl and setBankAccountLbl. The accessor names differ from the
     * field name, so search for both when renaming.
     */
    private String bankAccountLabel;
    private String paymentLabel;
    private String cardLabel;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Has no initializer, so it stays null until setPaymentAccountsList runs. writeTypedList then
     * writes -1, and the list is restored as null, not as an empty list.
     */
    private List<PaymentDetails> paymentAccountsList;
    private boolean autoPayEnabled;
    private String accountNo;
    private String bankAccountPageLink;
    private String cardPageLink;
    /**
     * Kept as a String and written with writeString, so any value, null included, passes through
     * the parcel unchanged.
     */
    private String futurePaymentEnabledFlag;
    private DeepDiveTab confirmation;
    /**
     * Both timestamps are plain longs written with writeLong; a model whose setters never ran
     * carries 0 for each.
     */
    private long dueTimestamp;
    private long paymentTimestamp;
    private String sessionId;
    private String headerTitle;
    private PaymentDetail paymentMethod;
    private String referenceNote;
    private String receiptNote;

    /**
     * Leaves every field here at its Java default; the String constructor is the one that hands
     * ScreenBaseModel a target.
     */
    public PayBillPaymentModel() {
    }

    public String getCardType() {
        return cardType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setPaymentLabel(String paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    public void setConfirmation(DeepDiveTab confirmation) {
        this.confirmation = confirmation;
    }

    public void setPaymentTimestamp(long paymentTimestamp) {
        this.paymentTimestamp = paymentTimestamp;
    }

    public void setDueTimestamp(long dueTimestamp) {
        this.dueTimestamp = dueTimestamp;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setAutoPayEnabled(boolean autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setBankRoutingNo(String bankRoutingNo) {
        this.bankRoutingNo = bankRoutingNo;
    }

    public void setPaymentMethod(PaymentDetail paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Creates a new payment-method fragment from this model on each call and pairs it with the
        // model in the event, with the third argument fixed at false.
        return new ScreenSwitcherEvent(PayBillNewPymtMethodFragment.newInstance(this), this, false);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public PayBillPaymentModel(String target) {
        super(target);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankAccountLbl() {
        return bankAccountLabel;
    }

    public String getBankAccountPageLink() {
        return bankAccountPageLink;
    }

    public String getCardLbl() {
        return cardLabel;
    }

    public String getCardPageLink() {
        return cardPageLink;
    }

    public String getFuturePaymentEnabledFlag() {
        return futurePaymentEnabledFlag;
    }

    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccountsList;
    }

    public String getPaymentLabel() {
        return paymentLabel;
    }

    public long getPaymentTimestamp() {
        return paymentTimestamp;
    }

    public long getDueTimestamp() {
        return dueTimestamp;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAccountLbl(String bankAccountLbl) {
        this.bankAccountLabel = bankAccountLbl;
    }

    public void setBankAccountPageLink(String bankAccountPageLink) {
        this.bankAccountPageLink = bankAccountPageLink;
    }

    public void setCardLbl(String cardLabel) {
        this.cardLabel = cardLabel;
    }

    public void setCardPageLink(String cardPageLink) {
        this.cardPageLink = cardPageLink;
    }

    public void setFuturePaymentEnabledFlag(String futurePaymentEnabledFlag) {
        this.futurePaymentEnabledFlag = futurePaymentEnabledFlag;
    }

    public void setPaymentAccountsList(List<PaymentDetails> paymentAccountsList) {
        this.paymentAccountsList = paymentAccountsList;
    }

    public boolean isAutoPayEnabled() {
        return autoPayEnabled;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBankRoutingNo() {
        return bankRoutingNo;
    }

    public PaymentDetail getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first to match super(in) in the Parcel constructor. The 24
        // values after it must keep this order, because a Parcel stores no field names and a
        // mismatch shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bankName);
        dest.writeString(this.bankRoutingNo);
        dest.writeString(this.cardNumber);
        dest.writeString(this.expiryDate);
        dest.writeString(this.cardType);
        dest.writeString(this.bankAccountLabel);
        dest.writeString(this.paymentLabel);
        dest.writeString(this.cardLabel);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        // Each PaymentDetails element is written by its own writeToParcel after a leading count.
        dest.writeTypedList(this.paymentAccountsList);
        dest.writeByte(this.autoPayEnabled ? (byte) 1 : (byte) 0);
        // paymentMethod and confirmation go through writeParcelable, which records the concrete
        // class name. The reader therefore needs a class loader that can find that class.
        dest.writeParcelable(this.paymentMethod, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.bankAccountPageLink);
        dest.writeString(this.cardPageLink);
        dest.writeString(this.futurePaymentEnabledFlag);
        dest.writeParcelable(this.confirmation, flags);
        dest.writeLong(this.dueTimestamp);
        dest.writeLong(this.paymentTimestamp);
        dest.writeString(this.sessionId);
        dest.writeString(this.referenceNote);
        dest.writeString(this.receiptNote);
        dest.writeString(this.headerTitle);
    }

    protected PayBillPaymentModel(Parcel in) {
        // Reads mirror writeToParcel one for one. Booleans are restored from a byte, where any
        // non-zero value means true.
        super(in);
        this.bankName = in.readString();
        this.bankRoutingNo = in.readString();
        this.cardNumber = in.readString();
        this.expiryDate = in.readString();
        this.cardType = in.readString();
        this.bankAccountLabel = in.readString();
        this.paymentLabel = in.readString();
        this.cardLabel = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // Rebuilds each element with PaymentDetails.CREATOR into a new ArrayList, or yields null
        // when the writer recorded a null list.
        this.paymentAccountsList = in.createTypedArrayList(PaymentDetails.CREATOR);
        this.autoPayEnabled = in.readByte() != 0;
        // The declared type's class loader is passed so readParcelable can resolve the class name
        // that writeParcelable stored.
        this.paymentMethod = in.readParcelable(PaymentDetail.class.getClassLoader());
        this.accountNo = in.readString();
        this.bankAccountPageLink = in.readString();
        this.cardPageLink = in.readString();
        this.futurePaymentEnabledFlag = in.readString();
        this.confirmation = in.readParcelable(DeepDiveTab.class.getClassLoader());
        this.dueTimestamp = in.readLong();
        this.paymentTimestamp = in.readLong();
        this.sessionId = in.readString();
        this.referenceNote = in.readString();
        this.receiptNote = in.readString();
        this.headerTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the model from a Parcel and allocate arrays of it.
     */
    public static final Parcelable.Creator<PayBillPaymentModel> CREATOR = new Parcelable.Creator<PayBillPaymentModel>() {
        @Override
        public PayBillPaymentModel createFromParcel(Parcel source) {
            return new PayBillPaymentModel(source);
        }

        @Override
        public PayBillPaymentModel[] newArray(int size) {
            return new PayBillPaymentModel[size];
        }
    };
}
