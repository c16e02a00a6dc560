/*
 * Shows the new customer's cart as three lists (devices, accessories and order summary), all
 * driven by one screen model read from the fragment arguments. The arguments must be loaded before
 * initialiseView, which reads the model to build the adapters. Each adapter gets the model and
 * this fragment as its click callbacks. Every callback builds a parameter map and passes it either
 * to confirmThenSend, when the model offers a popup, or straight to send. send merges the action's
 * own request info with those parameters and hands the result to the presenter. The fragment
 * listens on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.digital_prospect.cart;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.digital_prospect.cart.ProspectCartSummaryScreenModel;
import com.fenlato.ui.BaseFragment;
import com.fenlato.ui.MVBBaseFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import cart.model.AccessoryItem;
import cart.model.OrderSummaryItem;

import eventbus.EventBus;

import presenter.ActionPresenter;

/**
 * The new customer's cart: devices (with their plan and protection), accessories and the order
 * summary. Edits and removals go to the server through the actions of the screen model, after the
 * model's confirmation popup where it has one.
 */
public class ProspectCartScreenFragment extends AppHeaderFooterFragment implements
        DPCartDeviceListAdapter.ClickCallbacks, DPCartAccessoriesListAdapter.ClickCallbacks,
        DPCartOrderSummaryListAdapter.ClickCallbacks {

    /**
     * Used as the log tag when send has no action.
     */
    public static final String TAG = ProspectCartScreenFragment.class.getSimpleName();

    /**
     * Not assigned in this class; onStart, onStop and send all expect these to be set before they
     * run.
     */
    EventBus eventBus;
    ActionPresenter presenter;

    RecyclerView deviceList;
    RecyclerView accessoriesList;
    RecyclerView summaryList;
    MVBTextView startOverLbl;
    CustomButtonNew rightButton;

    /**
     * The adapters share this instance, and the callbacks look items up in its lists by adapter
     * position.
     */
    private ProspectCartSummaryScreenModel screenModel;
    /**
     * Kept so the quantity callbacks can redraw a single accessory row.
     */
    private DPCartAccessoriesListAdapter accessoriesAdapter;

    public static BaseFragment newInstance(ProspectCartSummaryScreenModel screenModel) {
        // loadFragmentArguments reads the model back from the "extra_params" argument.
        return MVBBaseFragment.passExtraParams(new ProspectCartScreenFragment(), screenModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.prospect_cart_screen_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showProspectCartScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and initialiseView then fails on its first use
        // of the model.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        deviceList = view.findViewById(R.id.deviceList);
        accessoriesList = view.findViewById(R.id.xupAccessoriesList);
        summaryList = view.findViewById(R.id.summaryList);
        startOverLbl = view.findViewById(R.id.startOverLbl);
        // The start-over label opens the empty-cart confirmation.
        startOverLbl.setOnClickListener(v -> onStartOverClick());
        startOverLbl.setText(screenModel.getStartOverLbl());
        rightButton = view.findViewById(R.id.rightButton);
        rightButton.setOnClickListener(v -> onContinueClick());
        deviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceList.setAdapter(new DPCartDeviceListAdapter(screenModel, this));
        accessoriesAdapter = new DPCartAccessoriesListAdapter(screenModel, this);
        accessoriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        accessoriesList.setAdapter(accessoriesAdapter);
        summaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        summaryList.setAdapter(new DPCartOrderSummaryListAdapter(screenModel, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second onStart from registering the fragment twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The check makes onStop harmless when the fragment was never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /** Goes on with the order: the page's primary button, with the user id and the time. */
    public void onContinueClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", screenModel.getUserId());
        // Milliseconds since the epoch, sent as a string rather than a number.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        send(screenModel.getPrimaryButton(), params);
    }

    public void onStartOverClick() {
        // No fallback action is given, so only the popup's primary button can empty the cart; with
        // no popup, or when the fragment is detached, send gets null and only logs.
        confirmThenSend(screenModel.getEmptyCartPopup(), null);
    }

    /**
     * Shows the popup and sends its primary action on confirmation; without a popup, sends the
     * given action straight away.
     */
    private void confirmThenSend(CustomDialogModel popup, final Action action, final Map<String, Object> params) {
        // With no popup, or no activity to host the dialog, the action goes out at once without
        // asking.
        if (popup == null || getActivity() == null) {
            send(action, params);
            return;
        }
        // The popup's own primary button wins; the passed action is only the fallback. For
        // removeDevice, the packageId parameters travel with whichever action is chosen.
        final Action confirmAction = popup.getPrimaryButton() != null ? popup.getPrimaryButton() : action;
        // The secondary and close buttons do nothing, so dismissing the dialog sends nothing.
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), popup, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                send(confirmAction, params);
            }

            @Override
            public void secondaryButtonClick() {
            }

            @Override
            public void closeButtonClick() {
            }
        });
    }

    private void confirmThenSend(CustomDialogModel popup, Action action) {
        // send calls putAll on the parameters, so this overload passes an empty map rather than
        // null.
        confirmThenSend(popup, action, new HashMap<String, Object>());
    }

    private void send(Action action, Map<String, Object> params) {
        // A missing action is only logged; nothing reaches the presenter.
        if (action == null) {
            Logger.d(TAG, "No action to send.");
            return;
        }
        // A fresh map keeps the action's own request info from being changed by the merge.
        Map<String, Object> requestInfo = new HashMap<>();
        if (action.getRequestInfo() != null) {
            requestInfo.putAll(action.getRequestInfo());
        }
        // Parameters go in last, so they win on a shared key: request info {"sku":"A"} plus params
        // {"sku":"B"} sends "B".
        requestInfo.putAll(params);
        presenter.performAction(action, requestInfo);
    }

    @Override
    public void removeDevice(String packageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);
        // Removing a device asks for confirmation first when the model has a removal popup.
        confirmThenSend(screenModel.getRemoveDevicePopup(), screenModel.getDeviceRemoveButton(), params);
    }

    @Override
    public void editDevice(String paymentCode, String packageId, String productId, String deviceId, String sku) {
        Map<String, Object> params = new HashMap<>();
        params.put("paymentCode", paymentCode);
        params.put("packageId", packageId);
        params.put("productId", productId);
        params.put("deviceId", deviceId);
        params.put("sku", sku);
        // Editing a device goes out at once, with no popup.
        send(screenModel.getDeviceEditButton(), params);
    }

    @Override
    public void editPlan() {
        confirmThenSend(screenModel.getEditPlanPopup(), screenModel.getEditPlanButton());
    }

    @Override
    public void editDeviceProtection() {
        confirmThenSend(screenModel.getEditDeviceProtectionPopup(), screenModel.getEditDeviceProtectionButton());
    }

    /**
     * The quantity is sent as a string; removal passes "0".
     */
    private Map<String, Object> accessoryParams(AccessoryItem item, String qty) {
        Map<String, Object> params = new HashMap<>();
        params.put("sku", item.getSku());
        params.put("productId", item.getProductId());
        params.put("packageId", item.getPackageId());
        params.put("quantity", qty);
        return params;
    }

    @Override
    public void removeAccessory(int position) {
        // The position must be a valid index into the accessories list, or get throws.
        AccessoryItem item = screenModel.getAccessoriesList().get(position);
        // Removal goes through the remove action as an update of the quantity to "0".
        send(screenModel.getAccessoryRemoveButton(), accessoryParams(item, "0"));
    }

    @Override
    public void updateQuantity(int position, String qty) {
        AccessoryItem item = screenModel.getAccessoriesList().get(position);
        // The quantity string from the adapter is sent as given, with no range check here.
        send(screenModel.getUpdateAccessoryButton(), accessoryParams(item, qty));
    }

    @Override
    public void increaseQuantity(int position, String qty) {
        // The adapter has already set the item's pending quantity; the row is redrawn with it.
        accessoriesAdapter.notifyItemChanged(position);
    }

    @Override
    public void decreaseQuantity(int position, String qty) {
        // Like increaseQuantity, this only redraws the row; nothing is sent until updateQuantity.
        accessoriesAdapter.notifyItemChanged(position);
    }

    @Override
    public void triggerOrderDetailsApi(int adapterPos) {
        OrderSummaryItem item = screenModel.getOrderSummaryList().get(adapterPos);
        // A null item or a missing or empty page link sends nothing.
        if (item == null || item.getPageLink() == null || item.getPageLink().isEmpty()) {
            return;
        }
        // The new action carries only the page link, so the request holds just its (empty)
        // parameters.
        Action action = new Action();
        action.setResourceUrl(item.getPageLink());
        send(action, new HashMap<String, Object>());
    }
}
