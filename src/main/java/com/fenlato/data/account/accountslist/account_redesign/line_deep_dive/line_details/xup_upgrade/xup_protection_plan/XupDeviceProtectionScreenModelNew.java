/*
 * Holds the same popup, session and protection-code state as XupDeviceProtectionScreenModel, but
 * keeps no typed option list; instead it carries an untyped combinedList and a selectedPosition
 * value. buildScreenSwitcherEvent hands this model to XupDeviceProtectionFragmentNew. combinedList
 * is not parceled, so an instance rebuilt through CREATOR has it null until setCombinedList is
 * called again, while selectedPosition is written and restored.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragmentNew;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class XupDeviceProtectionScreenModelNew extends ScreenBaseModel {
    private boolean preLogin;
    private String jSessionIdMobileApp;
    private DeclinePopup declinePopUp;
    private DeclinePopup tmpMdPopup;
    private DeclinePopup acctTmpMdPopup;
    private XupTechTeamPopupModel xupTechTeamPopupModel;
    private String protectionCode;
    /**
     * Marked transient and absent from writeToParcel, so it lives only in this instance; its
     * elements may be of any type.
     */
    private transient List<Object> combinedList;
    /**
     * Defaults to 1 under both non-parcel constructors; the Parcel constructor replaces it with
     * the written value.
     */
    private int selectedPosition=1;

    public XupDeviceProtectionScreenModelNew(String title) {
        super(title);
    }

    public XupDeviceProtectionScreenModelNew() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(XupDeviceProtectionFragmentNew.newInstance(this), this, false);
    }

    public DeclinePopup getAcctTmpMdPopup() {
        return acctTmpMdPopup;
    }
    /**
     * Stores the given list reference without copying it.
     */
    public void setCombinedList(List<Object> combinedList) {
        this.combinedList = combinedList;
    }
    public List<Object> getCombinedList() {
        return combinedList;
    }
    public DeclinePopup getDeclinePopUp() {
        return declinePopUp;
    }

    public String getJSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public DeclinePopup getTmpMdPopup() {
        return tmpMdPopup;
    }

    /**
     * Returns 1 unless setSelectedPosition or a parcel restore has changed it.
     */
    public int getSelectedPosition() {
        return selectedPosition;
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


    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setTmpMdPopup(DeclinePopup tmpMdPopup) {
        this.tmpMdPopup = tmpMdPopup;
    }

    /**
     * No range check is made, so any int, including a negative one, is stored and later parceled.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setXupTechTeamPopupModel(XupTechTeamPopupModel xupTechTeamPopupModel) {
        this.xupTechTeamPopupModel = xupTechTeamPopupModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order as XupDeviceProtectionScreenModel but without its option list,
        // and appends selectedPosition as an int at the end.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.preLogin ? 1 : 0));
        dest.writeString(this.jSessionIdMobileApp);
        dest.writeParcelable(this.declinePopUp, flags);
        dest.writeParcelable(this.tmpMdPopup, flags);
        dest.writeParcelable(this.acctTmpMdPopup, flags);
        dest.writeParcelable(this.xupTechTeamPopupModel, flags);
        dest.writeString(this.protectionCode);
        // Written last so the constructor's final readInt picks it up; combinedList has no write
        // here.
        dest.writeInt(this.selectedPosition);
    }

    /**
     * Reads base state, then each field in writeToParcel's order; combinedList stays null on the
     * rebuilt instance.
     */
    protected XupDeviceProtectionScreenModelNew(Parcel in) {
        super(in);
        this.preLogin = in.readByte() != 0;
        this.jSessionIdMobileApp = in.readString();
        this.declinePopUp = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.tmpMdPopup = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.acctTmpMdPopup = in.readParcelable(DeclinePopup.class.getClassLoader());
        this.xupTechTeamPopupModel = in.readParcelable(XupTechTeamPopupModel.class.getClassLoader());
        this.protectionCode = in.readString();
        this.selectedPosition=   in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Parcelable framework rebuild instances from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<XupDeviceProtectionScreenModelNew> CREATOR = new Parcelable.Creator<XupDeviceProtectionScreenModelNew>() {
        @Override
        public XupDeviceProtectionScreenModelNew createFromParcel(Parcel source) {
            return new XupDeviceProtectionScreenModelNew(source);
        }

        @Override
        public XupDeviceProtectionScreenModelNew[] newArray(int size) {
            return new XupDeviceProtectionScreenModelNew[size];
        }
    };
}
