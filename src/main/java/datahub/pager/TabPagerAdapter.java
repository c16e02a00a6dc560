/*
 * Builds one fragment per recognized tab from a DataHubDetailsModel and serves them to a
 * state-saving ViewPager. All fragments are created eagerly in the constructor. Each gets a model
 * holding its tab's action plus the shared user id and account number. Tabs whose names match none
 * of the four known names are skipped. builtTabs keeps only the tabs that produced a fragment, so
 * titles line up with fragment positions. Building the Shared Lines and Individual Lines tabs also
 * writes that tab's position into the ActionCache singleton.
 */
package datahub.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragment;
import com.fenlato.mvb_redesign.ui.datahub.FragmentIndividualLinesTab;
import com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTab;
import com.fenlato.mvb_redesign.ui.datahub.FragmentSharedLinesTab;

import java.util.ArrayList;
import java.util.List;

import app.datahub.model.AccountOverviewModel;
import app.datahub.model.AccountsListScreenModel;
import app.datahub.model.ActionCache;
import app.datahub.model.ChartScreenModel;
import app.datahub.model.DataHubAlertsModel;
import app.datahub.model.DataHubDetailsModel;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<TabList>tabs;
    /**
     * Holds the tabs that produced a fragment, in the same order as fragments, so index i here
     * titles fragment i.
     */
    private List<TabList> builtTabs = new ArrayList<>();
    DataHubDetailsModel tabData;
    FragmentManager fragmentManager;


    public TabPagerAdapter(FragmentManager fm, DataHubDetailsModel tabData) {
        super(fm);
        // tabData and its tab list must be non-null, because the list is sized and iterated right
        // away.
        this.tabs = tabData.getTabScreenMap();
        this.fragmentManager = fm;
        fragments = new ArrayList<>(tabs.size());
        this.tabData = tabData;
        // Runs last because it reads tabData and appends to fragments, and both are assigned just
        // above.
        fillFragmentWithTabTitle();

    }

    private void fillFragmentWithTabTitle() {
    for (TabList tab : tabs){
        // Size before this tab, used after the branches to tell whether one of them added a
        // fragment.
        int built = fragments.size();
        // Names match case-insensitively, so "OVERVIEW" also builds this tab; getTabName must not
        // be null. A duplicate name builds a second fragment.
        if (tab.getTabName().equalsIgnoreCase("Overview")){
            ChartScreenModel overviewTabData = new ChartScreenModel();
            overviewTabData.setAction(tab.getAction());
            overviewTabData.setUserId(tabData.getUserId());
            overviewTabData.setAccountNo(tabData.getAccountNumber());
            Fragment fragmentTabOverview = FragmentOverViewTab.newInstance(overviewTabData);
            fragments.add(fragmentTabOverview);
        } else if (tab.getTabName().equalsIgnoreCase("Shared Lines")){
                AccountOverviewModel sharedLinesTabData = new AccountOverviewModel();
                sharedLinesTabData.setAction(tab.getAction());
                sharedLinesTabData.setUserId(tabData.getUserId());
                sharedLinesTabData.setAccountNo(tabData.getAccountNumber());
                // Stores this tab's position as the ActionCache page index while the adapter is
                // being built, before the fragment is created.
                ActionCache.getInstance().setPageIndex(tab.getPosition());
                Fragment fragmentSharedLinesTab = FragmentSharedLinesTab.newInstance(sharedLinesTabData);
                fragments.add(fragmentSharedLinesTab);
            } else if (tab.getTabName().equalsIgnoreCase("Individual Lines")){
                AccountsListScreenModel individualLineTabData = new AccountsListScreenModel();
                individualLineTabData.setAction(tab.getAction());
                individualLineTabData.setUserId(tabData.getUserId());
                individualLineTabData.setAccountNo(tabData.getAccountNumber());
                // Passes this tab's position to the ActionCache singleton through setPageCount.
                ActionCache.getInstance().setPageCount(tab.getPosition());
                Fragment fragmentTabIndividualLines = FragmentIndividualLinesTab.newInstance(individualLineTabData);
                fragments.add(fragmentTabIndividualLines);
            }else if (tab.getTabName().equalsIgnoreCase("Alerts")){
            DataHubAlertsModel alertTabData = new DataHubAlertsModel();
            alertTabData.setAction(tab.getAction());
            alertTabData.setUserId(tabData.getUserId());
            alertTabData.setAccountNo(tabData.getAccountNumber());
            Fragment fragmentTabAlerts = DataHubAlertsFragment.newInstance(alertTabData);
            fragments.add(fragmentTabAlerts);
        }
        // Example: tabs Overview, Billing, Alerts produce two fragments and builtTabs Overview,
        // Alerts, so page 1 is titled Alerts.
        if (fragments.size() > built) {
            builtTabs.add(tab);
        }
    }

    }

    @Override
    public int getCount()
    {
        // fragments is always assigned in the constructor, so this is the number of built tabs,
        // and 0 when no name matched.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor rather than a new one; position must be
        // below getCount.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read by position from the tabs that built a fragment.
        return builtTabs.get(position).getTabName();
    }

}
