/*
 * Binds the fragment's list, footer and two buttons to its fields by id, and sends clicks on
 * either button to onButtonClicked. unbind clears both the fields and the click listeners, and can
 * run only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFAcctAddFeaturesScreenFragment_ViewBinding implements Unbinder {
    private ARFAcctAddFeaturesScreenFragment target;

    /**
     * The button views are kept here as well, so unbind can remove their listeners after the
     * fragment's fields have been nulled.
     */
    private View view7f0a0752;

    private View view7f0a0c37;

    public ARFAcctAddFeaturesScreenFragment_ViewBinding(final ARFAcctAddFeaturesScreenFragment target, View source) {
        this.target = target;

        target.rvCurrentFeatures = Utils.findRequiredViewAsType(source, R.id.rv_CurrentFeatures, "field 'rvCurrentFeatures'", RecyclerView.class);
        View view;
        // The message names both the field and the method, so an error for a missing view says
        // which bindings needed it.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onButtonClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        view7f0a0752 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // submits the selections only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        view7f0a0c37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClicked(view);
            }
        });
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        final ARFAcctAddFeaturesScreenFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvCurrentFeatures = null;
        target.leftButton = null;
        target.rightButton = null;
        target.footerContainer = null;

        // Removing the listeners stops a click that comes after unbind from reaching a fragment
        // whose fields are already null.
        view7f0a0752.setOnClickListener(null);
        view7f0a0752 = null;
        view7f0a0c37.setOnClickListener(null);
        view7f0a0c37 = null;
    }
}
