/*
 * Holds the request details of an order reply, namely system, order id, user id and timestamp.
 * Gson fills it from JSON, and it travels between Android components as a Parcelable. The parcel
 * constructor reads the four strings in the order writeToParcel writes them, and CREATOR lets the
 * platform rebuild single objects and arrays.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestInfo implements Parcelable {

    @SerializedName("system")
    @Expose
    private String system;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public OrderRequestInfo() {}

    public String getSystem() {
        return system;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Parcel strings carry no keys, so this read order must match writeToParcel exactly; swapping
     * two lines here would put each value into the other's field.
     */
    protected OrderRequestInfo(Parcel in) {
        system = in.readString();
        orderId = in.readString();
        userId = in.readString();
        timestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(system);
        dest.writeString(orderId);
        dest.writeString(userId);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors, which fits since
        // only strings are written.
        return 0;
    }

    public static final Creator<OrderRequestInfo> CREATOR = new Creator<OrderRequestInfo>() {
        @Override
        public OrderRequestInfo createFromParcel(Parcel in) {
            return new OrderRequestInfo(in);
        }

        @Override
        public OrderRequestInfo[] newArray(int size) {
            return new OrderRequestInfo[size];
        }
    };
}
