/*
 * Carries the title, icon id, message, confirmation pair and email pair for a confirmation screen,
 * and opens that screen: buildScreenSwitcherEvent wraps a FragmentJaxBConfirmation built from this
 * model in a ScreenSwitcherEvent. The model is Parcelable. writeToParcel and the Parcel
 * constructor must agree on field order, and both handle ScreenBaseModel's fields before their
 * own.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.jax.FragmentJaxBConfirmation;

import app.event.ScreenSwitcherEvent;

public class JaxBConfirmationModel extends ScreenBaseModel {


    private String title;
    private int iconID;
    private String message;
    private String confirmationTitle;
    private String confirmation;
    private String emailTitle;
    private String emailValue;

    public JaxBConfirmationModel(String id) {
        super(id);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model is handed both to the fragment factory and to the event.
        return new ScreenSwitcherEvent(FragmentJaxBConfirmation.newInstance(this), this, false);
    }

    public String getConfirmation() {
        return confirmation;
    }

    public String getConfirmationTitle() {
        return confirmationTitle;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public String getEmailValue() {
        return emailValue;
    }

    public int getIconID() {
        return iconID;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    public void setConfirmationTitle(String confirmationTitle) {
        this.confirmationTitle = confirmationTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public void setEmailValue(String emailValue) {
        this.emailValue = emailValue;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.title);
        parcel.writeInt(this.iconID);
        parcel.writeString(this.message);
        parcel.writeString(this.confirmationTitle);
        parcel.writeString(this.confirmation);
        parcel.writeString(this.emailTitle);
        parcel.writeString(this.emailValue);
    }

    /**
     * Leaves every field unset: strings stay null and iconID stays 0 until a setter runs.
     */
    public JaxBConfirmationModel() {
    }

    /**
     * Rebuilds state from a parcel by mirroring writeToParcel: superclass data first, then title,
     * iconID as an int, and the five remaining strings.
     */
    protected JaxBConfirmationModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.iconID = in.readInt();
        this.message = in.readString();
        this.confirmationTitle = in.readString();
        this.confirmation = in.readString();
        this.emailTitle = in.readString();
        this.emailValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<JaxBConfirmationModel> CREATOR = new Parcelable.Creator<JaxBConfirmationModel>() {
        @Override
        public JaxBConfirmationModel createFromParcel(Parcel source) {
            return new JaxBConfirmationModel(source);
        }

        @Override
        public JaxBConfirmationModel[] newArray(int size) {
            return new JaxBConfirmationModel[size];
        }
    };
}
