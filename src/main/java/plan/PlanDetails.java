/*
 * Describes one plan option with descriptions, fees, prices and a billing code. Gson reads it from
 * JSON, and it is passed between components as a Parcelable. It is the element type of
 * AllowanceResponse's allowanceList. Eight strings go into the Parcel in declaration order,
 * followed by the SelectionOption, and the Parcel constructor reads them back in that same order.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanDetails implements Parcelable {

    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    /**
     * All fee and price fields keep the server's strings. This class does no arithmetic or
     * currency formatting, so values such as listPrice and finalPrice appear exactly as received.
     */
    @Expose
    @SerializedName("monthlyFee")
    private String monthlyFee;

    @Expose
    @SerializedName("twoYearBillingCode")
    private String twoYearBillingCode;

    @Expose
    @SerializedName("planName")
    private String planName;

    @Expose
    @SerializedName("longDescription")
    private String longDescription;

    @Expose
    @SerializedName("additionalMinuteFee")
    private String additionalMinuteFee;

    @Expose
    @SerializedName("listPrice")
    private String listPrice;

    @Expose
    @SerializedName("finalPrice")
    private String finalPrice;

    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;

    public PlanDetails() {
    }

    public String getAdditionalMinuteFee() {
        return additionalMinuteFee;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getListPrice() {
        return listPrice;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMonthlyFee() {
        return monthlyFee;
    }

    public String getPlanName() {
        return planName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shortDescription);
        dest.writeString(this.monthlyFee);
        dest.writeString(this.twoYearBillingCode);
        dest.writeString(this.planName);
        dest.writeString(this.longDescription);
        dest.writeString(this.additionalMinuteFee);
        dest.writeString(this.listPrice);
        dest.writeString(this.finalPrice);
        // Written last, so any new field added after it must also be read after the readParcelable
        // call in the constructor, or that field would consume the SelectionOption's bytes.
        dest.writeParcelable(this.uiProperties, flags);
    }

    protected PlanDetails(Parcel in) {
        this.shortDescription = in.readString();
        this.monthlyFee = in.readString();
        this.twoYearBillingCode = in.readString();
        this.planName = in.readString();
        this.longDescription = in.readString();
        this.additionalMinuteFee = in.readString();
        this.listPrice = in.readString();
        this.finalPrice = in.readString();
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
    }

    /**
     * Android reads this public static field to rebuild PlanDetails objects from a Parcel, and
     * newArray lets it allocate arrays of them.
     */
    public static final Parcelable.Creator<PlanDetails> CREATOR = new Parcelable.Creator<PlanDetails>() {
        @Override
        public PlanDetails createFromParcel(Parcel source) {
            return new PlanDetails(source);
        }

        @Override
        public PlanDetails[] newArray(int size) {
            return new PlanDetails[size];
        }
    };
}
