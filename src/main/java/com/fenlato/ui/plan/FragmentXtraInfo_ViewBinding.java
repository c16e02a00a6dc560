/*
 * Binds FragmentXtraInfo's header, message and disclaimer text views by id and routes clicks on
 * the close view to onCloseClicked through a debouncing listener. unbind clears those fields and
 * the listener and throws if it is called again.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentXtraInfo_ViewBinding implements Unbinder {
    private FragmentXtraInfo target;

    private View closeView;

    @UiThread
    public FragmentXtraInfo_ViewBinding(final FragmentXtraInfo target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
        target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", MVBTextView.class);
        View view;
        // The close view has no field on the fragment, so it is kept only in closeView for unbind.
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentXtraInfo target = this.target;
        // Guard against a second unbind; target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.header = null;
        target.message = null;
        target.disclaimer = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
