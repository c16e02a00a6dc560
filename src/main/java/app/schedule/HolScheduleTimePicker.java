/*
 * Holds the time-picker settings for a holiday schedule: labels, error texts, start and end time
 * choices with their defaults, a PromoAction map and a CartPromo header. Gson fills it from JSON
 * through the annotated keys. Because it implements Parcelable, an instance can be flattened into
 * a Parcel and rebuilt later. writeToParcel and the Parcel constructor must handle the same
 * fifteen values in the same order. CREATOR is how Android reaches that constructor.
 */
package app.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.CartPromo;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HolScheduleTimePicker implements Parcelable {
    /**
     * Empty constructor used by Gson and by other callers; every field stays null until it is
     * filled.
     */
    public HolScheduleTimePicker() {}

    public Map<String, PromoAction> getActionMap() {
        return this.ActionMap;
    }

    public String getAllDayEventLbl() {
        return this.allDayEventLbl;
    }

    public String getDefaultEndTime() {
        return this.defaultEndTime;
    }

    public String getDefaultStartTime() {
        return this.defaultStartTime;
    }

    public String getEndTimeLbl() {
        return this.endTimeLbl;
    }

    public List<String> getEndTimeList() {
        return this.endTimeList;
    }

    public String getPrimaryKey() {
        return this.primaryKey;
    }

    public String getRepeatEveryYearLbl() {
        return this.repeatEveryYearLbl;
    }

    public String getSecondaryKey() {
        return this.secondaryKey;
    }

    public String getStartTimeLbl() {
        return this.startTimeLbl;
    }

    public List<String> getStartTimeList() {
        return this.startTimeList;
    }

    public String getTimeValidationErrorMsg() {
        return this.timeValidationErrorMsg;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes values in a fixed order that the Parcel constructor reads back one for one. For
        // example, if primaryKey and secondaryKey traded places only here, the reader would store
        // the secondaryKey text in primaryKey.
        parcel.writeString(this.uiTitle);
        parcel.writeString(this.startTimeLbl);
        parcel.writeString(this.endTimeLbl);
        parcel.writeString(this.timeValidationErrorMsg);
        parcel.writeString(this.allDayEventLbl);
        parcel.writeString(this.repeatEveryYearLbl);
        // If the map cannot be written, the error is logged and the remaining values are still
        // written after it.
        try {
            parcel.writeSerializable(this.ActionMap);
        } catch (Exception e) {
            Logger.e("HolScheduleTimePicker", e.toString());
        }

        parcel.writeString(this.primaryKey);
        parcel.writeString(this.secondaryKey);
        parcel.writeString(this.defaultStartTime);
        parcel.writeString(this.defaultEndTime);
        parcel.writeString(this.mandatoryErrorMsg);
        // A null list is written as a null marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(this.startTimeList);
        parcel.writeStringList(this.endTimeList);
        try {
            // The flags argument is passed on to CartPromo's own writeToParcel.
            parcel.writeParcelable(this.HeaderInfo, i);
        } catch (Exception e) {
            Logger.e("HolScheduleTimePicker", e.toString());
        }

    }

    @Expose
    @SerializedName("uiTitle")
    private String uiTitle;
    @Expose
    @SerializedName("startTimeLbl")
    private String startTimeLbl;
    @Expose
    @SerializedName("endTimeLbl")
    private String endTimeLbl;
    @Expose
    @SerializedName("timeValidationErrorMsg")
    private String timeValidationErrorMsg;
    @Expose
    @SerializedName("allDayEventLbl")
    private String allDayEventLbl;
    @Expose
    @SerializedName("repeatEveryYearLbl")
    private String repeatEveryYearLbl;
    @Expose
    @SerializedName("ActionMap")
    private HashMap<String, PromoAction> ActionMap;
    @Expose
    @SerializedName("primaryKey")
    private String primaryKey;
    @Expose
    @SerializedName("secondaryKey")
    private String secondaryKey;
    @Expose
    @SerializedName("defaultStartTime")
    private String defaultStartTime;
    @Expose
    @SerializedName("defaultEndTime")
    private String defaultEndTime;
    @Expose
    @SerializedName("mandatoryErrorMsg")
    private String mandatoryErrorMsg;
    @Expose
    @SerializedName("startTimeList")
    private List<String> startTimeList;
    @Expose
    @SerializedName("endTimeList")
    private List<String> endTimeList;
    @Expose
    @SerializedName("HeaderInfo")
    private CartPromo HeaderInfo;

    /**
     * Rebuilds an instance by reading the fifteen values in exactly the order writeToParcel wrote
     * them. Each read takes the next value, so one missing or extra read shifts every later field.
     */
    protected HolScheduleTimePicker(Parcel parcel) {
        this.uiTitle = parcel.readString();
        this.startTimeLbl = parcel.readString();
        this.endTimeLbl = parcel.readString();
        this.timeValidationErrorMsg = parcel.readString();
        this.allDayEventLbl = parcel.readString();
        this.repeatEveryYearLbl = parcel.readString();
        try {
            // readSerializable returns a Serializable, so the result is cast back to HashMap. If
            // this fails, the error is logged and ActionMap stays null.
            this.ActionMap = (HashMap) parcel.readSerializable();
        } catch (Exception e) {
            Logger.e("HolScheduleTimePicker", e.toString());
        }

        this.primaryKey = parcel.readString();
        this.secondaryKey = parcel.readString();
        this.defaultStartTime = parcel.readString();
        this.defaultEndTime = parcel.readString();
        this.mandatoryErrorMsg = parcel.readString();
        this.startTimeList = parcel.createStringArrayList();
        this.endTimeList = parcel.createStringArrayList();
        try {
            // The CartPromo class loader lets the parcel find CartPromo's CREATOR when it rebuilds
            // the header.
            this.HeaderInfo = (CartPromo) parcel.readParcelable(CartPromo.class.getClassLoader());
        } catch (Exception e) {
            Logger.e("HolScheduleTimePicker", e.toString());
        }

    }

    /**
     * Android calls this to recreate instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<HolScheduleTimePicker> CREATOR = new Parcelable.Creator<HolScheduleTimePicker>() {
        @Override
        public HolScheduleTimePicker createFromParcel(Parcel parcel) {
            return new HolScheduleTimePicker(parcel);
        }

        @Override
        public HolScheduleTimePicker[] newArray(int i) {
            return new HolScheduleTimePicker[i];
        }
    };
}
