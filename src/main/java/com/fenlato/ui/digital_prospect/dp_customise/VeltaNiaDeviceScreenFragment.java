/*
 * Adds a quantity stepper to the select-device screen for a new customer and sends the chosen
 * quantity on continue. The quantity lives only in the qtyEdt text: getQty reads it back with
 * fallbacks, and decrementQty and incrementQty rewrite it one step at a time within 1 to MAX_QTY.
 * onContinueClick clamps the quantity again and sends the model's primary action through
 * dpPresenter, together with the action's request info, the quantity, the sku id and the device
 * id. screenModel is the field this class inherits from its parent.
 */
package com.fenlato.ui.digital_prospect.dp_customise;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment;
import com.fenlato.ui.BaseFragment;
import com.fenlato.ui.MVBBaseFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Map;

import presenter.ActionPresenter;

/**
 * Device customisation for a new (prospect) customer: the select-device screen with a quantity
 * stepper. Continue sends the primary action through the prospect presenter with the chosen
 * quantity.
 */
public class VeltaNiaDeviceScreenFragment extends XupSelectDeviceScreenFragment {

    public static final String TAG = VeltaNiaDeviceScreenFragment.class.getSimpleName();

    /** A single order holds at most 9 devices. */
    private static final int MAX_QTY = 9;

    /**
     * Not assigned in this class; onContinueClick sends through it and expects it to be set.
     */
    ActionPresenter dpPresenter;

    /**
     * Not looked up in this class; getQty and the stepper methods expect qtyEdt to be set.
     */
    MVBTextView qtyLabel;
    ImageView decrementBtn;
    EditText qtyEdt;
    ImageView incrementBtn;
    MVBTextView criticalInventoryCrossTxt;

    public static BaseFragment newInstance(XupSelectDeviceScreenModel screenModel) {
        return MVBBaseFragment.passExtraParams(new VeltaNiaDeviceScreenFragment(), screenModel);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showVeltaNiaDeviceScreen(this);
    }

    private int getQty() {
        String text = qtyEdt.getText() == null ? "" : qtyEdt.getText().toString().trim();
        // Empty or non-digit text counts as 1: both "" and "2a" give 1.
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return 1;
        }
        try {
            // The text is digits only here, so parsing fails only on overflow, such as
            // "99999999999", which gives MAX_QTY; "12" parses to 12 and is not capped here.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return MAX_QTY;
        }
    }

    public void decrementQty() {
        int qty = getQty();
        // Stops at 1: "3" becomes "2", and "1" stays as it is.
        if (qty > 1) {
            qtyEdt.setText(String.valueOf(qty - 1));
        }
    }

    public void incrementQty() {
        int qty = getQty();
        // Stops at MAX_QTY: "8" becomes "9", and "12" stays because 12 is not below 9.
        if (qty < MAX_QTY) {
            qtyEdt.setText(String.valueOf(qty + 1));
        }
    }

    @Override
    public void onContinueClick() {
        Logger.d(TAG, "Continue is clicked.");
        Action action = screenModel == null ? null : screenModel.getPrimaryButton();
        // A missing model, action or resource URL sends nothing.
        if (action == null || TextUtils.isEmpty(action.getResourceUrl())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (action.getRequestInfo() != null) {
            // Request info is copied first, so quantity, skuId and deviceId replace any entries
            // with the same keys.
            params.putAll(action.getRequestInfo());
        }
        // Clamped again because the field may hold any digits: 12 is sent as "9", and 0 as "1".
        params.put("quantity", String.valueOf(Math.max(1, Math.min(MAX_QTY, getQty()))));
        params.put("skuId", screenModel.getSkuId());
        params.put("deviceId", screenModel.getDeviceId());
        dpPresenter.performAction(action, params);
    }
}
