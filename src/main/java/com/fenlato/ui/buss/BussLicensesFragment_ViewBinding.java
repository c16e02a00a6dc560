/*
 * Wires BussLicensesFragment to its layout. The licenses list and the link text are looked up and
 * stored on the fragment, and taps on the link text and the right button go to the fragment's
 * onHeaderLinkTextClick and buttonClick methods. The tapped views are also kept here, so unbind
 * can remove their listeners as well as null the fragment's fields.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class BussLicensesFragment_ViewBinding implements Unbinder {

    private BussLicensesFragment target;

    private View linkTextView;
    private View rightButtonView;

    public BussLicensesFragment_ViewBinding(final BussLicensesFragment target, View source) {
        this.target = target;

        target.licensesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.licensesListRecyclerView, "field 'licensesListRecyclerView'", RecyclerView.class);

        View viewId = Utils.findRequiredView(source, R.id.linkText, "field 'linkText' and method 'onHeaderLinkTextClick'");
        target.linkText = Utils.castView(viewId, R.id.linkText, "field 'linkText'", MVBTextView.class);
        linkTextView = viewId;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a quick double
        // tap does not run the handler twice.
        viewId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeaderLinkTextClick();
            }
        });

        // The right button only gets a click handler; the fragment keeps no field for it.
        View id = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
        rightButtonView = id;
        id.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        BussLicensesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.licensesListRecyclerView = null;
        target.linkText = null;

        // Listeners are removed so the views stop calling into the fragment after unbinding.
        linkTextView.setOnClickListener(null);
        linkTextView = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
