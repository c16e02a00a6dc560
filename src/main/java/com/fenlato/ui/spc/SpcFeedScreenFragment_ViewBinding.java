/*
 * Binds the fragment's list, sign-in button and feedback text from the inflated root view, and
 * routes their clicks to onSignInClicked and feedBackTextClicked. The click views are kept so that
 * unbind can remove their listeners and clear every bound field.
 */
package com.fenlato.ui.spc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class SpcFeedScreenFragment_ViewBinding implements Unbinder {
    private SpcFeedScreenFragment target;

    private View signInClickView;
    private View feedbackClickView;

    public SpcFeedScreenFragment_ViewBinding(final SpcFeedScreenFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feedCardList, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.signInTextView, "field 'signInTextView' and method 'onSignInClicked'");
        target.signInTextView = Utils.castView(view, R.id.signInTextView, "field 'signInTextView'", CustomButtonNew.class);
        signInClickView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
        // double tap dispatches the button's action only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignInClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'feedBackTextClicked'");
        target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", MVBTextView.class);
        feedbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedBackTextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SpcFeedScreenFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.signInTextView = null;
        target.feedback = null;

        // Clearing the listeners stops the detached views from keeping the fragment alive through
        // the anonymous listener classes.
        signInClickView.setOnClickListener(null);
        signInClickView = null;
        feedbackClickView.setOnClickListener(null);
        feedbackClickView = null;
    }
}
