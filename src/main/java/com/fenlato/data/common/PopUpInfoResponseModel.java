/*
 * BaseModel subtype that wraps one IconItem and passes it between components as a parcel.
 */
package com.fenlato.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.net.tos.common.IconItem;

public class PopUpInfoResponseModel extends BaseModel {
    private IconItem popUpInfoResponse;

    public PopUpInfoResponseModel() {
    }

    public IconItem getPopUpInfoResponse() {
        return popUpInfoResponse;
    }

    public void setPopUpInfoResponse(IconItem popUpInfoResponse) {
        this.popUpInfoResponse = popUpInfoResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the IconItem, with no super.writeToParcel call. The Parcel constructor
        // likewise reads only the IconItem and makes no super(in) call, so the two sides stay in
        // step.
        dest.writeParcelable(this.popUpInfoResponse, flags);
    }

    protected PopUpInfoResponseModel(Parcel in) {
        // IconItem's class loader resolves the nested parcelable; a null value reads back as null.
        this.popUpInfoResponse = in.readParcelable(IconItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PopUpInfoResponseModel> CREATOR = new Parcelable.Creator<PopUpInfoResponseModel>() {
        @Override
        public PopUpInfoResponseModel createFromParcel(Parcel source) {
            return new PopUpInfoResponseModel(source);
        }

        @Override
        public PopUpInfoResponseModel[] newArray(int size) {
            return new PopUpInfoResponseModel[size];
        }
    };
}
