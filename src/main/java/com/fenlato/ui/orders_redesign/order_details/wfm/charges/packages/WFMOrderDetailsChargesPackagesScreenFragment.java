/*
 * Shows an order's packages as a spinner over a tabbed pager: the spinner lists the available
 * packages, and the tabs and pages belong to the package currently selected. setDataOnUi picks the
 * first package when none is selected and builds its tabs. After that, a drop-down tap in
 * OrderPackageSpinnerAdapter posts a PositionedModelHolder, and onPackageChangeEventReceived
 * handles it by syncing the spinner and rebuilding tabs and pages. The event bus is registered
 * only between onStart and onStop, so package changes are handled only while the fragment is
 * started.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import analytics.BaseLibUtil;

import app.event.PositionedModelHolder;
import app.feature.DeepDiveTab;
import app.orders.presenter.OrdersPresenter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;

import packages.AvailablePackage;

import util.ListUtils;

public class WFMOrderDetailsChargesPackagesScreenFragment extends AppHeaderFooterFragment {

    public static final String TAG = WFMOrderDetailsChargesPackagesScreenFragment.class.getSimpleName();

    @BindView(R.id.zalvoNixListSpinner)
    Spinner zalvoNixListSpinner;

    @BindView(R.id.ordersPackageTabLayout)
    TabLayout ordersPackageTabLayout;

    @BindView(R.id.ordersPackagesViewPager)
    ViewPager ordersPackagesViewPager;

    @Inject
    EventBus eventBus;

    @Inject
    OrdersPresenter ordersPresenter;

    private WFMOrderDetailsChargesPackagesScreenModel screenModel;
    /**
     * The selected package and the one whose tabs were last built; comparing them by reference
     * decides whether a rebuild is needed.
     */
    private AvailablePackage selectedPackageObject, prevSelectedObject;
    /**
     * These remember which views already have listeners, since setUpViewPager runs on every
     * package change and would otherwise add another listener each time.
     */
    private ViewPager listenedViewPager;
    private TabLayout listenedTabLayout;

    /**
     * Scratch fields overwritten by each tab that is created or selected; they hold only the last
     * view touched.
     */
    TextView tabLabel;
    ImageView tabIcon;
    private Typeface typeFace55Roman;

    public static WFMOrderDetailsChargesPackagesScreenFragment newInstance(BaseModel model) {
        WFMOrderDetailsChargesPackagesScreenFragment fragment = new WFMOrderDetailsChargesPackagesScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            if (ListUtils.isNotEmpty(screenModel.getAvailablePackages())) {
                OrderPackageSpinnerAdapter packageListAdapter = new OrderPackageSpinnerAdapter(getContext(), screenModel.getAvailablePackages(), eventBus);
                zalvoNixListSpinner.setAdapter(packageListAdapter);

                // A selection kept from an earlier setDataOnUi call is preserved; only when none
                // exists does it default to the first package.
                if (selectedPackageObject == null) {
                    selectedPackageObject = screenModel.getAvailablePackages().get(0);
                    prevSelectedObject = selectedPackageObject;
                }
                updateViewPagerBasedUponSelectedPackage(selectedPackageObject);
            }
        }
    }

    private void setUpViewPager(AvailablePackage model) {

        // A new adapter per package replaces the previous package's pages in the pager.
        WFMOrderDetailsPackagesTabAdapter packageTabAdapter = new WFMOrderDetailsPackagesTabAdapter(getChildFragmentManager(), model);
        ordersPackagesViewPager.setAdapter(packageTabAdapter);

        if (listenedViewPager != ordersPackagesViewPager) {
            listenedViewPager = ordersPackagesViewPager;
            ordersPackagesViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(ordersPackageTabLayout));
        }
        // Tabs are added before this runs, so with three tabs the limit is 3 and every page of the
        // package stays in memory.
        ordersPackagesViewPager.setOffscreenPageLimit(ordersPackageTabLayout.getTabCount());

        if (listenedTabLayout == ordersPackageTabLayout) {
            return;
        }
        listenedTabLayout = ordersPackageTabLayout;
        // Tab selection moves the pager and recolours the custom label, while the pager listener
        // above moves the tabs on a swipe, keeping both in step.
        ordersPackageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ordersPackagesViewPager.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                tabLabel = v.findViewById(R.id.tabLabel);
                // Selected tabs are red and unselected ones black, both at 17dp, matching the
                // styling set when each tab is created.
                tabLabel.setTextColor(Color.parseColor("#D52B1E"));
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                tabLabel = v.findViewById(R.id.tabLabel);
                tabLabel.setTextColor(Color.parseColor("#000000"));
                tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void updateViewPagerBasedUponSelectedPackage(AvailablePackage selectedPackage) {
        List<DeepDiveTab> tabList = selectedPackage.getTabs();

        // Old tabs are cleared first; a package with a null or empty tab list ends up with no tabs
        // but still gets a pager adapter.
        ordersPackageTabLayout.removeAllTabs();
        if (ListUtils.isNotEmpty(tabList)) {
            for (int i = 0; i < tabList.size(); i++) {
                addOrderPackageTabInTabLayout(tabList.get(i), i);
            }
        }

        setUpViewPager(selectedPackage);
    }

    /**
     * Builds one custom tab view with a text label and a hidden icon and appends it to the tab
     * layout; on any exception it logs the error and returns null.
     */
    public TabLayout.Tab addOrderPackageTabInTabLayout(DeepDiveTab tabDetail, int i) {
        try {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.tab_icon_label, null);
            TabLayout.Tab tab = ordersPackageTabLayout.newTab().setCustomView(linearLayout);

            tabLabel = linearLayout.findViewById(R.id.tabLabel);
            tabLabel.setTextColor(Color.parseColor("#000000"));
            tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            // Uses the typeface last loaded in onResume, which is null if onResume has not run
            // yet.
            tabLabel.setTypeface(typeFace55Roman);
            tabLabel.setText(tabDetail.getTitle());
            // The first tab is drawn red to mark it as selected from the start.
            if (i == 0)
                tabLabel.setTextColor(Color.parseColor("#D52B1E"));
            tabIcon = linearLayout.findViewById(R.id.tabIcon);

            tabIcon.setVisibility(View.GONE);
            ordersPackageTabLayout.addTab(tab);
            return tab;
        } catch (Exception e) {
            Logger.e(TAG, "" + e);
            return null;
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_orders_packages_landing_new;
    }


    @Subscribe
    public void onPackageChangeEventReceived(PositionedModelHolder positionedModelHolder) {
        // The sticky copy posted by the adapter is removed first, so it is not delivered again
        // when the fragment re-registers in onStart.
        eventBus.removeStickyEvent(PositionedModelHolder.class);
        selectedPackageObject = positionedModelHolder.getModel();
        zalvoNixListSpinner.setSelection(positionedModelHolder.getPosition());
        // The check compares references, so choosing the same package object again leaves tabs and
        // pages alone. Picking position 2 after position 0 rebuilds them for package 2 and records
        // it as the previous selection.
        if (prevSelectedObject != selectedPackageObject) {
            updateViewPagerBasedUponSelectedPackage(selectedPackageObject);
            prevSelectedObject = selectedPackageObject;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents double registration if onStart runs while the fragment is still
        // registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
