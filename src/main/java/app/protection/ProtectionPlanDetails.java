/*
 * Holds the detail view of one protection plan: payment text, marketing and details strings, a
 * plan code and labelled specification groups. Gson fills it from JSON through the no-argument
 * constructor. It is a Parcelable so it can be placed in Android bundles, with writeToParcel and
 * the Parcel constructor moving the six fields declared here in one fixed order.
 */
package app.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

public class ProtectionPlanDetails extends BasePageResponse implements Parcelable {

    @Expose
    @SerializedName("monthlyPaymentPlan")
    private String monthlyPaymentPlan;

    @Expose
    @SerializedName("detailsString")
    private String detailsString;

    @Expose
    @SerializedName("detailsPageLink")
    private String detailsPageLink;

    @Expose
    @SerializedName("marketingText")
    private String marketingText;

    @Expose
    @SerializedName("protectionCode")
    private String protectionCode;

    @Expose
    @SerializedName("specificationList")
    private List<SpecificationDetails> specificationList;

    /**
     * Gson uses this constructor to create instances before it sets the exposed fields.
     */
    public ProtectionPlanDetails() {
    }

    /*
     * Getters
     */

    public List<SpecificationDetails> getSpecificationList() {
        return specificationList;
    }

    public String getDetailsPageLink() {
        return detailsPageLink;
    }

    public String getDetailsString() {
        return detailsString;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public String getMonthlyPaymentPlan() {
        return monthlyPaymentPlan;
    }

    public String getProtectionCode() {
        return protectionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because a
        // Parcel carries no field names; swapping two lines would put each string into the wrong
        // field.
        dest.writeString(this.monthlyPaymentPlan);
        dest.writeString(this.detailsString);
        dest.writeString(this.detailsPageLink);
        dest.writeString(this.marketingText);
        dest.writeString(this.protectionCode);
        dest.writeList(this.specificationList);
    }

    protected ProtectionPlanDetails(Parcel in) {
        this.monthlyPaymentPlan = in.readString();
        this.detailsString = in.readString();
        this.detailsPageLink = in.readString();
        this.marketingText = in.readString();
        this.protectionCode = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is created first; a
        // null list written by writeList comes back as this empty list rather than as null.
        this.specificationList = new ArrayList<SpecificationDetails>();
        in.readList(this.specificationList, SpecificationDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProtectionPlanDetails> CREATOR = new Parcelable.Creator<ProtectionPlanDetails>() {
        @Override
        public ProtectionPlanDetails createFromParcel(Parcel source) {
            return new ProtectionPlanDetails(source);
        }

        @Override
        public ProtectionPlanDetails[] newArray(int size) {
            return new ProtectionPlanDetails[size];
        }
    };
}
