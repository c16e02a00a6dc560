/*
 * Holds a header, a message, a list of UsageDetailsRowModel rows and a disclaimer for a "know
 * more" view, and is Parcelable so it can be passed between components. It has no screen base
 * class, so its Parcel data starts directly with header.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.datahub.UsageDetailsRowModel;

import java.util.ArrayList;
import java.util.List;

public class KnowMoreXtra implements Parcelable
{

    private String header;
    private String message;
    /**
     * Starts empty and is only added to through setKnowMoreList; the Parcel constructor replaces
     * it with the list read back.
     */
    private List<UsageDetailsRowModel> knowMoreList=new ArrayList<>();
    private String disclaimer;

    public KnowMoreXtra()
    {
    }

    public String getDisclaimer()
    {
        return disclaimer;
    }

    public String getHeader()
    {
        return header;
    }

    public List<UsageDetailsRowModel> getKnowMoreList()
    {
        return knowMoreList;
    }

    public String getMessage()
    {
        return message;
    }

    public void setDisclaimer(String disclaimer)
    {
        this.disclaimer = disclaimer;
    }

    public void setHeader(String header)
    {
        this.header = header;
    }

    /**
     * Appends one row per call; two calls leave two rows, and no method here clears the list.
     */
    public void setKnowMoreList(UsageDetailsRowModel model)
    {
        knowMoreList.add(model);
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.header);
        dest.writeString(this.message);
        dest.writeTypedList(this.knowMoreList);
        dest.writeString(this.disclaimer);
    }


    /**
     * Sets only the disclaimer; header and message stay null and the list stays empty.
     */
    public KnowMoreXtra(String disclaimer)
    {
        this.disclaimer = disclaimer;
    }

    protected KnowMoreXtra(Parcel in)
    {
        this.header = in.readString();
        this.message = in.readString();
        this.knowMoreList = in.createTypedArrayList(UsageDetailsRowModel.CREATOR);
        this.disclaimer = in.readString();
    }

    public static final Parcelable.Creator<KnowMoreXtra> CREATOR = new Parcelable.Creator<KnowMoreXtra>()
    {
        @Override
        public KnowMoreXtra createFromParcel(Parcel source)
        {
            return new KnowMoreXtra(source);
        }

        @Override
        public KnowMoreXtra[] newArray(int size)
        {
            return new KnowMoreXtra[size];
        }
    };
}
