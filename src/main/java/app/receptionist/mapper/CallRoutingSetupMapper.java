/*
 * Parses JSON into GroupFeatures with Gson and flattens its titled lists into one ordered row
 * list: for each group a title row, then that group's option rows, all tagged with the group's
 * index.
 */
package app.receptionist.mapper;

import resources.LayoutAndIdIds;

import com.fenlato.data.common.Action;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.groupconfig.GroupFeatures;
import app.groupinfo.DataItem;
import app.groupinfo.TitledDataList;
import app.model.selection.ItemListModel;
import app.model.selection.SelectableItem;
import util.ListUtils;
import textutil.StringUtils;

/**
 * Builds an ItemListModel (the manage-users flag as heading, the group id as description, and
 * grouped rows) from GroupFeatures JSON. The result is built in a field, so one instance must not
 * map two inputs at once.
 */
public class CallRoutingSetupMapper extends AbstractModelMapper {

	/**
	 * Set by mapModel before the add methods run; they append to whatever it holds.
	 */
	private ItemListModel model;

	@Override
	public ItemListModel parseModel(final String jsonData) {
		// When the JSON yields a null config, mapModel returns null.
		GroupFeatures receiptionistListConfig = GsonUtils.fromJson(GroupFeatures.class, jsonData);
		return mapModel(receiptionistListConfig);
	}

	private void addGroups(List<TitledDataList> items) {
		if (ListUtils.isEmpty(items)) {
			return;
		}
		// Zero-based group index, e.g. groups with two and zero options give title 0, option 0,
		// option 0, title 1.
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
			// Count text wins over a page link: such a row shows the count and is not actionable
			// even when a link exists; only a link with no count makes the row actionable.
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

	
	private ItemListModel mapModel(final GroupFeatures groupUiConfig) {
		if (groupUiConfig == null) {
			return null;
		}
		
		// A new model on each call, so earlier results are never appended to.
		model = new ItemListModel();
		model.setHeading(groupUiConfig.getShowManageUsersButton());
		model.setDescription(groupUiConfig.getGroupId());
		addGroups(groupUiConfig.getGroupFeaturesList());
		
		
		return model;
	}
}
