/*
 * Builds every account-details pager page once, in the constructor, from the tab list in the
 * container model. Each tab id ACCT, LINE, CURFEAT or ADDFEAT yields one fragment, seeded with
 * that tab's action and the model's user id and account number. Fragments and their titles are
 * kept in two parallel lists, and getCount, getItem and getPageTitle index both by pager position.
 * FragmentStatePagerAdapter uses the given manager to save and restore the pages.
 */
package com.fenlato.ui.account.account_redesign.account_details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.AccountDetailsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctAddFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctCurrentFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.ui.account.account_redesign.account_details.account_details_tab.FragmentAccountDetails;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.line_list_tab.FragmentLineList;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsContainerAdpter extends FragmentStatePagerAdapter {
    /**
     * Ordered tab descriptors taken from the model; their order sets the page order.
     */
    private List<TabList> tabScreenMap;
    AccountDetailsContainerModel screenModel;
    FragmentManager fragmentManager;
    private List<Fragment> mFragmentList;
    private List<CharSequence> mTitleList = new ArrayList<>();

    public AccountDetailsContainerAdpter(FragmentManager fm, AccountDetailsContainerModel screenModel) {
        super(fm);
        if (screenModel != null) {
            tabScreenMap = screenModel.getTabScreenMap();
        }
        fragmentManager = fm;
        // The size is only an initial capacity; the list starts empty and is filled by
        // fillFragmentWithTabTitle.
        mFragmentList = new ArrayList<>(tabScreenMap.size());
        this.screenModel = screenModel;
        fillFragmentWithTabTitle();

    }

    private void fillFragmentWithTabTitle() {
        // Tabs with a null or unknown id get no fragment, so mFragmentList can be shorter than
        // tabScreenMap. Titles are recorded only for tabs that got a fragment.
        for (TabList tabScreenMapElement : tabScreenMap) {
            // Ids are matched with equals, so the case must be exact. The container fragment's
            // index loop uses the same case-sensitive set, so the two stay aligned.
            if (tabScreenMapElement.getTabId() != null && tabScreenMapElement.getTabId().equals("ACCT")) {
                AccountDetailsScreenModel accountDetailsScreenModel = new AccountDetailsScreenModel();
                accountDetailsScreenModel.setAction(tabScreenMapElement.getAction());
                accountDetailsScreenModel.setUserId(screenModel.getUserId());
                accountDetailsScreenModel.setAccountNo(screenModel.getAccountNumber());
                mFragmentList.add(FragmentAccountDetails.newInstance(accountDetailsScreenModel));
            } else if (tabScreenMapElement.getTabId() != null && tabScreenMapElement.getTabId().equals("LINE")) {
                LineListModel lineListModel = new LineListModel();
                lineListModel.setAction(tabScreenMapElement.getAction());
                lineListModel.setUserId(screenModel.getUserId());
                lineListModel.setAccountNo(screenModel.getAccountNumber());
                lineListModel.setTabLayout(1);
                mFragmentList.add(FragmentLineList.newInstance(lineListModel));
            } else if (tabScreenMapElement.getTabId() != null && tabScreenMapElement.getTabId().equals("CURFEAT")) {
                ARFAcctCurrentFeaturesScreenModel arfAcctCurrentFeaturesScreenModel = new ARFAcctCurrentFeaturesScreenModel("");
                arfAcctCurrentFeaturesScreenModel.setAction(tabScreenMapElement.getAction());
                arfAcctCurrentFeaturesScreenModel.setUserId(screenModel.getUserId());
                arfAcctCurrentFeaturesScreenModel.setAccountNo(screenModel.getAccountNumber());
                mFragmentList.add(ARFAcctCurrentFeaturesScreenFragment.newInstance(arfAcctCurrentFeaturesScreenModel));
            } else if (tabScreenMapElement.getTabId() != null && tabScreenMapElement.getTabId().equals("ADDFEAT")) {
                // This local screenModel hides the field, which is why the next two lines read the
                // user id and account number through this.screenModel.
                ARFAcctAddFeaturesScreenModel screenModel = new ARFAcctAddFeaturesScreenModel("");
                screenModel.setAction(tabScreenMapElement.getAction());
                screenModel.setUserId(this.screenModel.getUserId());
                screenModel.setAccountNo(this.screenModel.getAccountNumber());
                mFragmentList.add(ARFAcctAddFeaturesScreenFragment.newInstance(screenModel));
            }
            // Each pass adds at most one fragment, so the fragment list is longer than the title
            // list only in a pass that added one. For example, tabs ACCT, X, LINE give two
            // fragments and the titles of ACCT and LINE, with X skipped.
            if (mFragmentList.size() > mTitleList.size()) {
                mTitleList.add(tabScreenMapElement.getTabName());
            }
        }
    }



    @Override
    public int getCount() {
        // Gives 0 when the list is null; otherwise the count of built fragments, which can be
        // below the number of tabs.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is below getCount, so it is a valid index into the same list that
        // getPageTitle reads.
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the titles of the tabs that got a fragment by pager position.
        return mTitleList.get(position);
    }

}
