/*
 * One shared service entry of title, description and retail price strings, filled by Gson or
 * through setters and carried as a Parcelable inside AddedSharedServices and RemovedSharedServices
 * lists. Unlike the other plan models it has setters, so its fields can change after parsing.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharedServiceItem implements Parcelable {
    @SerializedName("description")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    @SerializedName("retailPrice")
    @Expose
    private String retailPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    @Expose
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is title, description, retail price, which differs from the
        // declaration order; the constructor below reads those three in the same order to match.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.retailPrice);
    }

    public SharedServiceItem() {
    }

    protected SharedServiceItem(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.retailPrice = in.readString();
    }

    /**
     * The list holders pass this CREATOR to createTypedArrayList, so it rebuilds every element of
     * those lists.
     */
    public static final Parcelable.Creator<SharedServiceItem> CREATOR = new Parcelable.Creator<SharedServiceItem>() {
        @Override
        public SharedServiceItem createFromParcel(Parcel source) {
            return new SharedServiceItem(source);
        }

        @Override
        public SharedServiceItem[] newArray(int size) {
            return new SharedServiceItem[size];
        }
    };
}
