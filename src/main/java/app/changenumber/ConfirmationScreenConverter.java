/*
 * Deserializes a TenthContainerResponse and maps its ApprovalRequestPage container onto a
 * CWNConfirmationScreenModel. parseModel feeds buildModel, which returns null for a null response
 * and otherwise calls createModel. createModel returns null when the container is absent.
 * Otherwise it applies the base mapper's header and buttons, then copies the requester,
 * subscriber, location, status and approval data one field at a time. Unlike the change-number
 * screens, this one sets the page title straight from the container with no fallback, so a missing
 * title stays null.
 */
package app.changenumber;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNConfirmationScreenModel;
import com.fenlato.net.tos.transactions.changeNumber.ApprovalRequestPage;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.TenthContainerResponse;

/**
 * Maps the approval request response to the confirmation screen model.
 */
public class ConfirmationScreenConverter extends AbstractModelMapper
{
	/**
	 * Null guard that keeps createModel from reading the container of a missing response.
	 */
	private BaseModel buildModel(TenthContainerResponse response)
	{
		if (response == null)
		{
			return null;
		}
		return createModel(response);
	}

	@Override
	public BaseModel parseModel(String jsonString)
	{
		TenthContainerResponse tenth = GsonUtils.fromJson(TenthContainerResponse.class, jsonString);
		return buildModel(tenth);
	}
	
	/**
	 * Every field is copied without checks, so empty or null values in the container pass through
	 * unchanged.
	 */
	public CWNConfirmationScreenModel createModel(TenthContainerResponse response)
	{
		CWNConfirmationScreenModel confirmationScreenModel = new CWNConfirmationScreenModel();
        ApprovalRequestPage approvalRequestPage = response.getUiContainer();
        if (approvalRequestPage == null)
        {
            return null;
        }
		// Header and buttons are applied first, so that the explicit setters below can set the
		// remaining fields.
		applyHeader(approvalRequestPage, confirmationScreenModel);
		applyButtons(approvalRequestPage, confirmationScreenModel);
		confirmationScreenModel.setRequesterEmail(approvalRequestPage.getRequesterEmail());
		confirmationScreenModel.setPageTitle(approvalRequestPage.getPageTitle());
		confirmationScreenModel.setMtn(approvalRequestPage.getMtn());		
		confirmationScreenModel.setEcpdId(approvalRequestPage.getEcpdId());
		confirmationScreenModel.setNonGeoIndicator(approvalRequestPage.getNonGeoIndicator());
		confirmationScreenModel.setMtnStatus(approvalRequestPage.getMtnStatus());
		confirmationScreenModel.setMtnStatusReasonCode(approvalRequestPage.getMtnStatusReasonCode());
		confirmationScreenModel.setFraudIndicator(approvalRequestPage.getFraudIndicator());
		confirmationScreenModel.setZip(approvalRequestPage.getZip());
		confirmationScreenModel.setCity(approvalRequestPage.getCity());
		confirmationScreenModel.setState(approvalRequestPage.getState());
		confirmationScreenModel.setLoggedInUserId(approvalRequestPage.getLoggedInUserId());
		confirmationScreenModel.setRequesterName(approvalRequestPage.getRequesterName());
		confirmationScreenModel.setManagerEmail(approvalRequestPage.getManagerEmail());	
		confirmationScreenModel.setApprovalRequired(approvalRequestPage.getApprovalRequired());	
		confirmationScreenModel.setIsMgrApprovalProcessed(approvalRequestPage.getIsMgrApprovalProcessed());	
		confirmationScreenModel.setPrePopulatedValue(approvalRequestPage.getPrePopulatedValue());	
		confirmationScreenModel.setApprovalRequired(approvalRequestPage.getApprovalRequired());	
		// The three approver e-mail levels stay as separate fields here; the manager approval
		// screen joins them into one display string instead.
		confirmationScreenModel.setApproverEmailLevel1(approvalRequestPage.getApproverEmailLevel1());
		confirmationScreenModel.setApproverEmailLevel2(approvalRequestPage.getApproverEmailLevel2());
		confirmationScreenModel.setApproverEmailLevel3(approvalRequestPage.getApproverEmailLevel3());
		confirmationScreenModel.setNewAreaCode(approvalRequestPage.getNewAreaCode());
		confirmationScreenModel.setEmailLbl(approvalRequestPage.getEmailLbl());
		confirmationScreenModel.setSubscriberFirstName(approvalRequestPage.getSubscriberFirstName());
		confirmationScreenModel.setSubscriberLastName(approvalRequestPage.getSubscriberLastName());
		confirmationScreenModel.setAccountNo(approvalRequestPage.getAccountNo());		
		confirmationScreenModel.setApprovalLevel(approvalRequestPage.getApprovalLevel());	
        // The feedback button is found by its key among the container's actions.
        confirmationScreenModel.setFeedBackButton(findAction(approvalRequestPage, "feedBackButton"));
       
		return confirmationScreenModel;
	}
}
