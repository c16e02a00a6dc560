/*
 * Titled group of LineItem entries with one-time and monthly totals and a subtitle. Gson fills it
 * from JSON, and Android can pass it across components as a Parcelable. All five fields travel
 * through the parcel in the same order on write and read.
 */
package billing.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanGroup implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("items")
    private List<LineItem> items;

    @Expose
    @SerializedName("oneTimeTotal")
    private String oneTimeTotal;

    @Expose
    @SerializedName("monthlyTotal")
    private String monthlyTotal;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;


    public PlanGroup() {
    }

    public List<LineItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The items are written as a typed list, so createTypedArrayList with LineItem.CREATOR can
        // rebuild each entry. A null list is written as such and read back as null.
        dest.writeTypedList(items);
        dest.writeString(oneTimeTotal);
        dest.writeString(monthlyTotal);
        dest.writeString(subTitle);
    }

    /**
     * Must mirror writeToParcel: title, items, oneTimeTotal, monthlyTotal, subTitle.
     */
    protected PlanGroup(Parcel in) {
        title = in.readString();
        items = in.createTypedArrayList(LineItem.CREATOR);
        oneTimeTotal = in.readString();
        monthlyTotal = in.readString();
        subTitle = in.readString();
    }

    public static final Parcelable.Creator<PlanGroup> CREATOR = new Parcelable.Creator<PlanGroup>() {
        @Override
        public PlanGroup createFromParcel(Parcel source) {
            return new PlanGroup(source);
        }

        @Override
        public PlanGroup[] newArray(int size) {
            return new PlanGroup[size];
        }
    };
}
