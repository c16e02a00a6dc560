/*
 * Parses JSON into GroupUiConfig and builds a GroupSpinnerModel: header title and page type,
 * inherited header and button mapping, spinner options from the group list with the default group
 * preselected, a refresh action, grouped feature rows, an optional error dialog and account
 * identifiers. Every private helper writes into the model field, so mapModel must assign it before
 * calling them, and one instance must not map two inputs at once.
 */
package app.receptionist.mapper;

import resources.LayoutAndIdIds;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.groupconfig.GroupUiConfig;
import app.groupinfo.DataItem;
import app.groupinfo.GroupDetails;
import app.groupinfo.GroupSummary;
import app.groupinfo.TitledDataList;
import app.model.selection.GroupOption;
import app.model.selection.GroupSpinnerModel;
import app.model.selection.SelectableItem;
import util.ListUtils;
import textutil.StringUtils;

public class VelraTraMapper extends AbstractModelMapper {

	/**
	 * Replaced by mapModel once both null checks pass; the private helpers read it.
	 */
	private GroupSpinnerModel model;

	@Override
	public GroupSpinnerModel parseModel(final String jsonData) {
		GroupUiConfig receiptionistListConfig = GsonUtils.fromJson(GroupUiConfig.class, jsonData);
		return mapModel(receiptionistListConfig);
	}

	private void addGroups(List<TitledDataList> items) {
		if (ListUtils.isEmpty(items)) {
			return;
		}
		// Zero-based index shared by a title row and all of its option rows.
		int tracker = 0;

		for (TitledDataList item : items) {
			SelectableItem titleItem = new SelectableItem();

			titleItem.setTitle(item.getTitle());
			titleItem.setTitleType(true);
			titleItem.setSelectable(true);
			titleItem.setGroupIndex(tracker);
			titleItem.setLayoutId(LayoutAndIdIds.group_title_row);

			model.addItem(titleItem);

			addOptions(item.getDataList(), tracker);
			tracker++;

		}
	}

	private void addOptions(List<DataItem> options, int tracker) {
		if (ListUtils.isEmpty(options)) {
			return;
		}

		for (DataItem dataItem : options) {
			SelectableItem option = new SelectableItem();
			option.setTitle(dataItem.getTitle());
			option.setSubtitle(dataItem.getMsg());
			option.setLayoutId(LayoutAndIdIds.option_row);
			// Count text takes precedence over a page link, and only a link with no count makes
			// the row actionable.
			if (StringUtils.isNotEmpty(dataItem.getCountText())) {
				option.setDetailText(dataItem.getCountText());
				option.setActionable(false);
			} else if (StringUtils.isNotEmpty(dataItem.getPageLink())) {
				Action submitAction = new Action();
				submitAction.setResourceUrl(dataItem.getPageLink());
				option.setAction(submitAction);
				option.setActionable(true);
			} else {
				option.setActionable(false);
			}
			option.setTitleType(false); // titleType
			option.setSelectable(true);
			option.setGroupIndex(tracker);
			model.addItem(option);
		}

	}

	private void addInfoItems(List<GroupSummary> infoItems) {
		if (ListUtils.isEmpty(infoItems)) {
			return;
		}
		for (GroupSummary infoItem : infoItems) {
			GroupOption option = new GroupOption();

			// The group id becomes the option value and the group name its display name.
			option.setValue(infoItem.getGroupId());
			option.setName(infoItem.getGroupName());

			model.addOption(option);
		}

	}
	
	
	private GroupSpinnerModel mapModel(final GroupUiConfig groupUiConfig) {
		// A null config or a null ui container returns null before the model field is touched.
		if (groupUiConfig == null) {
			return null;
		}
		final GroupDetails groupModel = groupUiConfig.getUiContainer();
		if (groupModel == null) {
			return null;
		}
		// Stays empty when the config has no header info.
		String lastSelectedService = "";
		
		if(groupUiConfig.getHeaderInfo() != null){
			lastSelectedService = groupUiConfig.getHeaderInfo().getTitle();
		}
		model = new GroupSpinnerModel(lastSelectedService, groupUiConfig.getPageType());
		// applyHeader and applyButtons are inherited from AbstractModelMapper.
		applyHeader(groupModel, model);
		applyButtons(groupModel, model);
		
		model.setGroupLabel(groupModel.getGroupLabel());
		
		model.setSpinnerTitle(groupModel.getPopUpShowTitle());

		// The loop has no break, so the last case-insensitive match wins: default "b" with ids
		// "a", "B", "b" gives index 2; with no match the index is never set.
		for(int i=0; i < groupModel.getGroupList().size(); i++) {
			if(groupModel.getDefaultGroupId().equalsIgnoreCase(groupModel.getGroupList().get(i).getGroupId())) {
				model.setSpinnerIndex(i);
			}
		}
		Action groupServiceUrl = new Action();
		groupServiceUrl.setResourceUrl(groupModel.getGroupRefreshLink());
		model.setServiceAction(groupServiceUrl);
		
		// Spinner options are added in group-list order, so they line up with the index found
		// above; feature rows are added after them.
		addInfoItems(groupModel.getGroupList());
		addGroups(groupModel.getGroupFeatures());
		mapErrorPopup(groupUiConfig);
		model.setGroupId(groupModel.getGroupId());
		model.setUserId(groupModel.getUserId());
		model.setAccountNumber(groupModel.getAccountNumber());
		model.setServiceType(groupModel.getServiceType());
		model.setLineNumber(groupModel.getLineNumber());
		return model;
	}

	private void mapErrorPopup(GroupUiConfig groupListConfig) {
		// A dialog is built only when the error popup is present; both buttons come from the
		// inherited createAction, given the same action map and each button's own label.
		if (groupListConfig.getAalErrorPopup()!= null) {
			CustomDialogModel customDialogModel = new CustomDialogModel();
			final TermsCheckbox statusInfo = groupListConfig.getAalErrorPopup();
			customDialogModel.setHeader(statusInfo.getHeader());
			customDialogModel.setMessage(statusInfo.getMessage());
			customDialogModel.setPrimaryButton(
					createAction(statusInfo.getActionMap(), statusInfo.getPrimaryButtonLabel()));
			customDialogModel.setSecondaryButton(
					createAction(statusInfo.getActionMap(), statusInfo.getSecondaryButtonLabel()));
			model.setAalErrorPopup(customDialogModel);
		}
	}


}
