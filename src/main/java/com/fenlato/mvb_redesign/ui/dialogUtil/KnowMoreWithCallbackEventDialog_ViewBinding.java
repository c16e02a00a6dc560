/*
 * Binds the event dialog's header, sub-header and message texts, footer container, both buttons
 * and web view into its fields. Only the right button gets a click handler, which forwards to the
 * dialog's onClick. The left button is bound as a field only, so the dialog itself decides what a
 * tap on it does. unbind clears the fields and the one listener and may run only once.
 */
package com.fenlato.mvb_redesign.ui.dialogUtil;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resourceids.ViewIds;

public class KnowMoreWithCallbackEventDialog_ViewBinding implements Unbinder {
    private KnowMoreWithCallbackEventDialog target;

    private View rightButtonView;

    public KnowMoreWithCallbackEventDialog_ViewBinding(final KnowMoreWithCallbackEventDialog target, View source) {
        this.target = target;

        target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
        // The right button's view is fetched once, cast into the field, and also kept in
        // rightButtonView so unbind can detach its listener afterwards.
        View view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClick'");
        target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The left button is only looked up and cast here, with no listener attached, so unbind
        // has no view of it to clean up.
        target.leftButton = Utils.findRequiredViewAsType(source, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
        target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
        target.message = Utils.findRequiredViewAsType(source, ViewIds.message, "field 'message'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a repeated unbind fail at the null check
        // rather than run a second time.
        KnowMoreWithCallbackEventDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footerContainer = null;
        target.header = null;
        target.subHeader = null;
        target.rightButton = null;
        target.leftButton = null;
        target.webView = null;
        target.message = null;

        // Detaching the listener removes the anonymous class that holds the dialog, so the button
        // no longer keeps the dialog reachable.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
