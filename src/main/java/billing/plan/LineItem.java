/*
 * Line item of a plan group, holding seven strings: title, description, one-time and monthly
 * payment, device id, subscriber address and SIM id. Gson fills it from JSON, and Android can pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, because a parcel stores values by position, not by name.
 * CREATOR calls that constructor when a parcel is read back.
 */
package billing.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineItem implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The JSON key is onetimePayment with a lowercase t, unlike the field name. Gson matches the
     * key exactly, so renaming either side stops this value from being parsed.
     */
    @Expose
    @SerializedName("onetimePayment")
    private String oneTimePayment;

    @Expose
    @SerializedName("monthlyPayment")
    private String monthlyPayment;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("subscriberAddress")
    private String subscriberAddress;

    @Expose
    @SerializedName("simId")
    private String simId;

    /**
     * No-argument constructor that Gson can use, and that callers use to fill an item through the
     * setters.
     */
    public LineItem() {
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public String getOneTimePayment() {
        return oneTimePayment;
    }

    public String getSimId() {
        return simId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubscriberAddress() {
        return subscriberAddress;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public void setOneTimePayment(String oneTimePayment) {
        this.oneTimePayment = oneTimePayment;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setSubscriberAddress(String subscriberAddress) {
        this.subscriberAddress = subscriberAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(oneTimePayment);
        dest.writeString(monthlyPayment);
        dest.writeString(deviceId);
        dest.writeString(subscriberAddress);
        dest.writeString(simId);
    }

    /**
     * Reads the fields in the same order they were written. Adding a field means inserting it at
     * the same position in both methods.
     */
    protected LineItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        oneTimePayment = in.readString();
        monthlyPayment = in.readString();
        deviceId = in.readString();
        subscriberAddress = in.readString();
        simId = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild LineItem objects and arrays from a parcel,
     * including inside PlanGroup's typed list.
     */
    public static final Parcelable.Creator<LineItem> CREATOR = new Parcelable.Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel source) {
            return new LineItem(source);
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };
}
