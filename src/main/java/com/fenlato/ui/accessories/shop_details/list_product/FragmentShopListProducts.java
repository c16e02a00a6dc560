/*
 * Shows a paged, vertically scrolling list of shop products and keeps it in step with the user's
 * cart through EventBus events. The arguments supply the starting screen model. onResume either
 * sends the first product request through the injected presenter or rebuilds the list from rows
 * already held. Results arrive as sticky events: a full screen model replaces the rows, a
 * pagination model appends rows and advances the step token, an error model swaps the list for an
 * error panel, and an add-to-cart model updates the cart counters, the affected SKU and the footer
 * button. Scrolling to the bottom sends the next-page request, and isLoading blocks further
 * requests until rows come back.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.net.tos.accessories.InventoryLevel;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;

import analytics.BaseLibUtil;
import app.filters.model.SortList;
import app.accessories.presenter.CommerceActionPresenter;
import app.data.shop.LinePackageFilterRequest;
import app.data.shop.ShopFilterRequest;
import text.StringUtils;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements MaxQuantityListener so the adapter, which receives this instance in
 * setRecyclerAdapter, can ask for the max-quantity banner.
 */
public class FragmentShopListProducts  extends AppHeaderFooterFragment implements MaxQuantityListener {

    public static final String TAG = FragmentShopListProducts.class.getSimpleName();

    @Inject
    EventBus eventBus;

    @Inject
    CommerceActionPresenter accessoriesPresenter;

    @BindView(R.id.shop_product_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.results_message_lbl_textview)
    public MVBTextView noResultsLblTxt;
    @BindView(R.id.left_button)
    CustomButtonNew leftButton;
    @BindView(R.id.right_button)
    CustomButtonNew rightButton;
    @BindView(R.id.shop_product_layout)
    LinearLayout listLayout;
    @BindView(R.id.shop_error_overview_layout)
    View errorMessageOverViewLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    @BindView(R.id.ok_button)
    CustomButtonNew errorOkButton;
    /**
     * The one model that the views, the adapter and every request read. Incoming results are
     * copied into it field by field, and its row list is changed in place rather than the model
     * being replaced.
     */
    private ShopListProductsScreenModel screenModel;
    /**
     * Pagination action taken from the screen model; it is passed as the target action of every
     * next-page request.
     */
    private Action pagingAction;
    /**
     * Built only on the first setRecyclerAdapter call and reused afterwards, including when a new
     * screen model replaces the rows.
     */
    ShopListGridViewAdapterNew gridViewAdapter;
    /**
     * Set when a next-page request is sent. It is cleared when a non-empty page arrives or when
     * setRecyclerAdapter reads fresh pagination info, and the scroll listener sends nothing while
     * it is set.
     */
    private boolean isLoading;
    /**
     * Paging token sent with each next-page request; when it is null or empty, reaching the bottom
     * sends no request.
     */
    private String step;
    private boolean isVisibleToUser;
    /**
     * Layout manager state saved in onPause and restored in setRecyclerAdapter, so the scroll
     * position survives leaving and returning to the tab.
     */
    Parcelable savedRecyclerLayoutState;
    /**
     * to handle the scroll to top method
     */
    private boolean isScrollToTop = false;

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static FragmentShopListProducts newInstance(
            ShopListProductsScreenModel model) {
        FragmentShopListProducts fragment = new FragmentShopListProducts();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_list_products_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(FragmentShopListProducts.this);
    }

    @Override
    protected void loadFragmentArguments() {
        // screenModel is set only when arguments exist; later lifecycle methods dereference it
        // without a null check.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Both footer buttons start hidden, and setFooter shows the right one once a view-cart action
     * exists. The inherited orientationFlag, when set for the visible tab, marks the model so the
     * next onResume only rebuilds the adapter instead of refetching.
     */
    @Override
    protected void initialiseView(View view) {
        //Set footer for this fragment.
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        // Set title and footer
        setHeaderFooter(screenModel);
        if (orientationFlag) {
            if (getUserVisibleHint()) {
                screenModel.setOrientationFlag(true);
            }
        }
    }

    @Override
    public void onPause() {
        // The state must be captured before the view is torn down; onResume passes it to
        // setRecyclerAdapter for restoring.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            savedRecyclerLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs skip the whole refresh. setUserVisibleHint calls onResume again once this
        // tab becomes visible while resumed.
        if (!getUserVisibleHint())
            return;

        // After an orientation change the held rows are reattached without a request, and the flag
        // is cleared so the next resume takes the normal path.
        if (screenModel.isOrientationFlag()) {
            setRecyclerAdapter();
            screenModel.setOrientationFlag(false);
            return;
        }
        // A global menu-click flag suppresses the refresh entirely for this resume.
        if (Constants.menuItemClicked) {
            return;
        }
        Logger.d(TAG, "On Resume ...");
        // A banner model left in the shared cache is shown with 15000 as its duration argument and
        // then cleared, so it appears only once.
        if(AccountsMaintCache.getAccountsMaintCacheInstance().getModel()!=null){
            updateBanner(AccountsMaintCache.getAccountsMaintCacheInstance().getModel(), true, 15000,
                    successBannerHandler, run);
            AccountsMaintCache.getAccountsMaintCacheInstance().setModel(null);
        }
        // The parent must be a FragmentShopDetailsLanding or null, or the cast throws
        // ClassCastException. Returning from the record-audio permission request skips one refresh
        // and clears the parent's flag.
        FragmentShopDetailsLanding parentFragment = (FragmentShopDetailsLanding) getParentFragment();
        if (parentFragment != null) {
            if (parentFragment.getIsRecordAudioPermissionRequest()) {
                parentFragment.setIsRecordAudioPermissionRequest(false);
                return;
            }
        }
        // The inherited flag is set by makeApiCall, so only the first visible resume fetches and
        // later resumes reattach the existing rows.
        if (!networkCallMadeFlagForTabsFragment) {
            makeApiCall();
        } else {
            setRecyclerAdapter();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop so events are delivered only while the fragment
        // is started. The isRegistered checks avoid EventBus's exception on a repeated register or
        // unregister.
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

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsScreenModel model) {
        if (!getUserVisibleHint())
            return;
        listLayout.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        //To display noResultMessage
        if (StringUtils.isNotEmpty(model.getNoResultsLbl())) {
            noResultsLblTxt.setVisibility(View.VISIBLE);
            noResultsLblTxt.setText(model.getNoResultsLbl());
        } else {
            noResultsLblTxt.setVisibility(View.GONE);
        }

        // Missing label, description and max-count strings are stored as "" rather than left at
        // their previous values or null.
        if (StringUtils.isNotEmpty(model.getCurUnabLbl()))
            screenModel.setCurUnabLbl(model.getCurUnabLbl());
        else
            screenModel.setCurUnabLbl("");

        if (StringUtils.isNotEmpty(model.getQtyDetailsDesc()))
            screenModel.setQtyDetailsDesc(model.getQtyDetailsDesc());
        else
            screenModel.setQtyDetailsDesc("");

        if (StringUtils.isNotEmpty(model.getMaxCartCount()))
            screenModel.setMaxCartCount(model.getMaxCartCount());
        else
            screenModel.setMaxCartCount("");

        // Removing the sticky event stops the same result from being delivered again on the next
        // onStart.
        eventBus.removeStickyEvent(ShopListProductsScreenModel.class);
        screenModel.setPaginationInfo(model.getPaginationInfo());
        // The rows are cleared and refilled in the existing list instead of replacing the list
        // object, the same list that setRecyclerAdapter hands to the adapter.
        screenModel.getRowItem().clear();
        screenModel.getRowItem().addAll(model.getRowItem());
        if (model.getViewCartButton() != null) {
            screenModel.setViewCartButton(model.getViewCartButton());
        }
        screenModel.setBanner(model.getBanner());
        // A fresh result set always starts at the top; setRecyclerAdapter scrolls and then clears
        // this flag.
        isScrollToTop = true;
        setRecyclerAdapter();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onShopQtyUpdateReceived(ShopQtyUpdaterModel model){
        if(model.isNetworkCallRequired()
                && model.getTargetScreen().equals(FragmentShopDetailsLanding.TAG)){
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);
            model.setNetworkCallRequired(false);
            makeApiCall();
        }
    }

    private void setRecyclerAdapter() {
        if (gridViewAdapter == null) {
            // The final constructor argument tells the adapter whether the device is a tablet; all
            // other arguments are the same.
            if (UIUtils.isTablet(getActivity())) {
                gridViewAdapter = new ShopListGridViewAdapterNew(
                        screenModel.getRowItem(), accessoriesPresenter,
                        screenModel.getUserId(), screenModel.getQtyDetailsDesc(),
                        screenModel.getMaxCartCount(), screenModel.getLinePackageId(), this, true);
            } else {
                gridViewAdapter = new ShopListGridViewAdapterNew(
                        screenModel.getRowItem(), accessoriesPresenter,
                        screenModel.getUserId(), screenModel.getQtyDetailsDesc(),
                        screenModel.getMaxCartCount(), screenModel.getLinePackageId(), this, false);
            }
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Each call installs a new vertical layout manager and reattaches the same adapter
        // instance.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(gridViewAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Restoring after the adapter is set lets the layout manager return to the offset saved in
        // onPause.
        if (savedRecyclerLayoutState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedRecyclerLayoutState);
        }
        // The paging state is reread from the model except during an orientation restore that
        // already knows its step. For example, after rotation with step "2" already held, older
        // pagination info is not reread.
        if (!screenModel.isOrientationFlag() || step == null) {
            pagingAction = screenModel.getPaginationInfo();
            if (pagingAction != null) {
                step = pagingAction.getStep();
                isLoading = false;
            }
        }
        if (isScrollToTop) {
            recyclerView.scrollToPosition(0);
            isScrollToTop = false;
        }
        setFooter();
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsScreenPaginationModel model) {
        if (!getUserVisibleHint())
            return;
        eventBus.removeStickyEvent(ShopListProductsScreenPaginationModel.class);
        if (!ListUtils.isEmpty(model.getPaginatedRowItem())) {
            screenModel.addPaginatedList(model.getPaginatedRowItem());
            step = model.getStep();
            screenModel.getPaginationInfo().setStep(step);
            gridViewAdapter.notifyDataSetChanged();
            isLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel model) {
        eventBus.removeStickyEvent(ErrorModel.class);
        listLayout.setVisibility(View.GONE);
        errorMessageOverViewLayout.setVisibility(View.VISIBLE);
        errorOkButton.setVisibility(View.VISIBLE);
        if (model != null) {
            setUpErrorLayout(model);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(AddToCartModel model) {
        if (getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(AddToCartModel.class);
            String cartCount = model.getCartCount();
            Constants.cartCount = cartCount;
            // cartCount must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException. For example, "3" turns showCart on and "0" turns it off.
            if (Integer.parseInt(cartCount) > 0) {
                Constants.showCart = true;

            } else {
                Constants.showCart = false;
            }
            ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
            String addToCartSkuId = "";
            String crtLvl = "";
            // Picks the inventory entry whose key matches the cached add-to-cart SKU id, ignoring
            // case. If none matches, both values stay "", and setItem still resets the matching
            // product's quantity.
            for (Map.Entry<String, InventoryLevel> entry : model.getSkuMap().entrySet()) {
                if (AccountsMaintCache.getAccountsMaintCacheInstance().getAddToCartSkuId().equalsIgnoreCase(entry.getKey())) {
                    addToCartSkuId = entry.getKey();
                    crtLvl = entry.getValue().getCriticalInventoryLevel();
                }
            }
            setItem(addToCartSkuId, crtLvl);
            gridViewAdapter.notifyDataSetChanged();
            // The footer button state and the model's button type are kept in agreement, so a
            // later setFooter call shows the same state.
            if (Integer.parseInt(cartCount) > 0) {
                rightButton.setEnabled(true);
                rightButton.setClickable(true);
                // The view-cart button may be missing from the model, as setFooter allows.
                if (screenModel.getViewCartButton() != null) {
                    screenModel.getViewCartButton().setButtonType(Action.ButtonType.ACTIVE);
                }
            } else {
                rightButton.setEnabled(false);
                rightButton.setClickable(false);
                if (screenModel.getViewCartButton() != null) {
                    screenModel.getViewCartButton().setButtonType(Action.ButtonType.DISABLED);
                }
            }
            if (model.getBanner() != null) {
                updateBanner(model, true, 15000,
                        successBannerHandler, run);
            }
            // Other list and order-summary screens on the back stack are told to refetch so that
            // they show the new quantities.
            broadcastQtyUpdateEvent();
            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Add to Cart: ");
        }
    }

    /**
     * INACTIVE gives the secondary style and DISABLED disables the button; other types keep the
     * default look. The button title is replaced only when it is non-empty.
     */
    private void setErrorButtonData(ErrorModel model) {
        if (model.getPrimaryButton() != null) {
            if (StringUtils.isNotEmpty(model.getPrimaryButton().getTitle())) {
                errorOkButton.setText(model.getPrimaryButton().getTitle());
            }
            if (model.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
                errorOkButton.setSecondary(true);
            } else if (model.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
                errorOkButton.setEnabled(false);
            }
            errorOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the last fragment in this fragment's manager and pops the back stack
                    // of its parent's manager, leaving the screen that holds the tabs.
                    List<Fragment> frags = getFragmentManager().getFragments();
                    Fragment lastFrag = frags.get(frags.size() - 1);
                    lastFrag.getParentFragment().getFragmentManager().popBackStack();
                }
            });

        }
    }


    /**
     * Constants.showCart forces the view-cart action to ACTIVE; otherwise the model's button type
     * decides whether the button is enabled.
     */
    private void setFooter() {

        if (screenModel.getViewCartButton() != null) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);
            if(Constants.showCart) {
                screenModel.getViewCartButton().setButtonType(Action.ButtonType.ACTIVE);
            }
                if (screenModel.getViewCartButton().getButtonType().equals(Action.ButtonType.DISABLED)) {
                    rightButton.setEnabled(false);
                    rightButton.setClickable(false);
                } else {
                    rightButton.setEnabled(true);
                    rightButton.setClickable(true);
                }
            rightButton.setText(screenModel.getViewCartButton().getTitle());
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }


    /**
     * RecyclerView scroll to the end listener
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isLoading) {
                if (!recyclerView.canScrollVertically(1)) {
                    /**
                     * Last item is in screen
                     */
                    Logger.e(TAG, "Last position");
                    if (!TextUtils.isEmpty(step)) {
                        if (screenModel.getSortInfo() != null && screenModel.getFilterInfo() != null) {
                            // Set before the request is built, so further scroll callbacks cannot
                            // send a duplicate request for the same step.
                            isLoading = true;
                            Map<String, Object> payloadMap = new HashMap<String, Object>();
                            payloadMap.clear();
                            Map<String, List<SortList>> filterParamMap = new HashMap<String, List<SortList>>();
                            // Maps each device filter's category type to the list of its checked
                            // subcategories.
                            for (int i = 0; i < screenModel.getFilterInfo().getDeviceFilters().size(); i++) {
                                List<SortList> subCategoryList = new ArrayList<SortList>();
                                for (int j = 0; j < screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().size(); j++) {
                                    if (screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().get(j).isChecked())
                                        subCategoryList.add(screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList()
                                                .get(j));
                                    filterParamMap.put(
                                            screenModel.getFilterInfo().getDeviceFilters().get(i).getCategoryType(),
                                            subCategoryList);
                                }
                            }
                            // Only the first checked sort option is sent; when none is checked,
                            // the payload has no "sortBy" key.
                            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                                if (screenModel.getSortInfo().getSortList().get(i).isChecked()) {
                                    payloadMap.put("sortBy", screenModel.getSortInfo().getSortList().get(i).getKey());
                                    break;
                                }
                            }
                            payloadMap.put("userId", screenModel.getUserId());
                            payloadMap.put("deviceFilters", filterParamMap);
                            payloadMap.put("step", step);
                            payloadMap.put("category", screenModel.getCategory());
                            // The current time is added as a timestamp to every page request.
                            payloadMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            accessoriesPresenter.submitMapWithProducts(pagingAction, payloadMap);
                        } else {
                            isLoading = true;
                            ShopFilterRequest request = new ShopFilterRequest();
                            request.setStep(step);
                            // userId, category and filter become "" when empty, so these three
                            // fields are never null in the request; sortBy is left unset when
                            // empty.
                            if (!TextUtils.isEmpty(screenModel.getUserId())) {
                                request.setUserId(screenModel.getUserId());
                            } else {
                                request.setUserId("");
                            }
                            if (!TextUtils.isEmpty(screenModel.getCategory())) {
                                request.setCategory(screenModel.getCategory());
                            } else {
                                request.setCategory("");
                            }
                            if (!TextUtils.isEmpty(screenModel.getFilter())) {
                                request.setFilter(screenModel.getFilter());
                            } else {
                                request.setFilter("");
                            }
                            if (!TextUtils.isEmpty(screenModel.getSortBy())) {
                                request.setSortBy(screenModel.getSortBy());
                            }
                            accessoriesPresenter.submitMcAData(pagingAction, request);
                        }
                    }
                } else {
                    /**
                     * Not reached yet
                     */
                    Logger.e(TAG, "Last position Not Reached");
                }
            }
        }
    };

    /**
     * The header falls back to "Error". With a header present, an empty subheader is shown blank;
     * without a header, an empty subheader gets the generic retry message. For example, header "X"
     * with no subheader shows "", while no header and no subheader shows the retry text.
     */
    private void setUpErrorLayout(ErrorModel model) {
        errorHeader.setText(StringUtils.isNotEmpty(model.getHeader()) ? model.getHeader() : "Error");
        if (StringUtils.isNotEmpty(model.getHeader())) {
            if (!StringUtils.isEmpty(model.getSubHeader())) {
                errorSubHeader.setText(StringUtils.isNotEmpty(model.getSubHeader()) ? model.getSubHeader() : "Unable to process your request right now. Please try again later.");
            } else {
                errorSubHeader.setText("");
            }
        } else {
            errorSubHeader.setText(StringUtils.isNotEmpty(model.getSubHeader()) ? model.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
        setErrorButtonData(model);
    }

    /**
     * Needed because onResume returns early while the tab is hidden, so a resumed tab that becomes
     * visible must run the refresh now.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void showMaxCartQuantityReachedBanner() {
        updateBanner(screenModel, true, 5000, successBannerHandler,
                run);
    }

    /**
     * For each back-stack entry named as one of the four listed screens, posts an update addressed
     * to that name that asks for a refetch. Each entry must have a name, since getName() is called
     * with equals on it. The update is posted as a normal event, not a sticky one.
     */
    private void broadcastQtyUpdateEvent() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for(int i=0; i<fragmentManager.getBackStackEntryCount(); i++) {
            String fragTag = fragmentManager.getBackStackEntryAt(i).getName();
            if(fragTag.equals("listProductsScreen") || fragTag.equals("listProductsByDeviceTypeScreen") ||
                    fragTag.equals("xupOrderSummaryScreen") || fragTag.equals("orderSummaryScreen")) {
                ShopQtyUpdaterModel updaterModel = new ShopQtyUpdaterModel();
                updaterModel.setNetworkCallRequired(true);
                updaterModel.setTargetScreen(fragTag);
                eventBus.post(updaterModel);
            }
        }
    }


    /**
     * Each row map holds up to two products under keys 0 and 1. The search stops at the first
     * product whose id matches the cached add-to-cart product id, ignoring case.
     */
    private void setItem(String addToCartSkuId, String crtLvl) {
        for (Map<Integer, ShopListProductsGridRowItem> item : screenModel
                .getRowItem()) {
            if (item.get(0) != null
                    && item.get(0)
                    .getProdId()
                    .equalsIgnoreCase(
                            AccountsMaintCache
                                    .getAccountsMaintCacheInstance()
                                    .getAddToCartProductId())) {
                updateCriticalInventoryLevelAndUserUpdateQty(item,
                        addToCartSkuId, crtLvl, 0);
                break;
            }
            if (item.get(1) != null
                    && item.get(1)
                    .getProdId()
                    .equalsIgnoreCase(
                            AccountsMaintCache
                                    .getAccountsMaintCacheInstance()
                                    .getAddToCartProductId())) {
                updateCriticalInventoryLevelAndUserUpdateQty(item,
                        addToCartSkuId, crtLvl, 1);
                break;
            }
        }
    }

    /**
     * Searches only the SKUs on the slider page currently visible for this product. A matching SKU
     * gets the critical inventory level from crtLvl, or 0 when crtLvl is empty, and the
     * user-entered quantity is reset to "0".
     */
    private void updateCriticalInventoryLevelAndUserUpdateQty(
            Map<Integer, ShopListProductsGridRowItem> item,
            String addToCartSkuId, String crtLvl, int idx) {
        int index = item.get(idx).getVisibleSliderIndex();
        for (ShopListProductsGridRowsSkusItem skuItem : item.get(idx)
                .getSliderMap().get(index)) {
            if (skuItem.getSku().equalsIgnoreCase(addToCartSkuId)) {
                if (!TextUtils.isEmpty(crtLvl)) {
                    skuItem.setCriticalInventoryLevel(Integer
                            .parseInt(crtLvl));
                } else {
                    skuItem.setCriticalInventoryLevel(0);
                }
                item.get(idx).setUserUpdatedQty("0");
                break;
            }
        }
        // The cached ids are cleared even when no SKU matched, so each add-to-cart result is
        // applied at most once.
        AccountsMaintCache.getAccountsMaintCacheInstance()
                .setAddToCartProductId("");
        AccountsMaintCache.getAccountsMaintCacheInstance()
                .setAddToCartSkuId("");
    }

    /**
     * Sends the first product request only when the model has an action with a non-empty resource
     * URL. Only that URL is copied into a new Action, and sortBy and the line package id are added
     * only when they are non-empty.
     */
    private void makeApiCall() {
        if (screenModel != null
                && screenModel.getAction() != null
                && !TextUtils.isEmpty(screenModel.getAction()
                .getResourceUrl())) {
            Action action = new Action();
            action.setResourceUrl(screenModel.getAction().getResourceUrl
                    ());

            LinePackageFilterRequest request = new LinePackageFilterRequest();
            request.setUserId(screenModel.getUserId());
            request.setCategory(screenModel.getCategory());
            request.setFilter(screenModel.getFilter());
            if (!TextUtils.isEmpty(screenModel.getSortBy())) {
                request.setSortBy(screenModel.getSortBy());
            }
            if (!TextUtils.isEmpty(screenModel.getLinePackageId())) {
                request.setLinePackageId(screenModel.getLinePackageId());
            }
            accessoriesPresenter.submitMcBData(action, request);
            // Set only after a request is actually sent, so a model without a URL is retried on
            // each resume.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    /**
     * Ignored when there is no view-cart action or when it is DISABLED; otherwise the action is
     * sent with the user id and the current timestamp.
     */
    @OnClick(R.id.right_button)
    public void viewCartButtonClick() {
        if ((screenModel.getViewCartButton() != null) && !screenModel.getViewCartButton()
                                    .getButtonType().equals(Action.ButtonType.DISABLED) ) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.clear();
            /** adding timestamp **/
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("userId", screenModel.getUserId());
            accessoriesPresenter.submitStringMap(screenModel.getViewCartButton(), map);
        }
    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }
}
