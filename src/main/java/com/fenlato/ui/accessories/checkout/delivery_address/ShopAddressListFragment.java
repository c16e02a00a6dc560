/*
 * Shows the saved shipping addresses of a checkout flow, lets the user pick one or add a new one,
 * and sends the choice through ShopPresenter. The ShopAddressListModel read from the arguments
 * drives the UI, the header, analytics and every request map. selectedPosition links the adapter's
 * itemClick callback, onStart's default-address search and submitAddressSelection. Results come
 * back as sticky EventBus events, which are handled only between onStart and onStop; the handlers
 * remove their sticky event, then switch screens or pop this screen off the back stack. Banner and
 * popup updates are handled in the overrides setBanner and setPopupInfoResponseMessage.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopAddressListModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel;
import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel;
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel;
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import util.ListUtils;
import util.MapUtils;

import java.util.HashMap;
import java.util.Map;

import app.action2.ShippingAddress;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.accessories.presenter.ShopPresenter;

import analytics.BaseLibUtil;

import strings.StringUtils;

public class ShopAddressListFragment extends AppHeaderFooterFragment implements ShopSavedAddressListAdapter.AdapterItemInterface {
    private static final String TAG = ShopAddressListFragment.class.getSimpleName();
    /**
     * Sends the fetchShopOrder and clearShopData requests; it is set through injectForDI.
     */
    ShopPresenter presenter;
    /**
     * Carries the sticky result events handled below, and is registered only between onStart and
     * onStop.
     */
    EventBus eventBus;
    @BindView(R.id.add_new_address)
    MVBTextView addNewAddress;
    @BindView(R.id.list_recycler_view)
    RecyclerView listRecyclerView;
    /**
     * Read from the arguments in loadFragmentArguments. Nearly every method reads it without a
     * null check, so the fragment needs its argument bundle.
     */
    private ShopAddressListModel screenModel;
    /**
     * Index into the saved address list, or -1 for none. As an instance field it outlives the
     * view, so setDataOnUi and onStart restore an earlier choice when the view is rebuilt.
     */
    private int selectedPosition = -1;

    /**
     * Stores the model under extra_params. loadFragmentArguments reads that key back as a
     * ShopAddressListModel, so callers must pass that type.
     */
    public static ShopAddressListFragment newInstance(BaseModel baseModel) {
        ShopAddressListFragment fragment = new ShopAddressListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_delivery_saved_address;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            screenModel = bundle.getParcelable("extra_params");
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void setBanner(Banner mBanenrObject) {
        // Removing the sticky BannerModel first keeps it from being delivered again when the bus
        // re-registers.
        eventBus.removeStickyEvent(BannerModel.class);

        initBanner();
        populateBanner(mBanenrObject.getIcon(), mBanenrObject.getMessage(),
                mBanenrObject.getSubTitle(), mBanenrObject.getBannerColor(), mBanenrObject.getTextColor(),
                mBanenrObject.getLearnMoreLbl(), mBanenrObject.getLearnMoreType(), mBanenrObject.getPageLink(), mBanenrObject.getShowClose());
        setBannerTimer(true, Constants.errorBannerDuration, successBannerHandler, run);

        // Records this screen's resource id before reporting the New Relic metric for the class
        // name.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setPopupInfoResponseMessage(PopUpInfoResponseModel responseModel) {
        eventBus.removeStickyEvent(PopUpInfoResponseModel.class);
        Logger.d(TAG, "Update popup received.");
        // A null result from the conversion means no dialog is shown.
        final CustomDialogModel model = toPopUpInfoResponseToCustomDialogModel(responseModel);
        if (model != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    Logger.d(TAG, "Positive btn clicked.");
                    Map<String, Object> requestInfo = model.getPrimaryButton().getRequestInfo();
                    // When the button carries its own request map, the timestamp and userId below
                    // are added to whatever map getRequestInfo returned; otherwise a fresh map is
                    // built.
                    if (requestInfo == null) {
                        requestInfo = new HashMap<>();
                    }
                    // Milliseconds since the epoch, stored as a String.
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestInfo.put("userId", screenModel.getUserId());
                    presenter.clearShopData(model.getPrimaryButton(), requestInfo);
                }

                @Override
                public void closeButtonClick() {

                }

                @Override
                public void secondaryButtonClick() {

                }
            });
        }
    }

    @Override
    public void hideUpdateBanner() {
        // Clears the model's banner before the base class hides the view, so the model and the
        // screen agree.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();

        /* Hide promotional badge */
        hidePortInPromoBadge();

        // Page-load analytics are sent only when Adobe tracking is enabled; the New Relic report
        // below runs either way.
        if (AdobeAnalyticsUtility.getAdobeEnabled())
            logDataToAdobeOnPageLoad();

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {

        setHeaderFooter(screenModel);

        if (!TextUtils.isEmpty(screenModel.getAddNewAddressLbl())) {
            addNewAddress.setText(screenModel.getAddNewAddressLbl());
            // ORing in UNDERLINE_TEXT_FLAG keeps the view's other paint flags.
            addNewAddress.setPaintFlags(addNewAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        listRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        listRecyclerView.setLayoutManager(layoutManager);

        // With an empty list no adapter is set, so the list stays blank and no address can be
        // picked.
        if (ListUtils.isNotEmpty(screenModel.getSavedAddressList())) {
            // This fragment is passed as both arguments; the second is the AdapterItemInterface
            // whose itemClick receives taps.
            ShopSavedAddressListAdapter adapter = new ShopSavedAddressListAdapter(this,
                    screenModel.getSavedAddressList(), this);
            listRecyclerView.addItemDecoration(new LineDividerItemDecorator());

            // Hands an earlier choice back to the adapter, for example 2 after returning to this
            // screen.
            if (selectedPosition != -1) {
                adapter.setSelectedPosition(selectedPosition);
            }
            listRecyclerView.setAdapter(adapter);
            listRecyclerView.setNestedScrollingEnabled(false);
        }

    }

    /**
     * One handler serves all three buttons and branches on the view id.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.add_new_address})
    public void onCustomButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                // Cancel goes back through the activity without sending any request.
                getActivity().onBackPressed();
                break;

            case R.id.rightButton:
                submitAddressSelection();
                break;

            case R.id.add_new_address:
                // The request map is built in layers, and later puts win: linePackageId from the
                // model, then every entry of the add-address action's requestInfo, then a long
                // portInAddressId, then userId. For example, requestInfo {portInAddressId=42.0,
                // linePackageId="B"} replaces the model's linePackageId with "B" and sends
                // portInAddressId 42.
                Action action = new Action();
                Map<String, Object> reqInfoMap = new HashMap<>();
                if (StringUtils.isNotEmpty(screenModel.getLinePackageId())) {
                    reqInfoMap.put("linePackageId", Utility.getValue(screenModel.getLinePackageId()));
                }
                if (screenModel.getAddNewAddressAction().getRequestInfo() != null && MapUtils.isNotEmpty(screenModel.getAddNewAddressAction().getRequestInfo())) {
                    reqInfoMap.putAll(screenModel.getAddNewAddressAction().getRequestInfo());
                    if (screenModel.getAddNewAddressAction().getRequestInfo().containsKey("portInAddressId") && screenModel.getAddNewAddressAction().getRequestInfo().get("portInAddressId") != null) {
                        // The cast expects the map to hold the id as a Double, and longValue drops
                        // the fraction, so 42.0 becomes 42.
                        reqInfoMap.put("portInAddressId", ((Double) (screenModel.getAddNewAddressAction().getRequestInfo().get("portInAddressId"))).longValue());
                    }
                }
                action.setResourceUrl(screenModel.getAddNewAddressAction().getResourceUrl());
                if (StringUtils.isNotEmpty(screenModel.getUserId())) {
                    reqInfoMap.put("userId", screenModel.getUserId());
                }
                presenter.fetchShopOrder(action, reqInfoMap);
                break;
        }
    }

    /**
     * Builds the confirm request for the address at selectedPosition and sends it with
     * fetchShopOrder. Keys are layered so that later sources win: the saved address's
     * portInAddressId, then the model's, then all of the primary button's requestInfo with its
     * portInAddressId turned from Double to long, then userId, linePackageId and addressId, then
     * the string forms of two flags. For example, an address id of 7, replaced by a model id of 9
     * and then by a button value of 11.0, sends 11.
     */
    private void submitAddressSelection() {
        Action shipToAction = new Action();
        Map<String, Object> reqMap = new HashMap<>();
        // This class enables Confirm only after selectedPosition holds a list index, set by
        // checkDefaulAddressPresent, by onStart or by itemClick.
        if (ListUtils.isNotEmpty(screenModel.getSavedAddressList()) && screenModel.getSavedAddressList().get(selectedPosition).getPortInAddressId() != null) {
            reqMap.put("portInAddressId", screenModel.getSavedAddressList().get(selectedPosition).getPortInAddressId());
        }
        if (screenModel.getPortInAddressId() != null) {
            reqMap.put("portInAddressId", screenModel.getPortInAddressId());
        }

        if (screenModel.getPrimaryButton() != null) {
            if (MapUtils.isNotEmpty(screenModel.getPrimaryButton().getRequestInfo())) {
                reqMap.putAll(screenModel.getPrimaryButton().getRequestInfo());
                if (screenModel.getPrimaryButton().getRequestInfo().containsKey("portInAddressId") && screenModel.getPrimaryButton().getRequestInfo().get("portInAddressId") != null) {
                    // The same Double-to-long conversion as in the add-address branch, replacing
                    // the raw value that putAll copied.
                    reqMap.put("portInAddressId", ((Double) (screenModel.getPrimaryButton().getRequestInfo().get("portInAddressId"))).longValue());
                }
            }
        }

        shipToAction.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
        // userId is put here even when empty, unlike in the add-address request.
        reqMap.put("userId", screenModel.getUserId());
        if (StringUtils.isNotEmpty(screenModel.getLinePackageId())) {
            reqMap.put("linePackageId", Utility.getValue(screenModel.getLinePackageId()));
        }
        // An empty addressId is left out of the map.
        if (StringUtils.isNotEmpty(screenModel.getSavedAddressList().get(selectedPosition).getAddressId()))
            reqMap.put("addressId", screenModel.getSavedAddressList().get(selectedPosition).getAddressId());
        // isSavedAddress and isDradeNixFlow replace the raw values copied above with their string
        // form, e.g. Boolean true becomes "true".
        if (screenModel.getPrimaryButton().getRequestInfo() != null && screenModel.getPrimaryButton().getRequestInfo().get("isSavedAddress") != null) {
            reqMap.put("isSavedAddress", screenModel.getPrimaryButton().getRequestInfo().get("isSavedAddress").toString());
        }
        if (screenModel.getPrimaryButton().getRequestInfo() != null && screenModel.getPrimaryButton().getRequestInfo().get("isDradeNixFlow") != null) {
            reqMap.put("isDradeNixFlow", screenModel.getPrimaryButton().getRequestInfo().get("isDradeNixFlow").toString());
        }

        Logger.d(TAG, " selected address from list at position: " + selectedPosition);
        presenter.fetchShopOrder(shipToAction, reqMap);
    }

    /**
     * Called by the adapter when a row is tapped; a negative position is ignored. Confirm follows
     * the chosen address's isDisableButton flag, so a flagged address keeps it disabled.
     */
    @Override
    public void itemClick(int position) {
        Logger.d(TAG, "Selected address position: " + position);
        if (position > -1) {
            selectedPosition = position;
            primaryButton.setEnabled(!screenModel.getSavedAddressList().get(selectedPosition).isDisableButton());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering lets sticky events posted while the fragment was stopped reach the handlers
        // below.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Confirm starts disabled. It is enabled when a default address is found below, when an
        // earlier selection is kept, or when the user taps an address.
        primaryButton.setEnabled(false);
        if (selectedPosition == -1) {
            checkDefaulAddressPresent();
        } else {
            primaryButton.setEnabled(!screenModel.getSavedAddressList().get(selectedPosition).isDisableButton());
        }
    }

    /**
     * Selects the first address whose defaultShipAddr is "Y" in any case and enables Confirm; for
     * example, flags ["N", "y", "Y"] select index 1. With no match, selectedPosition stays -1 and
     * Confirm stays disabled.
     */
    private void checkDefaulAddressPresent() {
        if (ListUtils.isNotEmpty(screenModel.getSavedAddressList())) {
            // Starts at -1 because it is incremented before each check, so it always holds the
            // current address's index.
            int i = -1;
            for (ShippingAddress shipAddress : screenModel.getSavedAddressList()) {
                i++;
                if ("Y".equalsIgnoreCase(shipAddress.getDefaultShipAddr())) {
                    selectedPosition = i;
                    primaryButton.setEnabled(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering keeps the handlers from running while the fragment is stopped; sticky
        // events posted in the meantime wait for the next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Opens the add-address screen. It calls setAppleCarePopup(false) on the accounts cache,
     * removes the sticky event so it is not delivered again, posts the model's screen switch event
     * and runs pending fragment transactions at once.
     */
    @Subscribe(sticky = true)
    public void onAddNewAddress(ShopDeliveryNewAddressModel model) {
        if (model != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setAppleCarePopup(false);
            eventBus.removeStickyEvent(ShopDeliveryNewAddressModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * After a successful address submit, posts the order summary screen switch, then pops back
     * stack entries up to and including the one named listShipmentAddressScreen.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(ShopCheckoutOrderSummaryModel model) {
        if (model != null) {
            eventBus.removeStickyEvent(ShopCheckoutOrderSummaryModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("listShipmentAddressScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Makes the pop take effect now rather than asynchronously.
            getFragmentManager().executePendingTransactions();
        }

    }

    /**
     * The title comes from the model; the cart flag is Constants.showCart only when the model asks
     * for the icon, and false otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon())
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            else
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    /**
     * Pops one entry from the activity's fragment manager after posting the review screen switch.
     */
    @Subscribe(sticky = true)
    public void onTradeInReviewResponse(TradeInStandaloneReviewModel inStandaloneReviewModel) {
        eventBus.removeStickyEvent(TradeInStandaloneReviewModel.class);
        eventBus.post(inStandaloneReviewModel.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Switches to the device protection screen without touching the back stack.
     */
    @Subscribe(sticky = true)
    public void onDeviceProtectionModelReceived(XupDeviceProtectionScreenModel model) {
        if (model != null) {
            eventBus.removeStickyEvent(XupDeviceProtectionScreenModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
        }
    }

    /**
     * Posts no screen switch. It drops the model's pre-order popup and pops back through the entry
     * named xupOrderSummaryScreen.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(XUPOrderSummaryScreenFragmentModel model) {
        Logger.d(TAG, "Xup order Summary screen fragment model received.");
        if (model != null) {
            eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel.class);
            model.setPreOrderPopUpScreenModel(null);
            getFragmentManager().popBackStack("xupOrderSummaryScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Posts the switch first, then pops one entry only if a fragment manager is available.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(GalnoVelOrderSummaryModel model) {
        Logger.d(TAG, "Replace sim order summary screen fragment model received.");
        if (model != null) {
            eventBus.removeStickyEvent(GalnoVelOrderSummaryModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                getFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * Same order as the handler above, for the eSIM cart landing model.
     */
    @Subscribe(sticky = true)
    public void onAddressedSelectedSubmitSuccess(EsimCartLandingModel model) {
        Logger.d(TAG, "Esim order summary screen fragment model received.");
        if (model != null) {
            eventBus.removeStickyEvent(EsimCartLandingModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                getFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * Pops up to and including listShipmentAddressScreen, then reposts the model itself, so it is
     * posted after this screen has been popped. With no fragment manager, the sticky event is left
     * in place.
     */
    @Subscribe(sticky = true)
    public void onPortInDetailsReceived(PortInDetailsScreenModel portInDetailsScreenModel) {
        Logger.d(TAG, "port in fragment model received.");
        if (portInDetailsScreenModel != null) {
            if (getFragmentManager() != null) {
                eventBus.removeStickyEvent(PortInDetailsScreenModel.class);
                getFragmentManager().popBackStack("listShipmentAddressScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getFragmentManager().executePendingTransactions();
                eventBus.post(portInDetailsScreenModel);
            }
        }
    }

    /**
     * Log Data to Adobe Analytics
     */
    private void logDataToAdobeOnPageLoad() {
        // The page name is fixed; comm_pagename prefixes it with the lower-cased trans type, for
        // example "Upgrade" gives "upgrade:check business internet availability", and with "NA:"
        // when the type is empty. A missing session id is sent as "NA".
        HashMap<String, String> adobeDataMap = new HashMap<>();
        String pageNameValue = "check business internet availability";
        adobeDataMap.clear();

        adobeDataMap.put("action", "pageload");
        adobeDataMap.put("pagename", pageNameValue);
        adobeDataMap.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getjSession())) {
            adobeDataMap.put("sessionid", screenModel.getjSession());
        } else {
            adobeDataMap.put("sessionid", "NA");
        }
        String commPageName;
        if (!TextUtils.isEmpty(screenModel.getTransType())) {
            adobeDataMap.put("comm_flow", screenModel.getTransType());
            commPageName = screenModel.getTransType().toLowerCase() + ":" + pageNameValue;
        } else {
            commPageName = "NA" + ":" + pageNameValue;
        }

        if (getActivity() != null) {
            // code_env is left out when the fragment is detached.
            adobeDataMap.put("code_env", AdobeAnalyticsUtility.getEnvironment(getActivity()));
        }
        adobeDataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        adobeDataMap.put("comm_pagename", commPageName);

        Logger.e("AdobeAnalyticsUtility", adobeDataMap.toString());

        AdobeAnalyticsUtility.adobeMobileTrackState("check business internet availability", adobeDataMap);

        // Contentsquare receives the page name only when its enable flag equals "Y", ignoring
        // case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()))
            if (VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y"))
                Contentsquare.send("check business internet availability");
    }

    private void hidePortInPromoBadge() {
        // A failure to write the portInViewed flag is logged and swallowed so that page setup
        // continues.
        try {
            MVBApplication.saveToPreferences(MVBApplication.getAppContext(), "portInViewed", false);
        } catch (Exception e) {
            Logger.i(TAG, "exception on saving promo badge viewed status to SP :" + e.getMessage());
        }
    }

}
