/*
 * Gson model of the auto-attendant settings page on top of BasePageResponse. It carries
 * label/value string pairs for name, caller id and time zone, plus the choices for the form: a
 * TimeZoneInfo list and a GroupLabels scope list. Neither list has a setter, and the getters hand
 * out the stored lists themselves, so a caller's edits change this object.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto Attendant Settings
 */
public class AutoAttendantSettings extends BasePageResponse {

    @SerializedName("scopeLbl")
    @Expose
    private String scopeLbl;
    @SerializedName("autoRecepNameLbl")
    @Expose
    private String autoRecepNameLbl;
    @SerializedName("autoRecepName")
    @Expose
    private String autoRecepName;
    @SerializedName("callerIdLbl")
    @Expose
    private String callerIdLbl;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("callerId")
    @Expose
    private String callerId;
    @SerializedName("timeZoneLbl")
    @Expose
    private String timeZoneLbl;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    /**
     * Both lists start empty because Gson builds this class through its implicit no-arg
     * constructor, which runs the initializers. A response without the key therefore yields an
     * empty list, while an explicit JSON null still replaces it with null.
     */
    @SerializedName("timeZoneList")
    @Expose
    private List<TimeZoneInfo> timeZoneList = new ArrayList<>();
    @SerializedName("scopeList")
    @Expose
    private List<GroupLabels> scopeList = new ArrayList<>();

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getScopeLabel() {
        return scopeLbl;
    }

    public List<GroupLabels> getScopeList() {
        return scopeList;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneLabel() {
        return timeZoneLbl;
    }

    public List<TimeZoneInfo> getTimeZoneList() {
        return timeZoneList;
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
