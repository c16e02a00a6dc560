/*
 * Describes one changed feature as four strings: a name, a price, a user action and a feature
 * group id. It is parcelled by writing these strings and reading them back in the same order, and
 * can be carried in typed lists such as the changed-item list of the add-features screen model.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangedItem implements Parcelable {
    private String featureName;
    private String price;
    private String userAction;
    private String featureGroupId;

    public ChangedItem() {
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUserAction() {
        return userAction;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public void setFeatureGroupId(String featureGroupId) {
        this.featureGroupId = featureGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is featureGroupId, featureName, price, userAction, which differs from
        // the field declaration order; the Parcel constructor must read in exactly this order,
        // because swapping two lines would put one string in another field with no error.
        dest.writeString(this.featureGroupId);
        dest.writeString(this.featureName);
        dest.writeString(this.price);
        dest.writeString(this.userAction);
    }

    /**
     * Rebuilds the four strings in the order written; a null string written by writeString comes
     * back as null from readString.
     */
    protected ChangedItem(Parcel in) {
        this.featureGroupId = in.readString();
        this.featureName = in.readString();
        this.price = in.readString();
        this.userAction = in.readString();
    }

    public static final Parcelable.Creator<ChangedItem> CREATOR = new Parcelable.Creator<ChangedItem>() {
        @Override
        public ChangedItem createFromParcel(Parcel source) {
            return new ChangedItem(source);
        }

        @Override
        public ChangedItem[] newArray(int size) {
            return new ChangedItem[size];
        }
    };
}
