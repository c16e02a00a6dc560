/*
 * Turns the screen model's tab list into the pages of a tabbed pager. The constructor walks the
 * tabs once and builds a features, reviews or specifications fragment for each recognised tab id.
 * Each fragment gets a model that copies the screen's user, SKU, device and title plus that tab's
 * own page link. The fragment list and the title list are filled in step so that a page index
 * finds both its fragment and its tab title; neither list changes after construction.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewFeatureModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewReviewsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewSpecificationsModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features.XupQuickViewFeaturesFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews.XupQuickViewReviewsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationFragment;

import app.feature.DeepDiveTab;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

public class XupQuickViewLandingAdapter extends FragmentStatePagerAdapter {
    /**
     * Built once in the constructor, in the order of the tabs; getItem and getCount read it
     * directly.
     */
    private List<Fragment> mFragmentList;
    private XupQuickViewLandingScreenModel screenModel;
    private List<DeepDiveTab> tabInfo;
    /**
     * Kept parallel to mFragmentList: entry i is the title of fragment i.
     */
    private List<CharSequence> mTitleList = new ArrayList<>();


    /**
     * Expects a screen model whose tab list is set. The landing fragment only builds this adapter
     * after checking that the list is not empty.
     */
    XupQuickViewLandingAdapter(FragmentManager fm, XupQuickViewLandingScreenModel screenModel) {
        super(fm);
        if (null != screenModel) {
            this.screenModel = screenModel;
            tabInfo = screenModel.getTabsList();
        }
        // The tab count is only a capacity hint: tabs that are skipped leave the list shorter than
        // tabInfo.
        mFragmentList = new ArrayList<>(tabInfo.size());
        fillFragmentWithTabTitle();
    }

    @Override
    public int getCount() {
        // The list is created in the constructor, so this normally returns the number of
        // recognised, titled tabs.
        if (null != mFragmentList)
            return mFragmentList.size();
        else
            return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance, so if the state pager asks for the same position again it
        // gets back the same fragment object.
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes line up with getItem because a title is appended only when a fragment was
        // appended for the same tab.
        return mTitleList.get(position);
    }

    // Tab ids: "1" features, "2" reviews, "3" specifications
    private void fillFragmentWithTabTitle() {
        // A tab with an empty title is skipped entirely. A titled tab whose id is not "1", "2" or
        // "3" (compared ignoring case) adds no fragment either.
        for (DeepDiveTab tabData : tabInfo) {
            if (StringUtils.isNotEmpty(tabData.getTitle())) {
                // getTabId is dereferenced here, so every titled tab needs a non-null id.
                if (tabData.getTabId().equalsIgnoreCase("1")) {
                    XupQuickViewFeaturesFragment xupQuickViewFeaturesFragment;
                    // All three branches fill their model the same way: screen-level user, SKU,
                    // device and title, plus the current tab's page link.
                    XupQuickViewFeatureModel xupQuickViewFeatureModel = new XupQuickViewFeatureModel();
                    xupQuickViewFeatureModel.setUserId(screenModel.getUserId());
                    xupQuickViewFeatureModel.setPageLink(tabData.getPageLink());
                    xupQuickViewFeatureModel.setSkuId(screenModel.getSkuId());
                    xupQuickViewFeatureModel.setDeviceId(screenModel.getDeviceId());
                    xupQuickViewFeatureModel.setScreenTitle(screenModel.getScreenTitle());

                    xupQuickViewFeaturesFragment = XupQuickViewFeaturesFragment.newInstance(xupQuickViewFeatureModel);
                    mFragmentList.add(xupQuickViewFeaturesFragment);
                } else if (tabData.getTabId().equalsIgnoreCase("2")) {
                    XupQuickViewReviewsModel xupQuickViewReviewsModel = new XupQuickViewReviewsModel();
                    xupQuickViewReviewsModel.setUserId(screenModel.getUserId());
                    xupQuickViewReviewsModel.setPageLink(tabData.getPageLink());
                    xupQuickViewReviewsModel.setSkuId(screenModel.getSkuId());
                    xupQuickViewReviewsModel.setDeviceId(screenModel.getDeviceId());
                    xupQuickViewReviewsModel.setScreenTitle(screenModel.getScreenTitle());
                    mFragmentList.add(XupQuickViewReviewsFragment.newInstance(xupQuickViewReviewsModel));
                } else if (tabData.getTabId().equalsIgnoreCase("3")) {
                    XupQuickViewSpecificationsModel xupQuickViewSpecificationsModel = new XupQuickViewSpecificationsModel();
                    xupQuickViewSpecificationsModel.setUserId(screenModel.getUserId());
                    xupQuickViewSpecificationsModel.setPageLink(tabData.getPageLink());
                    xupQuickViewSpecificationsModel.setSkuId(screenModel.getSkuId());
                    xupQuickViewSpecificationsModel.setDeviceId(screenModel.getDeviceId());
                    xupQuickViewSpecificationsModel.setScreenTitle(screenModel.getScreenTitle());
                    mFragmentList.add(XupQuickViewSpecificationFragment.newInstance(xupQuickViewSpecificationsModel));
                }
                // Appends the title only if this iteration added a fragment. Example: tabs
                // "1"/Features, "7"/Other, "2"/Reviews give two fragments and the titles
                // [Features, Reviews]. The "7" tab leaves both sizes equal, so its title is
                // dropped.
                if (mFragmentList.size() > mTitleList.size()) mTitleList.add(tabData.getTitle());
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // The page set is fixed after construction, so a data-set change never tells the pager to
        // move or recreate existing pages.
        return POSITION_UNCHANGED;
    }

}
