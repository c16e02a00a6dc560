/*
 * Holds the data for a protection-plan popup: a cancellable flag, five text values and a list of
 * SpecificationDetails, all set and read through plain accessors. The class extends
 * ScreenBaseModel and is Parcelable, so an instance can be passed between Android components.
 * writeToParcel first lets the base class write its own fields and then appends this class's
 * fields. The Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.protection.SpecificationDetails;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.List;

public class XupTechTeamPopupModel extends ScreenBaseModel {
    private boolean isCancellable;
    private String monthlyPaymentPlan;
    private String detailsString;
    private String detailsPageLink;
    private String marketingText;
    private String protectionCode;
    /**
     * Holds the caller's list as given, and the getter returns that same reference, so a change
     * made through either side is seen by the model.
     */
    private List<SpecificationDetails> specificationList;

    public boolean isCancellable() {
        return isCancellable;
    }

    public String getDetailsPageLink() {
        return detailsPageLink;
    }

    public String getDetailsString() {
        return detailsString;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    public List<SpecificationDetails> getSpecificationList() {
        return specificationList;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setDetailsPageLink(String detailsPageLink) {
        this.detailsPageLink = detailsPageLink;
    }

    public void setDetailsString(String detailsString) {
        this.detailsString = detailsString;
    }

    public void setMarketingText(String marketingText) {
        this.marketingText = marketingText;
    }

    public void setMonthlyPaymentPlan(String monthlyPaymentPlan) {
        this.monthlyPaymentPlan = monthlyPaymentPlan;
    }

    public void setProtectionCode(String protectionCode) {
        this.protectionCode = protectionCode;
    }

    public void setSpecificationList(List<SpecificationDetails> specificationList) {
        this.specificationList = specificationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.monthlyPaymentPlan);
        dest.writeString(this.detailsString);
        dest.writeString(this.detailsPageLink);
        dest.writeString(this.marketingText);
        dest.writeString(this.protectionCode);
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null; an empty list comes back as a new empty ArrayList.
        dest.writeTypedList(this.specificationList);
        // The flag goes last in the stream even though it is declared first, and the Parcel
        // constructor also reads it last. True is written as byte 1, and any nonzero byte reads
        // back as true.
        dest.writeByte(this.isCancellable ? (byte) 1 : (byte) 0);
    }

    public XupTechTeamPopupModel() {
    }

    /**
     * Must call super(in) before any read so that the base-class fields are consumed first.
     * Reading in any order other than the one writeToParcel used would shift every later value
     * into the wrong field.
     */
    protected XupTechTeamPopupModel(Parcel in) {
        super(in);
        this.monthlyPaymentPlan = in.readString();
        this.detailsString = in.readString();
        this.detailsPageLink = in.readString();
        this.marketingText = in.readString();
        this.protectionCode = in.readString();
        this.specificationList = in.createTypedArrayList(SpecificationDetails.CREATOR);
        this.isCancellable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<XupTechTeamPopupModel> CREATOR = new Parcelable.Creator<XupTechTeamPopupModel>() {
        @Override
        public XupTechTeamPopupModel createFromParcel(Parcel source) {
            return new XupTechTeamPopupModel(source);
        }

        @Override
        public XupTechTeamPopupModel[] newArray(int size) {
            return new XupTechTeamPopupModel[size];
        }
    };
}
