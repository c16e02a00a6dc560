/*
 * Gathers the DeepDiveTab entries, title, subtitle, back-button indicator, footer and account
 * number for a tabbed pay-bill landing screen. Tabs are appended one by one through
 * addFeaturesTab, and buildScreenSwitcherEvent hands the model to PayBillTabsListLandingFragment
 * and wraps the fragment and the model in a ScreenSwitcherEvent. writeToParcel and the Parcel
 * constructor move the base-class state and then the fields in a single fixed order.
 */
package app.paybill.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.paybill.PayBillTabsListLandingFragment;

import java.util.ArrayList;
import java.util.List;

public class PayBillTabsModel extends ScreenBaseModel {

    /**
     * Starts as an empty ArrayList so addFeaturesTab can append on a freshly built model; the
     * Parcel constructor replaces it with the list it reads.
     */
    private List<DeepDiveTab> tabScreens = new ArrayList<DeepDiveTab>();
    private String title;
    private String subtitle;
    private String backBtnInd;
    private String footer;
    private String accountNumber;

    public PayBillTabsModel(String viewId) {
        super(viewId);
    }

    /**
     * Appends at the end with no duplicate check, so a tab added twice appears twice, and the list
     * follows the order of these calls.
     */
    public void addFeaturesTab(DeepDiveTab tab) {
        this.tabScreens.add(tab);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        PayBillTabsListLandingFragment screen = (PayBillTabsListLandingFragment) PayBillTabsListLandingFragment
                .newInstance(this);
        return new ScreenSwitcherEvent(screen, this, false);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the model's own list, not a copy, so changes made through it alter what is later
     * parceled.
     */
    public List<DeepDiveTab> getTabScreenMap() {
        return tabScreens;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBackBtnInd(String backBtnInd) {
        this.backBtnInd = backBtnInd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // accountNumber is written before the tab list, and backBtnInd sits between title and
        // subtitle, and the read side follows this exact sequence.
        dest.writeString(this.accountNumber);
        dest.writeTypedList(this.tabScreens);
        dest.writeString(this.title);
        dest.writeString(this.backBtnInd);
        dest.writeString(this.subtitle);
        dest.writeString(this.footer);
    }

    public PayBillTabsModel() {
    }

    protected PayBillTabsModel(Parcel in) {
        super(in);
        this.accountNumber = in.readString();
        // Each tab is rebuilt with DeepDiveTab.CREATOR into a new list.
        this.tabScreens = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.title = in.readString();
        this.backBtnInd = in.readString();
        this.subtitle = in.readString();
        this.footer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayBillTabsModel> CREATOR = new Parcelable.Creator<PayBillTabsModel>() {
        @Override
        public PayBillTabsModel createFromParcel(Parcel source) {
            return new PayBillTabsModel(source);
        }

        @Override
        public PayBillTabsModel[] newArray(int size) {
            return new PayBillTabsModel[size];
        }
    };
}
