/*
 * Builds the cost-center change confirmation screen model from a JSON InvoicePage. parseModel
 * deserializes the text, buildModel drops a null page, and mapConfirmation takes the page's ui
 * container and applies the inherited header and button mapping. It then copies the request
 * details: line, account, old and new cost center names, requester and subscriber names, manager
 * and approver emails, and approval state. No field holds the model, so each call returns an
 * independent one.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.CostCenterApproval;
import ui.page.service.InvoicePage;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CCCConfirmationScreenModel;

/**
 * CccConfirmationMapper  is used to create model by parsing json response of Cost Center Approval Confirmation
 * Service
 */
public class CccConfirmationMapper extends AbstractModelMapper {

    /**
     * A null page gives null. Otherwise the result is whatever mapConfirmation returns, which can
     * itself be null.
     */
    private BaseModel buildModel(InvoicePage confirmationPage) {

        if (confirmationPage == null) {
            return null;
        }

        return mapConfirmation(confirmationPage);

    }


    @Override
    public BaseModel parseModel(String rawContext) {
        return buildModel(GsonUtils.fromJson(InvoicePage.class, rawContext));
    }

    /**
     * Returns null when the page has no ui container. Being public, it can be called with an
     * already parsed page, skipping parseModel.
     */
    public CCCConfirmationScreenModel mapConfirmation(InvoicePage pageData) {
        CCCConfirmationScreenModel confirmationScreenModel = new CCCConfirmationScreenModel();
        CostCenterApproval costCenterApproval = pageData.getUiContainer();

        if (costCenterApproval == null) {
            return null;
        }

        applyHeader(costCenterApproval, confirmationScreenModel);
        applyButtons(costCenterApproval, confirmationScreenModel);

        // The model's requester email is filled from the container's confirmation email list, not
        // from a requester-email field.
        confirmationScreenModel.setRequesterEmail(costCenterApproval.getConfirmationEmailList());
        confirmationScreenModel.setPageTitle(costCenterApproval.getPageTitle());
        confirmationScreenModel.setMtn(costCenterApproval.getMtn());
        confirmationScreenModel.setEmailLbl(costCenterApproval.getEmailLbl());
        confirmationScreenModel.setCurrentCostCenterName(costCenterApproval.getCurrentCostCenterName());
        confirmationScreenModel.setLoggedInUserId(costCenterApproval.getLoggedInUserId());

        confirmationScreenModel.setAccountNumber(costCenterApproval.getAccountNumber());
        confirmationScreenModel.setEcpdId(costCenterApproval.getEcpdId());

        confirmationScreenModel.setNewCostCenterName(costCenterApproval.getNewCostCenterName());
        confirmationScreenModel.setSubscriberLastName(costCenterApproval.getSubscriberLastName());
        confirmationScreenModel.setRequesterName(costCenterApproval.getRequesterName());
        confirmationScreenModel.setSubscriberFirstName(costCenterApproval.getSubscriberFirstName());
        confirmationScreenModel.setManagerEmail(costCenterApproval.getManagerEmail());
        // The processed flag, the required flag, the three approver levels and the approval level
        // are passed through unchanged. No checks tie them to one another here.
        confirmationScreenModel.setIsMgrApprovalProcessed(costCenterApproval.getIsMgrApprovalProcessed());
        confirmationScreenModel.setApprovalRequired(costCenterApproval.getApprovalRequired());
        confirmationScreenModel.setApproverEmailLevel2(costCenterApproval.getApproverEmailLevel2());
        confirmationScreenModel.setApproverEmailLevel1(costCenterApproval.getApproverEmailLevel1());
        confirmationScreenModel.setApproverEmailLevel3(costCenterApproval.getApproverEmailLevel3());
        confirmationScreenModel.setApprovalLevel(costCenterApproval.getApprovalLevel());

        return confirmationScreenModel;

    }
}
