/*
 * Builds one summary fragment per titled tab of the landing screen model, sorted by displayOrder,
 * and serves them with their titles to a ViewPager. Tabs with an empty title are skipped, so page
 * positions index mFragmentList and mTitleList together, not tabList. Each page's model carries
 * its tab's category id and page link, plus the landing model's selected tab id, user id and
 * request info. All fragments are created up front in the constructor.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeTabLandingScreenModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.StringUtils;

public class UpgradeTabLandingPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<DeepDiveTab> tabList;
    private List<CharSequence> mTitleList = new ArrayList<>();
    private UpgradeTabLandingScreenModel screenModel;

    public UpgradeTabLandingPagerAdapter(final FragmentManager fragmentManager, final UpgradeTabLandingScreenModel screenModel) {
        super(fragmentManager);
        this.screenModel = screenModel;
        tabList = screenModel.getUpgradeOrderTabList();
        // The size is only an initial capacity; the list stays empty until
        // fillFragmentWithTabTitle adds fragments, possibly fewer than there are tabs.
        mFragmentList = new ArrayList<>(tabList.size());
        fillFragmentWithTabTitle();
    }

    private void fillFragmentWithTabTitle() {
        // Sorting first makes page order follow displayOrder: tabs with orders 3, 1 and 2 become
        // pages 0, 1 and 2 in the order 1, 2, 3.
        Collections.sort(tabList, new Sortbyroll());
        for (DeepDiveTab sections : tabList) {
            // The title check guards both adds, so the fragment and title lists always grow
            // together and stay the same length.
            if (StringUtils.isNotEmpty(sections.getTitle())) {
                UpgradeOrderDetailSummaryScreenModel orderDetailSummaryScreenModel = new UpgradeOrderDetailSummaryScreenModel();
                orderDetailSummaryScreenModel.setSelectedTabId(screenModel.getSelectedTabId());
                orderDetailSummaryScreenModel.setCategoryId(sections.getCategoryId());
                orderDetailSummaryScreenModel.setUserId(screenModel.getUserId());
                orderDetailSummaryScreenModel.setPageLink(sections.getPageLink());
                orderDetailSummaryScreenModel.setRequestInfo(screenModel.getRequestInfo());
                mFragmentList.add(UpgradeOrderDetailSummaryScreenFragment.newInstance(orderDetailSummaryScreenModel));
                mTitleList.add(sections.getTitle());
            }
        }
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // -1 is the value of PagerAdapter.POSITION_UNCHANGED, so existing pages keep their
        // positions when the data set changes.
        return -1;
    }

    // Orders tabs by ascending display order
    class Sortbyroll implements Comparator<DeepDiveTab> {
        @Override
        public int compare(DeepDiveTab a, DeepDiveTab b) {
            // A negative result puts a first: orders 1 and 3 give 1 - 3 = -2; if either tab is
            // null the pair counts as equal.
            if (a != null && b != null)
                return a.displayOrder - b.displayOrder;
            return 0;
        }
    }
}
