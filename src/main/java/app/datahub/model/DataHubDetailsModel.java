/*
 * Holds an account number and an ordered list of TabList entries for a details screen. It builds
 * the ScreenSwitcherEvent that shows the screen through FragmentDataHubDetails. Tabs are appended
 * with addToTabScreenMap. The Parcel order is base fields, account number, then the tab list.
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubDetails;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class DataHubDetailsModel extends ScreenBaseModel {

    private String accountNumber;
    /**
     * Kept as a list, not a map: entries stay in insertion order and duplicates are kept. It
     * starts empty so addToTabScreenMap works at once.
     */
    private List<TabList> tabScreenMap = new ArrayList<>();

    public DataHubDetailsModel(String screenId) {
        super(screenId);
    }

    public void addToTabScreenMap(TabList tab) {
        tabScreenMap.add(tab);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model, and the same model goes into the event as its
        // second argument.
        return new ScreenSwitcherEvent(FragmentDataHubDetails.newInstance(this), this, false);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the live list, so changes made through it are what gets parcelled.
     */
    public List<TabList> getTabScreenMap() {
        return tabScreenMap;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountNumber);
        dest.writeTypedList(this.tabScreenMap);
    }

    public DataHubDetailsModel() {

    }

    protected DataHubDetailsModel(Parcel in) {
        super(in);
        this.accountNumber = in.readString();
        // Rebuilt with TabList.CREATOR. A list written as null comes back as null.
        this.tabScreenMap = in.createTypedArrayList(TabList.CREATOR);
    }

    public static final Creator<DataHubDetailsModel> CREATOR = new Creator<DataHubDetailsModel>() {
        @Override
        public DataHubDetailsModel createFromParcel(Parcel source) {
            return new DataHubDetailsModel(source);
        }

        @Override
        public DataHubDetailsModel[] newArray(int size) {
            return new DataHubDetailsModel[size];
        }
    };
}
