/*
 * Shows the user's billing accounts for checkout in a vertical list, loads further pages as the
 * user scrolls to the end, and submits the chosen account. The screen model comes from the
 * fragment arguments, and its account list becomes the adapter's backing list. Reaching the last
 * row sends the pagination action with the current step through the presenter. The reply arrives
 * as a sticky EventBus event, which appends to that shared list, updates the step and clears the
 * loading flag. Bus registration follows onStart and onStop.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutSelectBillAccountModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutSelectBillAccountPaginationModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import analytics.BaseLibUtil;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.action2.AccountEntry;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

public class ShopCheckoutSelectBillAccountFragment extends AppHeaderFooterFragment implements ShopCheckoutSelectBillAccountAdapter.AdapterItemInterface {
    RecyclerView.Adapter adapter;
    EventBus eventBus;
    /**
     * True from the moment a page is requested until a non-empty page arrives; it blocks repeat
     * requests while the user keeps scrolling.
     */
    private boolean isLoading;
    /**
     * The action sent with each page request, taken from the screen model's pagination info.
     */
    private Action pagingAction;
    CommerceActionPresenter presenter;
    @BindView
    RecyclerView recyclerList;
    private ShopCheckoutSelectBillAccountModel screenModel;
    /**
     * The step to request next; when it is empty or null, no more pages are requested.
     */
    private String step;
    /**
     * Replaced by the model's own list in loadFragmentArguments, so the adapter and the pagination
     * both work on that one list.
     */
    private List<AccountEntry> billBillingAccountsLists = new ArrayList<>();
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // For example, with 20 rows, the first visible at 15 and 5 visible, 15 + 5 >= 20, so
            // the next page is requested. firstVisibleItem is -1 when nothing is laid out, and the
            // check excludes that case.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Load the next page when the end of the list is reached and more pages exist
            if (!ShopCheckoutSelectBillAccountFragment.this.isLoading && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && !TextUtils.isEmpty(ShopCheckoutSelectBillAccountFragment.this.step)) {
                // Set before submitting so scroll callbacks during the request do not send
                // duplicates.
                ShopCheckoutSelectBillAccountFragment.this.isLoading = true;
                ShopCheckoutSelectBillAccountFragment shopCheckoutSelectBillAccountFragment = ShopCheckoutSelectBillAccountFragment.this;
                // Every page request carries the user id from the initial screen model.
                shopCheckoutSelectBillAccountFragment.presenter.submitStepUser(shopCheckoutSelectBillAccountFragment.pagingAction, ShopCheckoutSelectBillAccountFragment.this.step, ShopCheckoutSelectBillAccountFragment.this.screenModel.getUserId());
            }
        }
    };

    public static ShopCheckoutSelectBillAccountFragment newInstance(BaseModel model) {
        ShopCheckoutSelectBillAccountFragment fragment = new ShopCheckoutSelectBillAccountFragment();
        Bundle args = new Bundle();
        // The same key that loadFragmentArguments reads back.
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDataOnUi() {
        setHeaderFooter(this.screenModel);
        this.recyclerList.setHasFixedSize(true);
        // Orientation 1 is vertical, and the list is not reversed.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        layoutManager.setAutoMeasureEnabled(false);
        this.recyclerList.setLayoutManager(layoutManager);
        // The adapter, divider and scroll listener are set up only when the first page has
        // accounts, so an empty list never triggers paging by scrolling.
        if (ListUtils.isNotEmpty(this.screenModel.getBillingAccountsList())) {
            this.adapter = new ShopCheckoutSelectBillAccountAdapter(this.billBillingAccountsLists, this);
            this.recyclerList.addItemDecoration(new LineDividerItemDecorator());
            this.recyclerList.setAdapter(this.adapter);
            this.recyclerList.setNestedScrollingEnabled(false);
            this.recyclerList.addOnScrollListener(this.onScrollListener);
        }
        Action paginationInfo = this.screenModel.getPaginationInfo();
        this.pagingAction = paginationInfo;
        // step is taken from the model only when orientationFlag is false; otherwise the field
        // keeps its current value.
        if (!this.orientationFlag && paginationInfo != null) {
            this.step = paginationInfo.getStep();
        }
    }

    @Override
    public String getTitle() {
        return this.screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // The list starts non-null and becomes null only if the model supplies a null list, in
        // which case no list setup is done.
        if (this.billBillingAccountsLists != null) {
            setDataOnUi();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public void itemClick(int itemPosition) {
        // Request parameters: a millisecond timestamp, the user id and the tapped account's
        // number.
        Map<String, Object> headerParams = new HashMap<>();
        headerParams.clear();
        headerParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headerParams.put("userId", this.screenModel.getUserId());
        // itemPosition comes from the adapter, which indexes this same list.
        if (ListUtils.isNotEmpty(this.billBillingAccountsLists)) {
            headerParams.put("accountNo", this.billBillingAccountsLists.get(itemPosition).getAccountNumber());
        }
        Action accountEntry = new Action();
        // Nothing is sent when the model has no text link, because the link supplies the URL the
        // selection is posted to.
        if (this.screenModel.getTextLink() != null) {
            accountEntry.setResourceUrl(this.screenModel.getTextLink().getPageLink());
            this.presenter.submitMapQuiet(accountEntry, headerParams);
        }
    }

    @Override
    protected void loadFragmentArguments() {
        // Arguments must be present, as newInstance sets them, because getTitle and onResume use
        // screenModel without a null check.
        if (getArguments() != null) {
            this.screenModel = (ShopCheckoutSelectBillAccountModel) getArguments().getParcelable("extra_params");
        }
        ShopCheckoutSelectBillAccountModel shopCheckoutSelectBillAccountModel = this.screenModel;
        if (shopCheckoutSelectBillAccountModel != null) {
            this.billBillingAccountsLists = shopCheckoutSelectBillAccountModel.getBillingAccountsList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerActivity) {
            // The shared Constants.showCart flag is used only when the model asks for the cart
            // icon; the cart count is passed either way.
            if (this.screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopCheckoutSelectBillAccountPaginationModel model) {
        // Removed first so the same page is not delivered again on the next register.
        this.eventBus.removeStickyEvent(ShopCheckoutSelectBillAccountPaginationModel.class);
        // An empty page changes nothing and leaves isLoading true, so no further page is requested
        // after it.
        if (!ListUtils.isEmpty(model.getBillingAccountsList())) {
            this.billBillingAccountsLists.addAll(model.getBillingAccountsList());
            // The new step may be empty, which stops further paging.
            this.step = model.getStep();
            this.adapter.notifyDataSetChanged();
            this.isLoading = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a repeated onStart does not register twice; because the subscriber is sticky,
        // a page posted while the fragment was stopped is delivered once it registers here.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is unregistered, page results wait as sticky events.
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_choose_bill_account_fragment;
    }
}
