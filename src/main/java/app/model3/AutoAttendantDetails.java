/*
 * Gson model of one auto-attendant's details page on top of BasePageResponse. Most values arrive
 * in pairs: a *Lbl field holds the label text and a sibling field holds the value, and each half
 * has its own getter. There are no setters, so an instance stays as parsed, and the schedule
 * arrives as a list of ScheduleItem entries.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * Auto-Attendant details
 */
public class AutoAttendantDetails extends BasePageResponse {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("autoRecepNameLbl")
    @Expose
    private String autoRecepNameLbl;
    @SerializedName("autoRecepName")
    @Expose
    private String autoRecepName;
    @SerializedName("statusLbl")
    @Expose
    private String statusLbl;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("callerIdLbl")
    @Expose
    private String callerIdLbl;
    @SerializedName("callerId")
    @Expose
    private String callerId;
    @SerializedName("timeZoneLbl")
    @Expose
    private String timeZoneLbl;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * date and type stay as the raw JSON strings, and no parsing or validation happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * With no initializer, this stays null when the JSON has no scheduleList key, so check for
     * null before iterating.
     */
    @SerializedName("scheduleList")
    @Expose
    private List<ScheduleItem> scheduleList = null;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<ScheduleItem> getScheduleList() {
        return scheduleList;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusLabel() {
        return statusLbl;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneLabel() {
        return timeZoneLbl;
    }

    public String getAutoRecepName() {
        return autoRecepName;
    }

    public String getAutoRecepNameLabel() {
        return autoRecepNameLbl;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getCallerIdLabel() {
        return callerIdLbl;
    }

    public String getGroupId() {
        return groupId;
    }	
}
