package app.plan2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class defines the characteristics of a PlanGroup service object.
 */
public class PlanGroup implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("linkTitle")
    @Expose
    private String linkTitle;
    @SerializedName("showMoreLink")
    @Expose
    private String showMoreLink;
    @SerializedName("items")
    @Expose
    private List<PlanItem> items;

    /**
     * Creator for PlanGroup that provide functionality to create & set values of new PlanGroup
     * object for parcelable class.
     */
    public static final Creator<PlanGroup> CREATOR = new Creator<PlanGroup>() {
        @Override
        public PlanGroup createFromParcel(Parcel in) {
            return new PlanGroup(in);
        }

        @Override
        public PlanGroup[] newArray(int size) {
            return new PlanGroup[size];
        }
    };

    public PlanGroup() {
    }

    /**
     * This returns the list of plan items.
     *
     * @return the list of plans.
     */
    public List<PlanItem> getItems() {
        return items;
    }

    /**
     * This returns the title of the list.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written first, then the typed item list. PlanGroup(Parcel) reads them back
        // in the same order.
        dest.writeString(title);
        // Each item is written by PlanItem.writeToParcel. A null list is sent with size -1 and
        // read back as null.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PlanGroup(Parcel in) {
        title = in.readString();
        items = in.createTypedArrayList(PlanItem.CREATOR);
    }

}
