/*
 * Deserializes an EleventhContainerResponse and maps its ApprovalFormPage container onto a
 * CWNManagerApprovalModel. parseModel calls buildModel, which returns null for a null response,
 * and createModel returns null when the container is missing. createModel applies the base
 * mapper's header and buttons, builds a newline-joined approver e-mail view, and picks one of
 * three input modes from the container's data type string. It then copies the remaining account,
 * subscriber, cost-center, approval and status fields.
 */
package app.changenumber;

import android.text.TextUtils;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.cwn.CWNManagerApprovalModel;
import com.fenlato.net.tos.transactions.changeNumber.ApprovalFormPage;

import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import transactions.EleventhContainerResponse;

/**
 * Maps the approval form response to the manager approval model.
 */

public class ManagerApprovalConverter extends AbstractModelMapper
{
	// joins the non-empty approver e-mails, one per line
	private String buildApproverEmail(ApprovalFormPage managerApprovalModel) {
		// The result starts empty and each non-empty level is appended in order 1, 2, 3. Example:
		// levels "a@x", "" and "c@x" give "a@x\nc@x". If all three are empty, the result is "".
		String approverMails ="";
		if(!TextUtils.isEmpty(managerApprovalModel.getApproverEmailLevel1())) {
			approverMails = managerApprovalModel.getApproverEmailLevel1();
		}		
		// A newline is inserted only when an earlier level already contributed text, so the string
		// never starts with a separator.
		if(!TextUtils.isEmpty(managerApprovalModel.getApproverEmailLevel2())) {
			if(!TextUtils.isEmpty(approverMails)) {
				approverMails+="\n" +managerApprovalModel.getApproverEmailLevel2();
			} else {
				approverMails = managerApprovalModel.getApproverEmailLevel2();
			}						
		}
		if(!TextUtils.isEmpty(managerApprovalModel.getApproverEmailLevel3())) {
			if(!TextUtils.isEmpty(approverMails)) {
				approverMails+="\n" +managerApprovalModel.getApproverEmailLevel3();
			} else {
				approverMails = managerApprovalModel.getApproverEmailLevel3();
			}
		
		}
		return approverMails;
	}

	private BaseModel buildModel(EleventhContainerResponse response)
	{
		if (response == null)
		{
			return null;
		}
		// Callers see either null or a model from createModel, which can also be null.
		return createModel(response);
	}

	@Override
	public BaseModel parseModel(String jsonString)
	{
		EleventhContainerResponse eleventh = GsonUtils.fromJson(EleventhContainerResponse.class, jsonString);
		return buildModel(eleventh);
	}
	
	public CWNManagerApprovalModel createModel(EleventhContainerResponse response)
	{
		CWNManagerApprovalModel managerApprovalModel = new CWNManagerApprovalModel();
        ApprovalFormPage apprForm = response.getUiContainer();
        if (apprForm == null)
        {
            return null;
        }
        applyHeader(apprForm, managerApprovalModel);
        applyButtons(apprForm, managerApprovalModel);
		managerApprovalModel.setPageTitle(apprForm.getPageTitle());
		managerApprovalModel.setEmailLbl(apprForm.getEmailLbl());
		managerApprovalModel.setDataType(apprForm.getDataType());
		// The joined view is set as well as the three separate level fields copied further down.
		managerApprovalModel.setApproverEmailView(buildApproverEmail(apprForm));
		String dataType = apprForm.getDataType();
		// The data type is matched case-insensitively against three fixed strings. "Email w/
		// Domain" sets the domain label and list, "Input Text" sets the pre-filled e-mail, and
		// "Dropdown" sets the manager e-mail list. A null or unmatched type sets none of the three
		// flags, so they keep the model's defaults.
		if("Email w/ Domain".equalsIgnoreCase(dataType)) {
			managerApprovalModel.setDomainType(true);
			managerApprovalModel.setDomainLabel(apprForm.getDomainLbl());
			managerApprovalModel.setDomainList(apprForm.getDomainList());
		}else if("Input Text".equalsIgnoreCase(dataType)) {
			managerApprovalModel.setInputTextType(true);
			managerApprovalModel.setInputTextEmailString(apprForm.getPrePopulatedValue());
		}else if("Dropdown".equalsIgnoreCase(dataType)) {
			managerApprovalModel.setDropDownType(true);
			managerApprovalModel.setManagerEmailList(apprForm.getDropdownList());
		}		
		managerApprovalModel.setMtn(apprForm.getMtn());
		managerApprovalModel.setAccountNumber(apprForm.getAccountNumber());
		managerApprovalModel.setEcpdId(apprForm.getEcpdId());
		managerApprovalModel.setSubscriberFirstName(apprForm.getSubscriberFirstName());
		managerApprovalModel.setSubscriberLastName(apprForm.getSubscriberLastName());
		managerApprovalModel.setCurrentCostCenterName(apprForm.getCurrentCostCenterName());
		managerApprovalModel.setRequesterEmail(apprForm.getRequesterEmail());
		managerApprovalModel.setLoggedInUserId(apprForm.getLoggedInUserId());
		managerApprovalModel.setNewCostCenterName(apprForm.getNewCostCenterName());
		managerApprovalModel.setIsMgrApprovalProcessed(apprForm.getIsMgrApprovalProcessed());
		managerApprovalModel.setApprovalRequired(apprForm.getApprovalRequired());
		managerApprovalModel.setApprovalLevel(apprForm.getApprovalLevel());
		managerApprovalModel.setApproverEmailLevel1(apprForm.getApproverEmailLevel1());
		managerApprovalModel.setApproverEmailLevel2(apprForm.getApproverEmailLevel2());
		managerApprovalModel.setApproverEmailLevel3(apprForm.getApproverEmailLevel3());
		managerApprovalModel.setRequesterName(apprForm.getRequesterName());
		managerApprovalModel.setNonGeoIndicator(apprForm.getNonGeoIndicator());
		managerApprovalModel.setMtnStatus(apprForm.getMtnStatus());
		managerApprovalModel.setMtnStatusReasonCode(apprForm.getMtnStatusReasonCode());
		managerApprovalModel.setFraudIndicator(apprForm.getFraudIndicator());
		managerApprovalModel.setZip(apprForm.getZip());
		managerApprovalModel.setCity(apprForm.getCity());
		managerApprovalModel.setState(apprForm.getState());
		managerApprovalModel.setNewAreaCode(apprForm.getNewAreaCode());
		managerApprovalModel.setManagerEmail(apprForm.getManagerEmail());
		managerApprovalModel.setAccountNo(apprForm.getAccountNo());
		// The required and read-only flags come from boolean getters on the form page.
		managerApprovalModel.setRequired(apprForm.isRequired());
		managerApprovalModel.setReadOnly(apprForm.isReadOnly());
		return managerApprovalModel;
	}
}
