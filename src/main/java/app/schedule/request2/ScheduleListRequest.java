/*
 * Request body that carries a list of day schedules together with user, group, schedule name, type
 * and operation strings. Gson writes each field under the key given in its @SerializedName
 * annotation.
 */
package app.schedule.request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;
import app.schedule2.DaySchedule;

import java.util.List;

public class ScheduleListRequest extends TimestampedModel {

    @SerializedName(value = "userId")
    @Expose
    private String userId;
    @SerializedName(value = "groupId")
    @Expose
    private String groupId;
    @SerializedName(value = "scheduleName")
    @Expose
    private String scheduleName;
    @SerializedName(value = "scheduleType")
    @Expose
    private String scheduleType;
    @SerializedName(value = "operationType")
    @Expose
    private String operationType;
    /**
     * Holds DaySchedule entries from app.schedule2, while ScheduleRequest's day list uses
     * ScheduleDay. The list is stored as passed, so later changes the caller makes to it show up
     * in the request.
     */
    @SerializedName(value = "dayDetailsList")
    @Expose
    private List<DaySchedule> dayDetailsList;

    public void setDayDetailsList(List<DaySchedule> dayDetailsList) {
        this.dayDetailsList = dayDetailsList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
