/*
 * Holds the data behind an account details screen: an ordered list of cards plus an account
 * number, an Action, a TargetResponse and the jSessionIdMobileApp string, on top of whatever
 * ScreenBaseModel carries. Callers fill it through the setters and addCard, and it moves between
 * Android components as a Parcelable. writeToParcel writes these fields after the superclass data,
 * and the Parcel constructor must read them back in exactly the same order, so the two methods
 * have to change together.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.net.tos.common.TargetResponse;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsScreenModel extends ScreenBaseModel {

    /**
     * Starts as an empty ArrayList so that addCard and the Parcel constructor can append without a
     * null check. setCardList swaps in whatever list the caller passes, and later addCard calls
     * append to that list.
     */
    private List<BaseCard> cardList = new ArrayList<>();

    private String accountNo;

    private TargetResponse adobeTarget;

    private String jSessionIdMobileApp;

    /**
     * Android looks up this static field to rebuild instances from a Parcel; createFromParcel
     * hands the Parcel to the protected constructor below.
     */
    public static final Parcelable.Creator<AccountDetailsScreenModel> CREATOR = new Parcelable.Creator<AccountDetailsScreenModel>() {
        @Override
        public AccountDetailsScreenModel createFromParcel(Parcel in) {
            return new AccountDetailsScreenModel(in);
        }

        @Override
        public AccountDetailsScreenModel[] newArray(int size) {
            return new AccountDetailsScreenModel[size];
        }
    };

    public AccountDetailsScreenModel() {
        super();
    }

    public AccountDetailsScreenModel(String title) {
        super(title);
    }

    public AccountDetailsScreenModel(String title, String subTitle) {
        super(title, subTitle);
    }

    /**
     * Declared after the constructors but serialized first, right after the superclass data.
     */
    private Action action;

    public void addCard(BaseCard card) {
        cardList.add(card);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public TargetResponse getAdobeTarget() {
        return adobeTarget;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller show up in this model and in
     * what writeToParcel writes.
     */
    public List<BaseCard> getCardList() {
        return cardList;
    }

    public String getjSessionIdMobileApp() {
        return jSessionIdMobileApp;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setAdobeTarget(TargetResponse adobeTarget) {
        this.adobeTarget = adobeTarget;
    }

    public void setCardList(List<BaseCard> cardList) {
        this.cardList = cardList;
    }

    public void setjSessionIdMobileApp(String jSessionIdMobileApp) {
        this.jSessionIdMobileApp = jSessionIdMobileApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(action, flags);
        dest.writeString(accountNo);
        // A count of -1 stands for a list ListUtils reports empty. The reader then reads no cards,
        // and the fields written after the list follow in either case.
        if (ListUtils.isEmpty(cardList)) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(cardList.size());
            // writeParcelable records each card's class name before its data, so the reader can
            // rebuild the concrete card type rather than a plain BaseCard.
            for (BaseCard v : cardList)
                dest.writeParcelable(v, flags);
        }
        dest.writeParcelable(adobeTarget, flags);
        dest.writeString(jSessionIdMobileApp);
    }

    /**
     * Field initializers run after super(in), so cardList already exists as an empty list here and
     * cards are appended to it.
     */
    protected AccountDetailsScreenModel(Parcel in) {
        super(in);
        action = in.readParcelable(Action.class.getClassLoader());
        accountNo = in.readString();
        int size = in.readInt();
        //In case the list is empty
        if (size == -1) size = 0;
        for (int i = 0; i < size; i++) {
            // Reads exactly as many entries as the count says: a count of 3 reads three
            // Parcelables and then moves on to adobeTarget. Each entry is resolved through the
            // class name stored by writeParcelable, using this class's loader.
            cardList.add(in.readParcelable(getClass().getClassLoader()));
        }
        adobeTarget = in.readParcelable(TargetResponse.class.getClassLoader());
        jSessionIdMobileApp = in.readString();
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
