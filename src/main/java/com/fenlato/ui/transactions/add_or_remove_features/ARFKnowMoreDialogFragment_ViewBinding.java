/*
 * Binds ARFKnowMoreDialogFragment with ButterKnife. The constructor looks up four required views
 * in the source view, stores them in the target's fields and wires the Continue button to
 * target.onClick. unbind reverses this and can run only once.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFKnowMoreDialogFragment_ViewBinding implements Unbinder {
    private ARFKnowMoreDialogFragment target;

    /**
     * Held so unbind can still detach the click listener after the target's field has been
     * cleared.
     */
    private View viewCustomButtonContinue;

    public ARFKnowMoreDialogFragment_ViewBinding(final ARFKnowMoreDialogFragment target, View source) {
        this.target = target;

        View view;
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        // findRequiredView throws when the id is absent, and its message names both the field and
        // the method that depend on that view.
        view = Utils.findRequiredView(source, R.id.customButton_Continue, "field 'customButtonContinue' and method 'onClick'");
        target.customButtonContinue = Utils.castView(view, R.id.customButton_Continue, "field 'customButtonContinue'", CustomButtonNew.class);
        viewCustomButtonContinue = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so rapid taps do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.netWorkImage = Utils.findRequiredViewAsType(source, R.id.netWorkImage, "field 'netWorkImage'", NetworkImageView.class);
    }

    @Override
    public void unbind() {
        ARFKnowMoreDialogFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.customButtonContinue = null;
        target.webView = null;
        target.netWorkImage = null;

        viewCustomButtonContinue.setOnClickListener(null);
        viewCustomButtonContinue = null;
    }
}
