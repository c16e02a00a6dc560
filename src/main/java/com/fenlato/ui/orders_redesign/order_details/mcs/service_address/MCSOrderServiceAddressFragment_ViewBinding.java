/*
 * Binds the service address fragment's six view fields to views found by id under a source view,
 * and clears them on unbind. Each lookup is required and type-checked, so a missing id or a view
 * of the wrong type fails at binding time. unbind nulls every field and the target, and throws if
 * it is called a second time.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.service_address;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderServiceAddressFragment_ViewBinding implements Unbinder {
    private MCSOrderServiceAddressFragment target;

    /**
     * Binding the layout fields matters here: showDataOnUi hides these layouts, so a missing
     * layout id would fail at binding time instead.
     */
    public MCSOrderServiceAddressFragment_ViewBinding(MCSOrderServiceAddressFragment target, View source) {
        this.target = target;
        target.mcsServiceAddressTitle = Utils.findRequiredViewAsType(source, R.id.mcsServiceAddressTitle, "field 'mcsServiceAddressTitle'", MVBTextView.class);
        target.mcsOrderServiceAddress = Utils.findRequiredViewAsType(source, R.id.mcsOrderServiceAddress, "field 'mcsOrderServiceAddress'", MVBTextView.class);
        target.mcsServiceAddressLayout = Utils.findRequiredViewAsType(source, R.id.mcsServiceAddressLayout, "field 'mcsServiceAddressLayout'", LinearLayout.class);
        target.mcsOrderITAdministratorTitle = Utils.findRequiredViewAsType(source, R.id.mcsOrderITAdministratorTitle, "field 'mcsOrderITAdministratorTitle'", MVBTextView.class);
        target.mcsOrderITAdministratorDetails = Utils.findRequiredViewAsType(source, R.id.mcsOrderITAdministratorDetails, "field 'mcsOrderITAdministratorDetails'", MVBTextView.class);
        target.mcsItAdministrationLayout = Utils.findRequiredViewAsType(source, R.id.mcsItAdministrationLayout, "field 'mcsItAdministrationLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, and the code then falls through to the throw.
        MCSOrderServiceAddressFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mcsServiceAddressTitle = null;
            target.mcsOrderServiceAddress = null;
            target.mcsServiceAddressLayout = null;
            target.mcsOrderITAdministratorTitle = null;
            target.mcsOrderITAdministratorDetails = null;
            target.mcsItAdministrationLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
