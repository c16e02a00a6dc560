/*
 * An Action subclass that adds no fields of its own; its Parcelable methods neither write nor read
 * any data, so the CREATOR builds each instance without consuming bytes from the parcel.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class WebAction extends Action {
    public WebAction() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // Writes nothing; the parcel constructor reads nothing back either.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * With no explicit super call, this implicitly runs Action's no-argument constructor rather
     * than a Parcel one.
     */
    protected WebAction(Parcel in) {
    }

    public static final Parcelable.Creator<WebAction> CREATOR = new Parcelable.Creator<WebAction>() {
        @Override
        public WebAction createFromParcel(Parcel source) {
            return new WebAction(source);
        }

        @Override
        public WebAction[] newArray(int size) {
            return new WebAction[size];
        }
    };
}
