/*
 * Parcelable popup content made of a title, a second text field spelled subTitile, and primary and
 * secondary Action buttons, all filled through setters. writeToParcel and the Parcel constructor
 * use the order title, subTitile, primary, secondary, and CREATOR calls that constructor.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PopUpDialog implements Parcelable {
    private String title;
    /**
     * Spelled subTitile here and in its getter and setter; callers must use that spelling.
     */
    private String subTitile;
    private Action primaryButton;
    private Action secondaryButton;

    public PopUpDialog() {
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public String getSubTitile() {
        return subTitile;
    }

    public String getTitle() {
        return title;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setSubTitile(String subTitile) {
        this.subTitile = subTitile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitile);
        // Unlike the dialog models, primary is written before secondary here; the reader follows
        // the same order.
        dest.writeParcelable(this.primaryButton, flags);
        dest.writeParcelable(this.secondaryButton, flags);
    }

    protected PopUpDialog(Parcel in) {
        this.title = in.readString();
        this.subTitile = in.readString();
        // Action's class loader resolves each nested button; a null button reads back as null.
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<PopUpDialog> CREATOR = new Parcelable.Creator<PopUpDialog>() {
        @Override
        public PopUpDialog createFromParcel(Parcel source) {
            return new PopUpDialog(source);
        }

        @Override
        public PopUpDialog[] newArray(int size) {
            return new PopUpDialog[size];
        }
    };
}
