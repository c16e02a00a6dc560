/*
 * Lets the shopper pick a delivery method at checkout and submits it. The method list in
 * ShopCheckoutDeliveryMethodModel is the only record of the choice: radioButtonClick marks one
 * option's default flag, the adapter draws from the same list, and selectedPosition reads the flag
 * back to enable the continue button and to find the shipping code to send. Store pickup is never
 * marked; tapping it opens the model's ISPU popup instead, and that popup's primary button submits
 * its own action. All submissions go through the CommerceActionPresenter.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutDeliveryMethodModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.accessories.presenter.CommerceActionPresenter;
import app.action2.ShippingOption;

/**
 * Checkout step choosing how the order is delivered. Picking store pickup ("ISPU") first asks
 * through the screen's ISPU popup, whose primary button goes on to the store pickup screens; any
 * other method is marked and sent with the primary button.
 */
public class ShopCheckoutDeliveryMethodFragment extends AppHeaderFooterFragment
        implements ShopCheckoutDeliveryMethodAdapter.RadioButtonClickInterface {

    /**
     * The shipping code for store pickup, compared with the code of each tapped option.
     */
    private static final String ISPU = "ISPU";

    RecyclerView deliveryMethodRecycler;
    CustomButtonNew rightButton;
    CustomButtonNew leftButton;

    /**
     * Registered from onStart to onStop.
     */
    EventBus eventBus;
    CommerceActionPresenter presenter;

    private ShopCheckoutDeliveryMethodModel screenModel;
    private ShopCheckoutDeliveryMethodAdapter adapter;

    /**
     * Accepts any BaseModel, but loadFragmentArguments reads it as a
     * ShopCheckoutDeliveryMethodModel, so callers must pass that type.
     */
    public static ShopCheckoutDeliveryMethodFragment newInstance(BaseModel model) {
        ShopCheckoutDeliveryMethodFragment fragment = new ShopCheckoutDeliveryMethodFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Returns an empty title, not null, when there is no model.
        return screenModel != null ? screenModel.getScreenTitle() : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_checkout_delivery_method_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showShopCheckoutDeliveryMethod(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        deliveryMethodRecycler = view.findViewById(R.id.deliveryMethodRecycler);
        rightButton = view.findViewById(R.id.rightButton);
        leftButton = view.findViewById(R.id.leftButton);
        setHeaderFooter(screenModel);
        showBannerInfo(screenModel);
        // The adapter shares the model's list, so flag changes made in radioButtonClick show once
        // it is notified.
        adapter = new ShopCheckoutDeliveryMethodAdapter(screenModel.getDeliveryMethodList(), this);
        deliveryMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so the list scrolls with its parent instead of on its own.
        deliveryMethodRecycler.setNestedScrollingEnabled(false);
        deliveryMethodRecycler.setAdapter(adapter);
        leftButton.setSecondary(true);
        // The left button goes back without submitting anything.
        leftButton.setOnClickListener(v -> getActivity().onBackPressed());
        rightButton.setOnClickListener(v -> onContinueClicked());
        // Enabled at start only if the model already marks a default method.
        validatePrimaryButton();
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void radioButtonClick(int position) {
        List<ShippingOption> methods = screenModel.getDeliveryMethodList();
        // A position at or past the list size is ignored.
        if (methods == null || position >= methods.size()) {
            return;
        }
        // Store pickup leaves the flags as they were: notifyItemChanged redraws the tapped row so
        // its radio returns to the stored state, and the popup asks the shopper instead.
        if (ISPU.equals(methods.get(position).getShippingCode())) {
            adapter.notifyItemChanged(position);
            showIspuPopup();
            return;
        }
        // Clearing every flag before setting one leaves a single method marked; for example,
        // tapping row 2 after row 0 leaves only row 2 flagged.
        for (ShippingOption option : methods) {
            option.setDefaultShipping(false);
        }
        methods.get(position).setDefaultShipping(true);
        // A full refresh, because the row that was marked before changes too.
        adapter.notifyDataSetChanged();
        validatePrimaryButton();
    }

    /**
     * Returns the index of the first flagged option, or -1 when no option is flagged or the list
     * is null.
     */
    private int selectedPosition() {
        List<ShippingOption> methods = screenModel.getDeliveryMethodList();
        if (methods != null) {
            for (int i = 0; i < methods.size(); i++) {
                if (methods.get(i).isDefaultShipping()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void validatePrimaryButton() {
        rightButton.setEnabled(selectedPosition() != -1);
    }

    private Map<String, Object> baseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // A missing user id is sent as an empty string, never as null.
        params.put("userId", screenModel.getUserId() != null ? screenModel.getUserId() : "");
        return params;
    }

    private void onContinueClicked() {
        int position = selectedPosition();
        // Nothing is sent without a marked method or a primary button action.
        if (position == -1 || screenModel.getPrimaryButton() == null) {
            return;
        }
        Map<String, Object> params = baseParams();
        // For example, with row 1 marked, the params carry row 1's shipping code (or an empty
        // string if it has none) along with the timestamp and user id.
        String shippingCode = screenModel.getDeliveryMethodList().get(position).getShippingCode();
        params.put("shippingCode", shippingCode != null ? shippingCode : "");
        presenter.submitMapGeneric(screenModel.getPrimaryButton(), params);
    }

    /** Without a popup in the model, a store pickup tap changes nothing. */
    private void showIspuPopup() {
        // Without a popup model, a store pickup tap ends here and changes nothing.
        final ShopPopUpScreenModel popup = screenModel.getIspuPopupModel();
        if (popup == null) {
            return;
        }
        CustomDialogModel dialogModel = new CustomDialogModel();
        // The header and message are set only when non-empty; otherwise the dialog model keeps its
        // own values.
        if (!TextUtils.isEmpty(popup.getHeader())) {
            dialogModel.setHeader(popup.getHeader());
        }
        if (!TextUtils.isEmpty(popup.getSubHeader())) {
            dialogModel.setMessage(popup.getSubHeader());
        }
        // Both buttons are passed on as they are, even when null.
        dialogModel.setPrimaryButton(popup.getPrimaryButton());
        dialogModel.setSecondaryButton(popup.getSecondaryButton());
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                if (popup.getPrimaryButton() != null) {
                    // Submits the popup's primary action with only the timestamp and user id; no
                    // shipping code is sent, because store pickup never becomes the marked method.
                    presenter.submitMapGeneric(popup.getPrimaryButton(), baseParams());
                }
            }

            // Does nothing, so the earlier selection stays in place.
            @Override
            public void secondaryButtonClick() {
            }

            // Closing the dialog also leaves the selection unchanged.
            @Override
            public void closeButtonClick() {
            }
        });
    }
}
