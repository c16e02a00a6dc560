/*
 * Turns the screen model's tab list into pager pages. The constructor sorts the tabs by display
 * order, then takes each tab whose title is non-empty. For that tab it builds a category-specific
 * landing model, copying in the tab's title and page link plus the account identifiers and action
 * bar title from the screen model, and creates the matching fragment. Fragments and their titles
 * are kept in two parallel lists that back getCount, getItem and getPageTitle. ARFLandingFragment
 * reads the fragment list back to collect each page's updated features.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.transactions.add_or_remove_features.ARFLandingScreenModel;
import com.fenlato.data.transactions.add_or_remove_features.EssentialLandingModel;
import com.fenlato.data.transactions.add_or_remove_features.GeneralLandingModel;
import com.fenlato.data.transactions.add_or_remove_features.InternationalFeaturesLandingModel;
import com.fenlato.data.transactions.add_or_remove_features.ProductivityToolsLandingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.StringUtils;

public class ARFLandingPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Given the tab count only as its initial capacity; it ends up holding only the tabs whose
     * titles matched a category.
     */
    private List<Fragment> mFragmentList;
    private ARFLandingScreenModel screenModel;
    private List<DeepDiveTab> tabList;
    private List<String> mTitleList = new ArrayList<>();

    public ARFLandingPagerAdapter(FragmentManager fm, ARFLandingScreenModel screenModel) {

        super(fm);

        this.screenModel = screenModel;
        tabList = screenModel.getArfTabList();
        // screenModel and its tab list are both dereferenced here, so both must be non-null.
        mFragmentList = new ArrayList<>(tabList.size());
        fillFragmentWithTabTitle();

    }




    private void fillFragmentWithTabTitle() {

        // Sorts, in place, the list obtained from getArfTabList before any fragment is created, so
        // the page order follows the display order.
        Collections.sort(tabList, new Sortbyroll());
        for (DeepDiveTab tab : tabList) {
            if (StringUtils.isNotEmpty(tab.getTitle())) {

                // Titles are matched with contains and checked in this order, so a title
                // containing both "International" and "General" produces an International page.
                if (tab.getTitle().contains("International")) {

                    InternationalFeaturesLandingModel internationalFeaturesLandingModel = new InternationalFeaturesLandingModel();
                    internationalFeaturesLandingModel.setSelectedTitle(tab.getTitle());
                    internationalFeaturesLandingModel.setPageLink(tab.getPageLink());
                    internationalFeaturesLandingModel.setMtn(screenModel.getMtn());
                    internationalFeaturesLandingModel.setUserId(screenModel.getUserId());
                    internationalFeaturesLandingModel.setAccountNo(screenModel.getAccountNo());
                    internationalFeaturesLandingModel.setActionbarTitle(screenModel.getActionbarTitle());
                    Fragment primaryFragment = InternationalFeaturesLandingFragment.newInstance(internationalFeaturesLandingModel);
                    mFragmentList.add(primaryFragment);


                } else if (tab.getTitle().contains("Essential Services")) {
                    EssentialLandingModel essentialLandingModel = new EssentialLandingModel();
                    essentialLandingModel.setSelectedTitle(tab.getTitle());
                    essentialLandingModel.setPageLink(tab.getPageLink());
                    essentialLandingModel.setMtn(screenModel.getMtn());
                    essentialLandingModel.setUserId(screenModel.getUserId());
                    essentialLandingModel.setAccountNo(screenModel.getAccountNo());
                    essentialLandingModel.setActionbarTitle(screenModel.getActionbarTitle());
                    Fragment secondaryFragment = EssentialLandingFragment.newInstance(essentialLandingModel);
                    mFragmentList.add(secondaryFragment);


                } else if (tab.getTitle().contains("Productivity Tools")) {
                    ProductivityToolsLandingModel productivityToolsLandingModel = new ProductivityToolsLandingModel();
                    productivityToolsLandingModel.setSelectedTitle(tab.getTitle());
                    productivityToolsLandingModel.setPageLink(tab.getPageLink());
                    productivityToolsLandingModel.setMtn(screenModel.getMtn());
                    productivityToolsLandingModel.setUserId(screenModel.getUserId());
                    productivityToolsLandingModel.setAccountNo(screenModel.getAccountNo());
                    productivityToolsLandingModel.setActionbarTitle(screenModel.getActionbarTitle());
                    Fragment primaryFragment = ProductivityToolsLandingFragment.newInstance(productivityToolsLandingModel);
                    mFragmentList.add(primaryFragment);


                } else if (tab.getTitle().contains("General")) {
                    GeneralLandingModel generalLandingModel = new GeneralLandingModel();
                    generalLandingModel.setSelectedTitle(tab.getTitle());
                    generalLandingModel.setPageLink(tab.getPageLink());
                    generalLandingModel.setMtn(screenModel.getMtn());
                    generalLandingModel.setUserId(screenModel.getUserId());
                    generalLandingModel.setAccountNo(screenModel.getAccountNo());
                    generalLandingModel.setActionbarTitle(screenModel.getActionbarTitle());
                    Fragment otherFragment = GeneralLandingFragment.newInstance(generalLandingModel);
                    mFragmentList.add(otherFragment);

                }
                // A title is added only when this tab has just added a fragment, which keeps both
                // lists the same length. For example, tabs "International", "Other" and "General"
                // give two pages, titled "International" and "General".
                if (mFragmentList.size() > mTitleList.size()) {
                    mTitleList.add(tab.getTitle());
                }

            }
        }

    }


    @Override
    public int getCount() {
        return mFragmentList.size();

    }

    @Override
    public int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing pages
        // where they are.
        return -1;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating a new one.
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are kept in mTitleList alongside mFragmentList, one per page.
        return mTitleList.get(position);
    }

    /**
     * Returns the adapter's own list, so callers see the same fragment instances the pager shows.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    class Sortbyroll implements Comparator<DeepDiveTab> {
        // Sorts tabs in ascending display order
        @Override
        public int compare(DeepDiveTab a, DeepDiveTab b) {
            // For example, display orders 3 and 1 give 2, which puts b first.
            return a.displayOrder - b.displayOrder;
        }
    }
}
