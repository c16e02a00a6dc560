/*
 * Binds CWNConfirmationScreenFragment to its inflated layout. The constructor looks up six views
 * by id and assigns each typed view to the matching fragment field. It routes rightButton clicks
 * to buttonClick and leftButton clicks to onClickCancel through debounced listeners. unbind clears
 * the fields and listeners, and throws if it is called a second time.
 */
package com.fenlato.ui.transactions.cwn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CWNConfirmationScreenFragment_ViewBinding implements Unbinder {
    private CWNConfirmationScreenFragment target;

    /**
     * The two button views are kept only so that unbind can remove the listeners added here.
     */
    private View viewRightButton;

    private View viewLeftButton;

    public CWNConfirmationScreenFragment_ViewBinding(final CWNConfirmationScreenFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent from the layout or
        // the view is not of the given class.
        target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field \'linearLayoutSpinner\'", LinearLayout.class);
        target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.spinner_Email, "field \'spinnerEmail\'", Spinner.class);
        target.mvbTextViewEmailLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_EmailLabel, "field \'mvbTextViewEmailLabel\'", MVBTextView.class);
        target.linearLayoutText = Utils.findRequiredViewAsType(source, R.id.linearLayout_text, "field \'linearLayoutText\'", LinearLayout.class);
        target.textBoxConfEmail = Utils.findRequiredViewAsType(source, R.id.txtbx_confemail, "field \'textBoxConfEmail\'", MVBTextView.class);
        target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field \'feedBackScreenLink\'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "method \'buttonClick\'");
        viewRightButton = view;
        // The debounced listener ignores further clicks until the main thread runs the re-enable
        // it posts, so a fast double tap builds and sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method \'onClickCancel\'");
        viewLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first marks the binding as cleared, so
        // a repeat call reaches the IllegalStateException.
        CWNConfirmationScreenFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linearLayoutSpinner = null;
        target.spinnerEmail = null;
        target.mvbTextViewEmailLabel = null;
        target.linearLayoutText = null;
        target.textBoxConfEmail = null;
        target.feedBackScreenLink = null;
        viewRightButton.setOnClickListener(null);
        viewRightButton = null;
        viewLeftButton.setOnClickListener(null);
        viewLeftButton = null;
    }
}
