/*
 * Holds one service schedule entry: a key, a title, an enabled flag, and a nested ScheduleDetails
 * with the business and holiday choices. Gson builds the nested object from scheduleDtls, and the
 * Parcel methods write it after the three flat fields.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceSchedule implements Parcelable {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("scheduleDtls")
    private ScheduleDetails scheduleDtls;
    @Expose
    @SerializedName("serviceSchKey")
    private String serviceSchKey;
    @Expose
    @SerializedName("title")
    private String title;

    public ServiceSchedule() {
    }

    public ScheduleDetails getScheduleDtls() {
        return this.scheduleDtls;
    }

    public String getServiceSchKey() {
        return this.serviceSchKey;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.serviceSchKey);
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        // writeParcelable records the class name before the nested data, which is why the read
        // side needs a class loader. A null scheduleDtls is written as null and reads back as
        // null.
        parcel.writeParcelable(this.scheduleDtls, flags);
    }

    protected ServiceSchedule(Parcel parcel) {
        this.serviceSchKey = parcel.readString();
        this.title = parcel.readString();
        this.enabled = parcel.readByte() != (byte) 0;
        // ScheduleDetails' own loader resolves the class name written above. The cast holds
        // because the field is typed ScheduleDetails, so nothing else is written in this slot.
        this.scheduleDtls = (ScheduleDetails) parcel.readParcelable(ScheduleDetails.class.getClassLoader());
    }

    public static final Creator<ServiceSchedule> CREATOR = new Creator<ServiceSchedule>() {
        @Override
        public ServiceSchedule createFromParcel(Parcel in) {
            return new ServiceSchedule(in);
        }

        @Override
        public ServiceSchedule[] newArray(int size) {
            return new ServiceSchedule[size];
        }
    };
}
