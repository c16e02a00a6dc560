/*
 * Builds the manager-approval form model from an approval-form JSON response. parseModel
 * deserialises it, toManagerApproval stops on null, and buildManagerApproval copies the
 * container's fields. Along the way it joins the approver e-mails into one display string and sets
 * at most one input-type flag, chosen by the data type.
 */
package evmenex;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.block.lines.ApprovalFormPage;
import app.converter.GsonUtils;
import containers.ApprovalFormResponse;

import com.fenlato.data.transactions.callandmessageblock.CMBManagerApprovalModel;

import java.util.ArrayList;

public class CmbManagerApprovalMapper extends AbstractModelMapper {
	@Override
	public CMBManagerApprovalModel parseModel(String json) {
		ApprovalFormResponse response = GsonUtils.fromJson(ApprovalFormResponse.class, json);
		return toManagerApproval(response);
	}

	private CMBManagerApprovalModel toManagerApproval(ApprovalFormResponse response) {
		if (response == null) return null;
		return buildManagerApproval(response);
	}

	// Joins the non-empty approver e-mails of all levels, one per line.
	private String buildApproverEmailView(ApprovalFormPage container) {
		// A level is added only when it is non-empty, and a newline goes only between entries. So
		// level 1 empty, level 2 "a" and level 3 "b" yield "a", a newline, then "b"; all three
		// empty yield "".
		String emailView = "";
		if (!TextUtils.isEmpty(container.getApproverEmailLevel1())) emailView = container.getApproverEmailLevel1();
		if (!TextUtils.isEmpty(container.getApproverEmailLevel2())) {
			if (!TextUtils.isEmpty(emailView)) emailView = emailView + "\n" + container.getApproverEmailLevel2();
			else emailView = container.getApproverEmailLevel2();
		}
		if (!TextUtils.isEmpty(container.getApproverEmailLevel3())) {
			if (!TextUtils.isEmpty(emailView)) emailView = emailView + "\n" + container.getApproverEmailLevel3();
			else emailView = container.getApproverEmailLevel3();
		}
		return emailView;
	}

	/**
	 * Expects a non-null response; a missing ui container gives null.
	 */
	public CMBManagerApprovalModel buildManagerApproval(ApprovalFormResponse response) {
		CMBManagerApprovalModel model = new CMBManagerApprovalModel();
		ApprovalFormPage container = response.getUiContainer();
		if (container == null) return null;
		applyHeader(container, model);
		applyButtons(container, model);
		model.setPageTitle(container.getPageTitle());
		model.setEmailLbl(container.getEmailLabel());
		model.setDataType(container.getDataType());
		model.setApproverEmailView(buildApproverEmailView(container));
		String type = container.getDataType();
		// The data type is matched case-insensitively against three labels; any other value, or
		// null, sets none of the domain, input-text or dropdown flags. The domain case wraps the
		// single prepopulated value in a one-element list, while input text uses that value
		// directly.
		if ("Email w/ Domain".equalsIgnoreCase(type)) {
			model.setDomainType(true);
			model.setDomainLabel(container.getDomainLabel());
			ArrayList<String> list = new ArrayList<String>();
			list.add(container.getPrePopulatedValue());
			model.setDomainList(list);
		} else if ("Input Text".equalsIgnoreCase(type)) {
			model.setInputTextType(true);
			model.setInputTextEmailString(container.getPrePopulatedValue());
		} else if ("Dropdown".equalsIgnoreCase(type)) {
			model.setDropDownType(true);
			model.setManagerEmailList(container.getDropdownList());
		}
		// The approval level and the three per-level e-mails are also copied as they are, apart
		// from the joined view built above.
		model.setMtn(container.getMtn());
		model.setAccountNumber(container.getAccountNumber());
		model.setEcpdId(container.getEcpdId());
		model.setRequesterEmail(container.getRequesterEmail());
		model.setLoggedInUserId(container.getLoggedInUserId());
		model.setIsMgrApprovalProcessed(container.getManagerApprovalProcessed());
		model.setApprovalRequired(container.getApprovalRequired());
		model.setApprovalLevel(container.getApprovalLevel());
		model.setApproverEmailLevel1(container.getApproverEmailLevel1());
		model.setApproverEmailLevel2(container.getApproverEmailLevel2());
		model.setApproverEmailLevel3(container.getApproverEmailLevel3());
		model.setRequesterName(container.getRequesterName());
		model.setCMBFeatureAdded(container.isCmbFeatureAdded());
		model.setBlockedLines(container.getBlockedLines());
		model.setRequired(container.isRequired());
		return model;
	}

}
