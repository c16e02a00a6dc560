/*
 * Holds what a review-changes screen shows before changes are confirmed: account and line
 * identifiers, a category name, the addedCustomeMetrix and removedCustomeMetrix strings, a
 * promotions list, and a combined list of arbitrary objects. buildScreenSwitcherEvent opens
 * ReviewChangeFragment with this model. Every field except combinedList goes through writeToParcel
 * and is read back in the same order by the Parcel constructor.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.PromotionInfo;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.add_or_remove_features.ReviewChangeFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class ReviewChangeModel extends ScreenBaseModel {

    private String accountNo;
    private String mtn;

    private String addedCustomeMetrix;
    private String removedCustomeMetrix;
    private List<PromotionInfo> promotions;
    /**
     * Marked transient and left out of writeToParcel, so a model rebuilt from a Parcel has this
     * list null and it has to be set again. Its elements are typed only as Object.
     */
    private transient List<Object> combinedList;
    private String categoryName;

    public ReviewChangeModel(String parent) {
        super(parent);

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment gets this model, and the same instance is the event's second argument.
        return new ScreenSwitcherEvent(
                ReviewChangeFragment.newInstance(this),
                this
                , false);

    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAddedCustomeMetrix() {
        return addedCustomeMetrix;
    }

    public void setAddedCustomeMetrix(String addCustomeMetrix) {
        this.addedCustomeMetrix = addCustomeMetrix;
    }

    public String getRemovedCustomeMetrix() {
        return removedCustomeMetrix;
    }

    public void setRemovedCustomeMetrix(String removeCustomeMetrix) {
        this.removedCustomeMetrix = removeCustomeMetrix;
    }


    public List<PromotionInfo> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionInfo> promotions) {
        this.promotions = promotions;
    }

    public List<Object> getCombinedList() {
        // Returns the held reference, which is null until setCombinedList is called.
        return combinedList;
    }

    public void setCombinedList(List<Object> combinedList) {
        this.combinedList = combinedList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is mtn, accountNo, categoryName, the added then removed metric strings, and
        // finally promotions. The Parcel constructor reads in this exact sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        dest.writeString(this.categoryName);
        dest.writeString(this.addedCustomeMetrix);
        dest.writeString(this.removedCustomeMetrix);
        // The list goes last. A generic writeList is used, so the reader must supply the
        // PromotionInfo class loader.
        dest.writeList(this.promotions);
    }

    public ReviewChangeModel() {
        super();
    }

    protected ReviewChangeModel(Parcel in) {
        // super(in) must run first to consume the base-class part of the parcel before these
        // reads.
        super(in);
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.categoryName = in.readString();
        this.addedCustomeMetrix = in.readString();
        this.removedCustomeMetrix = in.readString();
        // readList fills the list it is handed, so a new one is created here. promotions is
        // therefore non-null after a restore.
        this.promotions = new ArrayList<PromotionInfo>();
        in.readList(promotions, PromotionInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable and looked up by the exact name CREATOR.
     */
    public static final Parcelable.Creator<ReviewChangeModel> CREATOR = new Parcelable.Creator<ReviewChangeModel>() {
        @Override
        public ReviewChangeModel createFromParcel(Parcel source) {
            return new ReviewChangeModel(source);
        }

        @Override
        public ReviewChangeModel[] newArray(int size) {
            return new ReviewChangeModel[size];
        }
    };
}
