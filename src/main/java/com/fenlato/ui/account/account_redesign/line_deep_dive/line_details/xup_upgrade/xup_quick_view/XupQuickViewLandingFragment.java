/*
 * Hosts the quick-view tabs for a device upgrade inside the app's header/footer fragment frame.
 * newInstance stores the screen model in the arguments, and loadFragmentArguments reads it back
 * into screenModel. The title, pre-login flag, header/footer setup and the pager adapter are all
 * driven from that model. initialiseView attaches the tab adapter to the pager and links the tab
 * strip to it. The event bus registration is tied to the start/stop lifecycle.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.os.Bundle;
import android.view.View;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

import strings.StringUtils;

import util.ListUtils;

public class XupQuickViewLandingFragment extends AppHeaderFooterFragment {

    public static final String TAG = XupQuickViewLandingFragment.class.getSimpleName();

    /**
     * Views are filled by the generated view binding, which is why these fields are
     * package-visible and not private.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NonSwipableViewPager viewPager;
    /**
     * Set by the generated members injector when injectForDI runs, so both of these fields are
     * package-visible.
     */
    EventBus eventBus;
    CommerceActionPresenter accessoriesPresenter;

    private XupQuickViewLandingScreenModel screenModel;

    /**
     * The model goes under "extra_params", the same key loadFragmentArguments reads. Keeping it in
     * the arguments means it survives fragment re-creation.
     */
    public static XupQuickViewLandingFragment newInstance(XupQuickViewLandingScreenModel xupQuickViewLandingScreenModel) {
        XupQuickViewLandingFragment xupQuickViewLandingFragment = new XupQuickViewLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", xupQuickViewLandingScreenModel);
        xupQuickViewLandingFragment.setArguments(bundle);
        return xupQuickViewLandingFragment;
    }

    @Override
    public String getTitle() {
        // Falls back to null when the arguments held no model; onResume treats that as "no title".
        if (null != screenModel)
            return screenModel.getScreenTitle();
        else
            return null;
    }

    @Override
    public boolean showCart() {
        return true;
    }

    @Override
    public boolean isPreLogin() {
        if (null != screenModel)
            return screenModel.isPreLogin();
        else
            return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_quick_view_landing_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        // Uses the screenModel filled by loadFragmentArguments. The adapter is only built when the
        // tab list has entries.
        setHeaderFooter(screenModel);
        if (ListUtils.isNotEmpty(screenModel.getTabsList())) {
            XupQuickViewLandingAdapter adapter = new XupQuickViewLandingAdapter(getChildFragmentManager(), screenModel);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // A freshly set adapter leaves the pager on page 0, so setPagingEnabled receives false
            // here.
            boolean isFirstTab = viewPager.getCurrentItem() == 0;
            viewPager.setPagingEnabled(!isFirstTab);
        }
        // Reports a metric keyed by this class's simple name each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the title to the action bar only when the title is non-empty and the host is a
        // ContainerActivity; other hosts are left untouched.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register on start and unregister on stop. The isRegistered guards keep repeated
        // lifecycle calls from registering twice or unregistering an absent subscriber.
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
