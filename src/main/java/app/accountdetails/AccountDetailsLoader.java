/*
 * Turns a JSON payload into an account-details screen model. parseModel reads the payload with
 * Gson into a container response. buildAccountDetails then copies the account number, user id,
 * default tab, line count and session id onto a new model, and adds one tab entry for each listed
 * tab. A missing response or container yields null instead of a model.
 */
package app.accountdetails;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;

import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.MVBUtil;

import java.util.List;

import shop.tabs.TabListResponse;

import util.ListUtils;

public class AccountDetailsLoader extends AbstractModelMapper {

    private AccountDetailsContainerModel buildAccountDetails(app.ui.container2.UiContainerResponse accountDetailsResponse) {
        if (accountDetailsResponse == null) {
            return null;
        }
        TabListResponse tabListResponse = accountDetailsResponse.getUiContainer();
        if (tabListResponse == null)
            return null;
        // Falls back to the fixed "Sample Portal" title when the header is missing or its title is
        // null or empty.
        String title = (accountDetailsResponse.getUiHeaderTitle() != null && !TextUtils.isEmpty(accountDetailsResponse.getUiHeaderTitle().getTitle())) ?
                accountDetailsResponse.getUiHeaderTitle().getTitle() : "Sample Portal";
        AccountDetailsContainerModel model = new AccountDetailsContainerModel(title);
        model.setAccountNumber(tabListResponse.getAccountNo());
        model.setUserId(tabListResponse.getUserId());
        MVBUtil.resetCampaignId(tabListResponse.getResetCampaignId());
        model.setDefaultTabId(tabListResponse.getDefaultTabId());
        // The count is formatted with a leading space and parentheses, so a total of 12 becomes "
        // (12)". It must be set before the tab loop, because addTab reads it back to build tab
        // titles.
        model.setTotalLines(" (" + tabListResponse.getTotalLines() + ")");
        List<DeepDiveTab> tabArrayList = tabListResponse.getTabList();
        if (ListUtils.isNotEmpty(tabArrayList)) {
            for (DeepDiveTab tab : tabArrayList) {
                addTab(model, tab);
            }
        }
        model.setjSession(tabListResponse.getJsessionId());
        return model;
    }

    private void addTab(AccountDetailsContainerModel accountDetails, DeepDiveTab tab) {
        TabList accountDetailsTab = new TabList();
        // Any title containing "Lines" gets the count appended, so "Lines" with the value above
        // becomes "Lines (12)". The match is case-sensitive.
        if (tab.getTitle().contains("Lines")) {
            accountDetailsTab.setTabName(tab.getTitle() + accountDetails.getTotalLines());
        } else {
            accountDetailsTab.setTabName(tab.getTitle());
        }
        Action tabAction = new Action();
        // The tab's page link becomes the resource URL of the action that opening the tab runs.
        tabAction.setResourceUrl(tab.getPageLink());
        accountDetailsTab.setAction(tabAction);
        accountDetailsTab.setTabId(tab.getTabId());
        accountDetails.addToTabScreenMap(accountDetailsTab);
    }

    @Override
    public AccountDetailsContainerModel parseModel(String payload) {
        app.ui.container2.UiContainerResponse accountDetailsResponse = GsonUtils.fromJson(app.ui.container2.UiContainerResponse.class, payload);
        return buildAccountDetails(accountDetailsResponse);
    }
}
