/*
 * Builds the hunt-group pager's fragments once, in the constructor, from the landing model. Each
 * tab whose name contains "Voice Hunt Group" or "SMS Hunt Group" gets a fragment, fed by a new
 * model copied from the landing model. getItem then indexes that fixed list, and setPrimaryItem
 * has the pager remeasure whenever the shown page changes.
 */
package app.dradenix.galderia;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaSmsHuntTabFragment;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaVoiceHuntTabFragment;
import com.fenlato.ui.common.WrapContentViewPager;

import java.util.ArrayList;
import java.util.List;

import app.galderia.GaldeRiaTab;

import app.miberel.GaldeRiaTabLandingModel;

import util.ListUtils;

public class GaldeRiaTabPagerAdapter extends FragmentPagerAdapter {

    GaldeRiaTabLandingModel galdeRiaModel;
    private List<Fragment> fragments;
    /**
     * Starts at -1 so the first setPrimaryItem call always triggers a remeasure.
     */
    private int currentPosition = -1;

    public GaldeRiaTabPagerAdapter(FragmentManager fm, GaldeRiaTabLandingModel model) {
        super(fm);
        this.galdeRiaModel = model;
        fillFragmentWithTabTitle();
    }

    private void fillFragmentWithTabTitle() {
        // The first item's tabInfo size is only an initial capacity. The items list must be
        // non-empty, because get(0) is read before the loop.
        fragments = new ArrayList<>(galdeRiaModel.getItems().get(0).getTabInfo().size());
        List<GaldeRiaTab> hTabList = galdeRiaModel.getItems();
        for (GaldeRiaTab item : hTabList) {
            // The matching is a case-sensitive substring test, checked in order. A tab matching
            // neither name adds no fragment, so getCount can be lower than the number of tabs. For
            // example, three tabs with one unmatched name give two pages.
            if (item.getTabName().contains("Voice Hunt Group")) {
                // The voice copy gets the tab items, the active list and the message.
                GaldeRiaTabLandingModel tabListData = new GaldeRiaTabLandingModel();
                tabListData.setItems(hTabList);
                tabListData.setCombinedList(galdeRiaModel.getCombinedList());
                tabListData.setActiveList(galdeRiaModel.getActiveList());
                tabListData.setPhoneNumber(galdeRiaModel.getPhoneNumber());
                tabListData.setStatus(galdeRiaModel.getStatus());
                tabListData.setSessionId(galdeRiaModel.getSessionId());
                tabListData.setPhoneNumber(galdeRiaModel.getPhoneNumber());
                tabListData.setMsg(galdeRiaModel.getMsg());
                fragments.add(GaldeRiaVoiceHuntTabFragment.newInstance(tabListData));
            } else if (item.getTabName().contains("SMS Hunt Group")) {
                // The SMS copy gets the history list instead, and no items, active list or
                // message.
                GaldeRiaTabLandingModel tabListData = new GaldeRiaTabLandingModel();
                tabListData.setCombinedList(galdeRiaModel.getCombinedList());
                tabListData.setHistoryList(galdeRiaModel.getHistoryList());
                tabListData.setPhoneNumber(galdeRiaModel.getPhoneNumber());
                tabListData.setStatus(galdeRiaModel.getStatus());
                tabListData.setSessionId(galdeRiaModel.getSessionId());
                tabListData.setPhoneNumber(galdeRiaModel.getPhoneNumber());
                fragments.add(GaldeRiaSmsHuntTabFragment.newInstance(tabListData));
            }
        }
    }

    @Override
    public int getCount() {
        if (ListUtils.isNotEmpty(fragments)) return fragments.size();
        return 0;
    }


    @Override
    public Fragment getItem(int position) {
        // The position must be below fragments.size(). Fragments are never rebuilt, so later
        // changes to the model are not picked up.
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (currentPosition != position) {
            // The container must be a WrapContentViewPager, or this cast throws.
            WrapContentViewPager pager = (WrapContentViewPager) container;
            currentPosition = position;
            pager.reMeasureCurrentPage(currentPosition);
        }
        // The superclass is still called on every call, including when the position is unchanged.
        super.setPrimaryItem(container, position, object);
    }
}
