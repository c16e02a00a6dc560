/*
 * Binds a suspended-row holder's title, subtitle and action button from the row view. It attaches
 * a debouncing click listener that calls the holder's onClick, which forwards to the adapter. The
 * button view is kept in a separate field, so unbind can detach the listener after the holder's
 * fields are cleared. Unbinding twice throws.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class TordeTiaRecyclerViewAdapter$SuspendedListHolder_ViewBinding implements Unbinder {
    private TordeTiaRecyclerViewAdapter.SuspendedListHolder target;

    private View actionButtonView;

    public TordeTiaRecyclerViewAdapter$SuspendedListHolder_ViewBinding(TordeTiaRecyclerViewAdapter.SuspendedListHolder target, View source) {
        this.target = target;

        View view;
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.listTitle, "field 'listTitle'", MVBTextView.class);
        target.listSubTitle = Utils.findRequiredViewAsType(source, R.id.listSubTitle, "field 'listSubTitle'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onClick'");
        target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", CustomButtonNew.class);
        // The button is kept separately because target.actionButton is nulled in unbind before the
        // listener is detached.
        actionButtonView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap sends one onItemClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TordeTiaRecyclerViewAdapter.SuspendedListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listTitle = null;
        target.listSubTitle = null;
        target.actionButton = null;

        // Detaching the listener keeps the view from calling back into a holder whose fields have
        // been cleared.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
