/*
 * Maps a JSON page of further account results into a pagination model that carries the step value
 * and one row per account. Rows take their action from AccountsMaintCache, where AccountListMapper
 * stores it, so they behave like the rows of the first page.
 */
package app.accounts;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsPaginationModel;

import java.util.List;

import app.account.search.AccountSummary;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.accounts.AccountResultsResponse;
import util.ListUtils;

public class AccountsPaginationMapper extends AbstractModelMapper {

    private AccountsPaginationModel paginationModel;

    private AccountsPaginationModel buildPaginationModel(AccountResultsResponse resultsResponse) {
        if (resultsResponse == null) return null;
        // A fresh model is made on each call, and addRowItems writes into this field, so it must
        // be set first.
        paginationModel = new AccountsPaginationModel();

        paginationModel.setStep(resultsResponse.getStep());

        addRowItems(resultsResponse.getAccountResults());
        return paginationModel;
    }

    private void addRowItems(List<AccountSummary> accountResultItems) {
        if (ListUtils.isEmpty(accountResultItems)) return;
        for (AccountSummary itemResult : accountResultItems) {
            // The labelling matches the first page: "1" or "0" gives "N Number", and anything
            // else, for example "12", gives "12 Numbers".
            String title = itemResult.getTotalLines().equalsIgnoreCase("1") || itemResult.getTotalLines().equalsIgnoreCase("0") ? itemResult.getTotalLines() + " Number" : itemResult.getTotalLines() + " Numbers";
            // The action is read from the cache for each row and is whatever the list mapper last
            // stored.
            AccountRowItem accountRowItem = new AccountRowItem(itemResult.getAccountNumber(), title, AccountsMaintCache.getAccountsMaintCacheInstance().getListItemAction(), itemResult.getTotalLines());
            paginationModel.addToItemsList(accountRowItem);
        }
    }

    @Override
    public AccountsPaginationModel parseModel(String input) {
        AccountResultsResponse moreAccounts = GsonUtils.fromJson(AccountResultsResponse.class, input);
        return buildPaginationModel(moreAccounts);
    }
}
