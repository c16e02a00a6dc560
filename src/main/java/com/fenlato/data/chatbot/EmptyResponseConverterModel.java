/*
 * Screen model that adds one message string to the fields of ScreenBaseModel and can be passed
 * through a Parcel.
 */
package com.fenlato.data.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

public class EmptyResponseConverterModel extends ScreenBaseModel {
    private String message;

    /**
     * Implicitly calls ScreenBaseModel's no-argument constructor; message stays null until it is
     * set.
     */
    public EmptyResponseConverterModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    //Parcelling part
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds the base fields followed by message. The Parcel constructor reads
        // back the same sequence, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
    }

    protected EmptyResponseConverterModel(Parcel in) {
        super(in);
        // A null message written by writeString is read back as null.
        this.message = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<EmptyResponseConverterModel> CREATOR = new Parcelable.Creator<EmptyResponseConverterModel>() {
        @Override
        public EmptyResponseConverterModel createFromParcel(Parcel source) {
            return new EmptyResponseConverterModel(source);
        }

        @Override
        public EmptyResponseConverterModel[] newArray(int size) {
            return new EmptyResponseConverterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
