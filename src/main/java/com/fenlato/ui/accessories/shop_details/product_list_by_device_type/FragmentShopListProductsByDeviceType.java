/*
 * Shows a paged list of accessory products filtered by device type, with a search field that takes
 * typed or spoken text and a footer button that opens the cart. The screen model comes in through
 * the fragment arguments and is later replaced or extended by sticky event-bus events, which
 * arrive only while the fragment is registered between onStart and onStop. Scrolling to the end of
 * the list sends a paging request through the presenter; the matching pagination event appends
 * rows and moves the paging step forward. The isLoading flag, shared between those two paths,
 * stops a second request while one is pending. Typed text is debounced by a main-thread Handler
 * before a search request is sent, and add-to-cart results update the cart badge, the matching row
 * and other list screens on the back stack.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.AddToCartModel;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenModel;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenPaginationModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.net.tos.accessories.InventoryLevel;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts;
import com.fenlato.ui.accessories.shop_details.list_product.MaxQuantityListener;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.VoiceToTextConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.request3.LinePackageRequest;

import app.shop2.SearchRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

import analytics.BaseLibUtil;

import listutil.ListUtils;

/**
 * Implements refreshScreen for ScreenRefresher, showMaxCartQuantityReachedBanner for
 * MaxQuantityListener and voiceInput for the speech callback interface.
 */
public class FragmentShopListProductsByDeviceType extends AppHeaderFooterFragment implements ScreenRefresher, MaxQuantityListener, VoiceToTextConverter.VoiceToTextInterface {

    /**
     * Serves as the log tag and as the target-screen key that onShopQtyUpdateReceived compares
     * against.
     */
    public static final String TAG = FragmentShopListProductsByDeviceType.class.getSimpleName();

    /**
     * Every network call from this screen goes through this presenter: paging, typed search,
     * refresh after a quantity update and view cart. The adapter also receives it.
     */
    CommerceActionPresenter accessoriesPresenter;

    /**
     * Sticky events posted before registration are delivered once onStart registers this fragment.
     */
    EventBus eventBus;

    /**
     * Replaced by a new instance whenever a whole new screen model arrives; in-place row changes
     * only call notifyDataSetChanged on it.
     */
    ShopListProductByDeviceTypeAdapter adapter;

    @BindView
    public
    RecyclerView recyclerView;

    @BindView
    EditText shopSearchByDeviceTypeEdt;

    private ShopListProductsByDeviceTypeScreenModel screenModel;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Set to true when a page request is sent. Cleared only when a non-empty page arrives or
     * refreshScreen installs a new model.
     */
    private boolean isLoading;
    /**
     * Pagination action from the screen model; the scroll listener reuses it for each page
     * request.
     */
    private Action pagingAction;
    /**
     * Paging cursor sent with each page request. When it is null or empty, the scroll listener
     * sends nothing more.
     */
    private String step;
    private SpeechRecognizer speechRecognizer;
    /**
     * Set to "Y" when speech fills the field, sent with the next debounced search, then reset to
     * "N".
     */
    private String voiceSearchFlag = "N";
    /**
     * Last text the debounce handler processed. The watcher compares new text against it so that
     * an unchanged query is not searched again.
     */
    private String previousSearchedString = "";
    private String searchedString = "";
    /**
     * Matches any text containing at least one ASCII letter. Text without a letter is reduced to
     * digits before searching.
     */
    private String searchStringMatcher = ".*[a-zA-Z]+.*";

    /**
     * Starts listening at once if RECORD_AUDIO is already granted. Otherwise it asks for the
     * permission with request code 101, and onRequestPermissionsResult continues from there.
     */
    private void checkSelfPermAndRecord(final EditText editText) {

        List<String> permissionsNeeded = new ArrayList<>();

        int recordPerm = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (recordPerm != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissionsNeeded.isEmpty()) {
            buttonSpeak(editText);
        } else {
            // Asking for permission
            String[] permReq = (String[]) permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            // The request code 101 must match the check in onRequestPermissionsResult, or a grant
            // will never start listening.
            requestPermissions(permReq, 101);
        }
    }


    /**
     * Sends the next page request when the last loaded row comes into view.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading) {
                // Example: with 5 rows visible, the first visible row at position 15 and 20 rows
                // in total, 5 + 15 >= 20, so the list has reached its end.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 when no row is laid out, and that
                    // case must not trigger paging.
                    if (pastVisibleItems >= 0) {
                        if (!TextUtils.isEmpty(step)) {
                            LinePackageRequest request = new LinePackageRequest();
                            request.setUserId(screenModel.getUserId());
                            request.setStep(step);
                            request.setEquipmentModel(screenModel.getEquipmentModel());
                            request.setSearchFieldValue(screenModel.getSearchFieldValue());
                            request.setLinePackageId(screenModel.getLinePackageId());

                            // The flag is set before submitting so that later scroll callbacks
                            // during the request do not send duplicate page requests.
                            isLoading = true;
                            accessoriesPresenter.submitNcAData(pagingAction, request);

                        }
                    }
                }
            }
        }
    };


    /**
     * For each back-stack entry named with the product list screen's TAG, posts a quantity update
     * that asks that screen to reload from the network.
     */
    private void broadcastQtyUpdateEvent() {

        FragmentManager fm = getActivity().getSupportFragmentManager();
        for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
            String screenTag = fm.getBackStackEntryAt(entry).getName();

            if (screenTag.equals(FragmentShopListProducts.TAG)) {
                ShopQtyUpdaterModel shopQtyUpdaterModel = new ShopQtyUpdaterModel();
                shopQtyUpdaterModel.setNetworkCallRequired(true);
                shopQtyUpdaterModel.setTargetScreen(screenTag);
                eventBus.post(shopQtyUpdaterModel);
            }
        }
    }

    /**
     * The model is stored under "extra_params", the same key that loadFragmentArguments reads.
     */
    public static FragmentShopListProductsByDeviceType newInstance(ShopListProductsByDeviceTypeScreenModel screenModel) {
        FragmentShopListProductsByDeviceType fragment = new FragmentShopListProductsByDeviceType();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_list_products_by_device_type_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays unset. Every later method reads it.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * The initial text is set before the TextWatcher is attached, so restoring a saved search does
     * not start a debounced search.
     */
    @Override
    protected void initialiseView(View v) {

        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }

        setHeaderFooter(screenModel);
        // Both footer buttons start hidden; setFooter, reached through setRecyclerViewAdapter,
        // shows the right one only if the model has a view-cart action.
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        setSearchHintText();

        // setFilters replaces any filters the layout declared, so only this filter applies to
        // typed text.
        shopSearchByDeviceTypeEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        shopSearchByDeviceTypeEdt.addTextChangedListener(new FilterLineTextWatcher());

        setSearchVoiceProperty();
        /* Init voice to text settings*/
        if("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            // The mic icon only appears when voice search is enabled. In that case
            // updateRightDrawableIcon below may swap it for the close icon if the field already
            // has text.
            shopSearchByDeviceTypeEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.mic_icon, 0);
        }else{
            shopSearchByDeviceTypeEdt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
        }
        setRecyclerViewAdapter();

        // When voice search is disabled this call has no effect, because setEditFieldDrawable only
        // acts when the flag is "Y".
        updateRightDrawableIcon(shopSearchByDeviceTypeEdt);

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Builds the adapter only the first time, so rows appended by paging stay in the list when the
     * view is created again. It then attaches the adapter, the layout manager and the scroll
     * listener to the current RecyclerView.
     */
    private void setRecyclerViewAdapter() {

        if (adapter == null) {

            adapter = new ShopListProductByDeviceTypeAdapter(this, screenModel.getRowItems(), accessoriesPresenter, this);
            adapter.setUserId(screenModel.getUserId());
            adapter.setHeader(screenModel.getHeader());
            adapter.setSubHeader(screenModel.getSubHeader());
            adapter.setNoProductsLbl(screenModel.getNoProductsLbl());
            adapter.setMaxCartCount(screenModel.getMaxCartCount());
        }

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);

        // A model without pagination info leaves step as it was; on the first call it is null, so
        // no paging happens.
        pagingAction = screenModel.getPaginationInfo();

        if (pagingAction != null) {
            step = pagingAction.getStep();
        }

        setFooter();

    }

    /**
     * Shows the model's search value, or clears the field, and uses the model's label as the hint
     * when one is present.
     */
    private void setSearchHintText() {
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getSearchFieldValue())) {
            shopSearchByDeviceTypeEdt.setText(screenModel.getSearchFieldValue());
        } else {
            shopSearchByDeviceTypeEdt.setText("");
        }

        if (screenModel != null && !TextUtils.isEmpty(screenModel.getSrchByTextLbl())) {
            shopSearchByDeviceTypeEdt.setHint(screenModel.getSrchByTextLbl());
        }
    }

    /**
     * The right button is shown only when the model has a view-cart action. It is disabled and not
     * clickable when that action's type is DISABLED.
     */
    private void setFooter() {

        if (screenModel.getViewCartButton() != null) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);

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


    /**
     * Registering delivers pending sticky events right away. A new recognizer is created on every
     * start because onStop destroys the previous one.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        // Spoken results come back through voiceInput, since this fragment is passed as the
        // callback.
        speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, screenModel.getResourceId(), screenModel.getUserId(), screenModel.getjSession()));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // The recognizer is cancelled and destroyed here, so buttonSpeak works only between
        // onStart and onStop.
        if (null != speechRecognizer) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Installs a complete new model: it rebuilds the adapter, takes paging info from the new model
     * and clears isLoading so scrolling can request pages again.
     */
    @Override
    public void refreshScreen(BaseModel model) {

        if (model instanceof ShopListProductsByDeviceTypeScreenModel) {
            this.screenModel = (ShopListProductsByDeviceTypeScreenModel) model;

            adapter = new ShopListProductByDeviceTypeAdapter(this, screenModel.getRowItems(), accessoriesPresenter, this);
            adapter.setUserId(screenModel.getUserId());
            adapter.setHeader(screenModel.getHeader());
            adapter.setSubHeader(screenModel.getSubHeader());
            adapter.setNoProductsLbl(screenModel.getNoProductsLbl());
            adapter.setMaxCartCount(screenModel.getMaxCartCount());
            recyclerView.setAdapter(adapter);

            pagingAction = screenModel.getPaginationInfo();
            // Clearing step when the new model has no pagination info stops the scroll listener
            // from requesting pages of the old result set.
            step = pagingAction != null ? pagingAction.getStep() : null;
            isLoading = false;

            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen restores the idle icon for the current text and the hint so a
        // listening state is not left showing.
        updateRightDrawableIcon(shopSearchByDeviceTypeEdt);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is not the visible one leaves the action bar title alone.
        if (!getUserVisibleHint()) {
            return;
        }

        if (screenModel.isShowCartIcon()) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        } else {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }


    @OnClick
    public void viewCartButtonClick() {
        // Submits only when the view-cart action exists and is not DISABLED. The request carries a
        // timestamp, the user id and the line package id.
        if (screenModel.getViewCartButton() != null && !screenModel.getViewCartButton().getButtonType().equals(Action.ButtonType.DISABLED)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.clear();
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            hashMap.put("userId", screenModel.getUserId());

            hashMap.put("linePackageId", screenModel.getLinePackageId());


            accessoriesPresenter.submitStringMapGeneric(screenModel.getViewCartButton(), hashMap);
        }
    }

    /**
     * Unlike refreshScreen, this handler keeps pagingAction, step and isLoading unchanged and
     * leaves the sticky event in the bus.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopListProductsByDeviceTypeScreenModel screenModel) {
        if (screenModel instanceof ShopListProductsByDeviceTypeScreenModel) {
            this.screenModel = screenModel;

            adapter = new ShopListProductByDeviceTypeAdapter(this, this.screenModel.getRowItems(), accessoriesPresenter, this);
            adapter.setUserId(this.screenModel.getUserId());
            adapter.setHeader(this.screenModel.getHeader());
            adapter.setSubHeader(this.screenModel.getSubHeader());
            adapter.setNoProductsLbl(this.screenModel.getNoProductsLbl());
            adapter.setMaxCartCount(this.screenModel.getMaxCartCount());

            recyclerView.setAdapter(adapter);
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final ShopListProductsSearchScreenModel screenModel) {
        // The sticky event is removed first, so registering again does not replay the navigation.
        eventBus.removeStickyEvent(ShopListProductsSearchScreenModel.class);
        // Pops this screen and the device-type screen, each including its named entry.
        // executePendingTransactions finishes those pops before the screen-switch event is posted.
        getFragmentManager().popBackStack("listProductsByDeviceTypeScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().popBackStack("listDeviceTypeScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
        eventBus.post(screenModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final AddToCartModel addToCartModel) {
        // When this screen is not visible and resumed, the sticky event stays in the bus and
        // nothing is updated.
        if (getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(AddToCartModel.class);
            Constants.cartCount = addToCartModel.getCartCount();
            // The cart count is parsed as an integer: "3" shows the cart icon and "0" hides it.
            // Text that is not a number throws.
            if (Integer.parseInt(Constants.cartCount) > 0) {
                Constants.showCart = true;
            } else {
                Constants.showCart = false;
            }
            ((ContainerActivity) getActivity()).setActionBarTitle(screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);

            String sku = "";
            String critLevel = "";

            // Looks for the entry whose key equals the cached add-to-cart SKU id, ignoring case.
            // If several keys match, the last one wins; if none match, sku and critLevel stay "".
            Iterator it = addToCartModel.getSkuMap().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, InventoryLevel> pair = (Map.Entry<String, InventoryLevel>) it.next();
                if (AccountsMaintCache.getAccountsMaintCacheInstance().getAddToCartSkuId().equalsIgnoreCase(pair.getKey())) {
                    sku = pair.getKey();
                    critLevel = pair.getValue().getCriticalInventoryLevel();
                }
            }

            updateRowItemValues(sku, critLevel);

            adapter.notifyDataSetChanged();

            // A positive count enables the view-cart button and marks its action ACTIVE. Nothing
            // here disables it when the count is zero.
            if (Integer.parseInt(Constants.cartCount) > 0) {
                rightButton.setEnabled(true);
                rightButton.setClickable(true);
                if (screenModel.getViewCartButton() != null) {
                    screenModel.getViewCartButton().setButtonType(Action.ButtonType.ACTIVE);
                }
            }


            if (addToCartModel.getBanner() != null) {
                updateBanner(addToCartModel, true, Constants.successBannerDuration, successBannerHandler, run);
            }

            // Asks any product list screen further back in the stack to reload its quantities.
            broadcastQtyUpdateEvent();

            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Add to Cart:");
        }
    }

    /**
     * Skips the first row item and checks only the SKU that each row currently shows, at its
     * visible slider index and position. On the first match it sets the critical level: "4"
     * becomes 4, and an empty value becomes 0. It also resets the user-entered quantity to "0",
     * clears the cached product and SKU ids and stops. With no match, the cached ids are kept.
     */
    private void updateRowItemValues(String sku, String critLevel) {
        for (ShopListProductsGridRowItem rowItem : screenModel.getRowItems()) {
            if (screenModel.getRowItems().indexOf(rowItem) == 0) {
                continue;
            }

            int visiblePos = rowItem.getVisiblePosition();
            int visibleSliderIndex = rowItem.getVisibleSliderIndex();
            boolean foundRecord = false;
            ShopListProductsGridRowsSkusItem skusItem = rowItem.getSliderMap().get(visibleSliderIndex).get(visiblePos);

            if (skusItem.getSku().equalsIgnoreCase(sku)) {

                if (!TextUtils.isEmpty(critLevel)) {
                    rowItem.getSliderMap().get(visibleSliderIndex).get(visiblePos).setCriticalInventoryLevel(Integer.parseInt(critLevel));
                } else {
                    rowItem.getSliderMap().get(visibleSliderIndex).get(visiblePos).setCriticalInventoryLevel(0);
                }
                rowItem.setUserUpdatedQty("0");
                foundRecord = true;
            }

            if (foundRecord) {
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartProductId("");
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartSkuId("");
                break;
            }

        }
    }

    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(final ShopCheckoutEmptyCartModel shopCheckoutEmptyCartModel) {

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Walks the back stack from the top down to index 1, so entry 0 is never checked. Each
            // entry not named for this screen queues a pop up to and including this screen's
            // entry.
            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("listProductsByDeviceTypeScreen"))
                    getFragmentManager().popBackStack("listProductsByDeviceTypeScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            // popBackStack only queues the pops; this call runs them before the sticky event is
            // removed and the screen-switch event is posted.
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
        eventBus.post(shopCheckoutEmptyCartModel.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onShopQtyUpdateReceived(final ShopQtyUpdaterModel shopQtyUpdaterModel) {

        // Acts only on updates that need the network and target this screen's TAG. Updates for
        // other screens stay sticky until their target consumes them.
        if (shopQtyUpdaterModel.isNetworkCallRequired() && shopQtyUpdaterModel.getTargetScreen().equals(TAG)) {
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);
            makeApiCall();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(final ShopListProductsByDeviceTypeScreenPaginationModel screenModel) {
        // The page event is left sticky while this fragment is not visible.
        if (!getUserVisibleHint()) {
            return;
        }

        eventBus.removeStickyEvent(ShopListProductsByDeviceTypeScreenPaginationModel.class);

        // An empty page changes nothing: step keeps its old value and isLoading stays true.
        if (!ListUtils.isEmpty(screenModel.getRowItems())) {

            // New rows are added to the list the adapter already holds, so notifyDataSetChanged is
            // enough to show them.
            this.screenModel.getRowItems().addAll(screenModel.getRowItems());
            step = screenModel.getStep();

            adapter.notifyDataSetChanged();
            isLoading = false;
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " Pagination:");
    }

    /**
     * Runs the search again with the value stored in the model, against the cached search URL,
     * with false as the last argument. The typed-search path uses the model's search link and true
     * instead.
     */
    private void makeApiCall() {

        SearchRequest request = new SearchRequest();
        request.setUserId(screenModel.getUserId());
        request.setCategory(screenModel.getCategory());
        request.setFilter(screenModel.getFilter());
        request.setSearchFieldValue(screenModel.getSearchFieldValue());
        request.setLinePackageId(screenModel.getLinePackageId());

        Action action = new Action();
        action.setResourceUrl(AccountsMaintCache.getAccountsMaintCacheInstance().getShopListProductSearchApiCache());

        accessoriesPresenter.submitOcDataConditional(action, request, false);

    }

    @Override
    public void showMaxCartQuantityReachedBanner() {
        // Shows the model's banner for 5000 ms.
        updateBanner(screenModel, true, 5000, successBannerHandler, run);
    }

    /*Methods associated with VoiceSearch*/
    public void buttonSpeak(View editView) {
        // Switches the right icon to the speaking mic and starts the recognizer that onStart
        // created. The view must be an EditText, because it is cast to one.
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            setEditFieldDrawable((EditText) editView, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    @Override
    public void voiceInput(String speechInput, boolean error) {
        Logger.d(TAG, "voice input is received. : " + speechInput);
        Logger.d(TAG, "voice input is Error. : " + error);

        // Restores the idle search and mic icons whether or not recognition failed.
        setEditFieldDrawable(shopSearchByDeviceTypeEdt, false, R.drawable.search_grey, R.drawable.mic_icon);

        if (!TextUtils.isEmpty(speechInput)) {
            shopSearchByDeviceTypeEdt.setText("");
            // setText runs the TextWatcher, which only schedules a search one second later. The
            // flag set just after is therefore already "Y" when that search is sent.
            shopSearchByDeviceTypeEdt.setText(speechInput);
            // Moves the cursor to the end of the spoken text.
            shopSearchByDeviceTypeEdt.setSelection(shopSearchByDeviceTypeEdt.length());
            voiceSearchFlag = "Y";
        }
    }

    /**
     * Has no effect unless voice search is enabled. The speaking tag it stores is what the touch
     * listener reads to ignore taps during recognition.
     */
    public void setEditFieldDrawable(EditText editText, boolean isSpeaking, int leftdrawable, int draw) {

        String srchByFldTxtVal = "";
        if("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            srchByFldTxtVal = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            // An empty placeholder from the config falls back to the app's voice-search hint
            // string.
            if(TextUtils.isEmpty(srchByFldTxtVal)){
                srchByFldTxtVal = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
            }
            editText.setTag(R.string.is_speaking_tag, isSpeaking);
            editText.setCompoundDrawablesWithIntrinsicBounds(leftdrawable, 0, draw, 0);
            if (isSpeaking) {
                editText.setHint(srchByFldTxtVal);
                //Wait for some time and close the keyboard
                new Handler(Looper.getMainLooper()).postDelayed(() -> Utility.hideSoftKeyboard(getActivity()), 500);
            } else {
                // Leaving the speaking state restores the screen model's own search label as the
                // hint.
                editText.setHint(screenModel.getSrchByTextLbl());
            }
        }
    }
    /*End of code block*/

    /*Code block to handle search text field*/
    private class FilterLineTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }


        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the field itself, not the Editable, and stores the result in shared state for
            // the handler to use.
            searchedString = shopSearchByDeviceTypeEdt.getText().toString();

            // Input without letters is reduced to its digits
            if (!searchedString.matches(searchStringMatcher)) {
                searchedString = searchedString.replaceAll("[^0-9]", "");
            }

            // Debounce: search one second after the last change
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
            updateRightDrawableIcon(shopSearchByDeviceTypeEdt);
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the debounce tick scheduled by the TextWatcher.
            if (msg.what == 1) {
                // Queries shorter than 2 characters send no request but are still recorded as
                // processed. Clearing the field therefore records "" without searching.
                if (searchedString.length() >= 2) {
                    SearchRequest request = new SearchRequest();
                    request.setUserId(screenModel.getUserId());
                    request.setCategory(screenModel.getCategory());
                    request.setFilter(screenModel.getFilter());
                    request.setSearchFieldValue(searchedString);
                    request.setVoiceSearch(voiceSearchFlag);
                    request.setLinePackageId(screenModel.getLinePackageId());

                    Action action = new Action();
                    action.setResourceUrl(screenModel.getSearchLink());
                    accessoriesPresenter.submitOcDataConditional(action, request, true);
                    // The voice flag is reset only after a request is actually sent.
                    voiceSearchFlag = "N";
                }

                previousSearchedString = searchedString;
            }
        }
    };

    /**
     * Shows the mic icon for an empty field and the close icon otherwise. It has no effect when
     * voice search is disabled.
     */
    private void updateRightDrawableIcon(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.mic_icon);
        } else {
            setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
        }

    }

    /*End of code block*/

    private void setSearchVoiceProperty() {

        // Editfield drawable onClick handling
        shopSearchByDeviceTypeEdt.setOnTouchListener((view, motionEvent) -> {
            // Handles taps on the right compound drawable, index 2. Example: with width 600 and a
            // 48-pixel icon, a touch released at x >= 552 counts. A tap while speaking is ignored;
            // otherwise it clears the text if there is any, or starts voice input. The listener
            // returns false, so the EditText still handles the touch normally.
            EditText editTextNow = (EditText)view;
            if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (editTextNow.getCompoundDrawables()[2] != null) {
                    if (motionEvent.getX() >= (editTextNow.getWidth() - editTextNow.getCompoundDrawables()[2].getBounds().width())) {
                        Logger.d(TAG, "Right drawable is clicked.");
                        if (editTextNow.getTag(R.string.is_speaking_tag) != null) {
                            if ((boolean) editTextNow.getTag(R.string.is_speaking_tag)) {
                                Logger.d(TAG, "Still speaking");
                                return false;
                            } else {
                                Logger.d(TAG, "Not speaking now");
                            }
                        }

                        if (editTextNow.getText().toString().length() > 0) {
                            editTextNow.setText("");
                        } else {
                            checkSelfPermAndRecord(editTextNow);
                        }
                    }

                }
            }
            return false;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 comes from checkSelfPermAndRecord. If the first result is granted,
        // listening starts.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {
            buttonSpeak(shopSearchByDeviceTypeEdt);
        } else if (requestCode == 101) {
            // After a denial, when a rationale may still be shown, only a log entry is written.
            // Otherwise an alert explains the permission is required and guides the user to app
            // settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
            }
        }
    }
}
