/*
 * Groups the PlanOption entries of one tab with the tab's id, name and selected flag. Gson reads
 * it from JSON, and Android parcels it. The nested plans list is parceled through PlanOption's own
 * CREATOR.
 */
package app.model.plan2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanTab implements Parcelable
{
    @SerializedName("tabId")
    @Expose
    private String tabId;
    @SerializedName("tabName")
    @Expose
    private String tabName;
    @SerializedName("isSelected")
    @Expose
    private boolean selected;
    @SerializedName("plans")
    @Expose
    private List<PlanOption> plans;

    protected
    PlanTab(Parcel in)
    {
        // Reads in the order writeToParcel writes: tabId, tabName, the selected byte, then the
        // typed list.
        this.tabId = in.readString();
        this.tabName = in.readString();
        this.selected = in.readByte() != 0;
        // PlanOption.CREATOR rebuilds each element. A null list written with writeTypedList comes
        // back as null, not as an empty list.
        this.plans = in.createTypedArrayList(PlanOption.CREATOR);
    }

    public List<PlanOption> getPlans()
    {
        return this.plans;
    }

    public String getTabId()
    {
        return this.tabId;
    }

    public String getTabName()
    {
        return this.tabName;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    /**
     * Selection is the only value that can change after parsing, and writeToParcel sends the new
     * value.
     */
    public void setSelected(boolean val)
    {
        this.selected = val;
    }

    public int describeContents()
    {
        return 0;
    }

    public static final Creator<PlanTab> CREATOR = new Creator<PlanTab>()
    {
        @Override
        public PlanTab createFromParcel(Parcel in)
        {
            return new PlanTab(in);
        }

        @Override
        public PlanTab[] newArray(int size)
        {
            return new PlanTab[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.tabId);
        dest.writeString(this.tabName);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeTypedList(this.plans);
    }
}
