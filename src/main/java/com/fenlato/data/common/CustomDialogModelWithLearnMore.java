/*
 * Parcelable subtype of CustomDialogModel that adds no fields of its own. It logs when written and
 * hands both writing and reading to the parent, so its parcel layout is exactly the parent's.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.ui.util.Logger;

 public class CustomDialogModelWithLearnMore extends CustomDialogModel {
    public CustomDialogModelWithLearnMore() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The same text is passed as both tag and message; nothing is written to the parcel here.
        Logger.d("Inside writeToParcel of CustomDialogModelWithLearnMore","Inside writeToParcel of CustomDialogModelWithLearnMore");
        super.writeToParcel(dest,flags);

    }



    protected CustomDialogModelWithLearnMore(Parcel in) {
        super(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR lets Android rebuild this subtype, not the parent, from a parcel, through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<CustomDialogModelWithLearnMore> CREATOR = new Parcelable.Creator<CustomDialogModelWithLearnMore>() {
        @Override
        public CustomDialogModelWithLearnMore createFromParcel(Parcel source) {
            return new CustomDialogModelWithLearnMore(source);
        }

        @Override
        public CustomDialogModelWithLearnMore[] newArray(int size) {
            return new CustomDialogModelWithLearnMore[size];
        }
    };
}
