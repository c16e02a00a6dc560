/*
 * Describes one allowance option: eight strings of prices, codes and descriptions plus a
 * SelectionOption of UI properties, filled by Gson from JSON and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor walk the fields in one fixed order, so
 * a new field has to be added at the same position in both.
 */
package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There are no setters; fields are filled by Gson reflection or by the Parcel constructor.
 */
public class AllowanceItem implements Parcelable {
    public String getActualPrice() {
        return actualPrice;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSharedGalvoNo() {
        return sharedGalvoNo;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    /**
     * Prices stay the raw strings from the JSON; nothing here parses or formats them.
     */
    @SerializedName("sharedGalvoNo")
    @Expose
    private String sharedGalvoNo;
    @SerializedName("dataUnit")
    @Expose
    private String dataUnit;
    @SerializedName("retailPrice")
    @Expose
    private String retailPrice;
    @SerializedName("actualPrice")
    @Expose
    private String actualPrice;
    @SerializedName("twoYearBillingCode")
    @Expose
    private String twoYearBillingCode;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("lineDescription")
    @Expose
    private String lineDescription;
    @SerializedName("planDesc")
    @Expose
    private String planDesc;
    @SerializedName("uiProperties")
    @Expose
    private SelectionOption uiProperties;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in this order and must match the reads in the Parcel constructor one
        // for one; swapping two would silently give retailPrice the actualPrice value, for
        // example.
        dest.writeString(this.sharedGalvoNo);
        dest.writeString(this.dataUnit);
        dest.writeString(this.retailPrice);
        dest.writeString(this.actualPrice);
        dest.writeString(this.twoYearBillingCode);
        dest.writeString(this.shortDescription);
        dest.writeString(this.lineDescription);
        dest.writeString(this.planDesc);
        // The flags pass through to the nested SelectionOption; a null uiProperties is written as
        // a null marker and reads back as null.
        dest.writeParcelable(this.uiProperties, flags);
    }

    public AllowanceItem() {
    }

    protected AllowanceItem(Parcel in) {
        this.sharedGalvoNo = in.readString();
        this.dataUnit = in.readString();
        this.retailPrice = in.readString();
        this.actualPrice = in.readString();
        this.twoYearBillingCode = in.readString();
        this.shortDescription = in.readString();
        this.lineDescription = in.readString();
        this.planDesc = in.readString();
        // SelectionOption's class loader lets the Parcel resolve that class when unmarshalling; it
        // is read last because it was written last.
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<AllowanceItem> CREATOR = new Parcelable.Creator<AllowanceItem>() {
        @Override
        public AllowanceItem createFromParcel(Parcel source) {
            return new AllowanceItem(source);
        }

        @Override
        public AllowanceItem[] newArray(int size) {
            return new AllowanceItem[size];
        }
    };
}
