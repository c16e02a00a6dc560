/*
 * Shows a paged, scrolling list of recommended accessory rows for an upgrade flow, driven by a
 * parcelable screen model passed through newInstance and read back in loadFragmentArguments.
 * initialiseView builds the adapter and scroll listener. Scrolling to the end submits the
 * pagination action with the current step, and the pagination event appends rows and replaces
 * step. Add-to-cart, quantity-update and popup results arrive as sticky events on the event bus,
 * which the fragment listens to only between onStart and onStop. Cart count and visibility live in
 * static fields on Constants and are pushed into the container activity's action bar.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupAccessoryRecommendationScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupRecommendationsListPaginationModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.LoginCustomDialogInterface;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.net.tos.accessories.InventoryLevel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.shop_details.list_product.MaxQuantityListener;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;
import util.MapUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.AppEventBus;
import events.EventHandler;

import app.accessories.presenter.CommerceActionPresenter;

import text.StringUtils;

public class FragmentXupRecommendations extends AppHeaderFooterFragment implements MaxQuantityListener,
        ScreenRefresher
{
    public static final String TAG = FragmentXupRecommendations.class.getSimpleName();
    /**
     * Package-private so the members injector can assign it. This dispatcher sends page and reload
     * requests, while accessoriesPresenter sends button and popup actions.
     */
    ActionDispatcher presenter;
    AppEventBus eventBus;
    CommerceActionPresenter accessoriesPresenter;
    private XupAccessoryRecommendationScreenModel screenModel;
    private XupRecommendationAdapter adapter;
    private Action pagingAction;
    /**
     * Set when a page request is sent and cleared only by a pagination event that brings at least
     * one row, so scrolling sends at most one page request at a time.
     */
    private boolean isLoading;
    @BindView
    public RecyclerView recyclerView;
    @BindView
    CustomButtonNew leftButton, rightButton;
    private String step;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

            super.onScrolled(recyclerView, dx, dy);
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            final int visibleItemCount = layoutManager.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Example: 5 visible children, first visible at 15, 20 items in all: 15 + 5 >= 20, so
            // a request is sent. A first position of -1, as before layout, and an empty step both
            // block the request.
            if (!isLoading && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0 && !TextUtils.isEmpty(step)) {
                isLoading = true;
                Map<String, Object> queryParams = new HashMap<>();
                queryParams.clear();
                queryParams.put("userId", screenModel.getUserId());
                queryParams.put("step", step);
                queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                presenter.submitMapRequestDefault(pagingAction, queryParams);
            }
        }
    };
    /**
     * Clearing the success banner from the model keeps a later initialiseView from showing it
     * again.
     */
    Runnable run = () -> {
        Logger.d("dismiss banner view.", "dismiss banner view.");
        hideUpdateBanner();
        screenModel.setAddDeviceSuccessBanner(null);
    };

    /**
     * Method used to log data to Adobe on Page Load
     */
    private void logDataToAdobeOnPageLoad() {

        HashMap<String, String> map = new HashMap<>();

        map.clear();
        // Example: a transaction type of "Upgrade" gives comm_pagename "upgrade:accessories",
        // while comm_flow keeps the original case.
        String commPageName = screenModel.getTransType().toLowerCase() + ":accessories";
        // code_env is left out when the fragment is detached, and it falls back to "Prod" when no
        // preference is stored.
        if (getActivity() != null)
            map.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        map.put("action", "pageload");
        map.put("pagename", "accessories");
        map.put("comm_pagename", commPageName);
        map.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            map.put("sessionid", screenModel.getJSessionIdMobileApp()); //Session Id
        } else {
            map.put("sessionid", "NA"); //Session Id
        }
        map.put("comm_flow", screenModel.getTransType()); //Transaction Type
        map.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        Logger.e("AdobeAnalyticsUtility", map.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("accessories", map);

        // Contentsquare is told about the page only when the flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send("accessories");
        }
    }

    private void makeApiCall() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        // With no page link, nothing is requested and the current rows stay as they are.
        if (TextUtils.isEmpty(screenModel.getPageLink())) { // Nothing to load without a page link
            return;
        }
        final Action screenTemplate = new Action();
        screenTemplate.setResourceUrl(screenModel.getPageLink());
        presenter.submitMapRequestDefault(screenTemplate, params);
    }

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads it back
     * from.
     */
    public static FragmentXupRecommendations newInstance(XupAccessoryRecommendationScreenModel screenModel) {
        FragmentXupRecommendations fragment = new FragmentXupRecommendations();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    private void setFooter() {
        super.setupFooter(screenModel);
    }

    private void setItems(String key, String value) {
        /*
         * Find the row item (skipping the first row) whose visible sku, located by its
         * slider index and visible position, matches the sku that was added to the cart.
         */
        for(final ShopListProductsGridRowItem item : screenModel.getRowItems()) {
            // Rows are compared by their position in the list, so the row at index 0 is never
            // matched.
            if (screenModel.getRowItems().indexOf(item) == 0) {
                continue;
            }
            int viewPosition = item.getVisiblePosition();
            int sliderIndex = item.getVisibleSliderIndex();
            // Only the product each row currently shows, picked by its slider index and visible
            // position, is compared with key, ignoring case.
            if (item.getSliderMap().get(sliderIndex).get(viewPosition).getSku().equalsIgnoreCase(key)) {
                // Example: value "3" sets the critical inventory level to 3, and an empty value
                // sets it to 0.
                if (!TextUtils.isEmpty(value))
                    item.getSliderMap().get(sliderIndex).get(viewPosition).setCriticalInventoryLevel(Integer.parseInt(value));
                else
                    item.getSliderMap().get(sliderIndex).get(viewPosition).setCriticalInventoryLevel(0);
                // The matched row's quantity resets to "0" and the cached add-to-cart ids are
                // cleared. The loop stops at the first match, and with no match the cache is left
                // as it was.
                item.setUserUpdatedQty("0");
                AccountsMaintCache.getAccountsMaintCacheInstance()
                        .setAddToCartProductId("");
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartSkuId("");
                break;
            }
        }
    }

    private void setRecyclerViewAdapter() {
        String noProductsLbl = "";
        // The adapter is built once and reused on later calls. refreshScreen nulls it to force a
        // rebuild from the new model.
        if (adapter == null) {
            // The no-products label reaches the adapter only when there are no rows and the model
            // has a non-empty label; otherwise the adapter gets an empty string.
            if (ListUtils.isEmpty((List) screenModel.getRowItems())
                    && StringUtils.isNotEmpty(screenModel.getNoProductsLbl())) // Check empty scenario
                noProductsLbl = screenModel.getNoProductsLbl();
            adapter = new XupRecommendationAdapter(this, screenModel.getRowItems(), accessoriesPresenter, this);
            adapter.setUserId(screenModel.getUserId());
            adapter.setHeader(screenModel.getHeader());
            adapter.setSubHeader(screenModel.getSubHeader());
            adapter.setNoProductsLbl(noProductsLbl);
            adapter.setMaxCartCount(screenModel.getMaxCartCount());
            adapter.setCurrentlyUnAvailableTxt(screenModel.getCurUnabLbl());
            adapter.setPreLogin(screenModel.isPreLogin());
            adapter.setMaxDeviceCount(screenModel.getMaxDeviceCount());
        }
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager LayoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(LayoutManager);
        recyclerView.setAdapter(adapter);
        // Removing before adding keeps a single scroll listener when this method runs again, so
        // one scroll cannot send duplicate page requests.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);

        // When orientationFlag is set, pagingAction and step keep their current values instead of
        // being reset from the model, so paging goes on from the last loaded page.
        if (!orientationFlag) {
            pagingAction = screenModel.getPaginationInfo();
            if (pagingAction != null) { //PreventingNPE
                step = pagingAction.getStep();
            }
        }
        setFooter();
    }

    private void updateCartCount() {
        String temp = screenModel.getCartCount();
        Constants.cartCount = temp;
        // Example: a count of "2" turns the cart icon on, while "0" or an empty count turns it
        // off.
        if (!TextUtils.isEmpty(temp) && Integer.parseInt(Constants.cartCount) > 0)
            Constants.showCart = true;
        else
            Constants.showCart = false;
        if (getActivity() instanceof ContainerActivity)
            BaseLibUtil.applyActionBarTitle(((ContainerActivity) getActivity()),
                    screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        if (getActivity() instanceof ContainerActivity)
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        setHeaderFooter(screenModel);
        setRecyclerViewAdapter();
        if (screenModel.getAddDeviceSuccessBanner() != null) {
            ScreenBaseModel baseModel = new ScreenBaseModel();
            baseModel.setBanner(screenModel.getAddDeviceSuccessBanner());
            // The add-device success banner is shown with duration 15000, and run is passed so the
            // banner can be cleared from the model.
            updateBanner(baseModel, true, 15000, successBannerHandler, run);
        }
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.trackScreen(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public boolean isPreLogin() {
        // Returns false until loadFragmentArguments has supplied a model.
        if (screenModel != null)
            return screenModel.isPreLogin();
        else return false;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    public void nextButtonClick() {
        // Nothing is sent when the primary button is missing or has the DISABLED type.
        if (screenModel.getPrimaryButton() != null &&
                !screenModel.getPrimaryButton().getButtonType().equals(Action.ButtonType.DISABLED)) {
            Map<String, Object> queryParams = new HashMap<>();
            queryParams.clear();
            if (MapUtils.isNotEmpty(screenModel.getPrimaryButton().getRequestInfo())) {
                // Button request info is copied first, so the timestamp and userId put after it
                // override any keys of the same name.
                queryParams.putAll(screenModel.getPrimaryButton().getRequestInfo());
            }
            queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            queryParams.put("userId", screenModel.getUserId());
            accessoriesPresenter.submitMapGeneric(screenModel.getPrimaryButton(), queryParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the fragment is not the user-visible page. Otherwise the cart icon follows
        // isShowCartIcon, using the static cart count.
        if (!getUserVisibleHint())
            return;
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon())
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            else
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    @EventHandler(sticky = true)
    public void onScreenModelReceived(AddToCartModel screenModel) {
        // While the fragment is hidden or not resumed, the sticky event is left on the bus.
        if (!getUserVisibleHint() || !isResumed())
            return;
        eventBus.removeStickyEvent(AddToCartModel.class);
        // Here screenModel is the add-to-cart result, which shadows the field; the fragment's own
        // model is reached through this.screenModel.
        Constants.cartCount = screenModel.getCartCount();
        if (Integer.parseInt(Constants.cartCount) > 0)
            Constants.showCart = true;
        else
            Constants.showCart = false;
        if (getActivity() instanceof ContainerActivity)
            ((ContainerActivity) getActivity()).setActionBarTitle(this.screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
        String key = "";
        String value = "";
        // Finds the sku last added to the cart in the result's sku map, ignoring case. If several
        // keys match, the last one in iteration order wins, and with no match key and value stay
        // empty.
        for (Map.Entry<String, InventoryLevel> itemEntry : screenModel.getSkuMap().entrySet()) {
            if (AccountsMaintCache.getAccountsMaintCacheInstance()
                    .getAddToCartSkuId().equalsIgnoreCase(itemEntry.getKey())) {
                key = itemEntry.getKey();
                value = itemEntry.getValue().getCriticalInventoryLevel();
            }
        }
        setItems(key, value);
        // The adapter is notified after setItems so the updated row is redrawn.
        adapter.notifyDataSetChanged();
        if (screenModel.getBanner() != null) {
            updateBanner(screenModel, true, Constants.successBannerDuration, successBannerHandler, run);
        }
        // Calling onResume again refreshes the action bar title with the new cart state.
        onResume();
        BaseLibUtil.trackScreen(getClass().getSimpleName() + " Add to Cart:");
    }

    @EventHandler(sticky = true)
    public void onShopQtyUpdateReceived(ShopQtyUpdaterModel shopQtyUpdaterModel) {
        // An event aimed at another screen, or one needing no network call, is left on the bus for
        // its own target.
        if (shopQtyUpdaterModel.isNetworkCallRequired() && shopQtyUpdaterModel.getTargetScreen().equals(TAG)) {
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);
            makeApiCall();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking registration both ways means repeated start and stop calls never register twice
        // or unregister a subscriber that is not registered.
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
    public void refreshScreen(BaseModel model) {
        Logger.d(TAG, "Refresh screen event received.");
        if (model instanceof XupAccessoryRecommendationScreenModel) {
            XupAccessoryRecommendationScreenModel temp = (XupAccessoryRecommendationScreenModel) model;
            screenModel = new XupAccessoryRecommendationScreenModel("");
            screenModel = temp;
            // Nulling the adapter makes setRecyclerViewAdapter build a new one from the
            // replacement model; models of any other type are ignored.
            adapter = null;
            setRecyclerViewAdapter();
            updateCartCount();
            BaseLibUtil.trackScreen(getClass().getSimpleName());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_list_recommendation;
    }

    @Override
    protected void setPopupInfoResponseMessage(PopUpInfoResponseModel popUpInfoResponseModel) {
        // The sticky popup is removed before the null check, so even a null popup is used up.
        eventBus.removeStickyEvent(PopUpInfoResponseModel.class);
        Logger.d(TAG, "Update popup received.");
        if (popUpInfoResponseModel == null)
            return;
        final LoginCustomDialogModel model = toPopUpInfoResponseDialogModel(popUpInfoResponseModel);
        // The timestamp is taken when the popup is shown, not when its primary button is pressed.
        final Map requestInfo = new HashMap<>();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", this.screenModel.getUserId());
        if (model != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new LoginCustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    //Handle Primary button Click
                    if (model.getPrimaryButton() != null) {
                        accessoriesPresenter.submitMapGeneric(model.getPrimaryButton(), requestInfo);
                    }
                }

                @Override
                public void secondaryButtonClick() {

                }
            });
        }
    }

    @OnClick
    public void shopMoreButtonClick() {
        if (screenModel.getSecondaryButton() != null) {
            Map<String, Object> queryParams = new HashMap<>();
            queryParams.clear();
            if (MapUtils.isNotEmpty(screenModel.getSecondaryButton().getRequestInfo())) {
                queryParams.putAll(screenModel.getSecondaryButton().getRequestInfo());
            }
            // As with the primary button, the timestamp and userId override any same-named keys
            // from the button's request info.
            queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            queryParams.put("userId", screenModel.getUserId());
            accessoriesPresenter.submitMapGeneric(screenModel.getSecondaryButton(), queryParams);
        }
    }

    @Override
    public boolean showCart() {
        return true;
    }

    @Override
    public void showMaxCartQuantityReachedBanner() {
        // Reuses the screen model's own banner, with duration 5000.
        updateBanner(screenModel, true, 5000, successBannerHandler, run);
    }

    @EventHandler(sticky = true)
    public void onScreenModelReceived(final XupRecommendationsListPaginationModel paginationModel) {
        // Unlike the add-to-cart handler, this one only checks visibility, not whether the
        // fragment is resumed.
        if (!getUserVisibleHint())
            return;
        eventBus.removeStickyEvent(XupRecommendationsListPaginationModel.class);
        if (!ListUtils.isEmpty(paginationModel.getRowItem())) {
            // Rows on a new page copy the add-to-cart and quick-view actions from existing row 1.
            // This is done only when at least two existing rows are present.
            if (screenModel.getRowItems() != null && screenModel.getRowItems().size() > 1 && screenModel.getRowItems().get(1).getAddToCartAction() != null) {
                for (ShopListProductsGridRowItem rowItem : paginationModel.getRowItem()) {
                    rowItem.setAddToCartAction(screenModel.getRowItems().get(1).getAddToCartAction());
                }
            }
            if (screenModel.getRowItems() != null && screenModel.getRowItems().size() > 1 && screenModel.getRowItems().get(1).getQuickViewAction() != null) {
                for (ShopListProductsGridRowItem rowItem : paginationModel.getRowItem()) {
                    rowItem.setQuickViewAction(screenModel.getRowItems().get(1).getQuickViewAction());
                }
            }
            screenModel.getRowItems().addAll(paginationModel.getRowItem());
            // The response's step replaces the current one, and an empty step stops any further
            // page requests from scrolling.
            step = paginationModel.getStep();
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
        BaseLibUtil.trackScreen(getClass().getSimpleName() + " Pagination:");
    }
}
