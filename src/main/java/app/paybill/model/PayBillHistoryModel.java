/*
 * Holds a list of payment history records, a page link, an account number and a recurring flag for
 * a pay-bill history screen. buildScreenSwitcherEvent gives the model to PayBillHistoryFragment.
 * writeToParcel and the Parcel constructor move the base data, the records, the two strings and
 * the flag in that order.
 */
package app.paybill.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentHistoryItem;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Model with information for a paybill history screen.
 */
public class PayBillHistoryModel extends ScreenBaseModel {

    private List<PaymentHistoryItem> paymentRecords = new ArrayList<>();

    private String pageLink;
    private String accountNo;
    private boolean recurring;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillHistoryFragment.newInstance(this), this, false);
    }

    /**
     * Only the title goes to ScreenBaseModel; paymentRecords already holds an empty ArrayList.
     */
    public PayBillHistoryModel(String aTitle) {
        super(aTitle);
    }

    /**
     * Returns the stored list itself, so callers can add records to it directly.
     */
    public List<PaymentHistoryItem> getPaymentRecords() {
        return paymentRecords;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPageLink() {
        return pageLink;
    }

    /**
     * Replaces the list. After setPaymentRecords(null), getPaymentRecords returns null and the
     * list is parcelled as null.
     */
    public void setPaymentRecords(List<PaymentHistoryItem> paymentRecords) {
        this.paymentRecords =paymentRecords;
    }

    public void setRecurring(boolean recurring) {
        this.recurring =recurring;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo =accountNo;
    }

    public void setPageLink(String pageLink) {
        this.pageLink =pageLink;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        super.writeToParcel(p, flags);
        p.writeTypedList(this.paymentRecords);
        p.writeString(this.pageLink);
        p.writeString(this.accountNo);
        // recurring travels as one byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        p.writeByte((byte) (this.recurring ? 1 : 0));
    }

    public PayBillHistoryModel() {
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected PayBillHistoryModel(Parcel p) {
        super(p);
        // Builds a new list through PaymentHistoryItem.CREATOR, replacing the initial empty one.
        this.paymentRecords = p.createTypedArrayList(PaymentHistoryItem.CREATOR);
        this.pageLink = p.readString();
        this.accountNo = p.readString();
        this.recurring = p.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayBillHistoryModel> CREATOR = new Creator<PayBillHistoryModel>() {
        public PayBillHistoryModel createFromParcel(Parcel p) {
            return new PayBillHistoryModel(p);
        }

        public PayBillHistoryModel[] newArray(int i) {
            return new PayBillHistoryModel[i];
        }
    };
}
