/*
 * Settings page response read by Gson, holding the selected lines, forwarding defaults, choice
 * lists for seconds and forward numbers, custom text options, search info and the display labels
 * for each section. It exposes only getters, so its values come entirely from the parsed JSON.
 * Field keys must match the server's JSON keys exactly, including case, as in availablelineTxt and
 * customTextlbl.
 */
package app.galderia;

import app.callforward.SearchInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class VelraTraSettings extends BasePageResponse {

    @Expose
    @SerializedName("selectedLinesList")
    private List<LineMember> selectedLinesList;

    @Expose
    @SerializedName("galdeRiaName")
    private String galdeRiaName;

    @Expose
    @SerializedName("copyLinesButtonLbl")
    private String copyLinesButtonLbl;

    @Expose
    @SerializedName("callerId")
    private String callerId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    /**
     * The selected lines come both as a single string here and as a list of entries in
     * selectedLinesList, and nothing in this class keeps the two in step.
     */
    @Expose
    @SerializedName("selectedLines")
    private String selectedLines;

    @Expose
    @SerializedName("selectedLinesLbl")
    private String selectedLinesLbl;

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    @Expose
    @SerializedName("defaultForwardNumber")
    private String defaultForwardNumber;

    /**
     * Default seconds arrive as text, not a number, so callers that need arithmetic must parse it
     * and handle a blank or non-numeric value.
     */
    @Expose
    @SerializedName("defaultSeconds")
    private String defaultSeconds;

    @Expose
    @SerializedName("selectTxtOut")
    private String selectTxtOut;

    @Expose
    @SerializedName("availablelineTxt")
    private String availablelineTxt;

    @Expose
    @SerializedName("enterSecondsLbl")
    private String enterSecondsLbl;

    /**
     * Option lists arrive as plain string arrays mapped from JSON arrays, and a missing key leaves
     * the field null.
     */
    @Expose
    @SerializedName("enterSecondsList")
    private String[] enterSecondsList;

    @Expose
    @SerializedName("forwardNumberLbl")
    private String forwardNumberLbl;

    @Expose
    @SerializedName("forwardNumberList")
    private String[] forwardNumberList;

    @Expose
    @SerializedName("customTextlbl")
    private String customTextlbl;

    /**
     * Custom text options reuse the name/value pair type that categories and tab sections also
     * use.
     */
    @Expose
    @SerializedName("customTextList")
    private List<NameValuePair> customTextList;

    @Expose
    @SerializedName("searchInfo")
    private SearchInfo searchInfo;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("selectAvalLinesButtonLbl")
    private String selectAvalLinesButtonLbl;


    public String getDefaultForwardNumber() {
        return defaultForwardNumber;
    }

    public String getDefaultSeconds() {
        return defaultSeconds;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getEnterSecondsLbl() {
        return enterSecondsLbl;
    }

    /**
     * Returns the array itself, not a copy, so writing into it changes this response.
     */
    public String[] getEnterSecondsList() {
        return enterSecondsList;
    }

    public String getForwardNumberLbl() {
        return forwardNumberLbl;
    }

    /**
     * As with the seconds list, the returned array is the field itself and may be null.
     */
    public String[] getForwardNumberList() {
        return forwardNumberList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGaldeRiaName() {
        return galdeRiaName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getQuestion() {
        return question;
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public String getSelectAvalLinesButtonLbl() {
        return selectAvalLinesButtonLbl;
    }

    public String getSelectTxtOut() {
        return selectTxtOut;
    }

    public String getSelectedLines() {
        return selectedLines;
    }

    public String getSelectedLinesLbl() {
        return selectedLinesLbl;
    }

    /**
     * May be null if the key was absent, and the list is returned as held, without copying.
     */
    public List<LineMember> getSelectedLinesList() {
        return selectedLinesList;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAvailablelineTxt() {
        return availablelineTxt;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getCopyLinesButtonLbl() {
        return copyLinesButtonLbl;
    }

    public List<NameValuePair> getCustomTextList() {
        return customTextList;
    }

    public String getCustomTextlbl() {
        return customTextlbl;
    }
}
