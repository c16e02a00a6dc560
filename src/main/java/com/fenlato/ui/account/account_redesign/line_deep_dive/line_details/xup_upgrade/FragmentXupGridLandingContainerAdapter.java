/*
 * Builds the pages of a fragment pager from an XUPGridLandingScreenModel, each page an
 * XupGridListProducts fragment given its own XupListProductsScreenModel. getCount, getItem and
 * getPageTitle share one rule over the tab list captured in the constructor. A non-null, non-empty
 * list gives one page per tab. Anything else gives a single untitled page built from the screen's
 * page link, sort and filter settings.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.data.common.Action;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentXupGridLandingContainerAdapter extends FragmentStatePagerAdapter {

    /**
     * Read again on every getItem call for the user id, title, page link, sort and filter info.
     */
    private XUPGridLandingScreenModel screenModel;
    private List<TabList> tabScreenMap = new ArrayList<>();

    FragmentXupGridLandingContainerAdapter(FragmentManager fm, XUPGridLandingScreenModel screenModel) {
        super(fm);
        this.screenModel = screenModel;
        // Replaces the empty list from the field initializer, so this field can become null; every
        // reader checks for null and empty before use. The screen model itself must be non-null,
        // since it is dereferenced here.
        this.tabScreenMap = screenModel.getTabsList();
    }


    @Override
    public int getCount() {
        if (tabScreenMap != null && tabScreenMap.size() > 0) {
            return tabScreenMap.size();
        }

        // No tabs still yields one page, which getItem fills from the page link.
        return 1;

    }

    @Override
    public Fragment getItem(int position) {
        if (tabScreenMap != null && tabScreenMap.size() > 0) {
            // In tab mode the tab's action and name become the page's action and filter; position
            // stays in range because the pager asks only for positions below getCount.
            XupListProductsScreenModel xupListProductsScreenModel = new XupListProductsScreenModel();
            xupListProductsScreenModel.setUserId(screenModel.getUserId());
            xupListProductsScreenModel.setAction(tabScreenMap.get(position).getAction());
            xupListProductsScreenModel.setScreenTitle(screenModel.getScreenTitle());
            xupListProductsScreenModel.setFilter(tabScreenMap.get(position).getTabName());
            return XupGridListProducts.newInstance(xupListProductsScreenModel);
        } else {
            // In single-page mode the screen's page link is wrapped in a fresh Action, and the
            // filter is fixed to "All" with an empty category.
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            XupListProductsScreenModel xupListProductsScreenModel = new XupListProductsScreenModel();
            xupListProductsScreenModel.setUserId(screenModel.getUserId());
            xupListProductsScreenModel.setAction(action);
            xupListProductsScreenModel.setScreenTitle(screenModel.getScreenTitle());
            xupListProductsScreenModel.setFilter("All");
            xupListProductsScreenModel.setCategory("");
            // sortBy takes the key of the first non-null checked entry. For example, entries
            // [unchecked, null, checked B, checked C] give B's key, and with none checked sortBy
            // is left unset.
            if (screenModel.getSortInfo() != null && ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())) {
                for (int i=0; i<screenModel.getSortInfo().getSortList().size(); i++) {
                    if (screenModel.getSortInfo().getSortList().get(i) != null && screenModel.getSortInfo().getSortList().get(i).isChecked()) {
                        xupListProductsScreenModel.setSortBy(screenModel.getSortInfo().getSortList().get(i).getKey());
                        break;
                    }
                }
            }
            xupListProductsScreenModel.setSortInfo(screenModel.getSortInfo());
            xupListProductsScreenModel.setFilterInfo(screenModel.getFilterInfo());
            return XupGridListProducts.newInstance(xupListProductsScreenModel);
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
        if (tabScreenMap != null && tabScreenMap.size() > 0) {
            return tabScreenMap.get(position).getTabName();
        }
        // The single fallback page carries an empty title.
        return "";

    }


}
