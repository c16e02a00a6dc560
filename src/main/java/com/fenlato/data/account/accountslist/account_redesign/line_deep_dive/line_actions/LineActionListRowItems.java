/*
 * Holds one row of a line-actions list: a title, an optional subtitle, an Action, an int layout
 * type, a trans type and a current URL. It flattens these to and from an Android Parcel so rows
 * can be passed between components or nested in a screen model. writeToParcel and the Parcel
 * constructor must share one field order, and the static CREATOR is what the framework calls to
 * rebuild instances.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class LineActionListRowItems implements Parcelable {

    private String title, subTitle;
    /**
     * Starts as an empty string, but the Parcel constructor overwrites it with whatever was
     * written, so a null written on one side comes back as null.
     */
    private String transType = "";
    private Action action;
    private int layoutType;
    private String currentUrl="";

    public LineActionListRowItems() {
    }

    /**
     * Leaves subTitle null and keeps transType and currentUrl at their empty-string defaults.
     */
    public LineActionListRowItems(String title, Action action, int layoutType) {
        this.title = title;
        this.action = action;
        this.layoutType = layoutType;
    }

    public Action getAction() {
        return action;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTransType() {
        return transType;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: title, action, layoutType,
     * subTitle, transType, currentUrl; reordering one side alone would shift every later value
     * into the wrong field.
     */
    protected LineActionListRowItems(Parcel in) {
        title = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        layoutType = in.readInt();
        subTitle = in.readString();
        transType = in.readString();
        currentUrl = in.readString();

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(action, flags);
        dest.writeInt(layoutType);
        dest.writeString(subTitle);
        dest.writeString(transType);
        dest.writeString(currentUrl);
    }

    public static final Creator<LineActionListRowItems> CREATOR = new Creator<LineActionListRowItems>() {
        @Override
        public LineActionListRowItems createFromParcel(Parcel in) {
            return new LineActionListRowItems(in);
        }

        @Override
        public LineActionListRowItems[] newArray(int size) {
            return new LineActionListRowItems[size];
        }
    };
}
