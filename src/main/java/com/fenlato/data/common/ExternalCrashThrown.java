/*
 * Parcelable record of an exception, a message and a reported flag, all set through setters. The
 * exception crosses the parcel through Java serialization, not as a Parcelable.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalCrashThrown implements Parcelable {
    private Exception exception;
    private boolean isCrashReported;
    private String message;

    public ExternalCrashThrown() {
    }

    public Exception getException() {
        return exception;
    }

    /**
     * The getter is named getIsCrashReported while the setter is setCrashReported; both touch the
     * same field.
     */
    public boolean getIsCrashReported() {
        return isCrashReported;
    }

    public String getMessage() {
        return message;
    }

    public void setCrashReported(boolean crashReported) {
        isCrashReported = crashReported;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeSerializable needs the exception and every object it references to be Serializable;
        // a null exception reads back as null.
        dest.writeSerializable(this.exception);
        dest.writeByte(this.isCrashReported ? (byte) 1 : (byte) 0);
    }

    protected ExternalCrashThrown(Parcel in) {
        this.message = in.readString();
        // readSerializable returns Serializable, so the result is cast back to Exception; the read
        // order must match the write order of message, exception, flag.
        this.exception = (Exception) in.readSerializable();
        this.isCrashReported = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExternalCrashThrown> CREATOR = new Parcelable.Creator<ExternalCrashThrown>() {
        @Override
        public ExternalCrashThrown createFromParcel(Parcel source) {
            return new ExternalCrashThrown(source);
        }

        @Override
        public ExternalCrashThrown[] newArray(int size) {
            return new ExternalCrashThrown[size];
        }
    };
}
