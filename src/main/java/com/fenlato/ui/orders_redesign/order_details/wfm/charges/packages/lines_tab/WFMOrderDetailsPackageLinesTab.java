/*
 * Shows one package's line items inside a tab. The screen model arrives as a fragment argument,
 * and a request for the lines is sent on the first resume while the tab is visible. The reply
 * comes back as a sticky event-bus post. onScreenModelReceived merges the returned lines into the
 * screen model and rebuilds the list. An ErrorModel post instead swaps an error screen into the
 * tab. Event delivery is limited to the started period by onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab;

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
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesLinesTabScreenModel;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import app.model.order.OrderDetailRequest;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

public class WFMOrderDetailsPackageLinesTab extends AppHeaderFooterFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WFMOrderDetailsChargesLinesTabScreenModel screenModel;
    private boolean isVisibleToUser;

    @Inject
    OrdersPresenter ordersPresenter;
    @Inject
    EventBus eventBus;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads. The value
     * read back is assigned to a WFMOrderDetailsChargesLinesTabScreenModel, so passing any other
     * BaseModel fails there with a ClassCastException.
     */
    public static WFMOrderDetailsPackageLinesTab newInstance(BaseModel builder) {

        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_params", builder);
        WFMOrderDetailsPackageLinesTab fragment = new WFMOrderDetailsPackageLinesTab();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_package_linetab_new;
    }

    @Override
    protected void initialiseView(View view) {
    }

    /**
     * Builds a new adapter over the current package lines on every call. This lets it serve both a
     * fresh reply and a later resume.
     */
    private void setDataOnUi() {

        setHeaderFooter(screenModel);
        WFMOrderDetailsPackageLineRowAdapter adapter = new WFMOrderDetailsPackageLineRowAdapter(screenModel.getPackageInformation());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        // Reads screenModel without a null check, so it relies on the arguments having been loaded
        // first.
        return screenModel.getScreenTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab that is not visible skips loading; setUserVisibleHint calls onResume again once
        // the tab is shown.
        if (!getUserVisibleHint()) return;

        // After a request has been made, later resumes only redraw from screenModel instead of
        // fetching again. The flag is inherited from AppHeaderFooterFragment.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
            return;
        }
        Action action = new Action();
        action.setResourceUrl(screenModel.getPageLink());
        OrderDetailRequest p = new OrderDetailRequest();
        p.setSystem("WFM");
        p.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
        p.setPackageId(screenModel.getPackageId());

        p.setUserId(OrdersMainCache.getOrdersMainCacheInstance().getUserId());

        // The reply is not returned here; it reaches one of the sticky onScreenModelReceived
        // handlers.
        ordersPresenter.fetchWithBody(action, p);
        // The flag is set as soon as the request is sent. A resume before the reply therefore
        // redraws from the lines already in screenModel rather than sending a second request.
        networkCallMadeFlagForTabsFragment = true;
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(WFMOrderDetailsChargesLinesTabScreenModel tempScreenModel) {
        // Removing the sticky post stops it from being delivered again when this fragment
        // re-registers in onStart. Only the package lines are copied, so the title, page link and
        // package id still come from the argument model.
        eventBus.removeStickyEvent(WFMOrderDetailsChargesLinesTabScreenModel.class);
        screenModel.setPackageInformation(tempScreenModel.getPackageInformation());
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps a single registration. Registering in onStart also delivers any sticky
        // reply that was posted while the fragment was stopped.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        setIsVisibleToUser(isVisibleToUser);
        // A tab shown while the fragment is already resumed gets no lifecycle callback, so
        // onResume is invoked directly to start loading.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // A hidden or paused tab returns before the sticky error is removed, leaving the error for
        // a later delivery.
        if (!isVisibleToUser) return;
        if (!isResumed()) return;
        if (errorModel.getPrimaryButton() != null) {
            // The primary button's resource id is set to "Tab Navigate back" before the model is
            // handed to ErrorFragment.
            errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
        }
        eventBus.removeStickyEvent(ErrorModel.class);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The error screen replaces whatever occupies R.id.line_tab_layout, using the fragment
        // manager from getFragmentManager.
        transaction.replace(R.id.line_tab_layout, ErrorFragment.newInstance(errorModel));
        transaction.commit();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
    }
}
