/*
 * Holds one business-schedule settings page as Gson parses it from JSON, adding its fields to
 * those of BasePageResponse. Each @SerializedName gives the JSON key, which often differs from the
 * Java name (holidayScheduleLbl fills holidayScheduleLabel). Renaming a Java field therefore keeps
 * its key, but a changed key needs the annotation updated. Flags such as alwaysEnabled and active
 * arrive as strings, not booleans. Nested data comes as string lists, a list of SelectedLine
 * entries and one MultiSelectConfig.
 */
package app.model.callsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class BusinessScheduleConfig extends BasePageResponse {

    @SerializedName("holidayScheduleLbl")
    @Expose
    private String holidayScheduleLabel;

    @SerializedName("alwaysEnabled")
    @Expose
    private String alwaysEnabled;

    @SerializedName("alwayslbl")
    @Expose
    private String alwaysLabel;

    @SerializedName("selectScheduleLbl")
    @Expose
    private String selectScheduleLabel;

    @SerializedName("serviceActiveQuestionLbl")
    @Expose
    private String serviceActiveQuestionLabel;

    @SerializedName("businessScheduleLbl")
    @Expose
    private String businessScheduleLabel;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("businessSch")
    @Expose
    private String businessSch;

    /**
     * Parsed from a JSON array of strings and null when the key is absent, so callers must check
     * before iterating.
     */
    @SerializedName("businessSchList")
    @Expose
    private List<String> businessSchList;

    @SerializedName("selectedLinesLbl")
    @Expose
    private String selectedLinesLabel;

    @SerializedName("searchTxtLbl")
    @Expose
    private String searchTxtLabel;

    @SerializedName("groupId")
    @Expose
    private String groupId;

    @SerializedName("selectScheduleEnabled")
    @Expose
    private String selectScheduleEnabled;

    @SerializedName("doNotRingIfOnCall")
    @Expose
    private String doNotRingIfOnCall;

    @SerializedName("holidaySch")
    @Expose
    private String holidaySch;

    @SerializedName("holidaySchList")
    @Expose
    private List<String> holidaySchList;

    @SerializedName("lineBusyMsg")
    @Expose
    private String lineBusyMsg;

    /**
     * Each element is built as a SelectedLine from its own JSON object, using that class's keys.
     */
    @SerializedName("selectedLinesList")
    @Expose
    private List<SelectedLine> selectedLinesList;

    @SerializedName("addUptoLbl")
    @Expose
    private String addUptoLabel;

    @SerializedName("numbersLbl")
    @Expose
    private String numbersLabel;

    @SerializedName("availableLinesPageLink")
    @Expose
    private String availableLinesPageLink;

    /**
     * Nested object parsed into MultiSelectConfig, whose getResourceUrl returns its pageLink.
     */
    @SerializedName("searchInfo")
    @Expose
    private MultiSelectConfig searchInfo;

    @SerializedName("noResultFoundMsg")
    @Expose
    private String noResultFoundMsg;


    public String getDoNotRingIfOnCall() {
        return doNotRingIfOnCall;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHolidaySch() {
        return holidaySch;
    }

    public List<String> getHolidaySchList() {
        return holidaySchList;
    }

    public String getHolidayScheduleLabel() {
        return holidayScheduleLabel;
    }

    public String getLineBusyMsg() {
        return lineBusyMsg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public MultiSelectConfig getSearchInfo() {
        return searchInfo;
    }

    public String getSelectScheduleEnabled() {
        return selectScheduleEnabled;
    }

    public String getSelectScheduleLabel() {
        return selectScheduleLabel;
    }

    public String getSelectedLinesLabel() {
        return selectedLinesLabel;
    }

    /**
     * Returns the parsed list itself, not a copy, so a caller's changes show up in this object.
     */
    public List<SelectedLine> getSelectedLinesList() {
        return selectedLinesList;
    }

    public String getServiceActiveQuestionLabel() {
        return serviceActiveQuestionLabel;
    }

    public String getAlwaysEnabled() {
        return alwaysEnabled;
    }

    public String getAlwaysLabel() {
        return alwaysLabel;
    }

    public String getBusinessSch() {
        return businessSch;
    }

    public List<String> getBusinessSchList() {
        return businessSchList;
    }

    public String getBusinessScheduleLabel() {
        return businessScheduleLabel;
    }

    public String getSearchTxtLabel() {
        return searchTxtLabel;
    }

    public String getNoResultFoundMsg() {
        return noResultFoundMsg;
    }

}
