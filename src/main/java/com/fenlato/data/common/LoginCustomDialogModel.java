/*
 * Mutable Parcelable for a login dialog with a header, message, two Action buttons and a
 * cancellable flag. Its fields are protected so subclasses can set them directly. writeToParcel
 * and the Parcel constructor share one field order, and CREATOR calls that constructor.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginCustomDialogModel implements Parcelable {
    protected String header;
    protected String message;
    protected Action secondaryButton;
    protected Action primaryButton;
    /**
     * False by default, so the dialog is not cancellable unless setCancellable(true) is called.
     */
    protected boolean isCancellable;

    public LoginCustomDialogModel() {
    }

    public String getHeader() {
        return header;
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
        // Buttons are written secondary then primary, and the constructor reads them in the same
        // order; a null button comes back as null.
        dest.writeParcelable(this.secondaryButton, flags);
        dest.writeParcelable(this.primaryButton, flags);
        // One byte carries the flag: 1 for true, 0 for false. The reader treats any nonzero byte
        // as true.
        dest.writeByte(this.isCancellable ? (byte) 1 : (byte) 0);
    }

    protected LoginCustomDialogModel(Parcel in) {
        this.header = in.readString();
        this.message = in.readString();
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.isCancellable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LoginCustomDialogModel> CREATOR = new Parcelable.Creator<LoginCustomDialogModel>() {
        @Override
        public LoginCustomDialogModel createFromParcel(Parcel source) {
            return new LoginCustomDialogModel(source);
        }

        @Override
        public LoginCustomDialogModel[] newArray(int size) {
            return new LoginCustomDialogModel[size];
        }
    };
}
