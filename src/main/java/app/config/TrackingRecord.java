/*
 * Gson-mapped tracking record with seven strings and one boxed Long. It travels as a Parcelable,
 * with all eight fields written and read in one fixed order. Only the device OS, the level of
 * detail and the metrics string have getters; the id and audit fields are carried only through
 * parceling.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingRecord implements Parcelable
{

    @SerializedName("controlSeqId")
    @Expose
    private String controlSeqId;

    @SerializedName("deviceOs")
    @Expose
    private String deviceOs;

    /**
     * A boxed Long rather than a long, so a missing key stays null instead of becoming 0.
     */
    @SerializedName("levelOfDetail")
    @Expose
    private Long levelOfDetail;

    @SerializedName("metricsTracking")
    @Expose
    private String metricsTracking;

    @SerializedName("createdBy")
    @Expose
    private String createdBy;

    /**
     * Created and modified dates stay unparsed strings; no date format is checked.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;

    @SerializedName("modifiedBy")
    @Expose
    private String modifiedBy;

    @SerializedName("modifiedDate")
    @Expose
    private String modifiedDate;

    public TrackingRecord() {
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public Long getLevelOfDetail() {
        return levelOfDetail;
    }

    public String getMetricsTracking() {
        return metricsTracking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order on the wire is control id, device OS, level, metrics, then the four audit
        // strings; the Parcel constructor must follow it.
        dest.writeString(this.controlSeqId);
        dest.writeString(this.deviceOs);
        // writeValue writes a type tag before the value, so a null levelOfDetail survives the
        // round trip, which writeLong could not do.
        dest.writeValue(this.levelOfDetail);
        dest.writeString(this.metricsTracking);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdDate);
        dest.writeString(this.modifiedBy);
        dest.writeString(this.modifiedDate);
    }

    protected TrackingRecord(Parcel in) {
        this.controlSeqId = in.readString();
        this.deviceOs = in.readString();
        // readValue consumes the tag that writeValue wrote; the cast is to Long, matching what was
        // written.
        this.levelOfDetail = (Long) in.readValue(Long.class.getClassLoader());
        this.metricsTracking = in.readString();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.modifiedBy = in.readString();
        this.modifiedDate = in.readString();
    }

    public static final Parcelable.Creator<TrackingRecord> CREATOR = new Parcelable.Creator<TrackingRecord>() {
        @Override
        public TrackingRecord createFromParcel(Parcel source) {
            return new TrackingRecord(source);
        }

        @Override
        public TrackingRecord[] newArray(int size) {
            return new TrackingRecord[size];
        }
    };
}
