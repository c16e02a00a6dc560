/*
 * Maps a JSON payload into the manager-approval screen model. parseModel reads a SectionResponse
 * with Gson and returns null for a null result. Otherwise convert fills the model from the
 * approval container: header and buttons, the e-mail label, a display string of approver e-mails
 * and the dropdown list. When approval data exists, it also adds a request object carrying the raw
 * approval fields.
 */
package app.manageremail;

import android.text.TextUtils;

import app.approval.ApprovalResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.section.SectionResponse;

import com.fenlato.data.transactions.manager_email.ManagerApprovalModel;
import com.fenlato.data.transactions.manager_email.ManagerApprovalRequest;

public class ManagerApprovalLoader extends AbstractModelMapper {

    // Joins the non-empty approver e-mails, one per line.
    private String buildApproverEmail(ApprovalResponse managerApproval) {
        // Stays empty when there is no approval data or when all three e-mails are empty.
        String mailIds = "";
        if (managerApproval.getManagerApproval() == null) {
            return mailIds;
        }
        if (!TextUtils.isEmpty(managerApproval.getManagerApproval().getMgrApproverEmail1())) {
            mailIds = managerApproval.getManagerApproval().getMgrApproverEmail1();
        }
        if (!TextUtils.isEmpty(managerApproval.getManagerApproval().getMgrApproverEmail2())) {
            // A newline is added only between entries. With email1 empty, email2 "a" and email3
            // "b", the result is "a" and "b" on two lines, with no leading break.
            if (!TextUtils.isEmpty(mailIds)) {
                mailIds = mailIds + "\n";
                mailIds += managerApproval.getManagerApproval().getMgrApproverEmail2();
            } else {
                mailIds = managerApproval.getManagerApproval().getMgrApproverEmail2();
            }
        }
        if (!TextUtils.isEmpty(managerApproval.getManagerApproval().getMgrApproverEmail3())) {
            if (!TextUtils.isEmpty(mailIds)) {
                mailIds = mailIds + "\n";
                mailIds += managerApproval.getManagerApproval().getMgrApproverEmail3();
            } else {
                mailIds = managerApproval.getManagerApproval().getMgrApproverEmail3();
            }
        }
        return mailIds;
    }

    private ManagerApprovalModel toManagerApprovalModel(SectionResponse tokenResponse) {
        if (tokenResponse == null) {
            return null;
        }
        ManagerApprovalModel model = convert(tokenResponse);
        return model;
    }

    @Override
    public ManagerApprovalModel parseModel(String json) {
        return toManagerApprovalModel(GsonUtils.fromJson(SectionResponse.class, json));
    }

    /**
     * Expects a non-null response, which toManagerApprovalModel checks before calling. Without a
     * container it returns null rather than a partly filled model.
     */
    public ManagerApprovalModel convert(SectionResponse sectionResponse) {
        ManagerApprovalModel model;
        // Uses the header title when a header exists, and otherwise the no-argument constructor.
        if (sectionResponse.getUiHeaderTitle() != null) {
            model = new ManagerApprovalModel(sectionResponse.getUiHeaderTitle().getTitle());
        } else {
            model = new ManagerApprovalModel();
        }
        ApprovalResponse managerApproval = sectionResponse.getUiContainer();
        if (managerApproval == null) {
            return null;
        }
        // Filled by the inherited applyHeader and applyButtons from the container.
        applyHeader(managerApproval, model);
        applyButtons(managerApproval, model);
        model.setEmailLbl(managerApproval.getEmailLabel());
        model.setApproverEmailView(buildApproverEmail(managerApproval));
        model.setDropdownList(managerApproval.getDropdownList());
        if (managerApproval.getManagerApproval() != null) {
            // Copies all three e-mails as received, empty ones included, unlike the joined display
            // string.
            ManagerApprovalRequest request = new ManagerApprovalRequest();
            request.setMgrApprovalLevel(managerApproval.getManagerApproval().getMgrApprovalLevel());
            request.setRequired(managerApproval.getManagerApproval().getRequired());
            request.setMgrApproverEmail1(managerApproval.getManagerApproval().getMgrApproverEmail1());
            request.setMgrApproverEmail2(managerApproval.getManagerApproval().getMgrApproverEmail2());
            request.setMgrApproverEmail3(managerApproval.getManagerApproval().getMgrApproverEmail3());
            model.setManagerApprovalRequest(request);
        }
        return model;
    }

}
