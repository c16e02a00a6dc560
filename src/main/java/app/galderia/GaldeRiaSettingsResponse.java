package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import app.order.OrderSearchInfo;

/**
 * Hunt Group Settings Response
 */
public class GaldeRiaSettingsResponse extends BasePageResponse {

    /**
     * seconds is a string, so numeric use needs a null check and parsing.
     */
    @Expose
    @SerializedName("seconds")
    private String seconds;

    /**
     * callFwd and callWait are JSON booleans here, while GaldeRiaLineSelectionResponse holds
     * callWait as a string. A missing key leaves them false.
     */
    @Expose
    @SerializedName("callFwd")
    private boolean callFwd;

    /**
     * A list of strings here, not the LineMember objects that GaldeRiaLineSelectionResponse reads
     * under the same key.
     */
    @Expose
    @SerializedName("availableLinesList")
    private List<String> availableLinesList;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("callWaitMsg")
    private String callWaitMsg;

    @Expose
    @SerializedName("callFwdMsg")
    private String callFwdMsg;

    /**
     * Choices for advNextNo. The chosen value is held separately as a string and is not checked
     * against this array.
     */
    @Expose
    @SerializedName("advNextNoList")
    private String[] advNextNoList;

    @Expose
    @SerializedName("sendToVoiceMail")
    private String sendToVoiceMail;

    @Expose
    @SerializedName("enterSecondsLbl")
    private String enterSecondsLabel;

    /**
     * Choices for seconds. The chosen value in seconds is not checked against this array.
     */
    @Expose
    @SerializedName("secondsList")
    private String[] secondsList;

    @Expose
    @SerializedName("callFwdNo")
    private String callFwdNo;

    @Expose
    @SerializedName("selectedLinesList")
    private List<AvailableLine> selectedLinesList;

    @Expose
    @SerializedName("advNextNoLbl")
    private String advNextNoLabel;

    @Expose
    @SerializedName("advNextNo")
    private String advNextNo;

    @Expose
    @SerializedName("callFwdLbl")
    private String callFwdLabel;

    @Expose
    @SerializedName("callWait")
    private boolean callWait;

    @Expose
    @SerializedName("voiceMailTxt")
    private String voiceMailTxt;

    @Expose
    @SerializedName("callSeq")
    private String callSeq;

    /**
     * Reuses OrderSearchInfo from the order package for this response.
     */
    @Expose
    @SerializedName("searchInfo")
    private OrderSearchInfo searchInfo;

    /**
     * @return call fwd label from api response
     */
    public String getCallFwdLabel() {
        return callFwdLabel;
    }

    /**
     * @return call fwd message from api response
     */
    public String getCallFwdMsg() {
        return callFwdMsg;
    }

    /**
     * @return call fwd number from api response
     */
    public String getCallFwdNo() {
        return callFwdNo;
    }

    /**
     * @return call sequence from api response
     */
    public String getCallSeq() {
        return callSeq;
    }

    /**
     * @return call wait from api response
     */
    public boolean isCallWait() {
        return callWait;
    }

    /**
     * @return call wait message from api response
     */
    public String getCallWaitMsg() {
        return callWaitMsg;
    }

    /**
     * @return enter seconds label from api response
     */
    public String getEnterSecondsLabel() {
        return enterSecondsLabel;
    }

    /**
     * @return group id from api response
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @return Order search info from api response
     */
    public OrderSearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * @return seconds from api response
     */
    public String getSeconds() {
        return seconds;
    }

    /**
     * @return list of seconds from api response
     */
    public String[] getSecondsList() {
        // Returns the array itself, not a copy, so writes by the caller change this response.
        return secondsList;
    }

    /**
     * @return list of selected lines from api response
     */
    public List<AvailableLine> getSelectedLinesList() {
        return selectedLinesList;
    }

    /**
     * @return send to voice mail from api response
     */
    public String getSendToVoiceMail() {
        return sendToVoiceMail;
    }

    /**
     * @return voice mail text from api response
     */
    public String getVoiceMailTxt() {
        return voiceMailTxt;
    }

    /**
     * @return advance next number from api response
     */
    public String getAdvNextNo() {
        return advNextNo;
    }

    /**
     * @return advance next number label from api response
     */
    public String getAdvNextNoLabel() {
        return advNextNoLabel;
    }

    /**
     * @return list of advance next numbers from api response
     */
    public String[] getAdvNextNoList() {
        // Returns the array itself, not a copy, so writes by the caller change this response.
        return advNextNoList;
    }

    /**
     * @return list of available lines from api response
     */
    public List<String> getAvailableLinesList() {
        // Returns the list itself, so edits by the caller change this response.
        return availableLinesList;
    }

    /**
     * @return call fwd from api response
     */
    public boolean isCallFwd() {
        return callFwd;
    }
}
