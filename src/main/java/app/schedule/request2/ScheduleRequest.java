/*
 * Request body for one schedule operation, which Gson writes under the @SerializedName keys. It
 * can carry a single ScheduleDay in dayDetails, a list of them in dayDetailsList, or both, along
 * with user, group, name, type, operation, category and an extra time-slot string. Nothing in the
 * class decides which of these a caller must fill; every field stays null until its setter is
 * called.
 */
package app.schedule.request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;
import app.schedule.model.ScheduleDay;

import java.util.List;

public class ScheduleRequest extends TimestampedModel {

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
    @SerializedName(value = "scheduleCategory")
    @Expose
    private String scheduleCategory;
    /**
     * Single-day payload, kept apart from dayDetailsList; setting one does not clear the other.
     */
    @SerializedName(value = "dayDetails")
    @Expose
    private ScheduleDay dayDetails;
    @SerializedName(value = "additionalTimeSlot")
    @Expose
    private String additionalTimeSlot;
    /**
     * Starts null, so a request that never calls setDayDetailsList has no list at all. Gson by
     * default leaves null fields out of the JSON instead of writing an empty array.
     */
    @SerializedName(value = "dayDetailsList")
    @Expose
    private List<ScheduleDay> dayDetailsList = null;

    public void setAdditionalTimeSlot(String additionalTimeSlot) {
        this.additionalTimeSlot = additionalTimeSlot;
    }

    public void setDayDetails(ScheduleDay dayDetails) {
        this.dayDetails = dayDetails;
    }

    public void setDayDetailsList(List<ScheduleDay> dayDetailsList) {
        this.dayDetailsList = dayDetailsList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setScheduleCategory(String scheduleCategory) {
        this.scheduleCategory = scheduleCategory;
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
