/*
 * Holds the state for a quick-view landing screen: a pre-login flag, sku and device identifiers
 * and an ordered list of DeepDiveTab entries. buildScreenSwitcherEvent passes this instance to
 * XupQuickViewLandingFragment.newInstance, so the fragment it creates reads the same model. The
 * tab list can be replaced with setTabsList or grown with addToTabScreenMap. The Parcelable
 * methods carry the flag, the tabs and the identifiers after the base-class fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.DeepDiveTab;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class XupQuickViewLandingScreenModel extends ScreenBaseModel {
    private boolean isPreLogin;
    /**
     * A List kept in insertion order. getTabsList and setTabsList read and replace it, and it
     * starts empty so that addToTabScreenMap can append right away.
     */
    private List<DeepDiveTab> tabScreenMap = new ArrayList<>();
    private String skuId;
    private String deviceId;

    public boolean isPreLogin() {
        return isPreLogin;
    }

    public void setPreLogin(boolean preLogin) {
        isPreLogin = preLogin;
    }

    public List<DeepDiveTab> getTabsList() {
        return tabScreenMap;
    }

    public void setTabsList(List<DeepDiveTab> tabScreenMap) {
        this.tabScreenMap = tabScreenMap;
    }

    /**
     * Appends to the list currently held, which after setTabsList is the caller's own list object.
     */
    public void addToTabScreenMap(DeepDiveTab deepDive) {
        this.tabScreenMap.add(deepDive);
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.isPreLogin ? 1 : 0));
        dest.writeTypedList(this.tabScreenMap);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceId);
    }

    public XupQuickViewLandingScreenModel(String screenType) {
        super(screenType);
    }

    public XupQuickViewLandingScreenModel() {
    }

    /**
     * Private, so it is reached only through CREATOR. It reads the flag, the tabs, skuId and
     * deviceId in the order writeToParcel wrote them.
     */
    private XupQuickViewLandingScreenModel(Parcel in) {
        super(in);
        this.isPreLogin = in.readByte() != 0;
        this.tabScreenMap = in.createTypedArrayList(DeepDiveTab.CREATOR);
        this.skuId = in.readString();
        this.deviceId = in.readString();
    }

    public static final Parcelable.Creator<XupQuickViewLandingScreenModel> CREATOR = new Parcelable.Creator<XupQuickViewLandingScreenModel>() {
        @Override
        public XupQuickViewLandingScreenModel createFromParcel(Parcel source) {
            return new XupQuickViewLandingScreenModel(source);
        }

        @Override
        public XupQuickViewLandingScreenModel[] newArray(int size) {
            return new XupQuickViewLandingScreenModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(XupQuickViewLandingFragment.newInstance(this), this, false);
    }

}
