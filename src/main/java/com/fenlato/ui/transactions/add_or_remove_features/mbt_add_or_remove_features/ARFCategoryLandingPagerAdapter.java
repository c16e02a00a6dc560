package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenModel;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds one features fragment per tab with a non-empty title. Tabs are ordered by displayOrder,
 * and page titles are read from the titled tabs in tabList by position.
 */
public class ARFCategoryLandingPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private List<DeepDiveTab> tabList;
    private ARFCategoryLandingScreenModel screenModel;

    public ARFCategoryLandingPagerAdapter(FragmentManager fm,
                                          ARFCategoryLandingScreenModel screenModel) {
        super(fm);
        this.screenModel = screenModel;
        this.tabList = screenModel.getArfTabList();
        mFragmentList = new ArrayList<>(tabList.size());
        fillFragmentWithTabTitle();
    }

    // Creates one features fragment for every tab that has a title
    private void fillFragmentWithTabTitle() {
        /*Sort the tabs according to displayOrder*/
        Collections.sort(tabList,new Sortbyroll());
        // Tabs with an empty title get no fragment, so mFragmentList can be shorter than tabList.
        for (DeepDiveTab tab : tabList) {
            if (StringUtils.isNotEmpty(tab.getTitle())) {
                // Each page gets its own model: the account context shared by every tab, plus the
                // category id of that tab.
                ARFRetrieveFeaturesScreenModel retrieveFeaturesScreenModel = new ARFRetrieveFeaturesScreenModel();
                retrieveFeaturesScreenModel.setPageLink(screenModel.getPageLink());
                retrieveFeaturesScreenModel.setMtn(screenModel.getMtn());
                retrieveFeaturesScreenModel.setUserId(screenModel.getUserId());
                retrieveFeaturesScreenModel.setAccountNo(screenModel.getAccountNo());
                retrieveFeaturesScreenModel.setCategoryId(tab.getCategoryId());
                mFragmentList.add(ARFRetrieveFeaturesScreenFragment.newInstance(retrieveFeaturesScreenModel));
            }
        }
    }

    /* Called when the adapter is notified of new data. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (mFragmentList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int index = -1;
        for (DeepDiveTab tab : tabList) {
            if (StringUtils.isNotEmpty(tab.getTitle()) && ++index == position) {
                return tab.getTitle();
            }
        }
        return null;
    }

    class Sortbyroll implements Comparator<DeepDiveTab> {
        // Used for sorting in ascending order of
        // display order
        public int compare(DeepDiveTab a, DeepDiveTab b)
        {
            // Null tabs compare as equal. Example: displayOrder 3 against 1 returns 2, so the
            // first tab sorts after the second.
            if(a!=null && b!= null)
                return a.displayOrder - b.displayOrder;
            else
                return 0;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see every fragment it created.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }
}
