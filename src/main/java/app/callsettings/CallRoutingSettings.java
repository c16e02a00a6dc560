/*
 * Holds call-routing request values that are filled through setters and serialized by Gson; each
 * field has an explicit JSON key, so renaming a Java field leaves the wire name unchanged. It
 * inherits phone-line, feature, group and user fields from PhoneLineInfo and its parents, so one
 * instance carries that whole chain of values. No getters are declared, so the class itself gives
 * no way to read the values back.
 */
package app.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallRoutingSettings extends PhoneLineInfo {

    @SerializedName("businessSch")
    @Expose
    private String businessSch;

    @SerializedName("forwardToPhoneNumber")
    @Expose
    private String forwardToPhoneNumber;

    public void setBusinessSch(String businessSch) {
        this.businessSch = businessSch;
    }

    public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
        this.forwardToPhoneNumber = forwardToPhoneNumber;
    }

    public void setHolidaySch(String holidaySch) {
        this.holidaySch = holidaySch;
    }

    public void setSelectedNoList(List<String> selectedNoList) {
        this.selectedNoList = selectedNoList;
    }

    public void setSelectiveCallFwdKey(String selectiveCallFwdKey) {
        this.selectiveCallFwdKey = selectiveCallFwdKey;
    }

    public void setServiceSchKey(String serviceSchKey) {
        this.serviceSchKey = serviceSchKey;
    }

    @SerializedName("holidaySch")
    @Expose
    private String holidaySch;

    @SerializedName("serviceSchKey")
    @Expose
    private String serviceSchKey;

    @SerializedName("selectiveCallFwdKey")
    @Expose
    private String selectiveCallFwdKey;

    /**
     * Starts as an empty list, so with Gson's default settings serializing before
     * setSelectedNoList gives [] instead of leaving the key out; passing null to the setter
     * replaces the list with null.
     */
    @SerializedName("selectedNoList")
    @Expose
    private List<String> selectedNoList = new ArrayList<>();

    /**
     * No setter is declared for optionKey, so on an instance built in code it stays null.
     */
    @SerializedName("optionKey")
    @Expose
    private String optionKey;

    @SerializedName("scheduleId")
    @Expose
    private String scheduleId;

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @SerializedName("label")
    @Expose
    private String label;

    public void setLabel(String label) {
        this.label = label;
    }
}
