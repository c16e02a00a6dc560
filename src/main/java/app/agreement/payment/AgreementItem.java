/*
 * Agreement line item with title, description, agreement number, device description, subscriber
 * name, and one-time and monthly payment strings. Gson fills it from JSON, the setters let callers
 * build or edit one in code, and Parcelable support lets AgreementSummary carry a list of them
 * through a Parcel. Unlike the other models here, it can be changed after creation.
 */
package app.agreement.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgreementItem implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("dpAgreementNumber")
    @Expose
    private String dpAgreementNumber;
    @SerializedName("deviceDesc")
    @Expose
    private String deviceDesc;
    @SerializedName("subscriberName")
    @Expose
    private String subscriberName;
    /**
     * Payment amounts stay as the server's strings; nothing here parses or totals them.
     */
    @SerializedName("onetimePayment")
    @Expose
    private String onetimePayment;
    @SerializedName("monthlyPayment")
    @Expose
    private String monthlyPayment;

    public String getDescription() {
        return description;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public String getDpAgreementNumber() {
        return dpAgreementNumber;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getOnetimePayment() {
        return onetimePayment;
    }

    public String getTitle() {
        return title;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    /**
     * Each setter just replaces its field with no validation, so null or empty strings are stored
     * as given and later written to the Parcel unchanged.
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDeviceDesc(final String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setDpAgreementNumber(final String dpAgreementNumber) {
        this.dpAgreementNumber = dpAgreementNumber;
    }

    public void setMonthlyPayment(final String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setOnetimePayment(final String onetimePayment) {
        this.onetimePayment = onetimePayment;
    }

    public void setSubscriberName(final String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * AgreementSummary also passes this to Parcel.createTypedArrayList, so it must keep rebuilding
     * items from the same layout that writeToParcel produces.
     */
    public static final Creator<AgreementItem> CREATOR = new Creator<AgreementItem>() {
        @Override
        public AgreementItem createFromParcel(final Parcel in) {
            return new AgreementItem(in);
        }

        @Override
        public AgreementItem[] newArray(final int size) {
            return new AgreementItem[size];
        }
    };

    /**
     * Lets callers create an empty item and fill it through the setters.
     */
    public AgreementItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in a fixed order: title, description, agreement number, device
     * description, subscriber name, one-time payment, monthly payment.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.dpAgreementNumber);
        dest.writeString(this.deviceDesc);
        dest.writeString(this.subscriberName);
        dest.writeString(this.onetimePayment);
        dest.writeString(this.monthlyPayment);
    }

    /**
     * Reads back in exactly the write order; reordering only one side would shift every later
     * value into the wrong field.
     */
    protected AgreementItem(final Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.dpAgreementNumber = in.readString();
        this.deviceDesc = in.readString();
        this.subscriberName = in.readString();
        this.onetimePayment = in.readString();
        this.monthlyPayment = in.readString();
    }
}
