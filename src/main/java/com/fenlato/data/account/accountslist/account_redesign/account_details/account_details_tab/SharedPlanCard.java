/*
 * A card for a shared plan. It holds headline texts, a usage-available flag, remaining data as
 * text, two int percentages, shared-lines text and a ChartDataItem, all carried through an Android
 * Parcel. writeToParcel appends these after the BaseCard data and the Parcel constructor reads
 * them back in the same order. The flag travels as a single byte and the ChartDataItem as a nested
 * Parcelable.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

import app.datahub.model.ChartDataItem;

public class SharedPlanCard extends BaseCard {

    private String headLineText;
    private String subHeadLineText;
    /**
     * Read through isUsageAvailable() and written through setUsageAvailable(), following the usual
     * boolean naming convention.
     */
    private boolean isUsageAvailable;
    /**
     * This value and dataRemaining are stored as ready-made text; the card does not compute them
     * from the int percentages.
     */
    private String dataPercentageRemaining;
    private String dataRemaining;
    /**
     * progressBarPercentage and totalPercentage are separate ints that this class neither relates
     * to each other nor clamps.
     */
    private int progressBarPercentage;
    private String sharedLinesText;
    private int totalPercentage;
    /**
     * May be null: writeParcelable writes a null marker for it, and readParcelable then returns
     * null.
     */
    private ChartDataItem curroselList;

    /**
     * Parcel uses this to rebuild the card; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<SharedPlanCard> CREATOR = new Creator<SharedPlanCard>() {
        @Override
        public SharedPlanCard createFromParcel(Parcel in) {
            return new SharedPlanCard(in);
        }

        @Override
        public SharedPlanCard[] newArray(int size) {
            return new SharedPlanCard[size];
        }
    };

    public SharedPlanCard() {

    }

    public ChartDataItem getCurroselList() {
        return curroselList;
    }

    public String getDataPercentageRemaining() {
        return dataPercentageRemaining;
    }

    public String getDataRemaining() {
        return dataRemaining;
    }

    public String getHeadLineText() {
        return headLineText;
    }

    public int getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public String getSharedLinesText() {
        return sharedLinesText;
    }

    public String getSubHeadLineText() {
        return subHeadLineText;
    }

    public int getTotalPercentage() {
        return totalPercentage;
    }

    public boolean isUsageAvailable() {
        return isUsageAvailable;
    }

    public void setCurroselList(ChartDataItem curroselList) {
        this.curroselList = curroselList;
    }

    public void setDataPercentageRemaining(String dataPercentageRemaining) {
        this.dataPercentageRemaining = dataPercentageRemaining;
    }

    public void setDataRemaining(String dataRemaining) {
        this.dataRemaining = dataRemaining;
    }

    public void setHeadLineText(String headLineText) {
        this.headLineText = headLineText;
    }

    public void setProgressBarPercentage(int progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public void setSharedLinesText(String sharedLinesText) {
        this.sharedLinesText = sharedLinesText;
    }

    public void setSubHeadLineText(String subHeadLineText) {
        this.subHeadLineText = subHeadLineText;
    }

    public void setTotalPercentage(int totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    public void setUsageAvailable(boolean usageAvailable) {
        isUsageAvailable = usageAvailable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headLineText);
        dest.writeString(subHeadLineText);
        // Stored as one byte: true becomes 1 and false becomes 0. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isUsageAvailable ? 1 : 0));
        dest.writeString(dataPercentageRemaining);
        dest.writeString(dataRemaining);
        dest.writeInt(progressBarPercentage);
        dest.writeString(sharedLinesText);
        dest.writeInt(totalPercentage);
        // Written last as a nested Parcelable together with its class name, so the reader can find
        // its CREATOR.
        dest.writeParcelable(curroselList, flags);
    }

    /**
     * Must consume the nine values in the order writeToParcel produced them, after the BaseCard
     * data read by super(in).
     */
    protected SharedPlanCard(Parcel in) {
        super(in);
        headLineText = in.readString();
        subHeadLineText = in.readString();
        isUsageAvailable = in.readByte() != 0;
        dataPercentageRemaining = in.readString();
        dataRemaining = in.readString();
        progressBarPercentage = in.readInt();
        sharedLinesText = in.readString();
        totalPercentage = in.readInt();
        // The ChartDataItem class loader is passed so that readParcelable can resolve the stored
        // class name.
        curroselList = in.readParcelable(ChartDataItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
