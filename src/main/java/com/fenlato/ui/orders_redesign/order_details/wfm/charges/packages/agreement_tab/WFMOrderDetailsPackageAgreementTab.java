/*
 * Shows the agreement tab for one package of a WFM order as a vertical list of agreement rows. Its
 * screen model arrives through the fragment arguments. The first time the tab is both resumed and
 * visible, it sends an order-detail request through the presenter. Results come back as sticky
 * EventBus events while the fragment is registered, between onStart and onStop. A screen model
 * event fills the list, and an ErrorModel event swaps the tab content for an ErrorFragment. Once
 * networkCallMadeFlagForTabsFragment is set, later visible resumes rebuild the list from the
 * stored screen model without requesting again.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab;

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
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesAgreementTabScreenModel;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import app.model.order.OrderDetailRequest;
import app.orders.presenter.OrdersPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WFMOrderDetailsPackageAgreementTab extends AppHeaderFooterFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WFMOrderDetailsChargesAgreementTabScreenModel screenModel;

    OrdersPresenter ordersPresenter;

    private boolean isVisibleToUser;

    EventBus eventBus;

    public WFMOrderDetailsPackageAgreementTab() {
    }

    /**
     * The model is stored under "extra_params" and read back in loadFragmentArguments into the
     * agreement screen model field. Any other BaseModel subtype would fail that assignment with a
     * ClassCastException.
     */
    public static WFMOrderDetailsPackageAgreementTab newInstance(BaseModel baseModel) {
        WFMOrderDetailsPackageAgreementTab fragment = new WFMOrderDetailsPackageAgreementTab();

        Bundle extras = new Bundle();
        extras.putParcelable("extra_params", baseModel);
        fragment.setArguments(extras);

        return fragment;
    }


    @Override
    protected void initialiseView(View view) {

    }

    /**
     * Builds a new adapter on every call from the current package information, so repeated calls
     * simply replace the list.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        WFMOrderDetailsPackageAgreementRowAdapter agreementRowAdapter = new WFMOrderDetailsPackageAgreementRowAdapter(screenModel.getPackageInformation());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(agreementRowAdapter);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_package_agreementtab_new;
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
    public void onResume() {
        super.onResume();
        // Pager tabs next to the visible one are resumed too; this check limits requests and
        // rendering to the tab the user is actually viewing.
        if (!getUserVisibleHint()) return;
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
            orderDetailRequest.setOrderType("WFM");
            orderDetailRequest.setOrderId(OrdersMainCache.getOrdersMainCacheInstance().getOrderId());
            orderDetailRequest.setPackageId(screenModel.getPackageId());
            orderDetailRequest.setUserId(OrdersMainCache.getOrdersMainCacheInstance().getUserId());
            ordersPresenter.fetchWithBody(action, orderDetailRequest);
            // The flag is set as soon as the request is sent, not when the response arrives, so a
            // second resume before the reply renders the stored model rather than requesting
            // again.
            networkCallMadeFlagForTabsFragment = true;
        }
    }


    @Subscribe(sticky = true)
    public void onScreenModelReceived(WFMOrderDetailsChargesAgreementTabScreenModel orderDetailsChargesAgreementTabScreenModel) {
        // Removing the sticky event stops it from being delivered again on a later register. Only
        // the package information is copied in, so the title, page link and ids from the arguments
        // are kept.
        eventBus.removeStickyEvent(WFMOrderDetailsChargesAgreementTabScreenModel.class);
        this.screenModel.setPackageInformation((orderDetailsChargesAgreementTabScreenModel.getPackageInformation()));
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, hence the check.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUser(isVisibleToUser);
        // Switching tabs does not trigger onResume on an already resumed fragment, so it is called
        // here to load or show data when the tab becomes visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    private void setIsVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }


    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // When the tab is hidden or not resumed, the sticky error is left in place, so a later
        // registration can still receive it.
        if (isVisibleToUser && isResumed()) {
            if (errorModel.getPrimaryButton() != null) {
                // The primary button's resource id is set to "Tab Navigate back", so the error
                // screen's button uses that action.
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.agreement_tab_layout, ErrorFragment.newInstance(errorModel));
            fragmentTransaction.commit();
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }

}
