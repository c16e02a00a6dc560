/*
 * Maps the time-range page for one schedule day on top of BasePageResponse. It holds the schedule
 * name and type, group id, operation type, labels for a second time and for adding a time, the
 * ScheduleTimeOptions choices, one ScheduleDay and an overlap error text. Gson fills each field
 * from its JSON key, and the class has getters only.
 */
package app.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.schedule.model.ScheduleDay;
import app.schedule.model.ScheduleTimeOptions;

public class TimeRangeDetails extends BasePageResponse {
    public String getScheduleName() {
        return this.scheduleName;
    }

    public String getScheduleType() {
        return this.scheduleType;
    }

    public String getTime2Lbl() {
        return this.time2Lbl;
    }

    public ScheduleTimeOptions getTimeDetails() {
        return this.timeDetails;
    }

    public String getAddTimeLbl() {
        return this.addTimeLbl;
    }

    public ScheduleDay getDayDetails() {
        return this.dayDetails;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public String getOverlapErrorMessage() {
        return this.overlapErrorMessage;
    }

    @Expose
    @SerializedName("scheduleName")
    private String scheduleName;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("scheduleType")
    private String scheduleType;

    @Expose
    @SerializedName("time2Lbl")
    private String time2Lbl;

    @Expose
    @SerializedName("addTimeLbl")
    private String addTimeLbl;

    @Expose
    @SerializedName("operationType")
    private String operationType;

    @Expose
    @SerializedName("timeDetails")
    private ScheduleTimeOptions timeDetails;

    /**
     * A single ScheduleDay, unlike the list that ScheduleDayDetails carries.
     */
    @Expose
    @SerializedName("dayDetails")
    private ScheduleDay dayDetails;

    /**
     * Holds only the message text; this class makes no test for overlapping time ranges.
     */
    @Expose
    @SerializedName("overlapErrorMessage")
    private String overlapErrorMessage;
}
