/*
 * Gson model of a group's schedule page on top of BasePageResponse: three label strings and a list
 * of ScheduleEvent rows, exposed only through getters.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedule Settings
 */
public class ScheduleSettings extends BasePageResponse {

    @SerializedName("scheduleLbl")
    @Expose
    private String scheduleLbl;
    @SerializedName("startTimeLbl")
    @Expose
    private String startTimeLbl;
    @SerializedName("endTimeLbl")
    @Expose
    private String endTimeLbl;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * Starts empty and stays empty when the JSON omits eventList. getEventList hands out this same
     * list, so a caller's changes show up in this object.
     */
    @SerializedName("eventList")
    @Expose
    private List<ScheduleEvent> eventList = new ArrayList<>();

    public String getEndTimeLabel() {
        return endTimeLbl;
    }
    public List<ScheduleEvent> getEventList() {
        return eventList;
    }
    public String getGroupId() {
        return groupId;
    }
    public String getScheduleLabel() {
        return scheduleLbl;
    }
    public String getStartTimeLabel() {
        return startTimeLbl;
    }
}
