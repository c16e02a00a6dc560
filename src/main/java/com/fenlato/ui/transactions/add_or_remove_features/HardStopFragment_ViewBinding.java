/*
 * Binds the button and message views into the fragment's fields, routes the right button's click
 * to onButtonsClicked, and undoes both on unbind.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class HardStopFragment_ViewBinding implements Unbinder {
    private HardStopFragment target;

    /**
     * Kept apart from the fragment's field so that unbind can still remove the click listener
     * after it has cleared target.
     */
    private View rightButtonView;

    public HardStopFragment_ViewBinding(final HardStopFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a fast double tap calls
        // onButtonsClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonsClicked(clickedView);
            }
        });
        target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        target.mvbTextViewMessage = Utils.findRequiredViewAsType(source, R.id.mvbTextView_Message, "field 'mvbTextViewMessage'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        HardStopFragment target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightButton = null;
        target.leftButton = null;
        target.mvbTextViewMessage = null;

        // Removing the listener drops the anonymous listener's reference to the fragment, which
        // the view was holding.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
