/*
 * Feeds a ViewPager with one fragment for each account tab it recognizes. The constructor sorts
 * the tabs by displayOrder and matches each title, ignoring case, against "Bill summary", "Next
 * bill", "History" or "Settings". Each match gets a model built from the tab's page link and the
 * account data. Tabs with any other title are dropped, and pageTitles is filled in step with
 * fragments so that index i in both lists refers to the same page. The lists are built once, and
 * getItemPosition reports every page as unchanged.
 */
package paybill;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.feature.DeepDiveTab;
import app.nbs.NextBillSummaryFragment;
import app.paybill.model.BillSummaryModel;
import app.paybill.model.PayBillHistoricalModel;
import app.paybill.model.PayBillScreenModel;
import app.paybill.model.PayBillSettingMenuModel;
import app.paybill.model.PayBillTabsModel;

import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillSettingMenu;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PayBillTabAdapter extends FragmentStatePagerAdapter {

    /**
     * fragments for the tabs, in tab order.
     */
    private List<Fragment> fragments;
    /**
     * source data model of this Fragment pager.
     */
    PayBillTabsModel dataSource;

    /**
     * tabs holding the page titles
     */
    private List<DeepDiveTab> tabScreens;

    /**
     * titles of the tabs that have a fragment, in fragment order.
     */
    private List<CharSequence> pageTitles = new ArrayList<>();

    /**
     * @param fm context's FragmentManager instance
     * @param ds tab data of the account.
     */
    public PayBillTabAdapter(FragmentManager fm, PayBillTabsModel ds) {
        super(fm);
        dataSource = ds;
        tabScreens = ds.getTabScreenMap();
        // Assigned after fillFragmentWithTabTitle's data source is set but is not read by that
        // method.
        fragmentManager = fm;
        // Sized for the case where every tab is recognized; dropped tabs leave it shorter.
        fragments = new ArrayList<>(tabScreens.size());
        fillFragmentWithTabTitle();
    }

    FragmentManager fragmentManager;


    /**
     * populate Fragments for the tabs, sorted by display order.
     */
    private void fillFragmentWithTabTitle() {

        // Sorts the list in place in ascending displayOrder; Collections.sort is stable, so tabs
        // with equal orders keep their source order.
        Collections.sort(tabScreens, new TabScreenComparator());

        for (DeepDiveTab deepDiveTab : tabScreens) {
            // The size before this tab lets the check below tell whether the tab produced a
            // fragment.
            int fragmentCountBefore = fragments.size();
            if (deepDiveTab.getTitle().equalsIgnoreCase("Bill summary")) {
                BillSummaryModel billSummaryModel = new BillSummaryModel();
                billSummaryModel.setPageLink(deepDiveTab.getPageLink());
                billSummaryModel.setUserId(dataSource.getUserId());
                billSummaryModel.setAccountNo(dataSource.getAccountNumber());
                // getValue turns a null or empty title into "", so the models never receive null
                // for these fields.
                billSummaryModel.setAccountType(getValue(dataSource.getTitle()));
                billSummaryModel.setAccountName(getValue(dataSource.getSubtitle()));
                fragments.add(PayBillBillingSummaryLandingFragment.newInstance(billSummaryModel));
            } else if (deepDiveTab.getTitle().equalsIgnoreCase("Next bill")) {
                PayBillScreenModel payBillScreenModel = new PayBillScreenModel("", "");
                payBillScreenModel.setPageLink(deepDiveTab.getPageLink());
                payBillScreenModel.setUserId(dataSource.getUserId());
                payBillScreenModel.setAccountNo(dataSource.getAccountNumber());
                payBillScreenModel.setCaption(getValue(dataSource.getTitle()));
                fragments.add(NextBillSummaryFragment.Factory.create(payBillScreenModel));

            } else if (deepDiveTab.getTitle().equalsIgnoreCase("History")) {
                PayBillHistoricalModel payBillHistoricalModel = new PayBillHistoricalModel();
                payBillHistoricalModel.setPageLink(deepDiveTab.getPageLink());
                payBillHistoricalModel.setUserId(dataSource.getUserId());
                payBillHistoricalModel.setAccountNo(dataSource.getAccountNumber());
                fragments.add(PayBillHistoricalViewFragment.newInstance(payBillHistoricalModel));
            } else if (deepDiveTab.getTitle().equalsIgnoreCase("Settings")) {

                PayBillSettingMenuModel payBillSettingMenuModel = new PayBillSettingMenuModel();
                payBillSettingMenuModel.setPageLink(deepDiveTab.getPageLink());
                payBillSettingMenuModel.setUserId(dataSource.getUserId());
                payBillSettingMenuModel.setAccountNo(dataSource.getAccountNumber());
                payBillSettingMenuModel.setHeader4(getValue(dataSource.getTitle()));
                fragments.add(FragmentPayBillSettingMenu.newInstance(payBillSettingMenuModel));

            }
            // Tabs History(1), Offers(2), Settings(3) give two fragments and the titles [History,
            // Settings], keeping both lists aligned.
            if (fragments.size() > fragmentCountBefore) {
                pageTitles.add(deepDiveTab.getTitle());
            }

        }
    }

    private String getValue(String value) {

        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_UNCHANGED makes the pager keep its existing fragments even after
        // notifyDataSetChanged.
        return POSITION_UNCHANGED;
    }

    /**
     * Comparatorclass for sorting the tab items.
     */
    class TabScreenComparator implements Comparator<DeepDiveTab> {
        @Override
        public int compare(DeepDiveTab s1, DeepDiveTab s2) {
            // Orders 3 and 1 give 2, which is positive, so the tab with order 1 sorts first.
            return s1.displayOrder - s2.displayOrder;
        }


    }
}
