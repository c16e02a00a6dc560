/*
 * Carries a title, two subtitles and an integer image id for a registration confirmation screen,
 * and opens SelfRegConfirmationFragment with itself. The parcel layout is the superclass state,
 * then the title, the image id and the two subtitles. The Parcel constructor reads them back in
 * that order.
 */
package com.fenlato.data.selfregistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.selfregistration.SelfRegConfirmationFragment;

import app.event.ScreenSwitcherEvent;

/**
 * This holds data for Self Registration Confirmation Screen
 */
public class SelfRegConfirmationModel extends ScreenBaseModel {

    private String title, uiSubTitle, uiSubTitle2;

    /**
     * This is a plain int, so it is 0 when never set and can never be null.
     */
    private int imageIocnId;

    public SelfRegConfirmationModel() {

    }

    public int getImageIocnId() {
        return imageIocnId;
    }

    public String getTitle() {
        return title;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiSubTitle2() {
        return uiSubTitle2;
    }

    public void setImageIocnId(int imageIocnId) {
        this.imageIocnId = imageIocnId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiSubTitle2(String uiSubTitle2) {
        this.uiSubTitle2 = uiSubTitle2;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model to the new fragment and to the event, with a false flag.
        return new ScreenSwitcherEvent(SelfRegConfirmationFragment.newInstance(this), this, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first because the Parcel constructor calls super(in)
        // before its own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // The int sits between title and uiSubTitle. readInt in the constructor must stay at the
        // same position, or the strings after it would be read from the wrong place in the parcel.
        dest.writeInt(this.imageIocnId);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.uiSubTitle2);
    }

    protected SelfRegConfirmationModel(Parcel in) {
        super(in);
        // Reads follow the write order exactly: title, image id, uiSubTitle, uiSubTitle2.
        this.title = in.readString();
        this.imageIocnId = in.readInt();
        this.uiSubTitle = in.readString();
        this.uiSubTitle2 = in.readString();
    }

    /**
     * Android uses this creator to rebuild the model from a Parcel; newArray only allocates.
     */
    public static final Parcelable.Creator<SelfRegConfirmationModel> CREATOR = new Parcelable.Creator<SelfRegConfirmationModel>() {
        public SelfRegConfirmationModel createFromParcel(Parcel source) {
            return new SelfRegConfirmationModel(source);
        }

        public SelfRegConfirmationModel[] newArray(int size) {
            return new SelfRegConfirmationModel[size];
        }
    };
}
