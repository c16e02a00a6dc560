/*
 * Mutable Parcelable holder for a dialog's header, message, label, two Action buttons and a
 * cancellable flag, filled through setters and passed between Android components as a parcel.
 * writeToParcel and the protected Parcel constructor use the same field order, and CREATOR calls
 * that constructor when the platform rebuilds the object.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

 public class CustomEditTextDialogModel implements Parcelable {
    protected String header;
    protected String message;
    protected String label;
    protected Action secondaryButton;
    protected Action primaryButton;
    /**
     * Defaults to false, so a dialog built with the no-arg constructor is not cancellable unless
     * setCancellable is called.
     */
    protected boolean isCancellable;


    public CustomEditTextDialogModel() {
    }

    public String getHeader() {
        return header;
    }

    public String getLabel() {
        return label;
    }

    public String getMessage() {
        return message;
    }

    public Action getPrimaryButton() {
        return primaryButton;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public void setCancellable(boolean cancellable) {
        isCancellable = cancellable;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrimaryButton(Action primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.header);
        dest.writeString(this.message);
        dest.writeString(this.label);
        // The secondary button is written before the primary one, and the reading constructor
        // follows the same order; changing the order on one side only would swap the buttons.
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeParcelable(this.primaryButton, flags);
        // The flag goes into the parcel as one byte, 1 for true and 0 for false; the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.isCancellable ? (byte) 1 : (byte) 0);
    }

    protected CustomEditTextDialogModel(Parcel in) {
        this.header = in.readString();
        this.message = in.readString();
        this.label = in.readString();
        // Action's class loader is passed so the nested parcelable can be resolved; a button
        // written as null reads back as null.
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.isCancellable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CustomEditTextDialogModel> CREATOR = new Parcelable.Creator<CustomEditTextDialogModel>() {
        @Override
        public CustomEditTextDialogModel createFromParcel(Parcel source) {
            return new CustomEditTextDialogModel(source);
        }

        @Override
        public CustomEditTextDialogModel[] newArray(int size) {
            return new CustomEditTextDialogModel[size];
        }
    };
}
