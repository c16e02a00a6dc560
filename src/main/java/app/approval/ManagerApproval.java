/*
 * Holds the manager approval settings from a reply: whether approval is required, its level, and
 * up to three approver email addresses, each parsed by Gson as a plain string.
 */
package app.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerApproval {

    /**
     * The required flag is kept as the JSON text rather than a boolean, so nothing is converted
     * here and an absent key gives null.
     */
    @SerializedName("required")
    @Expose
    private String required;
    @SerializedName("mgrApprovalLevel")
    @Expose
    private String mgrApprovalLevel;
    @SerializedName("mgrApproverEmail1")
    @Expose
    private String mgrApproverEmail1;
    @SerializedName("mgrApproverEmail2")
    @Expose
    private String mgrApproverEmail2;
    @SerializedName("mgrApproverEmail3")
    @Expose
    private String mgrApproverEmail3;

    public String getMgrApprovalLevel() {
        return mgrApprovalLevel;
    }

    public String getMgrApproverEmail1() {
        return mgrApproverEmail1;
    }

    public String getMgrApproverEmail2() {
        return mgrApproverEmail2;
    }

    public String getMgrApproverEmail3() {
        return mgrApproverEmail3;
    }

    public String getRequired() {
        return required;
    }
}
