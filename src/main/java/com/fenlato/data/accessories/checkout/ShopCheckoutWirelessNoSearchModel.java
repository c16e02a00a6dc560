/*
 * Holds the data for a screen built from a search-info object, an account number, a list of filter
 * result items, an id, a link tab and a no-results label, and can hand itself to the fragment that
 * shows it. buildScreenSwitcherEvent passes this same instance to the fragment factory, so the
 * fragment works from the fields as they stand when the event is built. The model is moved between
 * components as a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * placed after the superclass's own data.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;

import app.action2.FilterResultItem;
import app.event.ScreenSwitcherEvent;
import app.feature.DeepDiveTab;
import app.order.OrderSearchInfo;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;

import java.util.List;

public class ShopCheckoutWirelessNoSearchModel extends ScreenBaseModel {

    /**
     * Android uses this to rebuild instances from a Parcel: createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ShopCheckoutWirelessNoSearchModel> CREATOR = new Creator<ShopCheckoutWirelessNoSearchModel>() {
        @Override
        public ShopCheckoutWirelessNoSearchModel createFromParcel(Parcel in) {
            return new ShopCheckoutWirelessNoSearchModel(in);
        }

        @Override
        public ShopCheckoutWirelessNoSearchModel[] newArray(int size) {
            return new ShopCheckoutWirelessNoSearchModel[size];
        }
    };
    private OrderSearchInfo searchInfo;
    private String accountNo;
    private List<FilterResultItem> lineList;
    private String id;
    private DeepDiveTab textLink;
    private String noResultsLbl;

    public ShopCheckoutWirelessNoSearchModel(String modelName) {
        super(modelName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model to the fragment factory, then wraps the resulting fragment together
        // with this model in the event, with false as the third argument.
        ShopCheckoutWirelessNoSearchFragment fragment = ShopCheckoutWirelessNoSearchFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getId() {
        return id;
    }

    public List<FilterResultItem> getLineList() {
        return lineList;
    }

    public String getNoResultsLbl() {
        return noResultsLbl;
    }

    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

    public DeepDiveTab getTextLink() {
        return textLink;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineList(List<FilterResultItem> lineList) {
        this.lineList = lineList;
    }

    public void setNoResultsLbl(String noResultsLbl) {
        this.noResultsLbl = noResultsLbl;
    }

    public void setSearchInfo(OrderSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setTextLink(DeepDiveTab textLink) {
        this.textLink = textLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that super(in) reads it back before this class's fields. A
        // null list or parcelable is written as a null marker and reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.searchInfo, flags);
        dest.writeString(this.accountNo);
        dest.writeTypedList(this.lineList);
        dest.writeString(this.id);
        dest.writeParcelable(this.textLink, flags);
        dest.writeString(this.noResultsLbl);
    }

    public ShopCheckoutWirelessNoSearchModel() {
    }

    protected ShopCheckoutWirelessNoSearchModel(Parcel in) {
        super(in);
        this.searchInfo = in.readParcelable(OrderSearchInfo.class.getClassLoader());
        this.accountNo = in.readString();
        this.lineList = in.createTypedArrayList(FilterResultItem.CREATOR);
        this.id = in.readString();
        this.textLink = in.readParcelable(DeepDiveTab.class.getClassLoader());
        this.noResultsLbl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
