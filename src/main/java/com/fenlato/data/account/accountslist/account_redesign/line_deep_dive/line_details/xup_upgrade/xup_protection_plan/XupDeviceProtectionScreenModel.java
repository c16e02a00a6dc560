/*
 * Screen model for a list of payment options plus three DeclinePopup entries, a tech-team popup
 * model, a protection code and session values, built on ScreenBaseModel. Options are appended one
 * at a time with addPaymentOptionItems or replaced all at once with the setter.
 * buildScreenSwitcherEvent hands this model to XupDeviceProtectionFragment. The whole state, base
 * class first, is written to a Parcel so CREATOR can rebuild it.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class XupDeviceProtectionScreenModel extends ScreenBaseModel {
    private boolean preLogin;
    private String jSessionIdMobileApp;
    /**
     * Starts empty and mutable so addPaymentOptionItems works on a freshly constructed instance.
     */
    private List<XupDeviceProtectionPaymentOptionItem> paymentOptionsListRowItemList = new ArrayList<>();
    /**
     * The three DeclinePopup fields share one type and are told apart only by which field holds
     * them; each stays null until set.
     */
    private DeclinePopup declinePopUp;
    private DeclinePopup tmpMdPopup;
    private DeclinePopup acctTmpMdPopup;
    private XupTechTeamPopupModel xupTechTeamPopupModel;
    private String protectionCode;

    /**
     * Forwards the title to ScreenBaseModel; the list starts empty and every other field keeps its
     * default.
     */
    public XupDeviceProtectionScreenModel(String title) {
        super(title);
    }

    public XupDeviceProtectionScreenModel() {
    }

    /**
     * Appends to whichever list is currently stored, so it relies on that list being non-null and
     * accepting additions; a list set through the setter or restored from a parcel is used as is.
     */
    public void addPaymentOptionItems(XupDeviceProtectionPaymentOptionItem paymentOptionItem) {
        paymentOptionsListRowItemList.add(paymentOptionItem);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(XupDeviceProtectionFragment.newInstance(this), this, false);
    }

    public DeclinePopup getAcctTmpMdPopup() {
        return acctTmpMdPopup;
    }

    public DeclinePopup getDeclinePopUp() {
        return declinePopUp;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    /**
     * Returns the live list, so callers that add or remove items change this model.
     */
    public List<XupDeviceProtectionPaymentOptionItem> getPaymentOptionsListRowItemList() {
        return paymentOptionsListRowItemList;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public DeclinePopup getTmpMdPopup() {
        return tmpMdPopup;
    }

    public XupTechTeamPopupModel getXupTechTeamPopupModel() {
        return xupTechTeamPopupModel;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setAcctTmpMdPopup(DeclinePopup acctTmpMdPopup) {
        this.acctTmpMdPopup = acctTmpMdPopup;
    }

    public void setDeclinePopUp(DeclinePopup declinePopUp) {
        this.declinePopUp = declinePopUp;
    }

    public void setJSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    public void setPaymentOptionsListRowItemList(List<XupDeviceProtectionPaymentOptionItem> paymentOptionsListRowItemList) {
        this.paymentOptionsListRowItemList = paymentOptionsListRowItemList;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setTmpMdPopup(DeclinePopup tmpMdPopup) {
        this.tmpMdPopup = tmpMdPopup;
    }

    public void setXupTechTeamPopupModel(XupTechTeamPopupModel xupTechTeamPopupModel) {
        this.xupTechTeamPopupModel = xupTechTeamPopupModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // preLogin is written as a single byte and read back as true for any nonzero value.
        dest.writeByte((byte) (this.preLogin ? 1 : 0));
        dest.writeString(this.jSessionIdMobileApp);
        // The option list is written as a typed list, so its elements carry no class names and
        // must be read with XupDeviceProtectionPaymentOptionItem.CREATOR.
        dest.writeTypedList(this.paymentOptionsListRowItemList);
        // Each popup is written with writeParcelable, which records its class and accepts null, in
        // the same order the constructor reads them.
        dest.writeParcelable(this.declinePopUp, flags);
        dest.writeParcelable(this.tmpMdPopup, flags);
        dest.writeParcelable(this.acctTmpMdPopup, flags);
        dest.writeParcelable(this.xupTechTeamPopupModel, flags);
        dest.writeString(this.protectionCode);
    }

    /**
     * Must call super(in) first and then read each field in writeToParcel's order, because a
     * mismatch would misalign every later read.
     */
    protected XupDeviceProtectionScreenModel(Parcel in) {
        super(in);
        this.preLogin = in.readByte() != 0;
        this.jSessionIdMobileApp = in.readString();
        this.paymentOptionsListRowItemList = in.createTypedArrayList(XupDeviceProtectionPaymentOptionItem.CREATOR);
        this.declinePopUp = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.tmpMdPopup = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.acctTmpMdPopup = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.xupTechTeamPopupModel = in.readParcelable(XupTechTeamPopupModel.class.getClassLoader());
        this.protectionCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<XupDeviceProtectionScreenModel> CREATOR = new Parcelable.Creator<XupDeviceProtectionScreenModel>() {
        @Override
        public XupDeviceProtectionScreenModel createFromParcel(Parcel source) {
            return new XupDeviceProtectionScreenModel(source);
        }

        @Override
        public XupDeviceProtectionScreenModel[] newArray(int size) {
            return new XupDeviceProtectionScreenModel[size];
        }
    };
}
