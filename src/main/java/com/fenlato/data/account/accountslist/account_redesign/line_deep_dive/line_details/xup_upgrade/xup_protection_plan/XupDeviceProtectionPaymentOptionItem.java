/*
 * Describes one payment option as display strings, a protection code, a list of SpecificationItem
 * entries and three popup flags, and makes it Parcelable so it can travel inside a screen model's
 * typed list. Setters fill a default instance. The Parcel constructor, reached through CREATOR,
 * rebuilds one from the exact sequence writeToParcel produces: ten strings, the typed list, then
 * three flag bytes.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.protection.SpecificationItem;

import java.util.ArrayList;
import java.util.List;

public class XupDeviceProtectionPaymentOptionItem implements Parcelable {

    private String uiTitle;
    private String uiSubtitle;
    private String monthlyPaymentPlan;
    private String monthsAndInterest;
    private String deviceType;
    private String retailPrice;
    private String imageLinkURL;
    private String detailsString;
    private String detailsPageLink;
    private String protectionCode;
    /**
     * Starts as an empty ArrayList so callers can add to it without calling the setter first;
     * setSpecificationList may swap in any list, including null.
     */
    private List<SpecificationItem> specificationList = new ArrayList<>();
    /**
     * The three flags default to false and change only through their setters or a parcel restore.
     */
    private boolean showTmpMdPopup;
    private boolean showAcctTmpMdPopup;
    private boolean showTechTeamPopup;

    public XupDeviceProtectionPaymentOptionItem() {
    }

    public String getDetailsPageLink() {
        return detailsPageLink;
    }

    public String getDetailsString() {
        return detailsString;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getImageLinkURL() {
        return imageLinkURL;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public String getMonthsAndInterest() {
        return monthsAndInterest;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this item and
     * what is later parceled.
     */
    public List<SpecificationItem> getSpecificationList() {
        return specificationList;
    }

    public String getUiSubtitle() {
        return uiSubtitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public boolean isShowAcctTmpMdPopup() {
        return showAcctTmpMdPopup;
    }

    public boolean isShowTechTeamPopup() {
        return showTechTeamPopup;
    }

    public boolean isShowTmpMdPopup() {
        return showTmpMdPopup;
    }

    public void setDetailsPageLink(String detailsPageLink) {
        this.detailsPageLink = detailsPageLink;
    }

    public void setDetailsString(String detailsString) {
        this.detailsString = detailsString;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setImageLinkURL(String imageLinkURL) {
        this.imageLinkURL = imageLinkURL;
    }

    public void setMonthlyPaymentPlan(String monthlyPaymentPlan) {
        this.monthlyPaymentPlan = monthlyPaymentPlan;
    }

    public void setMonthsAndInterest(String monthsAndInterest) {
        this.monthsAndInterest = monthsAndInterest;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setShowAcctTmpMdPopup(boolean showAcctTmpMdPopup) {
        this.showAcctTmpMdPopup = showAcctTmpMdPopup;
    }

    public void setShowTechTeamPopup(boolean showTechTeamPopup) {
        this.showTechTeamPopup = showTechTeamPopup;
    }

    public void setShowTmpMdPopup(boolean showTmpMdPopup) {
        this.showTmpMdPopup = showTmpMdPopup;
    }

    /**
     * Stores the reference as given, so the caller's list is then shared with this item.
     */
    public void setSpecificationList(List<SpecificationItem> specificationList) {
        this.specificationList = specificationList;
    }

    public void setUiSubtitle(String uiSubtitle) {
        this.uiSubtitle = uiSubtitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubtitle);
        dest.writeString(this.monthlyPaymentPlan);
        dest.writeString(this.monthsAndInterest);
        dest.writeString(this.deviceType);
        dest.writeString(this.retailPrice);
        dest.writeString(this.imageLinkURL);
        dest.writeString(this.detailsString);
        dest.writeString(this.detailsPageLink);
        dest.writeString(this.protectionCode);
        // writeTypedList writes the element count and each SpecificationItem without its class
        // name, so reading needs SpecificationItem.CREATOR; a null list is written as a marker
        // that reads back as null.
        dest.writeTypedList(this.specificationList);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the three bytes must
        // stay in this order to match the reads.
        dest.writeByte(this.showTmpMdPopup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAcctTmpMdPopup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTechTeamPopup ? (byte) 1 : (byte) 0);
    }

    protected XupDeviceProtectionPaymentOptionItem(Parcel in) {
        this.uiTitle = in.readString();
        this.uiSubtitle = in.readString();
        this.monthlyPaymentPlan = in.readString();
        this.monthsAndInterest = in.readString();
        this.deviceType = in.readString();
        this.retailPrice = in.readString();
        this.imageLinkURL = in.readString();
        this.detailsString = in.readString();
        this.detailsPageLink = in.readString();
        this.protectionCode = in.readString();
        // Rebuilds the list as a new ArrayList through SpecificationItem.CREATOR; a list written
        // as null comes back null, not empty.
        this.specificationList = in.createTypedArrayList(SpecificationItem.CREATOR);
        // Any nonzero byte reads as true, matching the 1 written for a set flag.
        this.showTmpMdPopup = in.readByte() != 0;
        this.showAcctTmpMdPopup = in.readByte() != 0;
        this.showTechTeamPopup = in.readByte() != 0;
    }

    /**
     * The Parcelable framework requires this, and XupDeviceProtectionScreenModel passes it to
     * createTypedArrayList when restoring its option list.
     */
    public static final Creator<XupDeviceProtectionPaymentOptionItem> CREATOR = new Creator<XupDeviceProtectionPaymentOptionItem>() {
        @Override
        public XupDeviceProtectionPaymentOptionItem createFromParcel(Parcel source) {
            return new XupDeviceProtectionPaymentOptionItem(source);
        }

        @Override
        public XupDeviceProtectionPaymentOptionItem[] newArray(int size) {
            return new XupDeviceProtectionPaymentOptionItem[size];
        }
    };
}
