package app.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plan the user picked, as the change-plan review page sends it (PlanSelection.selectedPlan).
 */
public class SelectedPlanDetails implements Parcelable {
    @Expose
    @SerializedName("planId")
    private String planId;
    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;
    @Expose
    @SerializedName("planName")
    private String planName;
    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;
    @Expose
    @SerializedName("retailPriceNum")
    private String retailPriceNum;
    @Expose
    @SerializedName("actualPrice")
    private String actualPrice;
    @Expose
    @SerializedName("maxLinesAllowed")
    private String maxLinesAllowed;
    @Expose
    @SerializedName("twoYearBillingCode")
    private String twoYearBillingCode;

    public static final Creator<SelectedPlanDetails> CREATOR = new Creator<SelectedPlanDetails>() {
        @Override
        public SelectedPlanDetails createFromParcel(Parcel in) {
            return new SelectedPlanDetails(in);
        }

        @Override
        public SelectedPlanDetails[] newArray(int size) {
            return new SelectedPlanDetails[size];
        }
    };

    public SelectedPlanDetails() {
    }

    protected SelectedPlanDetails(Parcel in) {
        planId = in.readString();
        shortDescription = in.readString();
        planName = in.readString();
        retailPrice = in.readString();
        retailPriceNum = in.readString();
        actualPrice = in.readString();
        maxLinesAllowed = in.readString();
        twoYearBillingCode = in.readString();
    }

    public String getPlanId() {
        return planId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getPlanName() {
        return planName;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getRetailPriceNum() {
        return retailPriceNum;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getMaxLinesAllowed() {
        return maxLinesAllowed;
    }

    public String getTwoYearBillingCode() {
        return twoYearBillingCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planId);
        dest.writeString(shortDescription);
        dest.writeString(planName);
        dest.writeString(retailPrice);
        dest.writeString(retailPriceNum);
        dest.writeString(actualPrice);
        dest.writeString(maxLinesAllowed);
        dest.writeString(twoYearBillingCode);
    }
}
