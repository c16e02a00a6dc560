/*
 * Holds one row of a line-details list: the mtn value, account number and user id, display title
 * and subtitle, an icon id, an upgEligDate string and an Action. It flattens the row to and from a
 * Parcel so rows can travel inside LineDetailsModel, with the Parcel constructor and writeToParcel
 * sharing one fixed field order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class LineDetailsListRowItems implements Parcelable {
    /**
     * title and subTitle start as empty strings, so a row built with the no-arg constructor has
     * non-null text until set; the other fields start null.
     */
    private String mtn,accountNo,userId,title = "",subTitle = "",iconId,upgEligDate;

    private Action action;

    public LineDetailsListRowItems() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Action getAction() {
        return action;
    }

    public String getIconId() {
        return iconId;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads the seven strings and then the Action in the same order writeToParcel writes them;
     * adding a field means adding it at the same position in both methods.
     */
    protected LineDetailsListRowItems(Parcel in) {
        mtn = in.readString();
        accountNo = in.readString();
        userId = in.readString();
        title = in.readString();
        subTitle = in.readString();
        iconId = in.readString();
        upgEligDate = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());

    }

    /**
     * The framework looks up this public static CREATOR to rebuild rows, including when
     * LineDetailsModel reads its typed list of rows.
     */
    public static final Creator<LineDetailsListRowItems> CREATOR = new Creator<LineDetailsListRowItems>() {
        @Override
        public LineDetailsListRowItems createFromParcel(Parcel in) {
            return new LineDetailsListRowItems(in);
        }

        @Override
        public LineDetailsListRowItems[] newArray(int size) {
            return new LineDetailsListRowItems[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mtn);
        dest.writeString(accountNo);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(iconId);
        dest.writeString(upgEligDate);
        dest.writeParcelable(action, flags);
    }
}
