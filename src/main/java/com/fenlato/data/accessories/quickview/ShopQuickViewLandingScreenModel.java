/*
 * Describes the quick-view landing screen: an ordered list of tabs plus quantity, prelogin and
 * line package fields, on top of the quick-view base fields. buildScreenSwitcherEvent turns the
 * model into the event that shows its landing fragment, and it passes the model itself both to the
 * fragment factory and to the event.
 */
package com.fenlato.data.accessories.quickview;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ShopQuickViewLandingScreenModel extends ShopQuickViewBaseModel {
    /**
     * An ordered list that starts empty, so addToTabScreenMap works on a new model without any
     * setup.
     */
    private List<DeepDiveTab> tabScreenMap = new ArrayList<DeepDiveTab>();
    private String userQty;
    private boolean preLogin;
    private String linePackageId;

    public ShopQuickViewLandingScreenModel() {
    }

    public ShopQuickViewLandingScreenModel(String id) {
        super(id);
    }

    public ShopQuickViewLandingScreenModel(String id, String title) {
        super(id, title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Creates the fragment from this model and passes the same model to the event with it;
        // each call builds a new fragment.
        return new ScreenSwitcherEvent(ShopQuickViewLandingFragment.newInstance(this), this, false);
    }

    /**
     * Appends to whatever list is current. If setTabsList was given null, this throws
     * NullPointerException.
     */
    public void addToTabScreenMap(DeepDiveTab pair) {
        this.tabScreenMap.add(pair);
    }

    public void setUserQty(String userQty) {
        this.userQty = userQty;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in the model and in what is
     * parceled later.
     */
    public List<DeepDiveTab> getTabsList() {
        return tabScreenMap;
    }

    public void setTabsList(List<DeepDiveTab> tabScreenMap) {
        this.tabScreenMap = tabScreenMap;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is the base fields, then the tab list, userQty, linePackageId and preLogin; the private
     * constructor reads in the same order. Because that constructor is private, no subclass can
     * chain to it with super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.tabScreenMap);
        dest.writeString(this.userQty);
        dest.writeString(this.linePackageId);
        dest.writeByte(this.preLogin ? (byte) 1 : (byte) 0);
    }

    private ShopQuickViewLandingScreenModel(Parcel in) {
        super(in);
        // A tab list written as null comes back as null here, replacing the empty default list.
        this.tabScreenMap = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.userQty = in.readString();
        this.linePackageId = in.readString();
        this.preLogin = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild the model, and newArray supports typed arrays of
     * it.
     */
    public static final Parcelable.Creator<ShopQuickViewLandingScreenModel> CREATOR = new Parcelable.Creator<ShopQuickViewLandingScreenModel>() {
        @Override
        public ShopQuickViewLandingScreenModel createFromParcel(Parcel source) {
            return new ShopQuickViewLandingScreenModel(source);
        }

        @Override
        public ShopQuickViewLandingScreenModel[] newArray(int size) {
            return new ShopQuickViewLandingScreenModel[size];
        }
    };
}
