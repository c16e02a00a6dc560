/*
 * Response page holding a call-forwarding feature's current settings. It carries the phone number
 * and forward-to number, the active value, three lists (selected numbers, selective forwarding
 * entries and service schedules), and the texts shown beside them. Gson fills every field from the
 * keys in @SerializedName. The getters return the stored lists themselves, so a caller that edits
 * an entry, for example through setEnabled on a ServiceSchedule, changes the entry held here.
 */
package app.callforward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CallForwardSettings extends BasePageResponse {
    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("busSchTxt")
    private String busSchTxt;
    @Expose
    @SerializedName("featureId")
    private String featureId;
    @Expose
    @SerializedName("forwardToPhoneNumber")
    private String forwardToPhoneNumber;
    @Expose
    @SerializedName("fwdNoTxt")
    private String fwdNoTxt;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("holSchTxt")
    private String holSchTxt;
    /**
     * maxSelect arrives as a string. Any code enforcing a selection limit must parse it and handle
     * a null or non-numeric value.
     */
    @Expose
    @SerializedName("maxSelect")
    private String maxSelect;
    @Expose
    @SerializedName("noPhoneNoTxt")
    private String noPhoneNoTxt;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * selectedNoList, selectiveCallFwdNo and serviceSchList have no initializer, so each is null
     * when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("selectedNoList")
    private List<SelectedNumber> selectedNoList;
    @Expose
    @SerializedName("selectedNoTxt")
    private String selectedNoTxt;
    @Expose
    @SerializedName("selectiveCallFwdNo")
    private List<SelectiveCallForward> selectiveCallFwdNo;
    @Expose
    @SerializedName("selectiveCallFwdNoTxt")
    private String selectiveCallFwdNoTxt;
    @Expose
    @SerializedName("serviceActiveTxt")
    private String serviceActiveTxt;
    @Expose
    @SerializedName("serviceSchList")
    private List<ServiceSchedule> serviceSchList;
    /**
     * srchTxtLink is carried as a raw string and is not read or checked in this class.
     */
    @Expose
    @SerializedName("srchTxtLink")
    private String srchTxtLink;

    public CallForwardSettings() {
    }

    public String getFwdNoTxt() {
        return this.fwdNoTxt;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getHolSchTxt() {
        return this.holSchTxt;
    }

    public String getMaxSelect() {
        return this.maxSelect;
    }

    public String getNoPhoneNoTxt() {
        return this.noPhoneNoTxt;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public List<SelectedNumber> getSelectedNoList() {
        return this.selectedNoList;
    }

    public String getSelectedNoTxt() {
        return this.selectedNoTxt;
    }

    public List<SelectiveCallForward> getSelectiveCallFwdNo() {
        return this.selectiveCallFwdNo;
    }

    public String getSelectiveCallFwdNoTxt() {
        return this.selectiveCallFwdNoTxt;
    }

    public String getServiceActiveTxt() {
        return this.serviceActiveTxt;
    }

    public List<ServiceSchedule> getServiceSchList() {
        return this.serviceSchList;
    }

    public String getActive() {
        return this.active;
    }

    public String getSrchTxtLink() {
        return this.srchTxtLink;
    }

    public String getBusSchTxt() {
        return this.busSchTxt;
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public String getForwardToPhoneNumber() {
        return this.forwardToPhoneNumber;
    }
}
