/*
 * Connects an XupDeviceProtectionFragmentNew to its inflated layout. The constructor finds the two
 * buttons and the RecyclerView by id, stores them in the fragment's fields, and routes button
 * clicks to leftButtonClicked and rightButtonClicked. unbind reverses this by nulling the fragment
 * fields and detaching both click listeners, and it may run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class XupDeviceProtectionFragmentNew_ViewBinding implements Unbinder {
    private XupDeviceProtectionFragmentNew target;
    private View rightButtonView;
    private View leftButtonView;

    public XupDeviceProtectionFragmentNew_ViewBinding(final XupDeviceProtectionFragmentNew target, View source) {
        this.target = target;
        // findRequiredView throws if source has no leftButton id, so the layout must contain it.
        // The same view is also kept in leftButtonView so unbind can still detach its listener
        // after the fragment field is cleared.
        View view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'leftButtonClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        this.leftButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap calls leftButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.leftButtonClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClicked'");
        target.rightButton = Utils.castView(view2, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.rightButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightButtonClicked();
            }
        });
        target.rViewDeviceProtection = Utils.findRequiredViewAsType(source, R.id.rViewDeviceProtection, "field 'rViewDeviceProtection'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XupDeviceProtectionFragmentNew target = this.target;
        // A second unbind finds target already nulled and throws here rather than touching the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.leftButton = null;
        target.rightButton = null;
        target.rViewDeviceProtection = null;
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
    }
}
