/*
 * Gson-mapped page response that carries an approval setup for an account and mtn: a header title,
 * a required flag, a manager approval level, three separate manager email fields, an email list
 * and an approver email. Each field binds to the JSON key in its SerializedName, but only the
 * header title and the email list can be read back.
 */
package app.approval.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ApprovalConfig extends BasePageResponse {
    @SerializedName("accountNo")
    @Expose
    private String accountNumber;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("headerTitle")
    @Expose
    private String headerTitle;
    @SerializedName("required")
    @Expose
    private Boolean required;
    @SerializedName("mgrApprovalLevel")
    @Expose
    private String managerApprovalLevel;
    @SerializedName("mgrApproverEmail1")
    @Expose
    private String managerEmail1;
    @SerializedName("mgrApproverEmail2")
    @Expose
    private String managerEmail2;
    @SerializedName("mgrApproverEmail3")
    @Expose
    private String managerEmail3;
    @SerializedName("emailList")
    @Expose
    private List<String> emailList;
    @SerializedName("apprEmail")
    @Expose
    private String approverEmail;

    public String getHeaderTitle() {
        return headerTitle;
    }

    /**
     * Returns the list exactly as Gson built it, which is null when the JSON has no emailList key.
     */
    public List<String> getEmailList() {
        return emailList;
    }
}
