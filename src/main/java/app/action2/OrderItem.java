/*
 * Parses an order's type and number from JSON by their keys and passes them on as a Parcelable.
 * Both values stay plain strings and neither is checked, so a missing key leaves its field null.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order placed at checkout: its type and number, listed on the confirmation screen.
 */
public class OrderItem implements Parcelable {
    @Expose
    @SerializedName("orderType")
    private String orderType;

    @Expose
    @SerializedName("orderNumber")
    private String orderNumber;

    public OrderItem() {
    }

    /**
     * Reads orderType before orderNumber, the order in which writeToParcel writes them; reversing
     * only one side swaps the two values after a round trip.
     */
    protected OrderItem(Parcel in) {
        orderType = in.readString();
        orderNumber = in.readString();
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderType);
        dest.writeString(orderNumber);
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };
}
