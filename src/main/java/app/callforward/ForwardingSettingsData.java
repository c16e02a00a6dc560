/*
 * Holds the server's forwarding-settings page payload as Gson reads it from JSON: label and
 * message strings, two boolean switches, schedule names with their choice lists, the selected
 * lines, group and phone details, and a nested SearchInfo. Each field is filled from its
 * @SerializedName key and read back through a plain getter, and nothing here sets or checks
 * values. Fields absent from the JSON stay null, or false for the two booleans.
 */
package app.callforward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.galderia.LineMember;

import java.util.List;

/**
 * Extends BasePageResponse, so Gson also fills whatever fields that parent declares from the same
 * JSON object.
 */
public class ForwardingSettingsData extends BasePageResponse {

    @SerializedName("serviceActiveQuestionLbl")
    @Expose
    private String serviceActiveQuestionLbl;
    /**
     * The JSON key is the all-lowercase "alwayslbl", unlike the field name, so the payload must
     * use that exact spelling for this label to be read.
     */
    @SerializedName("alwayslbl")
    @Expose
    private String alwaysLbl;
    @SerializedName("alwaysEnabled")
    @Expose
    private boolean alwaysEnabled;
    @SerializedName("selectScheduleLbl")
    @Expose
    private String selectScheduleLbl;
    @SerializedName("selectScheduleEnabled")
    @Expose
    private boolean selectScheduleEnabled;
    @SerializedName("businessScheduleLbl")
    @Expose
    private String businessScheduleLbl;
    @SerializedName("featureName")
    @Expose
    private String featureName;
    @SerializedName("businessSch")
    @Expose
    private String businessSch;
    @SerializedName("holidayScheduleLbl")
    @Expose
    private String holidayScheduleLbl;
    @SerializedName("holidaySch")
    @Expose
    private String holidaySch;
    @SerializedName("selectedLinesLbl")
    @Expose
    private String selectedLinesLbl;
    @SerializedName("selectedLinesMsg")
    @Expose
    private String selectedLinesMsg;
    /**
     * Read as a plain JSON array of strings, and a missing key leaves it null rather than empty.
     */
    @SerializedName("businessSchList")
    @Expose
    private String[] businessSchList;
    @SerializedName("holidaySchList")
    @Expose
    private String[] holidaySchList;
    /**
     * Each JSON element is parsed into a LineMember, and the list is null when the key is absent.
     */
    @SerializedName("selectedLinesList")
    @Expose
    private List<LineMember> selectedLinesList;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("linesLbl")
    @Expose
    private String linesLbl;
    @SerializedName("nightForwardingStatus")
    @Expose
    private String nightForwardingStatus;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("featureSettingsLbl")
    @Expose
    private String featureSettingsLbl;
    @SerializedName("forwardToPhoneNumberLbl")
    @Expose
    private String forwardToPhoneNumberLbl;
    @SerializedName("forwardToPhoneNumber")
    @Expose
    private String forwardToPhoneNumber;
    /**
     * The nested object is parsed into SearchInfo, which can also be passed between components in
     * a Parcel.
     */
    @SerializedName("searchInfo")
    @Expose

    private SearchInfo searchInfo;

    public String getFeatureSettingsLbl() {
        return featureSettingsLbl;
    }

    public String getForwardToPhoneNumber() {
        return forwardToPhoneNumber;
    }

    public String getForwardToPhoneNumberLbl() {
        return forwardToPhoneNumberLbl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHolidaySch() {
        return holidaySch;
    }

    public String getHolidayScheduleLbl() {
        return holidayScheduleLbl;
    }

    /**
     * Returns the array this object holds, not a copy, so a caller that changes an element changes
     * this object's data too.
     */
    public String[] getHolidaySchList() {
        return holidaySchList;
    }

    public String getLinesLbl() {
        return linesLbl;
    }

    public String getNightForwardingStatus() {
        return nightForwardingStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getSelectScheduleLbl() {
        return selectScheduleLbl;
    }

    public String getSelectedLinesLbl() {
        return selectedLinesLbl;
    }

    public List<LineMember> getSelectedLinesList() {
        return selectedLinesList;
    }

    public String getSelectedLinesMsg() {
        return selectedLinesMsg;
    }

    public String getServiceActiveQuestionLbl() {
        return serviceActiveQuestionLbl;
    }

    /**
     * False when the JSON has no "alwaysEnabled" key, because a boolean field keeps its default.
     */
    public boolean isAlwaysEnabled() {
        return alwaysEnabled;
    }

    public boolean isSelectScheduleEnabled() {
        return selectScheduleEnabled;
    }

    public String getAlwaysLbl() {
        return alwaysLbl;
    }

    public String getBusinessSch() {
        return businessSch;
    }

    public String getBusinessScheduleLbl() {
        return businessScheduleLbl;
    }

    public String[] getBusinessSchList() {
        return businessSchList;
    }

    public String getFeatureName() {
        return featureName;
    }
}
