/*
 * Holds the text, email address and icon for a confirmation screen, and carries them between
 * components as a Parcelable. buildScreenSwitcherEvent wraps this model in a new
 * FragmentConfirmation and hands both to a ScreenSwitcherEvent with false as the last argument.
 * Fields are filled through setters after construction. writeToParcel and the Parcel constructor
 * must stay in step: the base class's data comes first, then six strings and the icon int in one
 * fixed order.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.plan.FragmentConfirmation;

import app.event.ScreenSwitcherEvent;

public class ConfirmationModel extends ScreenBaseModel
{

    private String confirmation;
    private String mailId;
    private String message;
    private String confirmationTitle;
    private String emailTitle;
    private String title;
    /**
     * Stored as a plain int and written with writeInt; it stays 0 until setIconID is called.
     */
    private int iconID;

    public ConfirmationModel(String screenId)
    {
        super(screenId);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        // The same model instance goes both into FragmentConfirmation.newInstance and into the
        // event itself.
        return new ScreenSwitcherEvent(FragmentConfirmation.newInstance(this), this, false);
    }

    public String getConfirmation()
    {
        return confirmation;
    }

    public String getConfirmationTitle()
    {
        return confirmationTitle;
    }

    public String getEmailTitle()
    {
        return emailTitle;
    }

    public int getIconID()
    {
        return iconID;
    }

    public String getMailId()
    {
        return mailId;
    }

    public String getMessage()
    {
        return message;
    }

    public String getTitle()
    {
        return title;
    }

    public void setConfirmation(String confirmation)
    {
        this.confirmation = confirmation;
    }

    public void setConfirmationTitle(String confirmationTitle)
    {
        this.confirmationTitle = confirmationTitle;
    }

    public void setEmailTitle(String emailTitle)
    {
        this.emailTitle = emailTitle;
    }

    public void setIconID(int iconID)
    {
        this.iconID = iconID;
    }

    public void setMailId(String mailId)
    {
        this.mailId = mailId;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base fields go first; the Parcel constructor calls super(in) before reading, so both
        // sides must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.confirmation);
        dest.writeString(this.mailId);
        dest.writeString(this.message);
        dest.writeString(this.confirmationTitle);
        dest.writeString(this.emailTitle);
        dest.writeString(this.title);
        dest.writeInt(this.iconID);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value, e.g. mailId would receive the text written for confirmation.
     */
    protected ConfirmationModel(Parcel in)
    {
        super(in);
        this.confirmation = in.readString();
        this.mailId = in.readString();
        this.message = in.readString();
        this.confirmationTitle = in.readString();
        this.emailTitle = in.readString();
        this.title = in.readString();
        this.iconID = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Lets Android rebuild the model from a Parcel, as every Parcelable needs a public static
     * CREATOR.
     */
    public static final Parcelable.Creator<ConfirmationModel> CREATOR = new Parcelable.Creator<ConfirmationModel>()
    {
        @Override
        public ConfirmationModel createFromParcel(Parcel source)
        {
            return new ConfirmationModel(source);
        }

        @Override
        public ConfirmationModel[] newArray(int size)
        {
            return new ConfirmationModel[size];
        }
    };
}
