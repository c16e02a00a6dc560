package app.plan2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class defines the characteristics of a PlanItem service object.
 */
public class PlanItem implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Quantity and both payment amounts are kept as the text received. Nothing here parses them as
     * numbers.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("onetimePayment")
    @Expose
    private String onetimePayment;
    @SerializedName("monthlyPayment")
    @Expose
    private String monthlyPayment;
    @SerializedName("Chargeable Features")
    @Expose
    private List<PackageFeatureInformation> chargeableFeatures;
    @SerializedName("Included Features")
    @Expose
    private List<PackageFeatureInformation> includedFeatures;

    /**
     * Creator for PlanItem that provide functionality to create & set values of new PlanItem
     * object for parcelable class.
     */
    public static final Creator<PlanItem> CREATOR = new Creator<PlanItem>() {
        @Override
        public PlanItem createFromParcel(Parcel in) {
            return new PlanItem(in);
        }

        @Override
        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };

    /**
     * Gson uses this no-argument constructor, and callers can also use it to build an item through
     * the setters.
     */
    public PlanItem() {
    }

    /**
     * This method returns the chargeable features list.
     *
     * @return the chargeableFeatures
     */
    public List<PackageFeatureInformation> getChargeableFeatures() {
        return chargeableFeatures;
    }

    /**
     * This method returns the description of this plan.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * This function returns the list the included feature information in the PLAN
     *
     * @return the includedFeatures
     */
    public List<PackageFeatureInformation> getIncludedFeatures() {
        return includedFeatures;
    }

    /**
     * A getter method for the string containing text for monthly payment.
     *
     * @return A string carrying the text for the monthly payment.
     */
    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    /**
     * A getter method for the string containing one time payment.
     *
     * @return A string carrying the text for the one time payment.
     */
    public String getOnetimePayment() {
        return onetimePayment;
    }

    /**
     * A getter method for the string containing title of the PlanItem.
     *
     * @return A string carrying the title for the PlanItem.
     */
    public String getTitle() {
        return title;
    }

    /**
     * This method returns the quantity of this plan.
     *
     * @return the quantity
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * Setter method for the list of App specific objects for Chargeable Features
     *
     * @param chargeableFeatures the chargeableFeatures to set
     */
    public void setChargeableFeatures(List<PackageFeatureInformation> chargeableFeatures) {
        this.chargeableFeatures = chargeableFeatures;
    }

    /**
     * Setter method for the a string carrying the description for the PlanItem object
     *
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Setter method for the list of App specific objects for included Features
     *
     * @param includedFeatures the includedFeatures to set
     */
    public void setIncludedFeatures(List<PackageFeatureInformation> includedFeatures) {
        this.includedFeatures = includedFeatures;
    }

    /**
     * Setter method for the a string carrying the monthly payment amount for the PlanItem object
     *
     * @param monthlyPayment the monthlyPayment to set
     */
    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    /**
     * Setter method for the a string carrying the one time payment amount for the PlanItem object
     *
     * @param onetimePayment the onetimePayment to set
     */
    public void setOnetimePayment(String onetimePayment) {
        this.onetimePayment = onetimePayment;
    }

    /**
     * Setter method for the a string carrying the quantity for the PlanItem object
     *
     * @param quantity the quantity to set
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Setter method for the a string carrying the title for the PlanItem object
     *
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is title, description, quantity, one-time payment, monthly payment, then both feature
        // lists. PlanItem(Parcel) reads in exactly this order, so the two methods must change
        // together.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(quantity);
        dest.writeString(onetimePayment);
        dest.writeString(monthlyPayment);
        // writeTypedList writes the list size first, using -1 for a null list. A null list
        // therefore comes back as null, not as an empty list.
        dest.writeTypedList(chargeableFeatures);
        dest.writeTypedList(includedFeatures);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PlanItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        quantity = in.readString();
        this.onetimePayment = in.readString();
        this.monthlyPayment = in.readString();
        // Each element is rebuilt through PackageFeatureInformation.CREATOR into a new ArrayList,
        // so that class must read back exactly what it writes.
        chargeableFeatures = in.createTypedArrayList(PackageFeatureInformation.CREATOR);
        includedFeatures = in.createTypedArrayList(PackageFeatureInformation.CREATOR);
    }

}
