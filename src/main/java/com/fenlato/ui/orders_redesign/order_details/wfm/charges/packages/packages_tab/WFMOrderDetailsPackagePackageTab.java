/*
 * A fragment tab that fetches a package's line items for the current order and lists them through
 * the row adapter. The screen model arrives as a parcelable argument. On each resume while
 * visible, the tab either redraws from data it already loaded or sends one request through the
 * presenter, using the order and user ids from the shared orders cache. The reply comes back as a
 * sticky event on the event bus, and the fragment listens for it between onStart and onStop. An
 * error event instead replaces the tab's layout with an error screen, but only while the tab is
 * visible and resumed.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.orders_redesign.OrdersMainCache;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabScreenModel;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import javax.inject.Inject;

import app.model.order.OrderDetailRequest;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * This class is responsible for displaying LineItems of the package.
 */
public class WFMOrderDetailsPackagePackageTab extends AppHeaderFooterFragment {
    /**
     * Updated by setUserVisibleHint. The error handler uses it so that only the tab on screen
     * shows an error.
     */
    private boolean isVisibleToUser;

    @BindView(R.id.package_tab_recyclerview)
    RecyclerView recyclerView;

    private WFMOrderDetailsChargesPackagesTabScreenModel screenModel;

    @Inject
    OrdersPresenter ordersPresenter;

    @Inject
    EventBus eventBus;

    public static WFMOrderDetailsPackagePackageTab newInstance(BaseModel screenModel) {
        WFMOrderDetailsPackagePackageTab fragment = new WFMOrderDetailsPackagePackageTab();
        Bundle arguments = new Bundle();
        // The key must match the one read back in loadFragmentArguments.
        arguments.putParcelable("extra_params", screenModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getTitle() {
        // screenModel stays null if the fragment was created without arguments, so this method and
        // onResume rely on newInstance having been used.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(WFMOrderDetailsPackagePackageTab.this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_package_packagetab_new;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pager tabs can be resumed while off screen, so only the visible tab loads or draws.
        // setUserVisibleHint calls this method again once the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // Once the request has been sent, later resumes redraw from the screen model instead of
        // fetching again.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
            orderDetailRequest.setSystem("WFM");
            orderDetailRequest.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            orderDetailRequest.setPackageId(screenModel.getPackageId());
            orderDetailRequest.setUserId(OrdersMainCache.getOrdersMainCacheInstance().getUserId());
            ordersPresenter.fetchWithBody(action, orderDetailRequest);
            // The flag is set as soon as the request is sent, not when the reply arrives. That
            // way, resuming again before the reply does not send a second request.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(WFMOrderDetailsChargesPackagesTabScreenModel screenModel) {
        // Removing the sticky event stops it from being delivered again when the fragment
        // re-registers in onStart.
        eventBus.removeStickyEvent(WFMOrderDetailsChargesPackagesTabScreenModel.class);
        // Only the package information is copied. The argument model keeps its own title, page
        // link and package id.
        this.screenModel.setPackageInformation(screenModel.getPackageInformation());
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // When the tab is hidden or paused, the error is neither shown nor removed, so the sticky
        // event stays posted.
        if (isVisibleToUser && isResumed()) {
            if (errorModel.getPrimaryButton() != null) {
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);

            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // The error screen replaces whatever currently fills package_tab_layout.
            fragmentTransaction.replace(R.id.package_tab_layout, ErrorFragment.newInstance(errorModel));
            fragmentTransaction.commit();

            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration correct across repeated start and stop cycles.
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

    private void setIsVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        // Each redraw builds a new adapter and layout manager, so the list always reflects the
        // current package information.
        WFMOrderDetailsPackagePackageRowAdapter mAdapter = new WFMOrderDetailsPackagePackageRowAdapter(screenModel.getPackageInformation());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUser(isVisibleToUser);
        // Calling onResume here covers a tab that is selected after it was already resumed, when
        // the framework will not call onResume again.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
}
