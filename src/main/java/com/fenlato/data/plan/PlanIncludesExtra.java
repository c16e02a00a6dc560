/*
 * Holds a header, a link title and a list of included item strings, and carries them through a
 * Parcel in that order. JaxLandingModel keeps one as its know-more data.
 */
package com.fenlato.data.plan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlanIncludesExtra implements Parcelable
{

    private String header;
    private String linkTitle;
    /**
     * Starts as an empty list; setIncludedItems swaps in the caller's list reference, which may be
     * null.
     */
    private List<String> includedItems = new ArrayList<>();

    public PlanIncludesExtra()
    {
    }



    public String getHeader()
    {
        return header;
    }

    public List<String> getIncludedItems()
    {
        return includedItems;
    }

    public String getLinkTitle()
    {
        return linkTitle;
    }

    public void setHeader(String header)
    {
        this.header = header;
    }

    public void setIncludedItems(List<String> includedItems)
    {
        this.includedItems = includedItems;
    }

    public void setLinkTitle(String linkTitle)
    {
        this.linkTitle = linkTitle;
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
        dest.writeString(this.linkTitle);
        // writeStringList writes the count and each string; createStringArrayList rebuilds a new
        // ArrayList from them, and a null list comes back as null.
        dest.writeStringList(this.includedItems);
    }

    protected PlanIncludesExtra(Parcel in)
    {
        this.header = in.readString();
        this.linkTitle = in.readString();
        this.includedItems = in.createStringArrayList();
    }

    /**
     * Static factory Android uses to rebuild this object, e.g. when it is read through
     * readParcelable.
     */
    public static final Parcelable.Creator<PlanIncludesExtra> CREATOR = new Parcelable.Creator<PlanIncludesExtra>()
    {
        @Override
        public PlanIncludesExtra createFromParcel(Parcel source)
        {
            return new PlanIncludesExtra(source);
        }

        @Override
        public PlanIncludesExtra[] newArray(int size)
        {
            return new PlanIncludesExtra[size];
        }
    };
}
