/*
 * Shows a line's details as a tabbed pager. The model given to newInstance is stored under
 * "extra_params" and read back in loadFragmentArguments. initialiseView then sets the header and
 * footer from it and builds the adapter that feeds both the ViewPager and the TabLayout. While
 * started, the fragment is registered on the event bus and asks a ContainerActivity host to hide
 * its toolbar separator; onStop undoes both. Each resume sets the action bar title with a cart
 * flag taken from a shared cache, then takes focus so a key listener can swallow back presses
 * while the first page's web view is showing.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import javax.inject.Inject;

public class LineDetailsLandingFragment extends AppHeaderFooterFragment{
    @BindView
    ViewPager viewPager;

    @BindView
    TabLayout tabLayout;

    @Inject
    EventBus eventBus;

    private LineDetailsLandingModel screenModel;

    @Inject
    ActionDispatcher presenter;

    LineDetailsLandingPagerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.line_details_landing_layout;
    }

    /**
     * The model goes under "extra_params", the key loadFragmentArguments reads. It is assigned
     * there to a LineDetailsLandingModel field, so it must be of that type.
     */
    public static Fragment newInstance(BaseModel simDetailsbaseModel) {
        Fragment fragment = new LineDetailsLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", simDetailsbaseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on every resume. A view holds one key listener, so each call replaces the previous
     * listener instead of stacking another.
     */
    private void setViewListener(){
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is handled, so the key-down event and all other
                // keys fall through to normal handling.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    if(viewPager != null && viewPager.getCurrentItem() == 0) {
                        // Page 0 is cast to FragmentLineDetails. The adapter puts one there when
                        // the first tab's title contains "Details".
                        FragmentLineDetails lineDetailsFragment = (FragmentLineDetails) adapter.getItem(viewPager.getCurrentItem());
                        if (lineDetailsFragment != null) {
                            if (lineDetailsFragment.getWebViewVisibility()) {
                                // Returning true consumes the back press, so the host does not pop
                                // this screen while the web view is visible. Returning false lets
                                // normal back handling run.
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void loadFragmentArguments() {
        // Arguments come from newInstance. The model read here is later used by initialiseView,
        // onResume and getTitle.
        if(getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        setupAdapter();
        // Reports a metric tagged with this class's simple name, here
        // "LineDetailsLandingFragment".
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check pairs register here with unregister in onStop, so repeated starts don't call register twice.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Only a ContainerActivity host has its separator hidden; onStop restores it on the same
        // kind of host.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty cache value falls to the else branch. Any-case "true" uses
        // Constants.showCart, and any-case "false" hides the cart. Any other non-empty value, such
        // as "yes", leaves the title untouched. For example, "TRUE" takes the first branch.
        if(!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails())) {
            if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("true")) {

                if (getActivity() instanceof ContainerActivity)
                    ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), Constants.showCart, Constants.cartCount);
            } else if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("false")) {
                if (getActivity() instanceof ContainerActivity)
                    ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), false, Constants.cartCount);
            }
        }
        else {
            if (getActivity() instanceof ContainerActivity)
                ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(),Constants.showCart,Constants.cartCount);
        }
        // Without a view there is nothing to focus or attach the listener to, so the remaining
        // steps are skipped.
        if(this.getView() == null){
            return;
        }
        // The view must be focusable in touch mode and focused, or it will not receive the key
        // events the back listener relies on.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        setViewListener();

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    private void setupAdapter(){
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        adapter = new LineDetailsLandingPagerAdapter(getChildFragmentManager(), screenModel);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
