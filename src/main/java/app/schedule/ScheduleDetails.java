/*
 * Maps the schedule-details page on top of BasePageResponse: name, group id, type, operation type,
 * labels for adding days and holidays, a nested HolScheduleTimePicker and a list of DaySchedule
 * entries. Gson fills each field from its JSON key. The class has only getters, so values come
 * solely from parsing. Its day list holds DaySchedule items, unlike ScheduleDayDetails, which
 * holds ScheduleDay.
 */
package app.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.schedule2.DaySchedule;

import java.util.List;

public class ScheduleDetails extends BasePageResponse {
    public String getOperationType() {
        return this.operationType;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    public String getScheduleType() {
        return this.scheduleType;
    }

    public String getAddDayButtonNameLbl() {
        return this.addDayButtonNameLbl;
    }

    public String getAddMoreHolidaysLbl() {
        return this.addMoreHolidaysLbl;
    }

    public List<DaySchedule> getDayDetailsList() {
        return this.dayDetailsList;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public HolScheduleTimePicker getHolScheduleTimePicker() {
        return this.holScheduleTimePicker;
    }

    @Expose
    @SerializedName("scheduleName")
    private String scheduleName;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("addMoreHolidaysLbl")
    private String addMoreHolidaysLbl;

    @Expose
    @SerializedName("scheduleType")
    private String scheduleType;

    @Expose
    @SerializedName("operationType")
    private String operationType;

    @Expose
    @SerializedName("addDayButtonNameLbl")
    private String addDayButtonNameLbl;

    /**
     * Gson builds this nested object from its own annotated keys. Because it is Parcelable,
     * callers can pass it on apart from this page object.
     */
    @Expose
    @SerializedName("holScheduleTimePicker")
    private HolScheduleTimePicker holScheduleTimePicker;

    @Expose
    @SerializedName("dayDetailsList")
    private List<DaySchedule> dayDetailsList;
}
