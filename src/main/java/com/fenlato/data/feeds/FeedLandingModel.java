/*
 * Screen model for a feed of cards of type T, which may be any BaseCard subclass, together with
 * the labels, account number and TargetResponse shown with it. Cards are collected through
 * addCard. The model turns itself into a ScreenSwitcherEvent that opens FeedLandingFragment with
 * this model, and it travels between components as a Parcelable. Its parcel holds the
 * ScreenBaseModel fields, then five fields of its own, then a card count with the cards, and last
 * screenTitleStatus; the Parcel constructor mirrors that exact order.
 */
package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.common.TargetResponse;
import com.fenlato.ui.feeds.FeedLandingFragment;

import util.ListUtils;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class FeedLandingModel<T extends BaseCard> extends ScreenBaseModel {
    //region Variable Declaration
    private List<T> cardList = new ArrayList<>();
    private TargetResponse adobeTarget;
    private String accountNum;
    private String undoLbl;
    private String cardDismissedLbl;
    /**
     * Defaults to "N"; a model rebuilt from a parcel takes whatever string was written instead.
     */
    private String isAdobeTargetAdded = "N";
	private String screenTitleStatus;
    //endregion

    //region Getter
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FeedLandingFragment.newInstance(this), this, false);
    }

    public String getAccountNum() {
        return accountNum;
    }

    public TargetResponse getAdobeTarget() {
        return adobeTarget;
    }

    public String getCardDismissedLbl() {
        return cardDismissedLbl;
    }

    public List<T> getCardList() {
        return cardList;
    }

    public String getIsAdobeTargetAdded() {
        return isAdobeTargetAdded;
    }

	public String getScreenTitleStatus() {
		return screenTitleStatus;
	}

    public String getUndoLbl() {
        return undoLbl;
    }
    //endregion

    //region Setter
    public void addCard(T card) {
        cardList.add(card);
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAdobeTarget(TargetResponse adobeTarget) {
        this.adobeTarget = adobeTarget;
    }

    public void setCardDismissedLbl(String cardDismissedLbl) {
        this.cardDismissedLbl = cardDismissedLbl;
    }

    public void setIsAdobeTargetAdded(String isAdobeTargetAdded) {
        this.isAdobeTargetAdded = isAdobeTargetAdded;
    }

	public void setScreenTitleStatus( String screenTitleStatus ) {
		this.screenTitleStatus = screenTitleStatus;
	}

    public void setUndoLbl(String undoLbl) {
        this.undoLbl = undoLbl;
    }
    //endregion

    //region Constructor
    public FeedLandingModel(String screenTitle) {
        super(screenTitle);
    }

    public FeedLandingModel(String screenTitle, String screenSubTitle) {
        super(screenTitle, screenSubTitle);
    }

    protected FeedLandingModel(Parcel in) {
        // super(in) must run first because ScreenBaseModel's fields lead the parcel. The reads
        // that follow must match writeToParcel's order, which puts isAdobeTargetAdded before
        // accountNum.
        super(in);
        this.adobeTarget = in.readParcelable(TargetResponse.class.getClassLoader());
        this.isAdobeTargetAdded = in.readString();
        this.accountNum = in.readString();
        this.undoLbl = in.readString();
        this.cardDismissedLbl = in.readString();
        // For example, three cards give 3, then the three cards, then screenTitleStatus. An empty
        // list gives -1 and then screenTitleStatus.
        int cardCount = in.readInt();
        // -1 marks an empty card list; only screenTitleStatus follows
        if(cardCount == -1) {
            this.screenTitleStatus = in.readString();
            return;
        }
        for (int i = 0; i < cardCount; i++) {
            // readParcelable uses the class name stored by writeParcelable, so each card comes
            // back as its own subclass; a FullImageCard stays a FullImageCard. T is erased at run
            // time, so the assignment itself checks nothing about the card's type.
            T cardModel = in.readParcelable(getClass().getClassLoader());
            this.cardList.add(cardModel);
        }
        this.screenTitleStatus = in.readString();
    }
    //endregion

    //region Parcelable Override Method
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.adobeTarget, flags);
        dest.writeString(this.isAdobeTargetAdded);
        dest.writeString(this.accountNum);
        dest.writeString(this.undoLbl);
        dest.writeString(this.cardDismissedLbl);
        // A null list and an empty list both write -1, then screenTitleStatus, and stop.
        if(ListUtils.isEmpty(this.cardList)) {
            dest.writeInt(-1);
            dest.writeString(this.screenTitleStatus);
            return;
        }
        // For two cards this writes 2, then card one, then card two, then screenTitleStatus; the
        // count tells the reader how many readParcelable calls to make.
        dest.writeInt(this.cardList.size());
        for (T cardModel : this.cardList) {
            dest.writeParcelable(cardModel, flags);
        }
        dest.writeString(this.screenTitleStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Declared with the raw type because generics are erased. createFromParcel always yields a
     * plain FeedLandingModel, whose card classes come from the names stored in the parcel.
     */
    public static final Parcelable.Creator<FeedLandingModel> CREATOR = new Parcelable.Creator<FeedLandingModel>() {
        @Override
        public FeedLandingModel createFromParcel(Parcel source) {
            return new FeedLandingModel(source);
        }

        @Override
        public FeedLandingModel[] newArray(int size) {
            return new FeedLandingModel[size];
        }
    };
    //endregion
}
