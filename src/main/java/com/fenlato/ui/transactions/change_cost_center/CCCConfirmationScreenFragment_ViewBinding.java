/*
 * Connects the confirmation fragment to its inflated layout. The constructor looks up five views
 * by id and assigns them to the fragment's fields, then attaches click listeners that call
 * buttonClick for the right button and onCancelClick for the left. unbind reverses all of this and
 * may run only once for each binding.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CCCConfirmationScreenFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it as the "already cleared" flag.
     */
    private CCCConfirmationScreenFragment target;

    /**
     * The button views are kept only so unbind can detach their listeners.
     */
    private View rightButtonView;
    private View leftButtonView;

    public CCCConfirmationScreenFragment_ViewBinding(final CCCConfirmationScreenFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
        // different type. Layout changes must keep these ids and types.
        target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field 'linearLayoutSpinner'", LinearLayout.class);
        target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.spinner_Email, "field 'spinnerEmail'", Spinner.class);
        target.mvbTextViewEmailLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_EmailLabel, "field 'mvbTextViewEmailLabel'", MVBTextView.class);
        target.linearLayoutText = Utils.findRequiredViewAsType(source, R.id.linearLayout_text, "field 'linearLayoutText'", LinearLayout.class);
        target.textBoxConfEmail = Utils.findRequiredViewAsType(source, R.id.txtbx_confemail, "field 'textBoxConfEmail'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
        rightButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        CCCConfirmationScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at once with the exception
        // above.
        this.target = null;

        target.linearLayoutSpinner = null;
        target.spinnerEmail = null;
        target.mvbTextViewEmailLabel = null;
        target.linearLayoutText = null;
        target.textBoxConfEmail = null;

        // Detaching the listeners drops the anonymous classes' reference to the fragment, which
        // they hold through the final target.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
