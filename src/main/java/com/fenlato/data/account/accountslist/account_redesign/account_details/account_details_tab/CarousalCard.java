/*
 * A card that holds a nested list of other cards. The list travels through an Android Parcel as a
 * single list written after the BaseCard data. writeList stores each element together with its
 * type, so that readList can rebuild the nested cards through their own CREATORs.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;

import com.fenlato.data.feeds.BaseCard;

import java.util.ArrayList;
import java.util.List;

public class CarousalCard extends BaseCard {

    /**
     * Null until it is set or read from a Parcel. After a round trip it is always a fresh
     * ArrayList, because the Parcel constructor creates one before filling it.
     */
    List<BaseCard> baseCardsList;

    public static final Creator<CarousalCard> CREATOR = new Creator<CarousalCard>() {
        @Override
        public CarousalCard createFromParcel(Parcel in) {
            return new CarousalCard(in);
        }

        @Override
        public CarousalCard[] newArray(int size) {
            return new CarousalCard[size];
        }
    };

    public CarousalCard() {

    }

    public List<BaseCard> getBaseCardsList() {
        return baseCardsList;
    }

    public void setBaseCardsList(List<BaseCard> baseCardsList) {
        this.baseCardsList = baseCardsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(baseCardsList);
    }

    protected CarousalCard(Parcel in) {
        super(in);
        // The new list is assigned inside the call so that readList has a non-null target to fill.
        // BaseCard's loader is used to find the element classes.
        in.readList(baseCardsList = new ArrayList<BaseCard>(), BaseCard.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
