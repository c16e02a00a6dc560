/*
 * Turns the tab list of a quick-view landing screen model into pager pages. The constructor walks
 * the tabs once, building a features page for tab id "1" and a reviews page for tab id "2". Each
 * page's model gets the screen's user, product, SKU and line package ids plus the tab's own page
 * link. Fragments and titles are appended in step to two parallel lists, which then back every
 * pager callback.
 */
package com.fenlato.ui.accessories.quickview.landing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.accessories.quickview.ShopQuickViewFeatureModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewLandingScreenModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment;
import com.fenlato.ui.accessories.quickview.reviews.ShopQuickViewReviewsFragment;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;

public class ShopQuickViewLandingAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in tab order; only tabs that produced a page are here, so its size can be smaller than
     * the tab count.
     */
    private List<Fragment> mFragmentList;

    /**
     * One title per page, kept index-aligned with mFragmentList.
     */
    private List<CharSequence> mTitleList = new ArrayList<>();

    private List<DeepDiveTab> tabInfo;

    /**
     * Source of the shared ids copied into each page's model.
     */
    private ShopQuickViewLandingScreenModel screenModel;

    ShopQuickViewLandingAdapter(FragmentManager fm, ShopQuickViewLandingScreenModel screenModel) {
        super(fm);
        if (screenModel != null) {
            this.screenModel = screenModel;
            this.tabInfo = screenModel.getTabsList();
        }
        // The tab count serves only as an initial capacity; the list starts empty and is filled by
        // fillFragmentWithTabTitle.
        mFragmentList = new ArrayList<>(tabInfo.size());
        fillFragmentWithTabTitle();
    }

    /**
     * Tabs with an empty title, or with an id other than "1" or "2" (compared ignoring case), are
     * skipped and get no page. For tabs [1 "Features", 3 "Offers", 2 "Reviews"] this yields two
     * pages, titled Features and Reviews.
     */
    private void fillFragmentWithTabTitle() {
        for (DeepDiveTab eachTab : tabInfo) {
            if (StringUtils.isNotEmpty(eachTab.getTitle())) {
                if (eachTab.getTabId().equalsIgnoreCase("1")) {
                    ShopQuickViewFeatureModel screenModel = new ShopQuickViewFeatureModel();
                    screenModel.setUserId(this.screenModel.getUserId());
                    screenModel.setProdId(this.screenModel.getProdId());
                    screenModel.setSkuId(this.screenModel.getSkuId());
                    // The page link comes from the tab rather than the screen model, so each page
                    // loads its own resource.
                    screenModel.setPageLink(eachTab.getPageLink());
                    screenModel.setLinePackageId(this.screenModel.getLinePackageId());
                    ShopQuickViewFeaturesFragment shopQuickViewFeaturesFragment = ShopQuickViewFeaturesFragment.newInstance(screenModel);
                    mFragmentList.add(shopQuickViewFeaturesFragment);
                    mTitleList.add(eachTab.getTitle());

                } else if (eachTab.getTabId().equalsIgnoreCase("2")) {
                    ShopQuickViewReviewsModel reviewsModel = new ShopQuickViewReviewsModel();
                    reviewsModel.setUserId(this.screenModel.getUserId());
                    reviewsModel.setProdId(this.screenModel.getProdId());
                    reviewsModel.setSkuId(this.screenModel.getSkuId());
                    reviewsModel.setPageLink(eachTab.getPageLink());
                    reviewsModel.setLinePackageId(this.screenModel.getLinePackageId());
                    ShopQuickViewReviewsFragment shopQuickViewReviewsFragment = ShopQuickViewReviewsFragment.newInstance(reviewsModel);
                    mFragmentList.add(shopQuickViewReviewsFragment);
                    mTitleList.add(eachTab.getTitle());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are fixed once built, so the pager keeps existing fragments in place when
        // notifyDataSetChanged is called.
        return POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is recorded alongside each page that is built, so it matches the page that
        // getItem returns at the same index.
        return mTitleList.get(position);
    }
}
