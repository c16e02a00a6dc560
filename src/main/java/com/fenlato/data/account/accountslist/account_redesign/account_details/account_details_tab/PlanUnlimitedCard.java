/*
 * A card that describes a plan with four strings and two ints, a usage progress value and an icon
 * id, carried through an Android Parcel. The Parcel order differs from the order the fields are
 * declared in: label, icon id, plan name, data title, progress, then shared lines. The Parcel
 * constructor therefore has to mirror writeToParcel, not the field list, and any new field must be
 * added at the same position in both methods.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

public class PlanUnlimitedCard extends BaseCard {

    private String unlimitedDataTitle;

    private String unlimitedPlanName;

    private String unlimitedPlanLabel;

    /**
     * A plain int copied through the Parcel as is; this class enforces no range on it.
     */
    private int unlimtedDataUsageProgress;

    /**
     * Kept as a String even though it holds a count, so the card passes it through without parsing
     * it.
     */
    private String unlimtedDataNumberOfSharedLines;

    /**
     * Defaults to 0 when it is never set, and is written and read with writeInt and readInt.
     */
    private int unlimitedIconId;

    /**
     * Parcel uses this to rebuild the card; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<PlanUnlimitedCard> CREATOR = new Creator<PlanUnlimitedCard>() {
        @Override
        public PlanUnlimitedCard createFromParcel(Parcel in) {
            return new PlanUnlimitedCard(in);
        }

        @Override
        public PlanUnlimitedCard[] newArray(int size) {
            return new PlanUnlimitedCard[size];
        }
    };

    public PlanUnlimitedCard() {

    }

    public String getUnlimitedDataTitle() {
        return unlimitedDataTitle;
    }

    public int getUnlimitedIconId() {
        return unlimitedIconId;
    }

    public String getUnlimitedPlanLabel() {
        return unlimitedPlanLabel;
    }

    public String getUnlimitedPlanName() {
        return unlimitedPlanName;
    }

    public String getUnlimtedDataNumberOfSharedLines() {
        return unlimtedDataNumberOfSharedLines;
    }

    public int getUnlimtedDataUsageProgress() {
        return unlimtedDataUsageProgress;
    }

    public void setUnlimitedDataTitle(String unlimitedDataTitle) {
        this.unlimitedDataTitle = unlimitedDataTitle;
    }

    public void setUnlimitedIconId(int unlimitedIconId) {
        this.unlimitedIconId = unlimitedIconId;
    }

    public void setUnlimitedPlanLabel(String unlimitedPlanLabel) {
        this.unlimitedPlanLabel = unlimitedPlanLabel;
    }

    public void setUnlimitedPlanName(String unlimitedPlanName) {
        this.unlimitedPlanName = unlimitedPlanName;
    }

    public void setUnlimtedDataNumberOfSharedLines(String unlimtedDataNumberOfSharedLines) {
        this.unlimtedDataNumberOfSharedLines = unlimtedDataNumberOfSharedLines;
    }

    public void setUnlimtedDataUsageProgress(int unlimtedDataUsageProgress) {
        this.unlimtedDataUsageProgress = unlimtedDataUsageProgress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The sequence starts with the label and icon id, not with unlimitedDataTitle, which is
        // the first field declared; strings and ints alternate from here on.
        dest.writeString(unlimitedPlanLabel);
        dest.writeInt(unlimitedIconId);
        dest.writeString(unlimitedPlanName);
        dest.writeString(unlimitedDataTitle);
        dest.writeInt(unlimtedDataUsageProgress);
        dest.writeString(unlimtedDataNumberOfSharedLines);
    }

    /**
     * Reads label, icon id, plan name, data title, progress and shared lines, which is the
     * writeToParcel sequence, after super(in).
     */
    protected PlanUnlimitedCard(Parcel in) {
        super(in);
        unlimitedPlanLabel = in.readString();
        unlimitedIconId = in.readInt();
        unlimitedPlanName = in.readString();
        unlimitedDataTitle = in.readString();
        unlimtedDataUsageProgress = in.readInt();
        unlimtedDataNumberOfSharedLines = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
