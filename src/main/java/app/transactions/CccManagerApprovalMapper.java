/*
 * Builds the manager-approval screen model for a cost-center change from a JSON SearchPage.
 * mapManagerApproval applies the inherited header and button mapping and joins the non-empty
 * approver emails into one display string. It uses the form's data type to choose how the manager
 * email is entered: an email with a domain, free text, or a drop-down list. The remaining request
 * and approval fields are copied straight from the form.
 */
package app.transactions;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.CostCenterForm;
import ui.page.service.SearchPage;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CCCManagerApprovalModel;

import java.util.ArrayList;

/**
 * CccManagerApprovalMapper  is used to create model by parsing json response of Cost Center Manager Approval
 * Service
 */
public class CccManagerApprovalMapper extends AbstractModelMapper {
    /**
     * Joins approver levels 1, 2 and 3 in that order, newline-separated, skipping any that
     * TextUtils.isEmpty treats as empty (null or ""). Example: with level 1 empty, level 2 = B and
     * level 3 = C, the result is B, a newline, then C. With all three empty the result is "",
     * never null.
     */
    private String buildApproverEmail(CostCenterForm costCenterForm) {

        String emailId = "";
        if (!TextUtils.isEmpty(costCenterForm.getApproverEmailLevel1())) {
            emailId = costCenterForm.getApproverEmailLevel1();
        }

        if (!TextUtils.isEmpty(costCenterForm.getApproverEmailLevel2())) {
            if (!TextUtils.isEmpty(emailId)) {
                emailId = emailId + "\n" + costCenterForm.getApproverEmailLevel2();
            } else {
                emailId = costCenterForm.getApproverEmailLevel2();
            }

        }

        if (!TextUtils.isEmpty(costCenterForm.getApproverEmailLevel3())) {
            if (!TextUtils.isEmpty(emailId)) {
                emailId = emailId + "\n" + costCenterForm.getApproverEmailLevel3();
            } else {
                emailId = costCenterForm.getApproverEmailLevel3();
            }

        }


        return emailId;
    }

    /**
     * A null page gives null. Otherwise the result comes from mapManagerApproval, which is null
     * when the page has no ui container.
     */
    private BaseModel buildModel(SearchPage rawContext) {

        if (rawContext == null) {
            return null;
        }
        return mapManagerApproval(rawContext);
    }


    @Override
    public BaseModel parseModel(String rawContext) {

        return buildModel(GsonUtils.fromJson(SearchPage.class, rawContext));
    }

    /**
     * Public, so an already parsed page can be mapped without going through parseModel.
     */
    public CCCManagerApprovalModel mapManagerApproval(SearchPage pageData) {


        CCCManagerApprovalModel managerApprovalModel = new CCCManagerApprovalModel();
        CostCenterForm costCenterForm = pageData.getUiContainer();

        if (costCenterForm == null) {
            return null;
        }

        applyHeader(costCenterForm, managerApprovalModel);
        applyButtons(costCenterForm, managerApprovalModel);
        managerApprovalModel.setPageTitle(costCenterForm.getPageTitle());
        managerApprovalModel.setEmailLbl(costCenterForm.getEmailLbl());
        managerApprovalModel.setDataType(costCenterForm.getDataType());
        managerApprovalModel.setApproverEmailView(buildApproverEmail(costCenterForm));

        // Matching ignores case, so "dropdown" selects the drop-down branch just as "Dropdown"
        // does. Any other value, null included, sets none of the three type flags and leaves the
        // domain, text and list fields unset.
        String datatype = costCenterForm.getDataType();
        if ("Email w/ Domain".equalsIgnoreCase(datatype)) {
            managerApprovalModel.setDomainType(true);
            managerApprovalModel.setDomainLabel(costCenterForm.getDomainLbl());
            // The domain list always holds exactly one entry, the pre-populated value, even when
            // that value is null.
            ArrayList<String> domainList = new ArrayList<>();
            domainList.add(costCenterForm.getPrePopulatedValue());
            managerApprovalModel.setDomainList(domainList);
        } else if ("Input Text".equalsIgnoreCase(datatype)) {
            managerApprovalModel.setInputTextType(true);
            // In the text branch the same pre-populated value becomes the initial email text
            // instead of a domain entry.
            managerApprovalModel.setInputTextEmailString(costCenterForm.getPrePopulatedValue());
        } else if ("Dropdown".equalsIgnoreCase(datatype)) {
            managerApprovalModel.setDropDownType(true);
            managerApprovalModel.setManagerEmailList(costCenterForm.getDropdownList());
        }

        managerApprovalModel.setMtn(costCenterForm.getMtn());
        managerApprovalModel.setAccountNumber(costCenterForm.getAccountNumber());
        managerApprovalModel.setEcpdId(costCenterForm.getEcpdId());
        managerApprovalModel.setSubscriberFirstName(costCenterForm.getSubscriberFirstName());
        managerApprovalModel.setSubscriberLastName(costCenterForm.getSubscriberLastName());
        managerApprovalModel.setCurrentCostCenterName(costCenterForm.getCurrentCostCenterName());
        managerApprovalModel.setRequesterEmail(costCenterForm.getRequesterEmail());
        managerApprovalModel.setLoggedInUserId(costCenterForm.getLoggedInUserId());
        managerApprovalModel.setNewCostCenterName(costCenterForm.getNewCostCenterName());
        managerApprovalModel.setIsMgrApprovalProcessed(costCenterForm.getIsMgrApprovalProcessed());
        managerApprovalModel.setApprovalRequired(costCenterForm.getApprovalRequired());
        managerApprovalModel.setApprovalLevel(costCenterForm.getApprovalLevel());
        // The three approver levels are stored individually here as well as in the joined view
        // string set above.
        managerApprovalModel.setApproverEmailLevel1(costCenterForm.getApproverEmailLevel1());
        managerApprovalModel.setApproverEmailLevel2(costCenterForm.getApproverEmailLevel2());
        managerApprovalModel.setApproverEmailLevel3(costCenterForm.getApproverEmailLevel3());
        managerApprovalModel.setRequesterName(costCenterForm.getRequesterName());


        return managerApprovalModel;

    }

}
