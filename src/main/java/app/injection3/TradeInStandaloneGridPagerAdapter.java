/*
 * Pager with one product-list page per tab in the landing model. Each time getItem is called it
 * builds a new list model. User id, screen title and cart-icon flag come from the landing model,
 * and action and filter come from the tab. FragmentStatePagerAdapter calls getItem whenever a page
 * must be recreated.
 */
package app.injection3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListModel;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridProductsListFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeInStandaloneGridPagerAdapter extends FragmentStatePagerAdapter {

    private TradeInStandaloneGridLandingModel landingModel;
    /**
     * This initializer is replaced in the constructor, and the landing model's list may be null,
     * which getCount treats as zero pages.
     */
    private List<TabList> tabs = new ArrayList<>();


    public TradeInStandaloneGridPagerAdapter(FragmentManager manager, TradeInStandaloneGridLandingModel model) {
        super(manager);
        this.landingModel = model;
        this.tabs = landingModel.getTabsList();
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        final TradeInStandaloneGridProductsListModel model = new TradeInStandaloneGridProductsListModel();
        model.setUserId(landingModel.getUserId());
        model.setAction(tabs.get(position).getAction());
        model.setScreenTitle(landingModel.getScreenTitle());
        // The tab name serves both as the list filter and, in getPageTitle, as the visible title.
        model.setFilter(tabs.get(position).getTabName());
        model.setShowCartIcon(landingModel.isShowCartIcon());
        return TradeInStandaloneGridProductsListFragment.newInstance(model);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }
}
