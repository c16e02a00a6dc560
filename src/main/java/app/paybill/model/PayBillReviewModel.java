/*
 * Gathers what a pay-bill review screen lists: review and scheduled option items, three texts,
 * payment account details, a payment wallet, a payment key and bank account settings. Most fields
 * start non-null (empty lists, empty texts and a new PaymentWallet), so a new model can be read
 * without null checks until a setter stores null. paymentSummary and autoPaySettings are the
 * exceptions and start null. buildScreenSwitcherEvent passes the model to
 * FragmentPayBillReviewScreen, and writeToParcel and the Parcel constructor share one field order.
 */
package app.paybill.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;
import payment.form.BankAccount;
import payment.form.PaymentDetails;
import payment.form.PaymentKey;
import payment.form.PaymentWallet;
import payment.form.OptionItem;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillReviewScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Model with information for a paybill review listing.
 */
public class PayBillReviewModel extends ScreenBaseModel {
    private List<OptionItem> reviewItems = new ArrayList<OptionItem>();
    private List<OptionItem> scheduledItems = new ArrayList<OptionItem>();
    private String reviewTitle = "";
    private String reviewSubtitle = "";
    private String reviewFootnote = "";

    private List<PaymentDetails> paymentAccounts = new ArrayList<>();
    private PaymentWallet paymentInfo = new PaymentWallet();

    /**
     * Declared ahead of its field. Returns null until setAutoPaySettings runs or a parcel supplies
     * a value.
     */
    public BankAccount getAutoPaySettings() {
        return this.autoPaySettings;
    }

    private PaymentKey paymentSummary;
    private BankAccount autoPaySettings;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentPayBillReviewScreen.newInstance(this), this, false);
    }


    public String getReviewTitle() {
        return this.reviewTitle;
    }

    /**
     * Reads the paymentAccounts field; the accessors use the name PaymentAccountsList while the
     * field does not.
     */
    public List<PaymentDetails> getPaymentAccountsList() {
        return paymentAccounts;
    }

    public PaymentWallet getPaymentInfo() {
        return this.paymentInfo;
    }

    public PaymentKey getPaymentSummary() {
        return paymentSummary;
    }

    public List<OptionItem> getReviewItems() {
        return this.reviewItems;
    }

    public String getReviewFootnote() {
        return this.reviewFootnote;
    }

    public List<OptionItem> getScheduledItems() {
        return this.scheduledItems;
    }

    public void setAutoPaySettings(BankAccount autoPaySettings) {
        this.autoPaySettings =autoPaySettings;
    }

    /**
     * Replaces the list reference. A null list is written as null and read back as null rather
     * than as an empty list.
     */
    public void setPaymentAccountsList(List<PaymentDetails> paymentAccounts) {
        this.paymentAccounts =paymentAccounts;
    }

    public void setPaymentInfo(PaymentWallet paymentInfo) {
        this.paymentInfo =paymentInfo;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setReviewSubtitle(String reviewsubTitle) {
        this.reviewSubtitle = reviewsubTitle;
    }

    public void setPaymentSummary(PaymentKey paymentSummary) {
        this.paymentSummary =paymentSummary;
    }

    public void setReviewItems(List<OptionItem> reviewItems) {
        this.reviewItems =reviewItems;
    }


    public void setScheduledItems(List<OptionItem> scheduledItems) {
        this.scheduledItems =scheduledItems;
    }

    public void setReviewFootnote(String reviewFootnote) {
        this.reviewFootnote =reviewFootnote;
    }

    /**
     * Passes the title to ScreenBaseModel; the field initialisers have already set the lists,
     * texts and wallet.
     */
    public PayBillReviewModel(String aTitle) {
        super(aTitle);
    }

    public PayBillReviewModel() {
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Base data comes first, then the typed lists interleaved with the texts. Each write
        // position must match a read in the Parcel constructor.
        super.writeToParcel(p, flags);
        p.writeTypedList(this.reviewItems);
        p.writeTypedList(this.scheduledItems);
        p.writeString(this.reviewTitle);
        p.writeString(this.reviewSubtitle);
        p.writeString(this.reviewFootnote);
        p.writeTypedList(this.paymentAccounts);
        // paymentInfo is written with writeParcelable, so a null wallet stored through
        // setPaymentInfo is read back as null, not as a new PaymentWallet.
        p.writeParcelable(this.paymentInfo, flags);
        p.writeParcelable(this.paymentSummary, flags);
        p.writeParcelable(this.autoPaySettings, flags);
    }

    /**
     * Constructor used when parceling.
     *
     * @param p parcel
     */
    protected PayBillReviewModel(Parcel p) {
        super(p);
        // Each typed list is rebuilt through its element's CREATOR, and these assignments replace
        // the initial empty lists.
        this.reviewItems = p.createTypedArrayList(OptionItem.CREATOR);
        this.scheduledItems  =p.createTypedArrayList(OptionItem.CREATOR);
        this.reviewTitle = p.readString();
        this.reviewSubtitle = p.readString();
        this.reviewFootnote = p.readString();
        this.paymentAccounts = p.createTypedArrayList(PaymentDetails.CREATOR);
        // Each single object is looked up by the class name written with it, using the class
        // loader of its declared type.
        this.paymentInfo = p.readParcelable(PaymentWallet.class.getClassLoader());
        this.paymentSummary = p.readParcelable(PaymentKey.class.getClassLoader());
        this.autoPaySettings = p.readParcelable(BankAccount.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayBillReviewModel> CREATOR = new Creator<PayBillReviewModel>() {
        public PayBillReviewModel createFromParcel(Parcel p) {
            return new PayBillReviewModel(p);
        }

        public PayBillReviewModel[] newArray(int i) {
            return new PayBillReviewModel[i];
        }
    };
}
