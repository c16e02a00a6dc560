/*
 * Builds one pager page per recognised tab in the landing model's tab list. A tab whose title
 * contains "Details" becomes a FragmentLineDetails, and one containing "Action" becomes a
 * FragmentLinesAction. Each gets its own model copied from the landing model, plus the tab's title
 * and page link. Tabs matching neither are dropped. Page and title lists are filled in the same
 * step, so positions line up for the pager and the TabLayout. All pages are built once in the
 * constructor and reused.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LinesActionsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions.FragmentLinesAction;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsLandingPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<DeepDiveTab> tabList;
    private List<CharSequence> mTitleList = new ArrayList<CharSequence>();
    private LineDetailsLandingModel screenModel;

    public LineDetailsLandingPagerAdapter(FragmentManager fm, LineDetailsLandingModel screenModel) {
        super(fm);
        tabList = screenModel.getLineDetailsTabItems();
        // The size given here is only an initial capacity; the list starts empty and grows as tabs
        // are matched. getLineDetailsTabItems must not return null.
        mFragmentList = new ArrayList<Fragment>(tabList.size());
        this.screenModel = screenModel;
        fillFragmentWithTabTitle();
    }

    private void fillFragmentWithTabTitle() {
        for (DeepDiveTab tab : tabList) {
            // The check is case-sensitive and tried in order. "Action Details" takes the Details
            // branch, and "details" matches neither branch, so it is skipped.
            if (tab.getTitle().contains("Details")) {
                LineDetailsModel lineDetailsModel = new LineDetailsModel(screenModel.getScreenTitle());
                lineDetailsModel.setStatusDesc(screenModel.getStatusDesc());
                lineDetailsModel.setUserId(screenModel.getUserId());
                lineDetailsModel.setMtn(screenModel.getMtn());
                lineDetailsModel.setUpgEligIndicator(screenModel.getUpgEligIndicator());
                lineDetailsModel.setUpgEligDate(screenModel.getUpgEligDate());
                lineDetailsModel.setDeviceUrlMicroImage(screenModel.getDeviceUrlMicroImage());
                lineDetailsModel.setAccountNo(screenModel.getAccountNo());
                lineDetailsModel.setSelectedTitle(tab.getTitle());
                lineDetailsModel.setPageLink(tab.getPageLink());
                // The page and its title are added together, keeping both lists the same length.
                mFragmentList.add(FragmentLineDetails.newInstance(lineDetailsModel));
                mTitleList.add(tab.getTitle());
            } else if (tab.getTitle().contains("Action")) {
                LinesActionsModel linesActionsModel = new LinesActionsModel(screenModel.getScreenTitle());
                linesActionsModel.setUserId(screenModel.getUserId());
                linesActionsModel.setAccountNo(screenModel.getAccountNo());
                linesActionsModel.setMtn(screenModel.getMtn());
                linesActionsModel.setStatusDesc(screenModel.getStatusDesc());
                linesActionsModel.setSelectedTitle(tab.getTitle());
                linesActionsModel.setPageLink(tab.getPageLink());
                mFragmentList.add(FragmentLinesAction.newInstance(linesActionsModel));
                mTitleList.add(tab.getTitle());
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating one. The landing fragment's back-key
        // check therefore sees the same object that is on screen.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the built pages, not tabList. Three tabs with one unmatched give two
        // pages.
        if (mFragmentList != null) {
            return mFragmentList.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are recorded alongside the built pages, so they line up with pages by position.
        return mTitleList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as unchanged makes notifyDataSetChanged keep existing pages where
        // they are instead of recreating them.
        return POSITION_UNCHANGED;
    }

}
