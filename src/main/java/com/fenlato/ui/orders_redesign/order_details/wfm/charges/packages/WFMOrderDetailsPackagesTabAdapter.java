/*
 * Builds the page fragments for one package's tab pager from the tabs listed in an
 * AvailablePackage, once, in the constructor. Each tab is matched to a fragment type by checking
 * its title for "Package", then "Lines", then "Agreement", and the first match wins. Each fragment
 * gets its own screen model holding the tab's title and page link plus the package id and name.
 * Tabs whose title matches none of the three are skipped. getCount and getItem only read the list
 * built here.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.feature.DeepDiveTab;

import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesAgreementTabScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesLinesTabScreenModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabScreenModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLinesTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageTab;

import java.util.ArrayList;
import java.util.List;

import packages.AvailablePackage;

public class WFMOrderDetailsPackagesTabAdapter extends FragmentPagerAdapter {

    /**
     * Index in this list is the pager position. It can hold fewer entries than there are tabs,
     * because unmatched tabs are left out.
     */
    private List<Fragment> mFragmentList;
    AvailablePackage availablePackagesObject;

    /**
     * The list is filled here, before the pager can call getCount or getItem, so both read a
     * complete list.
     */
    public WFMOrderDetailsPackagesTabAdapter(FragmentManager fm, AvailablePackage availablePackagesObject) {
        super(fm);
        this.availablePackagesObject = availablePackagesObject;
        fillFragmentWithTabTitle();
    }

    private void fillFragmentWithTabTitle() {
        // The tab count is only an upper bound used as the initial capacity; the real size depends
        // on how many titles match.
        mFragmentList = new ArrayList<>(availablePackagesObject.getTabs().size());
        WFMOrderDetailsChargesPackagesTabScreenModel packagesScreenModel;
        WFMOrderDetailsChargesLinesTabScreenModel linesScreenModel;
        WFMOrderDetailsChargesAgreementTabScreenModel agreementScreenModel;
        for (DeepDiveTab deepDiveTab : availablePackagesObject.getTabs()) {
            // new never yields null, so the null test always passes and the title alone picks the
            // branch. The checks run in order, so a title such as "Package Lines" goes to the
            // packages tab, not the lines tab.
            if (deepDiveTab.getTitle().contains("Package") && ((packagesScreenModel = new WFMOrderDetailsChargesPackagesTabScreenModel()) != null)) {
                packagesScreenModel.setTitle(deepDiveTab.getTitle());
                packagesScreenModel.setPageLink(deepDiveTab.getPageLink());
                packagesScreenModel.setPackageId(availablePackagesObject.getPackageId());
                packagesScreenModel.setPackageName(availablePackagesObject.getPackageName());
                mFragmentList.add(WFMOrderDetailsPackagePackageTab.newInstance(packagesScreenModel));
            } else if (deepDiveTab.getTitle().contains("Lines") && ((linesScreenModel = new WFMOrderDetailsChargesLinesTabScreenModel()) != null)) {
                linesScreenModel.setTitle(deepDiveTab.getTitle());
                linesScreenModel.setPageLink(deepDiveTab.getPageLink());
                linesScreenModel.setPackageId(availablePackagesObject.getPackageId());
                linesScreenModel.setPackageName(availablePackagesObject.getPackageName());
                mFragmentList.add(WFMOrderDetailsPackageLinesTab.newInstance(linesScreenModel));
            } else if (deepDiveTab.getTitle().contains("Agreement") && ((agreementScreenModel = new WFMOrderDetailsChargesAgreementTabScreenModel()) != null)) {
                agreementScreenModel.setTitle(deepDiveTab.getTitle());
                agreementScreenModel.setPageLink(deepDiveTab.getPageLink());
                agreementScreenModel.setPackageId(availablePackagesObject.getPackageId());
                agreementScreenModel.setPackageName(availablePackagesObject.getPackageName());
                mFragmentList.add(WFMOrderDetailsPackageAgreementTab.newInstance(agreementScreenModel));
            }
        }
    }

    @Override
    public int getCount() {
        // With three tabs titled "Package", "Lines" and "Summary", this returns 2.
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be between 0 and getCount() - 1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }
}
