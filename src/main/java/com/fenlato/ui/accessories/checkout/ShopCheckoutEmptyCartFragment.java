/*
 * Shows the empty-cart screen of the shop checkout and routes the user back into the shop. Its
 * screen model arrives as a parcelable argument and is rendered in initialiseView; it may carry an
 * out-of-stock popup whose three buttons submit requests through the presenter. While started, the
 * fragment is registered on the event bus and receives sticky shop landing responses. For each
 * response it unwinds named back-stack entries and then posts the response's screen switcher
 * event. On every resume it asks product list screens found on the back stack to refresh their
 * quantities.
 */
package com.fenlato.ui.accessories.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

/**
 * Shopping cart checkout empty cart fragment
 */

public class ShopCheckoutEmptyCartFragment extends AppHeaderFooterFragment {

    @Inject
    CommerceActionPresenter presenter;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @Inject
    EventBus eventBus;
    /**
     * Set from the "extra_params" argument in loadFragmentArguments; most methods dereference it
     * directly, so they assume that argument was supplied.
     */
    private ShopCheckoutEmptyCartModel screenModel;

    /**
     * Posts one ShopQtyUpdaterModel for each matching back-stack entry, each requesting a network
     * call and naming that entry as its target screen. For example, with listProductsScreen and
     * quickViewLandingScreen both on the stack, two events are posted.
     */
    private void broadcastQtyUpdateEvent() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        for (int backStackIdx = 0; backStackIdx < fragmentManager.getBackStackEntryCount(); backStackIdx++) {
            String backStackName = fragmentManager.getBackStackEntryAt(backStackIdx).getName();
            if (backStackName.equals("listProductsScreen") || backStackName.equals("listProductsByDeviceTypeScreen") || backStackName.equals("quickViewLandingScreen")) {
                ShopQtyUpdaterModel qtyUpdaterModel = new ShopQtyUpdaterModel();
                qtyUpdaterModel.setNetworkCallRequired(true);
                qtyUpdaterModel.setTargetScreen(backStackName);
                eventBus.post(qtyUpdaterModel);
            }
        }
    }

    /**
     * Scans the back stack from the top down to index 1 and turns a flag on when its screen name
     * is found, ignoring case; a flag that is already true stays true. Index 0 is never examined,
     * so a name held only by the bottom entry is not detected. Example: entries [A,
     * commonShopLandingScreen, xupLineListScreen, B] give isXUpFlow and isShopFlow true and
     * isListFlow false.
     */
    private void emptyCartResponseReceivedSpitOne(boolean isXUpFlow, boolean isShopFlow, boolean isListFlow) {
        for (int backStackIdx = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; backStackIdx > 0; backStackIdx--) {
            // 1. searching for xup Flow
            if (!isXUpFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(backStackIdx).getName().equalsIgnoreCase("xupLineListScreen")) {
                isXUpFlow = true;
            }
            // 3. searching for common shop landing screen
            if (!isShopFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(backStackIdx).getName().equalsIgnoreCase("commonShopLandingScreen")) {
                isShopFlow = true;
            }

            // 4. CategoryScreen flow
            if (!isListFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(backStackIdx).getName().equalsIgnoreCase("selectCategoryListScreen")) {
                isListFlow = true;
            }
        }
        emptyCartResponseReceivedSplitTwo(isXUpFlow, isShopFlow, isListFlow);
    }

    /**
     * Pops the line list screen for the detected flow, then the matching landing screen, then the
     * category list when flagged. Each pop is inclusive, so the named entry itself is removed too.
     * Pops are queued, and executePendingTransactions runs them at once so the stack is settled
     * before the caller posts the next screen event.
     */
    private void emptyCartResponseReceivedSplitTwo(boolean isXUpFlow, boolean isShopFlow, boolean isListFlow) {
        if (isXUpFlow) {
            getFragmentManager().popBackStack("xupLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getFragmentManager().popBackStack("shopLineListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (isShopFlow) {
            getFragmentManager().popBackStack("commonShopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (isListFlow) {
            getFragmentManager().popBackStack("selectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getFragmentManager().executePendingTransactions();
    }

    /**
     * The model goes in under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static ShopCheckoutEmptyCartFragment newInstance(BaseModel screenModel) {
        Bundle args = new Bundle();
        ShopCheckoutEmptyCartFragment fragment = new ShopCheckoutEmptyCartFragment();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the popup's cancel action with a timestamp and the user id, then drops the popup model
     * so a later setDataOnUi does not show the popup again.
     */
    private void onCancelButtonClicked() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.clear();
        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestParams.put("userId", screenModel.getUserId());
        presenter.submitStringMapLanding(screenModel.getOutOfStockPopupModel().getCancelButton(), requestParams);
        screenModel.setOutOfStockPopupModel(null);
    }

    /**
     * Primary and secondary handlers follow one rule: if the chosen button carries requestInfo, a
     * copy of it is sent unchanged; otherwise a new map holds only timestamp and userId. Both also
     * turn off the pre-order banner in the accounts cache, which the cancel path does not, and
     * both clear the popup model afterwards.
     */
    private void onPrimaryButtonClicked() {
        AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
        Map<String, Object> requestParams;

        if (screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo() != null) {
            requestParams = new HashMap<>(screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo());
        } else {
            requestParams = new HashMap<>();
            requestParams.clear();
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("userId", screenModel.getUserId());
        }
        presenter.submitMapGeneric(screenModel.getOutOfStockPopupModel().getPrimaryButton(), requestParams);
        screenModel.setOutOfStockPopupModel(null);
    }

    private void onSecondaryButtonClicked() {
        AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
        Map<String, Object> requestParams;

        if (screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo() != null) {
            requestParams = new HashMap<>(screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo());
        } else {
            requestParams = new HashMap<>();
            requestParams.clear();
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("userId", screenModel.getUserId());
        }
        presenter.submitMapGeneric(screenModel.getOutOfStockPopupModel().getSecondaryButton(), requestParams);
        screenModel.setOutOfStockPopupModel(null);
    }

    /**
     * Header, footer and cart badge are refreshed on every call. The out-of-stock popup appears
     * only when orientationFlag is false and the model still holds a popup, which the button
     * handlers clear after use.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        rightButton.setEnabled(true);
        updateCartCount();
        if (!orientationFlag) {
            if (screenModel.getOutOfStockPopupModel() != null) {
                showOutOfStockPopup();
            }
        }
    }

    /**
     * The dialog model starts with three empty Action objects, and each is replaced by the popup's
     * own button only when that button is non-null, so the dialog never gets a null button. Header
     * and message are copied only when non-empty.
     */
    private void showOutOfStockPopup() {

        CustomDialogModel model = new CustomDialogModel();
        Action primaryButton = new Action();
        Action secondaryActionButton = new Action();
        Action cancelActionButton = new Action();
        model.setPrimaryButton(primaryButton);
        model.setSecondaryButton(secondaryActionButton);
        model.setCancelButton(cancelActionButton);

        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getHeader())) {
            model.setHeader(screenModel.getOutOfStockPopupModel().getHeader());
        }

        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getMessage())) {
            model.setMessage(screenModel.getOutOfStockPopupModel().getMessage());
        }

        if (screenModel.getOutOfStockPopupModel().getPrimaryButton() != null) {
            model.setPrimaryButton(screenModel.getOutOfStockPopupModel().getPrimaryButton());
        }

        if (screenModel.getOutOfStockPopupModel().getSecondaryButton() != null) {
            model.setSecondaryButton(screenModel.getOutOfStockPopupModel().getSecondaryButton());
        }

        if (screenModel.getOutOfStockPopupModel().getCancelButton() != null) {
            model.setCancelButton(screenModel.getOutOfStockPopupModel().getCancelButton());
        }

        showOutOfStockPopupSplit(model);
    }

    /**
     * Each dialog button forwards to the matching click handler in this fragment.
     */
    private void showOutOfStockPopupSplit(CustomDialogModel customDialogModel) {
        Utility.showCustomDialogFragmentWithVerticalButtons(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterfaceWithExtraButtons() {
            @Override
            public void cancelButtonClick() {
                onCancelButtonClicked();
            }

            @Override
            public void primaryButtonClick() {
                onPrimaryButtonClicked();
            }

            @Override
            public void secondaryButtonClick() {
                onSecondaryButtonClicked();
            }
        });
    }

    /**
     * Stores the count in the shared Constants, shows the cart only for a positive number, and
     * redraws the action bar title with that state. Example: "3" shows the cart with 3, while
     * null, "" or "0" hides it. A non-numeric count makes Integer.parseInt throw.
     */
    private void updateCartCount() {
        Constants.cartCount = screenModel.getCartCount();
        if (!TextUtils.isEmpty(Constants.cartCount) && Integer.parseInt(Constants.cartCount) > 0) {
            Constants.showCart = true;
        } else {
            Constants.showCart = false;
        }
        BaseLibUtil.applyActionBarTitle(((ContainerActivity) getActivity()), screenModel.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
    }

    /**
     * As a sticky subscriber, this receives the last posted ShopLandingScreenModel when the
     * fragment registers in onStart, as well as any later posts. It copies the new cart count and
     * unwinds the back stack to before shopLandingScreen. It then removes the sticky event so the
     * next registration does not replay it, and posts the model's screen switcher event.
     */
    @Subscribe(sticky = true)
    public void chooseNewAccessory(ShopLandingScreenModel model) {
        screenModel.setCartCount(model.getCartCount());
        updateCartCount();

        // Back-stack work runs only while the fragment is attached to an activity, but the sticky
        // event is still removed and the switch event still posted.
        if (this.getActivity() != null && this.getActivity().getSupportFragmentManager() != null) {
            getFragmentManager().popBackStack("shopLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }

        eventBus.removeStickyEvent(ShopLandingScreenModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
    }

    /**
     * Handles a common shop landing response the same way, except that the screens to pop are
     * chosen by scanning the back stack, starting with all three flags false.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(CommonShopLandingScreenModel response) {
        if (this.getActivity() != null && this.getActivity().getSupportFragmentManager() != null) {
            emptyCartResponseReceivedSpitOne(false, false, false);
        }

        eventBus.removeStickyEvent(CommonShopLandingScreenModel.class);
        eventBus.post(response.buildScreenSwitcherEvent());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * screenModel stays null when no arguments were set.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Returns to shopLandingScreen and keeps that entry, because the flags are 0. The pop runs at
     * once, and then the model's primary button is submitted with its own requestInfo.
     */
    @OnClick(R.id.rightButton)
    public void onContinueClick() {
        getActivity().getSupportFragmentManager().popBackStack("shopLandingScreen", 0);
        getActivity().getSupportFragmentManager().executePendingTransactions();
        presenter.submitMapPlainP(screenModel.getPrimaryButton(), screenModel.getPrimaryButton().getRequestInfo());
    }


    /**
     * Runs on every resume, so returning to this screen posts the quantity refresh events again.
     */
    @Override
    public void onResume() {
        super.onResume();
        broadcastQtyUpdateEvent();
    }

    /**
     * Registration is checked first because EventBus throws when the same subscriber is registered
     * twice. Registering here also delivers any pending sticky events to the subscriber methods.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Unregistering here stops both sticky and regular events from reaching the fragment while it
     * is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_emptycart;
    }

}
