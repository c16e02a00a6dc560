/*
 * Maps the schedule-setup page on top of BasePageResponse. It holds labels and choice lists for
 * schedule name and type, a default schedule, a duplicate-name error text, two continue keys, a
 * category-choice block, a group id and an operation type. Gson fills every field from its JSON
 * key, and callers read them through getters only.
 */
package app.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.schedule.model.ScheduleCategoryResponse;

import java.util.List;

public class ScheduleSetup extends BasePageResponse {
    public String getOperationType() {
        return this.operationType;
    }

    public String getScheduleNameExistsError() {
        return this.scheduleNameExistsError;
    }

    public String getScheduleNameLbl() {
        return this.scheduleNameLbl;
    }

    public List<String> getScheduleNameList() {
        return this.scheduleNameList;
    }

    public String getScheduleTypeLbl() {
        return this.scheduleTypeLbl;
    }

    public List<String> getScheduleTypeList() {
        return this.scheduleTypeList;
    }

    public String getBusContinueKey() {
        return this.busContinueKey;
    }

    public ScheduleCategoryResponse getChooseCategoryInfo() {
        return this.chooseCategoryInfo;
    }

    public String getDefaultSchedule() {
        return this.defaultSchedule;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getHolContinueKey() {
        return this.holContinueKey;
    }

    /**
     * The two continue keys are kept side by side; nothing here decides which one a caller uses.
     */
    @Expose
    @SerializedName("busContinueKey")
    private String busContinueKey;

    @Expose
    @SerializedName("holContinueKey")
    private String holContinueKey;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("scheduleTypeLbl")
    private String scheduleTypeLbl;

    @Expose
    @SerializedName("defaultSchedule")
    private String defaultSchedule;

    /**
     * Only the error text is stored; this class does not compare a new name against
     * scheduleNameList.
     */
    @Expose
    @SerializedName("scheduleNameExistsError")
    private String scheduleNameExistsError;

    @Expose
    @SerializedName("scheduleNameLbl")
    private String scheduleNameLbl;

    @Expose
    @SerializedName("scheduleNameList")
    private List<String> scheduleNameList;

    @Expose
    @SerializedName("scheduleTypeList")
    private List<String> scheduleTypeList;

    /**
     * A nested object that Gson builds from its own annotated keys; it stays null if the JSON
     * omits chooseCategoryInfo.
     */
    @Expose
    @SerializedName("chooseCategoryInfo")
    private ScheduleCategoryResponse chooseCategoryInfo;
    @Expose
    @SerializedName("operationType")
    private String operationType;
}
