/*
 * Collects feed cards of one type for a screen named by a module id, and builds the event that
 * opens SpcFeedScreenFragment with it. Cards are added in order with addCard. writeToParcel writes
 * that same list after the base fields, so the Parcel constructor rebuilds the cards in the same
 * order.
 */
package com.fenlato.data.spc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.ui.spc.SpcFeedScreenFragment;

import util.ListUtils;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class SpcFeedScreenModel <T extends BaseCard> extends ScreenBaseModel {

    private List<T> cardList = new ArrayList<>();

    public SpcFeedScreenModel(String moduleId) {
        super(moduleId);
    }

    public SpcFeedScreenModel(String moduleId, String title) {
        super(moduleId, title);
    }

    public void addCard(T card) {
        cardList.add(card);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(SpcFeedScreenFragment.newInstance(this), this, false);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes are included the next time this
     * model is parcelled.
     */
    public List<T> getCardList() {
        return cardList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 marks an empty card list
        if (ListUtils.isEmpty(cardList)) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(cardList.size());
        for (T card : cardList) {
            // writeParcelable records each card's class name, so the concrete card type is
            // restored on read.
            dest.writeParcelable(card, flags);
        }
    }

    protected SpcFeedScreenModel(Parcel in) {
        super(in);
        int readSize = in.readInt();
        // Returning here leaves cardList as the empty list from its initializer rather than null.
        if (readSize == -1) {
            return;
        }
        for (int i = 0; i < readSize; i++) {
            T card = in.readParcelable(getClass().getClassLoader());
            cardList.add(card);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpcFeedScreenModel> CREATOR = new Parcelable.Creator<SpcFeedScreenModel>() {
        @Override
        public SpcFeedScreenModel createFromParcel(Parcel source) {
            return new SpcFeedScreenModel<>(source);
        }

        @Override
        public SpcFeedScreenModel[] newArray(int size) {
            return new SpcFeedScreenModel[size];
        }
    };
}
