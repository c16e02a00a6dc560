/*
 * Collects PayBillLinkModel history entries and PaymentHistoryItem records, along with a statement
 * date, a page link, an account number and two buttons, for a historical pay-bill view. Both lists
 * start empty and grow through the add methods. buildScreenSwitcherEvent hands the model to
 * PayBillHistoricalViewFragment. writeToParcel and the Parcel constructor share one layout: base
 * data, the two lists, three strings, then cancelButton before viewButton.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Model with information for Historical view of Pay Bill issues.
 */
public class PayBillHistoricalModel extends ScreenBaseModel {
    // Submodels
    private List<PayBillLinkModel> historyItems = new ArrayList<>();
    private String statementDate;

    private List<PaymentHistoryItem> paymentRecords = new ArrayList<>();

    private String pageLink;
    private String accountNo;
    private Action viewButton;
    private Action cancelButton;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillHistoricalViewFragment.newInstance(this), this, false);
    }

    /**
     * Title and subtitle go to ScreenBaseModel; both lists are already empty ArrayLists from their
     * initialisers.
     */
    public PayBillHistoricalModel(String aTitle, String aSubtitle) {
        super(aTitle, aSubtitle);
    }

    /**
     * Appends to the current list, which may be one passed to setHistoryItems rather than the
     * initial one.
     */
    public void addHistoryItem(PayBillLinkModel item) {
        this.historyItems.add(item);
    }

    /**
     * This class has no setter for paymentRecords. getPaymentRecords returns this same list
     * object, so additions through either path land in one list.
     */
    public void addPaymentRecord(PaymentHistoryItem item) {
        this.paymentRecords.add(item);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPageLink() {
        return pageLink;
    }

    public List<PayBillLinkModel> getHistoryItems() {
        return historyItems;
    }

    public List<PaymentHistoryItem> getPaymentRecords() {
        return paymentRecords;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public Action getViewButton() {
        return viewButton;
    }

    public Action getCancelButton() {
        return cancelButton;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo =accountNo;
    }

    public void setPageLink(String pageLink) {
        this.pageLink =pageLink;
    }

    public void setHistoryItems(List<PayBillLinkModel> historyItems) {
        this.historyItems =historyItems;
    }

    public void setViewButton(Action viewButton) {
        this.viewButton =viewButton;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate =statementDate;
    }

    public void setCancelButton(Action cancelButton) {
        this.cancelButton =cancelButton;
    }
    
    @Override
    public void writeToParcel(Parcel p, int flags) {
        super.writeToParcel(p, flags);
        // The two typed lists are written back to back, history entries first, so the reader must
        // rebuild them in that order with their matching CREATORs.
        p.writeTypedList(this.historyItems);
        p.writeTypedList(this.paymentRecords);
        p.writeString(this.statementDate);

        p.writeString(this.pageLink);
        p.writeString(this.accountNo);
        // cancelButton is written before viewButton, the reverse of their declaration, and the
        // constructor reads them in the same reversed order. Changing only one side would give
        // each button the other's data.
        p.writeParcelable(this.cancelButton, flags);
        p.writeParcelable(this.viewButton, flags);
    }

    public PayBillHistoricalModel() {
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected PayBillHistoricalModel(Parcel p) {
        super(p);
        this.historyItems = p.createTypedArrayList(PayBillLinkModel.CREATOR);
        // Rebuilds the records through PaymentHistoryItem.CREATOR, replacing the initial empty
        // list.
        this.paymentRecords= p.createTypedArrayList(PaymentHistoryItem.CREATOR);
        this.statementDate = p.readString();

        this.pageLink = p.readString();
        this.accountNo = p.readString();
        this.cancelButton = p.readParcelable(Action.class.getClassLoader());
        this.viewButton = p.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayBillHistoricalModel> CREATOR = new Parcelable.Creator<PayBillHistoricalModel>() {
        public PayBillHistoricalModel createFromParcel(Parcel p) {
            return new PayBillHistoricalModel(p);
        }

        public PayBillHistoricalModel[] newArray(int i) {
            return new PayBillHistoricalModel[i];
        }
    };
}
