/*
 * Holds screen display state, namely title, subtitle, hint, enabled and visible flags and start
 * and end times, and moves it between Android components as a Parcelable while also declaring
 * Serializable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR joins the two. subTitle and hint have no setters in this class and get values only
 * from a parcel.
 */
package app.screen4;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.io.Serializable;

public class ScreenModel extends ScreenBaseModel implements Serializable {

    private String uiTitle;
    private String subTitle;
    private String hint;

    private boolean enabled;
    private boolean visible;
    /**
     * Plain long values; this class fixes no unit and does not check that endTime comes after
     * startTime.
     */
    private long startTime;
    private long endTime;


    public ScreenModel() {
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uiTitle);
        dest.writeString(this.subTitle);
        dest.writeString(this.hint);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the constructor reads
        // it back as readByte() != 0.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Reads three strings, two bytes and two longs in the order writeToParcel wrote them; reading
     * them in a different order would shift every later value.
     */
    protected ScreenModel(Parcel in) {
        this.uiTitle = in.readString();
        this.subTitle = in.readString();
        this.hint = in.readString();
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * ScreenModel declares its own CREATOR, so unparceling builds this subclass and not the base
     * model.
     */
    public static final Parcelable.Creator<ScreenModel> CREATOR = new Parcelable.Creator<ScreenModel>() {
        @Override
        public ScreenModel createFromParcel(Parcel source) {
            return new ScreenModel(source);
        }

        @Override
        public ScreenModel[] newArray(int size) {
            return new ScreenModel[size];
        }
    };
}
