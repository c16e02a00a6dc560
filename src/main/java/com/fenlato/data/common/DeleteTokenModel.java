/*
 * BaseModel subtype carrying a user id, a token string and a FingerPrintPopup named unsuccessful,
 * passed between components as a parcel. Its parcel starts with whatever BaseModel writes,
 * followed by the three fields. The protected constructor reads them back in the same order after
 * super(in), and CREATOR calls that constructor.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.launcher.FingerPrintPopup;

public class DeleteTokenModel extends BaseModel{
    private String userId;
    private String deleteMtoken;
    private FingerPrintPopup unsuccessful;

    public DeleteTokenModel() {
    }

    public String getDeleteMtoken() {
        return deleteMtoken;
    }

    public FingerPrintPopup getUnsuccessful() {
        return unsuccessful;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeleteMtoken(String deleteMtoken) {
        this.deleteMtoken = deleteMtoken;
    }

    public void setUnsuccessful(FingerPrintPopup unsuccessful) {
        this.unsuccessful = unsuccessful;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must be written first because the Parcel constructor calls super(in)
        // before reading this class's fields; changing the order on one side misaligns every later
        // read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.deleteMtoken);
        dest.writeParcelable(this.unsuccessful, flags);
    }

    protected DeleteTokenModel(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.deleteMtoken = in.readString();
        // FingerPrintPopup's class loader resolves the nested parcelable; a popup written as null
        // reads back as null.
        this.unsuccessful = in.readParcelable(FingerPrintPopup.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeleteTokenModel> CREATOR = new Parcelable.Creator<DeleteTokenModel>() {
        @Override
        public DeleteTokenModel createFromParcel(Parcel source) {
            return new DeleteTokenModel(source);
        }

        @Override
        public DeleteTokenModel[] newArray(int size) {
            return new DeleteTokenModel[size];
        }
    };
}
