/*
 * Hosts the quick-view landing screen. It reads its screen model from the arguments, sets the
 * header and footer, and, when the model has tabs, wires a ShopQuickViewLandingAdapter into the
 * view pager and tab strip. While started, it listens on the event bus and hides the container
 * activity's toolbar separator, undoing both on stop. A sticky empty-cart event unwinds the back
 * stack and posts the model's screen-switch event, and quantity updates go to whichever features
 * page is visible.
 */
package com.fenlato.ui.accessories.quickview.landing;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.accessories.presenter.CommerceActionPresenter;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.quickview.ShopQuickViewLandingScreenModel;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerActivity;

import util.ListUtils;

import java.util.List;

import eventbus.EventBus;
import eventbus.Subscribe;

public class ShopQuickViewLandingFragment extends AppHeaderFooterFragment implements ShopQuickViewQtyUpdater{

    public static final String TAG = ShopQuickViewLandingFragment.class.getSimpleName();
    @BindView
    TabLayout tabLayout;

    @BindView
    NonSwipableViewPager viewPager;

    private ShopQuickViewLandingScreenModel screenModel;

    /**
     * Used both to register this fragment and to remove sticky events once they are handled.
     */
    EventBus eventBus;

    CommerceActionPresenter accessoriesPresenter;

    /**
     * The model travels in the arguments bundle under "extra_params", the same key
     * loadFragmentArguments reads back.
     */
    public static ShopQuickViewLandingFragment newInstance(ShopQuickViewLandingScreenModel screenModel) {
        ShopQuickViewLandingFragment shopQuickViewLandingFragment = new ShopQuickViewLandingFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", screenModel);
        shopQuickViewLandingFragment.setArguments(arguments);
        return shopQuickViewLandingFragment;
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
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // Header and footer are set even with no tabs; the pager is only set up for a non-empty
        // tab list.
        setHeaderFooter(screenModel);
        if (ListUtils.isNotEmpty(screenModel.getTabsList())) {
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
            ShopQuickViewLandingAdapter fragmentListAdapter = new ShopQuickViewLandingAdapter(getChildFragmentManager(), screenModel);
            viewPager.setAdapter(fragmentListAdapter);
            // Must follow setAdapter, because the tab strip takes its tabs and titles from the
            // pager's adapter.
            tabLayout.setupWithViewPager(viewPager);
            // Right after setAdapter the current item is 0, so swipeFlag is true and paging is
            // disabled; paging would only be enabled if the pager started on a later page.
            boolean swipeFlag = (viewPager.getCurrentItem() == 0) ? true : false;
            viewPager.setPagingEnabled(!swipeFlag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(false);
        }
    }

    /**
     * Because the event is sticky, an empty-cart event posted while this fragment was stopped is
     * still delivered once onStart registers it.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(ShopCheckoutEmptyCartModel screenModel) {
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            // Walks the activity back stack from the top down to index 1, so the bottom entry is
            // never examined. For each entry not named quickViewLandingScreen, it requests a pop
            // back to that name, and flag 1 (inclusive) removes the named entry too.
            for (int i = backStackCount -1 ; i > 0; i--) {
                if(!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("quickViewLandingScreen")) {
                    getFragmentManager().popBackStack("quickViewLandingScreen", 1);
                }
            }
            // Runs the queued pops now, so the back stack is settled before the screen-switch
            // event is posted.
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        // Removing the sticky copy stops the same empty-cart event from being redelivered on the
        // next registration.
        eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());

    }

    @Override
    public String getTitle(){
        return screenModel.getScreenTitle();
    }

    @Override
    public boolean isPreLogin() {
        // False when no model was loaded.
        return screenModel != null ? screenModel.isPreLogin() : false;
    }

    @Override
    public boolean showCart(){
        return true;
    }

    @Override
    public void onQtyUpdate() {
        // Of this fragment's children, only a visible ShopQuickViewFeaturesFragment is told of the
        // quantity change; reviews pages and hidden pages are left alone.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if(fragmentList != null) {
            for (Fragment fragment: fragmentList) {
                if(fragment instanceof ShopQuickViewFeaturesFragment && fragment.isVisible()) {
                    ShopQuickViewFeaturesFragment fragment1 = (ShopQuickViewFeaturesFragment) fragment;
                    fragment1.onQtyUpdate();
                }
            }
        }

    }
}
