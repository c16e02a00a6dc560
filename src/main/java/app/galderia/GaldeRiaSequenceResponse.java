package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * model for Hunt Group Sequence response
 */
public class GaldeRiaSequenceResponse extends BasePageResponse {

    /**
     * The Java names spell out Label and Message; the JSON keys keep the short Lbl and Msg forms.
     */
    @Expose
    @SerializedName("selectedLinesLbl")
    private String selectedLinesLabel;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("sequenceMsg")
    private String sequenceMessage;

    /**
     * A plain array, while selectedLinesList is a List. It is null when the key is absent.
     */
    @Expose
    @SerializedName("callSeqList")
    private String[] callSeqList;

    @Expose
    @SerializedName("selectedLinesList")
    private List<AvailableLine> selectedLinesList;

    @Expose
    @SerializedName("sequenceLbl")
    private String sequenceLabel;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * A single string, held apart from selectedLinesList; nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("selectedLines")
    private String selectedLines;

    @Expose
    @SerializedName("callSeq")
    private String callSeq;

    @Expose
    @SerializedName("galdeRiaName")
    private String galdeRiaName;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("callerId")
    private String callerId;

    @Expose
    @SerializedName("callSeqLbl")
    private String callSeqLabel;

    /**
     * @return hunt group name from the api response
     */
    public String getGaldeRiaName() {
        return galdeRiaName;
    }

    /**
     * @return phone number from the api response
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @return selected lines from the api response
     */
    public String getSelectedLines() {
        return selectedLines;
    }

    /**
     * @return selected lines label from the api response
     */
    public String getSelectedLinesLabel() {
        return selectedLinesLabel;
    }

    /**
     * @return list of selected lines from the api response
     */
    public List<AvailableLine> getSelectedLinesList() {
        return selectedLinesList;
    }

    /**
     * @return sequence label from the api response
     */
    public String getSequenceLabel() {
        return sequenceLabel;
    }

    /**
     * @return sequence message from the api response
     */
    public String getSequenceMessage() {
        return sequenceMessage;
    }

    /**
     * @return time zone from the api response
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * @return call sequence from the api response
     */
    public String getCallSeq() {
        return callSeq;
    }

    /**
     * @return call sequence label from the api response
     */
    public String getCallSeqLabel() {
        return callSeqLabel;
    }

    /**
     * @return list of call sequence from the api response
     */
    public String[] getCallSeqList() {
        // Returns the array itself, not a copy, so writes by the caller change this response.
        return callSeqList;
    }

    /**
     * @return caller id from the api response
     */
    public String getCallerId() {
        return callerId;
    }

    /**
     * @return group id from the api response
     */
    public String getGroupId() {
        return groupId;
    }
}
