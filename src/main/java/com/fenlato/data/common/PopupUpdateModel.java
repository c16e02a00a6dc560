/*
 * BaseModel subtype that holds a map from String keys to TermsCheckbox values and parcels it after
 * the BaseModel part.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;

public class PopupUpdateModel extends BaseModel {

    private HashMap<String, TermsCheckbox> messagePopupMap;

    public PopupUpdateModel() {
    }

    public HashMap<String, TermsCheckbox> getMessagePopupMap() {
        return messagePopupMap;
    }

    public void setMessagePopupMap(HashMap<String, TermsCheckbox> messagePopupMap) {
        this.messagePopupMap = messagePopupMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The map is written through Java serialization, so every TermsCheckbox value must be
        // Serializable or the write fails.
        dest.writeSerializable(this.messagePopupMap);
    }

    protected PopupUpdateModel(Parcel in) {
        super(in);
        // readSerializable returns Serializable, so the cast to the generic map is unchecked; a
        // null map reads back as null.
        this.messagePopupMap = (HashMap<String, TermsCheckbox>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PopupUpdateModel> CREATOR = new Parcelable.Creator<PopupUpdateModel>() {
        @Override
        public PopupUpdateModel createFromParcel(Parcel source) {
            return new PopupUpdateModel(source);
        }

        @Override
        public PopupUpdateModel[] newArray(int size) {
            return new PopupUpdateModel[size];
        }
    };
}
