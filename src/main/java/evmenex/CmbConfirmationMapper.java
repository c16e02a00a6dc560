/*
 * Turns an approval-request JSON response into the confirmation screen model. parseModel
 * deserialises it with GsonUtils, toConfirmationModel stops on a null result, and
 * buildConfirmationModel fills the shared header and buttons through the base class before copying
 * the container's fields across. Null comes back when either the parsed response or its ui
 * container is missing.
 */
package evmenex;

import app.base3.AbstractModelMapper;
import app.block.lines.ApprovalRequest;
import app.converter.GsonUtils;
import containers.ApprovalRequestResponse;

import com.fenlato.data.transactions.callandmessageblock.CMBConfirmationModel;

public class CmbConfirmationMapper extends AbstractModelMapper {
	@Override
	public CMBConfirmationModel parseModel(String json) {
		ApprovalRequestResponse response = GsonUtils.fromJson(ApprovalRequestResponse.class, json);
		return toConfirmationModel(response);
	}

	private CMBConfirmationModel toConfirmationModel(ApprovalRequestResponse response) {
		if (response == null) return null;
		return buildConfirmationModel(response);
	}

	/**
	 * Public entry that expects a non-null response, because it calls getUiContainer on it
	 * straight away. A missing ui container gives null rather than a half-filled model.
	 */
	public CMBConfirmationModel buildConfirmationModel(ApprovalRequestResponse response) {
		CMBConfirmationModel model = new CMBConfirmationModel();
		ApprovalRequest container = response.getUiContainer();
		if (container == null) return null;
		applyHeader(container, model);
		applyButtons(container, model);
		// The container's confirmation e-mails are stored as the model's requester e-mail.
		model.setRequesterEmail(container.getConfirmationEmails());
		model.setPageTitle(container.getPageTitle());
		model.setMtn(container.getMtn());
		model.setEmailLbl(container.getEmailLabel());
		model.setLoggedInUserId(container.getLoggedInUserId());
		model.setAccountNumber(container.getAccountNumber());
		model.setEcpdId(container.getEcpdId());
		model.setRequesterName(container.getRequesterName());
		model.setCMBFeatureAdded(container.isCmbFeatureAdded());
		model.setBlockedLinesList(container.getBlockedLines());
		model.setManagerEmail(container.getManagerEmail());
		model.setPrePopulatedValue(container.getPrePopulatedValue());
		model.setIsMgrApprovalProcessed(container.getManagerApprovalProcessed());
		model.setDataType(container.getDataType());
		model.setApprovalRequired(container.isApprovalRequired());
		model.setApproverEmailLevel1(container.getApproverEmailLevel1());
		model.setApproverEmailLevel2(container.getApproverEmailLevel2());
		model.setApproverEmailLevel3(container.getApproverEmailLevel3());
		model.setApprovalLevel(container.getApprovalLevel());
		return model;
	}

}
