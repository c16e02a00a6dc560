package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class defines the characteristics of a StoreSpecification service object.
 */
public class StoreSpecification implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("screenData")
    @Expose
    private String screenData;
    /**
     * This is a primitive, so it defaults to false when the JSON omits "closed".
     */
    @SerializedName("closed")
    @Expose
    private boolean closed;
    @SerializedName("fontColor")
    @Expose
    private String fontColor;

    /**
     * Creator for StoreSpecification that provide functionality to create & set values of new
     * StoreSpecification object for parcelable class.
     */
    public static final Creator<StoreSpecification> CREATOR = new Creator<StoreSpecification>() {
        @Override
        public StoreSpecification createFromParcel(Parcel in) {
            return new StoreSpecification(in);
        }

        @Override
        public StoreSpecification[] newArray(int size) {
            return new StoreSpecification[size];
        }
    };

    /**
     * Gson creates instances through this no-argument constructor, and all fields start null.
     */
    public StoreSpecification() {
    }

    /**
     * This method returns the screen data associated with this specification.
     *
     * @return the screenData
     */
    public String getScreenData() {
        return screenData;
    }

    /**
     * This method returns if this store is currently closed or not.
     *
     * @return true if this store is closed and false otherwise.
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * This method returns the title of this specification.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order title, screenData, closed, fontColor must match StoreSpecification(Parcel)
        // exactly. Otherwise every later field is read from the wrong position.
        dest.writeString(title);
        dest.writeString(screenData);
        // The boolean is written as a single byte, 1 for true and 0 for false. The reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (closed ? 1 : 0));
        dest.writeString(fontColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected StoreSpecification(Parcel in) {
        title = in.readString();
        screenData = in.readString();
        this.closed = in.readByte() != 0;
        this.fontColor = in.readString();
    }

}
