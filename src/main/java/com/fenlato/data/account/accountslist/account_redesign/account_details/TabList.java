/*
 * Describes one tab as a name, an Action, an int position and a string id, and lets a list of tabs
 * travel in a Parcel, as AccountDetailsContainerModel does with writeTypedList. Fields are written
 * in the order name, action, position, id, and the Parcel constructor reads them back in that
 * order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class TabList implements Parcelable {

    private String tabName;
    private Action action;
    /**
     * Stored as given. Nothing here checks it against the tab's actual place in a list.
     */
    private int position;
    private String tabId;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public TabList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabName);
        // writeParcelable records the Action's class before its data and accepts null, which
        // readParcelable later returns as null.
        dest.writeParcelable(this.action, flags);
        dest.writeInt(this.position);
        dest.writeString(this.tabId);
    }

    public static final Creator<TabList> CREATOR = new Creator<TabList>() {
        @Override
        public TabList createFromParcel(Parcel source) {
            return new TabList(source);
        }

        @Override
        public TabList[] newArray(int size) {
            return new TabList[size];
        }
    };

    protected TabList(Parcel in) {
        this.tabName = in.readString();
        // Action's class loader lets the Parcel find the Action class by name when it recreates
        // the object.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.position = in.readInt();
        this.tabId = in.readString();
    }
}
