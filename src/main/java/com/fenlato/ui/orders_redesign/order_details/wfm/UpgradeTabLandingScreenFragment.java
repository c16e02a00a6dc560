/*
 * Shows an upgrade-order landing screen. It has a tab strip tied to a ViewPager whose pages come
 * from UpgradeTabLandingPagerAdapter, plus an optional bold order-status line. The screen model
 * arrives as a Parcelable under "extra_params" through newInstance and is read in
 * loadFragmentArguments. initialiseView, getTitle and setupAdapter all dereference it without a
 * null check, so arguments must be supplied before the view is built. The fragment registers with
 * the injected EventBus in onStart and unregisters in onStop, so it is subscribed only while
 * started.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeTabLandingScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

import util.ListUtils;

/**
 * This fragment creates a ViewPager to be used with the TabLayout, one page per upgrade order tab.
 *
 * This fragment extends {@link AppHeaderFooterFragment}; the header and footer are set from the screen model.
 */
public class UpgradeTabLandingScreenFragment extends AppHeaderFooterFragment {

    /**
     * Filled by UpgradeTabLandingScreenFragment_ViewBinding from R.id.viewPager,
     * R.id.order_status_bold and R.id.tabLayout, and set back to null on unbind.
     */
    @BindView
    ViewPager viewPager;

    @BindView MVBTextView orderStatusBold;

    @BindView TabLayout tabLayout;

    private UpgradeTabLandingScreenModel screenModel;

    private String classTag = UpgradeTabLandingScreenFragment.class.getSimpleName();

    /**
     * Set by UpgradeTabLandingScreenFragment_MembersInjector during injectForDI; onStart and
     * onStop need eventBus to be non-null.
     */
    OrdersPresenter presenter;

    EventBus eventBus;

    /**
     * Kept across view recreation: setupAdapter creates it only when null and otherwise reattaches
     * the existing instance to the new ViewPager.
     */
    UpgradeTabLandingPagerAdapter adapter;

    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads; it must be an
     * UpgradeTabLandingScreenModel or the cast there throws ClassCastException.
     */
    public static Fragment newInstance(BaseModel data){
        Fragment fragment = new UpgradeTabLandingScreenFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra_params",data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.upgrade_order_tab_landing_screen;
    }

    @Override
    public String getTitle() {
        return screenModel.getActionbarTitle();
    }

    @Override
    protected void initialiseView(View v) {

        setupAdapter();

        setHeaderFooter(screenModel);

        // An empty or null status uses GONE rather than INVISIBLE, so the status line takes no
        // layout space.
        if(orderStatusBold != null) {
            if (!TextUtils.isEmpty(screenModel.getOrderStatus())) {
                orderStatusBold.setText(screenModel.getOrderStatus());
                orderStatusBold.setVisibility(View.VISIBLE);
            } else {
                //Hide Order status details section
                orderStatusBold.setVisibility(View.GONE);
            }
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {

        if(getArguments() != null){
            screenModel = (UpgradeTabLandingScreenModel)getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.d(classTag,"Upgrade TabLanding Screen fragment loaded.");
    }

    /**
     * This method is used for initializing the viewpager with the {@link UpgradeTabLandingPagerAdapter}
     */
    private void setupAdapter(){

        // The limit equals the tab count so every page stays alive while swiping; for example, 3
        // tabs give a limit of 3. A null or empty list keeps the ViewPager's default limit.
        if(!ListUtils.isEmpty(screenModel.getUpgradeOrderTabList())){
            viewPager.setOffscreenPageLimit(screenModel.getUpgradeOrderTabList().size());
        }

        if(adapter == null) {
            adapter = new UpgradeTabLandingPagerAdapter(getChildFragmentManager(), screenModel);
        }
        viewPager.setAdapter(adapter);

        // Runs after setAdapter because a ViewPager without an adapter has no pages to select.
        viewPager.setCurrentItem(screenModel.getSelectedTabIdIndex());

        // Comes last so the tabs are built from the adapter's pages and start on the already
        // selected item.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
    }
}
