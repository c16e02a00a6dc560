/*
 * Maps one schedule's day-level page data on top of BasePageResponse: group id, schedule name,
 * type, category, operation type, a tap-on-page link and the list of ScheduleDay entries. Gson
 * fills every field from its JSON key. The class has no setters, so callers only read the values
 * through the getters.
 */
package app.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.schedule.model.ScheduleDay;

import java.util.List;

public class ScheduleDayDetails extends BasePageResponse {
    public String getScheduleType() {
        return this.scheduleType;
    }

    public String getTapOnPageLink() {
        return this.tapOnPageLink;
    }

    public List<ScheduleDay> getDayDetailsList() {
        return this.dayDetailsList;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public String getScheduleCategory() {
        return this.scheduleCategory;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("scheduleName")
    private String scheduleName;

    @Expose
    @SerializedName("scheduleType")
    private String scheduleType;

    @Expose
    @SerializedName("scheduleCategory")
    private String scheduleCategory;

    @Expose
    @SerializedName("operationType")
    private String operationType;

    @Expose
    @SerializedName("tapOnPageLink")
    private String tapOnPageLink;

    /**
     * Left null when the JSON omits dayDetailsList, so callers need a null check before iterating.
     */
    @Expose
    @SerializedName("dayDetailsList")
    private List<ScheduleDay> dayDetailsList = null;
}
