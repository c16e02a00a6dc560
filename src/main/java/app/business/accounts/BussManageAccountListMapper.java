/*
 * Deserializes an account list response into a BussManageAccountListModel. The model holds titles,
 * user id, a row link, a header row followed by one row per account number, and pagination and
 * backup pagination actions, and applyButtons is called with it last. The model lives in the
 * manageAccountListModel field so addManageAccountItems can append to it, and each parse replaces
 * it. Unlike the account list mapper, it does not require search info.
 */
package app.business.accounts;

import com.fenlato.data.buss.BussAccountRowItem;
import com.fenlato.data.buss.BussManageAccountListModel;
import com.fenlato.data.common.Action;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.business.account.AccountListResponse;
import app.business.account.AccountNumberItem;
import app.converter.GsonUtils;
import app.model.response.ContainerResponseD;
import util.ListUtils;

import java.util.List;

public class BussManageAccountListMapper extends AbstractModelMapper {
    /**
     * Shared with addManageAccountItems and assigned in the builder before that helper runs; it
     * holds the last parsed model.
     */
    private BussManageAccountListModel manageAccountListModel;

    /**
     * Returns null only when the parsed response or its container is null. There is no search-info
     * check, so a model is returned whenever a container is present.
     */
    private BussManageAccountListModel buildManageAccountListModel(ContainerResponseD containerResponse) {
        if (containerResponse == null) return null;
        AccountListResponse accountListContainer = containerResponse.getUiContainer();
        if (accountListContainer == null) return null;

        if (containerResponse.getUiHeaderTitle() != null) {
            manageAccountListModel = new BussManageAccountListModel(containerResponse.getUiHeaderTitle().getTitle(), containerResponse.getUiTitle2());
        } else {
            manageAccountListModel = new BussManageAccountListModel("", containerResponse.getUiTitle2());
        }

        manageAccountListModel.setUserId(accountListContainer.getUserId2());
        Action actionRowAddAction = ActionMapper.createAction(accountListContainer.getTextLink());
        manageAccountListModel.setListItemLink(actionRowAddAction);
        BussAccountRowItem listItemHeaderRow = new BussAccountRowItem("",accountListContainer.getUiTitle(), accountListContainer.getUiSubTitle());
        // Inserted at index 0 before the account rows are appended, so the header row stays first.
        manageAccountListModel.getAccountItems().add(0, listItemHeaderRow);
        addManageAccountItems(accountListContainer.getAccountList());
        Action paginationLink = ActionMapper.createAction(accountListContainer.getPaginationInfo());
        manageAccountListModel.setPagination(paginationLink);
        // Built from the same pagination info as the primary link, by a separate createAction
        // call.
        Action paginationLinkBackup = ActionMapper.createAction(accountListContainer.getPaginationInfo());
        manageAccountListModel.setPaginationBackup(paginationLinkBackup);

        // Called after rows and pagination are set, with the container and the finished model.
        applyButtons(accountListContainer, manageAccountListModel);

        return manageAccountListModel;
    }

    /**
     * A null or empty list adds nothing. Each account gives a row holding only its number.
     */
    private void addManageAccountItems(List<AccountNumberItem> pAccountItemList) {
        if (ListUtils.isEmpty(pAccountItemList))
            return;
        for (AccountNumberItem accountListItem : pAccountItemList) {
            BussAccountRowItem accountRow = new BussAccountRowItem(accountListItem.getAccountNumber(),"","");
            manageAccountListModel.addToItemsList(accountRow);
        }
    }

    @Override
    public BussManageAccountListModel parseModel(String jsonString) {
        // A null deserialization result or a null container gives a null model.
        return buildManageAccountListModel(GsonUtils.fromJson(ContainerResponseD.class,jsonString));    }
}
