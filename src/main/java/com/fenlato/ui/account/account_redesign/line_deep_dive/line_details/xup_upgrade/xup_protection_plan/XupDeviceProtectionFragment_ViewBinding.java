/*
 * Wires an XupDeviceProtectionFragment to its view tree. The constructor resolves the scroll view,
 * view pager, carousel and two buttons by id into the fragment's fields, then attaches click
 * listeners that pass the clicked View to leftButtonClicked and rightButtonClicked. unbind clears
 * those fields and listeners, and it throws if run twice.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;

public class XupDeviceProtectionFragment_ViewBinding implements Unbinder {
    private XupDeviceProtectionFragment target;
    private View rightButtonView;
    private View leftButtonView;

    public XupDeviceProtectionFragment_ViewBinding(final XupDeviceProtectionFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so construction finishes only when the layout contains all five views.
        target.protectionScrollView = Utils.findRequiredViewAsType(source, R.id.protectionScrollView, "field 'protectionScrollView'", ScrollView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.protection_viewpager, "field 'viewPager'", ViewPager.class);
        target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
        View view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'leftButtonClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        // Kept separately because unbind nulls target.leftButton before it removes this view's
        // listener.
        this.leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.leftButtonClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClicked'");
        target.rightButton = Utils.castView(view2, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.rightButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightButtonClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        XupDeviceProtectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes any later unbind call hit the check above.
        this.target = null;
        target.protectionScrollView = null;
        target.viewPager = null;
        target.carousal = null;
        target.leftButton = null;
        target.rightButton = null;
        // The anonymous listeners hold the fragment, so removing them stops the views from keeping
        // the fragment reachable.
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
    }
}
