/*
 * Carries a manager-approval page reply parsed by Gson, on top of the shared page response fields:
 * the approval rules, the choices for a dropdown and an email label. Each getter returns the
 * parsed value, or null when the key was absent.
 */
package app.approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ApprovalResponse extends BasePageResponse {

    @SerializedName("managerApproval")
    @Expose
    private ManagerApproval managerApproval;
    @SerializedName("dropdownList")
    @Expose
    private List<String> dropdownList;
    @SerializedName("emailLbl")
    @Expose
    private String emailLabel;

    public List<String> getDropdownList() {
        return dropdownList;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public ManagerApproval getManagerApproval() {
        return managerApproval;
    }

}
