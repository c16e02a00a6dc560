/*
 * Maps the schedule-list page on top of BasePageResponse: labels, screen text, group id, operation
 * type, a tap-on-page link, a delete pop-up and the list of ScheduleSummary entries. Gson fills
 * each field from its JSON key, and callers read them through getters only.
 */
package app.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.payment.PayBillPopup;
import app.schedule.model.ScheduleSummary;

import java.util.List;

public class ScheduleListScreen extends BasePageResponse {
    public String getSchedulesLbl() {
        return this.schedulesLbl;
    }

    public String getScreenText() {
        return this.screenText;
    }

    public String getTapOnPageLink() {
        return this.tapOnPageLink;
    }

    public PayBillPopup getDeletePopUp() {
        return this.deletePopUp;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public String getScheduleCountLbl() {
        return this.scheduleCountLbl;
    }

    public List<ScheduleSummary> getScheduleList() {
        return this.scheduleList;
    }

    @Expose
    @SerializedName("schedulesLbl")
    private String schedulesLbl;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * The count label arrives as ready text; nothing here derives it from the size of
     * scheduleList.
     */
    @Expose
    @SerializedName("scheduleCountLbl")
    private String scheduleCountLbl;

    @Expose
    @SerializedName("screenText")
    private String screenText;

    @Expose
    @SerializedName("deletePopUp")
    private PayBillPopup deletePopUp;

    @Expose
    @SerializedName("operationType")
    private String operationType;

    @Expose
    @SerializedName("tapOnPageLink")
    private String tapOnPageLink;

    /**
     * Null when the JSON lacks scheduleList, so to callers an absent list differs from an empty
     * one.
     */
    @Expose
    @SerializedName("scheduleList")
    private List<ScheduleSummary> scheduleList = null;
}
