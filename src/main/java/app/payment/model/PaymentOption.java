/*
 * Payment option that Gson fills from JSON, that callers can change through setters, and that
 * parcels as six strings. The parcel order is set by writeToParcel and differs from the order the
 * fields are declared in. The Parcel constructor reads in that same order, and CREATOR rebuilds
 * instances from a parcel.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class PaymentOption implements Parcelable
{
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;

    /**
     * The JSON key is "isSelected", but the value is kept as a string, so callers compare text
     * rather than a boolean.
     */
    @SerializedName("isSelected")
    @Expose
    private String selected;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The disable state is also a string; nothing here checks its value.
     */
    @SerializedName("disable")
    @Expose
    private String disable;

    @SerializedName("secondaryDescription")
    @Expose
    private String secondaryDescription;

    /**
     * No-argument constructor that Gson uses before it writes the fields.
     */
    public PaymentOption() {
    }

    public String getDescription() {
        return description;
    }

    public String getDisable() {
        return disable;
    }

    public String getSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    /**
     * Setters store values as given, with no checks, so a caller can, for example, mark an option
     * selected after parsing.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setSecondaryDescription(String secondaryDescription) {
        this.secondaryDescription = secondaryDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, description, code, disable, secondary description, selected. It
        // is not the declaration order, so any new field must be added at the same position here
        // and in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.paymentCode);
        dest.writeString(this.disable);
        dest.writeString(this.secondaryDescription);
        dest.writeString(this.selected);
    }

    /**
     * Reads must follow writeToParcel exactly; reading selected before disable, say, would swap
     * their values silently.
     */
    protected PaymentOption(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.paymentCode = in.readString();
        this.disable = in.readString();
        this.secondaryDescription = in.readString();
        this.selected = in.readString();
    }

    public static final Parcelable.Creator<PaymentOption> CREATOR = new Parcelable.Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel source) {
            return new PaymentOption(source);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
