package app.request;

import app.model.callsettings.SelectedLine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the other request bodies here, this one does not extend TimestampedModel, so it carries
 * none of that base's fields.
 */
public class RingSettingsRequest {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Flags and schedules travel as strings and are passed through unchanged.
     */
    @Expose
    @SerializedName("doNotRingIfOnCall")
    private String doNotRingIfOnCall;

    @Expose
    @SerializedName("businessSch")
    private String businessSch;

    @Expose
    @SerializedName("holidaySch")
    private String holidaySch;

    /**
     * Starts empty so adding never hits a null list. With no line added, Gson writes [] instead of
     * omitting the key.
     */
    @Expose
    @SerializedName("selectedLinesList")
    private List<SelectedLine> selectedLinesList = new ArrayList<>();

    /**
     * Appends without checking for duplicates or null entries.
     */
    public void addSelectedLine(SelectedLine selectedLine) {
        selectedLinesList.add(selectedLine);
    }

    public void setBusinessSch(String businessSch) {
        this.businessSch = businessSch;
    }

    public void setDoNotRingIfOnCall(String doNotRingIfOnCall) {
        this.doNotRingIfOnCall = doNotRingIfOnCall;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHolidaySch(String holidaySch) {
        this.holidaySch = holidaySch;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Whether not to ring a line that is on a call, under the name the simultaneous-ring screen sets it by. */
    public void setLineBusy(String lineBusy) {
        setDoNotRingIfOnCall(lineBusy);
    }

    /** The business schedule, under the name the simultaneous-ring screen sets it by. */
    public void setBusinessSchedule(String businessSchedule) {
        setBusinessSch(businessSchedule);
    }

    /** The holiday schedule, under the name the simultaneous-ring screen sets it by. */
    public void setHolidaySchedule(String holidaySchedule) {
        setHolidaySch(holidaySchedule);
    }
}
