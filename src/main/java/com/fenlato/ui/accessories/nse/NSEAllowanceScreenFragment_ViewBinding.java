/*
 * Binds an NSEAllowanceScreenFragment to its layout. The constructor finds the recycler list and
 * sends rightButton clicks to onRightButtonsClicked$app_playstoreRelease with the clicked view,
 * and leftButton clicks to onCancelClicked. unbind clears the list field and both listeners. It
 * may run only once.
 */
package com.fenlato.ui.accessories.nse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NSEAllowanceScreenFragment_ViewBinding implements Unbinder {
    private NSEAllowanceScreenFragment target;

    /**
     * rightButton, kept so that unbind can remove its click listener.
     */
    private View view7f0a0c37;

    /**
     * leftButton, kept for the same reason.
     */
    private View view7f0a0752;

    public NSEAllowanceScreenFragment_ViewBinding(final NSEAllowanceScreenFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerView'", RecyclerView.class);
        // Each findRequiredView call throws if its id is absent, so the layout must contain
        // rightButton, leftButton and recyclerList.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonsClicked$app_playstoreRelease'");
        view7f0a0c37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through, so the handler receives the button that was
                // tapped.
                target.onRightButtonsClicked$app_playstoreRelease(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
        view7f0a0752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NSEAllowanceScreenFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Both listeners capture the fragment. Clearing them lets the fragment be released even
        // while the buttons are still referenced.
        view7f0a0c37.setOnClickListener(null);
        view7f0a0c37 = null;
        view7f0a0752.setOnClickListener(null);
        view7f0a0752 = null;
    }
}
