/*
 * Deserializes an account search response and builds a BussAccountSearchListDataModel. The model
 * holds titles, user id, a header row followed by one row per account number, a pagination action
 * and a search link. It lives in the searchListModel field so addSearchItems can append to it, and
 * each parse replaces it. Unlike the account list mapper it sets no search hint, row link or
 * pagination backup.
 */
package app.business.accounts;

import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.data.buss.BussAccountSearchListDataModel;
import com.fenlato.data.common.Action;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.business.account.AccountListSummaryResponse;
import app.business.account.AccountNumberItem;
import app.converter.GsonUtils;
import app.model.response.ContainerResponseE;
import util.ListUtils;

import java.util.List;

/*
 * Maps the account search list response to the model for rendering
 */
public class BussAccountSearchListMapper extends AbstractModelMapper {

	/**
	 * Shared with addSearchItems and assigned in buildSearchListModel before that helper is
	 * called; it keeps the last parsed model.
	 */
	private BussAccountSearchListDataModel searchListModel;
	private BussAccountSearchListDataModel buildSearchListModel(ContainerResponseE containerResponse) {
		if (containerResponse == null) return null;
		AccountListSummaryResponse accountListContainer = containerResponse.getUiContainer();
		if (accountListContainer == null) return null;

		if (containerResponse.getUiHeaderTitle() != null) {
			searchListModel = new BussAccountSearchListDataModel(containerResponse.getUiHeaderTitle().getTitle(), containerResponse.getUiTitle2());
		} else {
			searchListModel = new BussAccountSearchListDataModel("", containerResponse.getUiTitle2());
		}
		// Absent search info returns null after the partial model has already been stored in the
		// field.
		if (accountListContainer.getSearchInfo() == null) return null;

		searchListModel.setUserId(accountListContainer.getUserId2());
		BussAccountRowItem searchListItemHeaderRow = new BussAccountRowItem("",accountListContainer.getUiTitle(), accountListContainer.getUiSubTitle());
		// The header row at index 0 comes before the appended account rows, so it stays first in
		// the list.
		searchListModel.getAccountItems().add(0, searchListItemHeaderRow);
		addSearchItems(accountListContainer.getAccountList());
		Action paginationLink = ActionMapper.createAction(accountListContainer.getPaginationInfo());
		searchListModel.setPagination(paginationLink);

		Action searchLink = new Action();
		// Uses the search link from the search info, where the account list mapper uses the page
		// link.
		searchLink.setResourceUrl(accountListContainer.getSearchInfo().getSearchLink());

		searchListModel.setSearchLink(searchLink);

		return searchListModel;

	}

	/**
	 * A null or empty list adds nothing. Each account becomes a row with its number and empty
	 * title and subtitle.
	 */
	private void addSearchItems(List<AccountNumberItem> pAccountItemList) {
		if (ListUtils.isEmpty(pAccountItemList))
			return;
		for (AccountNumberItem accountListItem : pAccountItemList) {
			BussAccountRowItem accountRow = new BussAccountRowItem(accountListItem.getAccountNumber(), "","");
			searchListModel.addToItemsList(accountRow);
		}
	}

	@Override
	public BussAccountSearchListDataModel parseModel(String jsonString) {
		// A null Gson result, a null container or absent search info all give a null model.
		return buildSearchListModel(GsonUtils.fromJson(ContainerResponseE.class,jsonString));
	}
}
