package app.business.accounts;

import com.fenlato.data.buss.BussAccountListModel;
import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.data.common.Action;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.business.account.AccountListResponse;
import app.business.account.AccountNumberItem;
import app.converter.GsonUtils;
import app.model.response.ContainerResponseD;
import util.ListUtils;

import java.util.List;

/*
 * Maps the account list response to the model for rendering
 */
public class BussAccountListMapper extends AbstractModelMapper {

	/**
	 * Model being built, kept in a field so addAccountItems can append to it. It is replaced on
	 * every parse, so one instance must not parse two responses at once.
	 */
	private BussAccountListModel accountListModel;

	private BussAccountListModel buildAccountListModel(ContainerResponseD containerResponse) {
		if (containerResponse == null) return null;
		AccountListResponse accountListContainer = containerResponse.getUiContainer();
		if (accountListContainer == null) return null;

		if (containerResponse.getUiHeaderTitle() != null) {
			accountListModel = new BussAccountListModel(containerResponse.getUiHeaderTitle().getTitle(), containerResponse.getUiTitle2());
		} else {
			accountListModel = new BussAccountListModel("", containerResponse.getUiTitle2());
		}
		// Without search info the whole result is null, even though the field already holds a new
		// model.
		if (accountListContainer.getSearchInfo()== null) return null;
		accountListModel.setSearchHint(accountListContainer.getSearchInfo().getSearchHint());
		accountListModel.setUserId(accountListContainer.getUserId2());
		Action listItemAction = ActionMapper.createAction(accountListContainer.getTextLink());
		accountListModel.setListItemLink(listItemAction);
		BussAccountRowItem listItemHeaderRow = new BussAccountRowItem("",accountListContainer.getUiTitle(), accountListContainer.getUiSubTitle());
		// The header row is inserted at index 0, so it stays ahead of the account rows appended
		// after it.
		accountListModel.getAccountItems().add(0, listItemHeaderRow);
		addAccountItems(accountListContainer.getAccountList());
		Action paginationLink = ActionMapper.createAction(accountListContainer.getPaginationInfo());
		accountListModel.setPagination(paginationLink);
		// A second createAction call gives the backup its own Action rather than sharing the
		// pagination reference.
		Action paginationLinkBackup = ActionMapper.createAction(accountListContainer.getPaginationInfo());
		accountListModel.setPaginationBackup(paginationLinkBackup);

		// The search link carries only the resource URL from the search info.
		Action searchLink = new Action();
		searchLink.setResourceUrl(accountListContainer.getSearchInfo().getResourceUrl());

		accountListModel.setSearchLink(searchLink);

		return accountListModel;

	}

	private void addAccountItems(List<AccountNumberItem> pAccountItemList) {
		if (ListUtils.isEmpty(pAccountItemList))
			return;
		for (AccountNumberItem accountListItem : pAccountItemList) {
			BussAccountRowItem accountRow = new BussAccountRowItem(accountListItem.getAccountNumber(),"","");
			accountListModel.addToItemsList(accountRow);
		}
	}

	@Override
	public BussAccountListModel parseModel(String pJsonString) {
		return buildAccountListModel(GsonUtils.fromJson(ContainerResponseD.class,pJsonString));
	}
}
