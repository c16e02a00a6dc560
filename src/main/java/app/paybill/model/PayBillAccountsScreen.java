/*
 * Parcelable model for the pay-bill accounts list screen. It holds one invoice summary per list
 * entry, a text link tab, a footnote, header text and a confirmation dialog model. Its named
 * constructor passes both a screen id and a title to the base model. buildScreenSwitcherEvent
 * opens PayBillAccountsListLandingFragment with this model.
 */
package app.paybill.model;

import android.os.Parcel;

import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceSummary2;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAccountsListLandingFragment;

import java.util.List;

import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;

public class PayBillAccountsScreen extends ScreenBaseModel {

    private List<InvoiceSummary2> accounts;
    private DeepDiveTab textLink;
    private String footnote;
    private String headerText;
    private CustomDialogModel confirmPopup;

    public PayBillAccountsScreen(String screenId, String title) {
        super(screenId, title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(PayBillAccountsListLandingFragment.newInstance(this), this, false);
    }

    public List<InvoiceSummary2> getAccounts() {
        return accounts;
    }

    public String getFootnote() {
        return footnote;
    }

    public CustomDialogModel getConfirmPopup() {
        return confirmPopup;
    }

    public DeepDiveTab getTextLink() {
        return textLink;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setAccounts(List<InvoiceSummary2> accounts) {
        this.accounts = accounts;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setConfirmPopup(CustomDialogModel confirmPopup) {
        this.confirmPopup = confirmPopup;
    }

    public void setTextLink(DeepDiveTab textLink) {
        this.textLink = textLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is base fields, accounts list, text link, footnote, header text, then confirm
     * popup; the Parcel constructor must read them the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.accounts);
        dest.writeParcelable(this.textLink, flags);
        dest.writeString(this.footnote);
        dest.writeString(this.headerText);
        dest.writeParcelable(this.confirmPopup, flags);
    }

    /**
     * Leaves every field of this class null.
     */
    public PayBillAccountsScreen() {
    }

    /**
     * Accounts are rebuilt with InvoiceSummary2.CREATOR, and the two nested models with their own
     * class loaders; a list or model written as null comes back null.
     */
    protected PayBillAccountsScreen(Parcel in) {
        super(in);
        this.accounts = in.createTypedArrayList(InvoiceSummary2.CREATOR);
        this.textLink = in.readParcelable(DeepDiveTab.class.getClassLoader());
        this.footnote = in.readString();
        this.headerText = in.readString();
        this.confirmPopup = in.readParcelable(CustomDialogModel.class.getClassLoader());
    }

    /**
     * Lets a Parcel rebuild this screen through the protected constructor.
     */
    public static final Creator<PayBillAccountsScreen> CREATOR = new Creator<PayBillAccountsScreen>() {
        @Override
        public PayBillAccountsScreen createFromParcel(Parcel source) {
            return new PayBillAccountsScreen(source);
        }

        @Override
        public PayBillAccountsScreen[] newArray(int size) {
            return new PayBillAccountsScreen[size];
        }
    };
}
