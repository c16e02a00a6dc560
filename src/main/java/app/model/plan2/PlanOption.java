/*
 * Represents one selectable plan inside a PlanTab. Gson fills it from JSON, and Android components
 * pass it between each other as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order: one byte for enabled, six strings, then bytes for selected and
 * showMoreShown. Only selected and showMoreShown have setters, so they are the state a caller
 * changes, and that state survives parceling.
 */
package app.model.plan2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanOption implements Parcelable
{
    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("enable")
    @Expose
    private boolean enabled;

    @SerializedName("planId")
    @Expose
    private String planId;

    @SerializedName("planPrice")
    @Expose
    private String planPrice;

    @SerializedName("showMore")
    @Expose
    private String showMore;

    @SerializedName("hideInfo")
    @Expose
    private String hideInfo;

    @SerializedName("longDescription")
    @Expose
    private String longDescription;

    @SerializedName("isSelected")
    @Expose
    private boolean selected;

    @SerializedName("showMoreShown")
    @Expose
    private boolean showMoreShown;

    protected
    PlanOption(Parcel in)
    {
        // Each boolean travels as a single byte, written as 1 or 0 and read back as true for any
        // nonzero byte. This read order mirrors writeToParcel exactly, and swapping any two reads
        // shifts every later value.
        this.enabled = in.readByte() != 0;
        this.displayName = in.readString();
        this.planId = in.readString();
        this.planPrice = in.readString();
        this.showMore = in.readString();
        this.hideInfo = in.readString();
        this.longDescription = in.readString();
        this.selected = in.readByte() != 0;
        this.showMoreShown = in.readByte() != 0;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public String getHideInfo()
    {
        return this.hideInfo;
    }

    public String getLongDescription()
    {
        return this.longDescription;
    }

    public String getPlanId()
    {
        return this.planId;
    }

    public String getPlanPrice()
    {
        return this.planPrice;
    }

    public String getShowMore()
    {
        return this.showMore;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    public boolean isShowMoreShown()
    {
        return this.showMoreShown;
    }

    public void setSelected(boolean val)
    {
        this.selected = val;
    }

    public void setShowMoreShown(boolean val)
    {
        this.showMoreShown = val;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<PlanOption> CREATOR = new Creator<PlanOption>()
    {
        @Override
        public PlanOption createFromParcel(Parcel in)
        {
            return new PlanOption(in);
        }

        @Override
        public PlanOption[] newArray(int size)
        {
            return new PlanOption[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.displayName);
        dest.writeString(this.planId);
        dest.writeString(this.planPrice);
        dest.writeString(this.showMore);
        dest.writeString(this.hideInfo);
        dest.writeString(this.longDescription);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.showMoreShown ? 1 : 0));
    }
}
