/*
 * A card with a headline string and a sub-headline string, sent through an Android Parcel. Both
 * strings are written after the BaseCard data, and the Parcel constructor reads them back in that
 * same order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

public class IndividualPlanCard extends BaseCard {

    private String headLineText;
    private String subHeadLineText;

    /**
     * Parcel uses this to rebuild the card; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<IndividualPlanCard> CREATOR = new Creator<IndividualPlanCard>() {
        @Override
        public IndividualPlanCard createFromParcel(Parcel in) {
            return new IndividualPlanCard(in);
        }

        @Override
        public IndividualPlanCard[] newArray(int size) {
            return new IndividualPlanCard[size];
        }
    };

    public IndividualPlanCard() {

    }

    public String getHeadLineText() {
        return headLineText;
    }

    public String getSubHeadLineText() {
        return subHeadLineText;
    }

    public void setHeadLineText(String headLineText) {
        this.headLineText = headLineText;
    }

    public void setSubHeadLineText(String subHeadLineText) {
        this.subHeadLineText = subHeadLineText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headLineText);
        dest.writeString(subHeadLineText);
    }

    /**
     * Must mirror writeToParcel: the BaseCard data first, then the headline, then the
     * sub-headline.
     */
    protected IndividualPlanCard(Parcel in) {
        super(in);
        this.headLineText = in.readString();
        this.subHeadLineText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
