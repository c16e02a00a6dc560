/*
 * Binds the list of an ARFAcctReveiwFeaturesScreenFragment and sends right-button taps, with the
 * tapped view, to onFooterButtonsClicked$app_playstoreRelease. unbind clears the list field and
 * detaches the listener, and throws if the binding was already cleared.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class ARFAcctReveiwFeaturesScreenFragment_ViewBinding implements Unbinder {
    public ARFAcctReveiwFeaturesScreenFragment_ViewBinding(final ARFAcctReveiwFeaturesScreenFragment target, View source) {
        this.target = target;
        View view;
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
        // The right button is looked up only to attach a listener; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onFooterButtonsClicked$app_playstoreRelease'");
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFooterButtonsClicked$app_playstoreRelease(v);
            }
        });
    }

    private ARFAcctReveiwFeaturesScreenFragment target;

    private View viewSource;

    /**
     * The listener is removed as well as the field, since the anonymous listener holds the
     * fragment.
     */
    @Override
    public void unbind() {
        ARFAcctReveiwFeaturesScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewList = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
