/*
 * Carries a SuccessScreenBaseModel alongside the state kept by ScreenBaseModel, and turns itself
 * into a ScreenSwitcherEvent whose fragment is built from this same instance. It travels as a
 * Parcelable: writeToParcel emits the superclass state and then the wrapped model, and the Parcel
 * constructor reads them back in that order.
 */
package com.fenlato.data.transactions.success_screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.transactions.SuccessScreenBaseModel;
import com.fenlato.ui.transactions.success_screen.SuccessScreenFragment;

import app.event.ScreenSwitcherEvent;

public class SuccessScreenModel extends ScreenBaseModel {


    /**
     * Package-private and may be null; Parcel.writeParcelable records a null marker for it, and
     * readParcelable then returns null.
     */
    SuccessScreenBaseModel screenBaseModel;


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment and the event both receive this instance; the last argument is always false
        // here.
        return new ScreenSwitcherEvent(SuccessScreenFragment.newInstance(this), this, false);
    }

    public SuccessScreenModel() {
    }

    public SuccessScreenBaseModel getScreenBaseModel() {
        return screenBaseModel;
    }

    public void setScreenBaseModel(SuccessScreenBaseModel screenBaseModel) {
        this.screenBaseModel = screenBaseModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first because the Parcel constructor calls super(in) before it
        // reads screenBaseModel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.screenBaseModel, flags);
    }

    public SuccessScreenModel(String transType) {
        super(transType);
    }

    @Override
    public SuccessScreenModel clone() throws CloneNotSupportedException {
        // Narrows the return type by casting what the superclass clone returns; a
        // CloneNotSupportedException from there propagates unchanged.
        return (SuccessScreenModel) super.clone();
    }

    protected SuccessScreenModel(Parcel in) {
        super(in);
        // The class loader of SuccessScreenBaseModel lets the Parcel resolve the stored class and
        // its CREATOR.
        this.screenBaseModel = in.readParcelable(SuccessScreenBaseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SuccessScreenModel> CREATOR = new Parcelable.Creator<SuccessScreenModel>() {
        @Override
        public SuccessScreenModel createFromParcel(Parcel source) {
            return new SuccessScreenModel(source);
        }

        @Override
        public SuccessScreenModel[] newArray(int size) {
            return new SuccessScreenModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
