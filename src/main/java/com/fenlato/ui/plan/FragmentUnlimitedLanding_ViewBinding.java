/*
 * Binds FragmentUnlimitedLanding's views from an inflated layout: the constructor looks up each
 * required view by id, assigns it to the fragment's fields and routes clicks on the know-more link
 * and the next button to onClicked. unbind reverses this, clearing the fields and both click
 * listeners, and may be called only once per binding.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentUnlimitedLanding_ViewBinding implements Unbinder {
    private FragmentUnlimitedLanding target;

    private View linkKnowMoreView;
    private View nextView;

    @UiThread
    public FragmentUnlimitedLanding_ViewBinding(final FragmentUnlimitedLanding target, View source) {
        this.target = target;

        target.headerImage = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'headerImage'", NetworkImageView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.description, "field 'desc'", MVBTextView.class);
        target.acValue = Utils.findRequiredViewAsType(source,R.id.acValue,"field 'acValue'",MVBTextView.class);
        target.lineCharges = Utils.findRequiredViewAsType(source,R.id.lineCharges,"field 'lineCharges'",MVBTextView.class);
        target.lineValue = Utils.findRequiredViewAsType(source,R.id.lineValue,"field 'lineValue'",MVBTextView.class);
        target.monthlyValue = Utils.findRequiredViewAsType(source,R.id.monthlyValue,"field 'monthlyValue'",MVBTextView.class);
        View view;
        // One lookup serves both the field and the click listener, so the link view is found once
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.linkKnowMore, "field 'linkKnowMore' and method 'onClicked'");
        target.linkKnowMore = Utils.castView(view, R.id.linkKnowMore, "field 'linkKnowMore'",MVBTextView.class);
        // Kept so unbind can remove the listener after the fragment's field is cleared.
        linkKnowMoreView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current click
        // finishes dispatching, which keeps double taps from firing onClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // The next button has no field on the fragment; only its listener is bound, and nextView
        // holds the view for unbind.
        view = Utils.findRequiredView(source,R.id.next,"method 'onClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentUnlimitedLanding target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerImage = null;
        target.desc = null;
        target.acValue = null;
        target.lineCharges = null;
        target.lineValue = null;
        target.monthlyValue = null;
        target.linkKnowMore = null;
        // Listeners are removed so the views no longer hold the anonymous listener, which refers
        // to the fragment.
        linkKnowMoreView.setOnClickListener(null);
        linkKnowMoreView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
