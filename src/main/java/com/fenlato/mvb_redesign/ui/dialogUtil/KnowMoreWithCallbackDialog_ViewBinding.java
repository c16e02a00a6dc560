/*
 * Binds the dialog's footer container, header and sub-header texts, two buttons and web view from
 * an inflated view tree into the dialog's fields, and routes the right and left button clicks to
 * the dialog's onClick and onLeftClick. The constructor does every lookup at once, so a missing or
 * wrongly typed view fails there with an exception naming the field. unbind reverses all of it and
 * may run only once per binding.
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

public class KnowMoreWithCallbackDialog_ViewBinding implements Unbinder {
    private KnowMoreWithCallbackDialog target;

    private View rightButtonView;

    private View leftButtonView;

    public KnowMoreWithCallbackDialog_ViewBinding(final KnowMoreWithCallbackDialog target, View source) {
        this.target = target;

        target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
        // The right button is looked up once and kept in rightButtonView, so unbind can still
        // detach its listener after the dialog's field has been cleared.
        View view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClick'");
        target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so onClick is
        // not fired twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same local is reused for the left button, and its view is kept in leftButtonView for
        // the same reason as the right one.
        view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'onLeftClick'");
        target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClick(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before any other work, so a second
        // unbind call hits the null check and throws instead of clearing twice.
        KnowMoreWithCallbackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footerContainer = null;
        target.header = null;
        target.subHeader = null;
        target.rightButton = null;
        target.leftButton = null;
        target.webView = null;

        // Removing the listeners drops the anonymous classes that capture the dialog, so the views
        // no longer keep it reachable.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
