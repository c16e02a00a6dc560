/*
 * Connects the rightButton view under the given root to InputMdnFragment.rightButtonClick through
 * a debouncing click listener, and keeps that view so unbind can detach the listener.
 */
package com.fenlato.ui.wifi_analyser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class InputMdnFragment_ViewBinding implements Unbinder {
    private InputMdnFragment target;

    private View rightButtonView;

    public InputMdnFragment_ViewBinding(final InputMdnFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClick'");
        rightButtonView = view;
        // The debouncing listener drops a click that comes too soon after the one before, so quick
        // double taps call rightButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rightButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw; detaching the listener stops later
        // clicks from reaching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
