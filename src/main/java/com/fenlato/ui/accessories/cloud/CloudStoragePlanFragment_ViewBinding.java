/*
 * Binds a CloudStoragePlanFragment to its layout. The constructor looks up the recycler list and
 * link text inside the source view and sends leftButton clicks to onDeclineClicked. unbind
 * reverses every step. It may run only once, after the constructor, because a second call throws.
 */
package com.fenlato.ui.accessories.cloud;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class CloudStoragePlanFragment_ViewBinding implements Unbinder {
    private CloudStoragePlanFragment target;

    /**
     * Keeps the button that got a listener so that unbind can detach that listener later.
     */
    private View view7f0a0752;

    public CloudStoragePlanFragment_ViewBinding(final CloudStoragePlanFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerView'", RecyclerView.class);
        target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onDeclineClicked'");
        view7f0a0752 = view;
        // The debouncing wrapper keeps rapid repeat taps from each calling onDeclineClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDeclineClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CloudStoragePlanFragment target = this.target;
        // target is cleared first, so any later unbind call fails here instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.linkText = null;

        // Detaching the listener drops its captured reference to the fragment. A view that is
        // still held then no longer keeps the fragment reachable.
        view7f0a0752.setOnClickListener(null);
        view7f0a0752 = null;
    }
}
