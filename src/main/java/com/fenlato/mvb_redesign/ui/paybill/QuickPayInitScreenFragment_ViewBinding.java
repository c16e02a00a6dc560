/*
 * Attaches click handlers to three views of a QuickPayInitScreenFragment layout and detaches them
 * on unbind. Each view is kept in a field only so unbind can remove its listener.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Binds the click handlers of QuickPayInitScreenFragment.
 */

public final class QuickPayInitScreenFragment_ViewBinding implements Unbinder {
    private QuickPayInitScreenFragment target;

    private View viewChangeLbl;

    private View viewRightButton;

    private View viewLeftButton;

    /**
     * Each view is required. The handlers are wrapped in Butter Knife's DebouncingOnClickListener,
     * which drops a click that follows another too closely, so a double tap runs a handler once.
     */
    public QuickPayInitScreenFragment_ViewBinding(final QuickPayInitScreenFragment target, View source) {
        this.target = target;

        View view;

        // changeLbl calls onChangePaymentMethod, rightButton calls onConfirmClicked and leftButton
        // calls onCancelledClicked.
        view = Utils.findRequiredView(source, R.id.changeLbl, "method 'onChangePaymentMethod'");
        viewChangeLbl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangePaymentMethod();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onConfirmClicked'");
        viewRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelledClicked'");
        viewLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelledClicked();
            }
        });
    }

    /**
     * The listeners captured the constructor's target parameter, not this field, so nulling the
     * field alone would not stop them; removing each listener does. A second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewChangeLbl.setOnClickListener(null);
        viewChangeLbl = null;
        viewRightButton.setOnClickListener(null);
        viewRightButton = null;
        viewLeftButton.setOnClickListener(null);
        viewLeftButton = null;
    }
}
