/*
 * Turns a JSON section response into an account list model: parseModel deserializes it with Gson,
 * buildAccountListModel copies the titles, session, user and search data and puts a header row
 * first, then addRowItems appends one row per account summary. The row action built from the
 * response's text link is stored in the shared AccountsMaintCache singleton, and the pagination
 * mapper later reads it there for rows on further pages. The model being built lives in a field,
 * so addRowItems works only after buildAccountListModel has assigned it.
 */
package app.accounts;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountListModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;

import java.util.List;

import app.account.search.AccountSearchResponse;
import app.account.search.AccountSummary;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response.accounts.SectionUiResponse;
import util.ListUtils;

public class AccountListMapper extends AbstractModelMapper {

    /**
     * Reassigned on every parse; addRowItems writes into whatever this holds at the time.
     */
    private AccountListModel accountListModel;

    private AccountListModel buildAccountListModel(SectionUiResponse sectionUiResponse) {
        if (sectionUiResponse == null) return null;
        AccountSearchResponse searchResponse = sectionUiResponse.getUiContainer();
        if (searchResponse == null) return null;
        // A missing header gives an empty title rather than null; the resource id is used either
        // way.
        if (sectionUiResponse.getHeader() != null)
            accountListModel = new AccountListModel(sectionUiResponse.getHeader().getTitle(), sectionUiResponse.getResourceId());
        else
            accountListModel = new AccountListModel("", sectionUiResponse.getResourceId());

        accountListModel.setjSession(searchResponse.getJsessionId());
        accountListModel.setHeader(searchResponse.getUiTitle());
        accountListModel.setSubHeader(searchResponse.getUiSubTitle());
        // Search info is required: without it the result is null, though the field keeps the
        // partly filled model.
        if (searchResponse.getSearchInfo() == null)
            return null;
        accountListModel.setSearchHint(searchResponse.getSearchInfo().getSearchHint());
        accountListModel.setUserId(searchResponse.getUserId());

        Action rowItemAction = ActionMapper.createAction(searchResponse.getTextLink());
        // Stored in the shared cache so that AccountsPaginationMapper can give rows on later pages
        // this same action.
        AccountsMaintCache.getAccountsMaintCacheInstance().setListItemAction(rowItemAction);
        // The list starts with a header row built from the title and sub header
        AccountRowItem accountRowItem = new AccountRowItem(searchResponse.getUiTitle(), searchResponse.getUiSubTitle(), null, null);
        // This row has no action and no line count; index 0 keeps it ahead of the account rows
        // added next.
        accountListModel.getAccountItems().add(0, accountRowItem);

        addRowItems(rowItemAction, searchResponse.getAccountList());
        Action paginationAction = ActionMapper.createAction(searchResponse.getPaginationInfo());
        accountListModel.setPagination(paginationAction);
        Action searchAction = new Action();
        searchAction.setResourceUrl(searchResponse.getSearchInfo().getSearchLink());
        accountListModel.setSearchLink(searchAction);
        return accountListModel;
    }

    private void addRowItems(Action listItemAction, List<AccountSummary> accountResultItems) {
        if (ListUtils.isEmpty(accountResultItems)) return;

        for (AccountSummary itemResult : accountResultItems) {
            // The label is plural unless the count text is exactly "1" or "0": "1" gives "1
            // Number", "0" gives "0 Number" and "3" gives "3 Numbers". The count must be non-null
            // because equalsIgnoreCase is called on it.
            String title = !itemResult.getTotalLines().equalsIgnoreCase("1") &&
                    !itemResult.getTotalLines().equalsIgnoreCase("0") ? itemResult.getTotalLines() + " Numbers" : itemResult.getTotalLines() + " Number";
            AccountRowItem accountRowItem = new AccountRowItem(itemResult.getAccountNumber(), title, listItemAction, itemResult.getTotalLines());
            accountListModel.addToItemsList(accountRowItem);
        }
    }

    @Override
    public AccountListModel parseModel(String input) {
        SectionUiResponse sectionUiResponse = GsonUtils.fromJson(SectionUiResponse.class, input);
        return buildAccountListModel(sectionUiResponse);
    }
}
