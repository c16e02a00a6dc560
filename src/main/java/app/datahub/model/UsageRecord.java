/*
 * A Parcelable record of six numeric values: rate, units, limit, timestamp, ratio and code. Its
 * only constructor reads from a Parcel, so instances come from CREATOR, for example through
 * DhLineUsageModel's typed list.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageRecord implements Parcelable {
    private float rate;
    private int units;
    private int limit;
    private long timestamp;
    private float ratio;
    private int code;

    /**
     * Reads float, int, int, long, float, int in that sequence. writeToParcel must keep exactly
     * this sequence, because the reads carry no names or type tags.
     */
    protected UsageRecord(Parcel in) {
        this.rate = in.readFloat();
        this.units = in.readInt();
        this.limit = in.readInt();
        this.timestamp = in.readLong();
        this.ratio = in.readFloat();
        this.code = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.rate);
        dest.writeInt(this.units);
        dest.writeInt(this.limit);
        dest.writeLong(this.timestamp);
        dest.writeFloat(this.ratio);
        dest.writeInt(this.code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsageRecord> CREATOR = new Creator<UsageRecord>() {
        @Override
        public UsageRecord createFromParcel(Parcel source) {
            return new UsageRecord(source);
        }

        @Override
        public UsageRecord[] newArray(int size) {
            return new UsageRecord[size];
        }
    };
}
