/*
 * Connects a ChangeWirelessIdFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. It attaches debouncing
 * click listeners that call onContinueClicked for the right button and onClick for the left one.
 * Both clicked views are kept so unbind can detach their listeners and null every field; a second
 * unbind then throws.
 */
package com.fenlato.ui.transactions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class ChangeWirelessIdFragment_ViewBinding implements Unbinder {
    private ChangeWirelessIdFragment target;
    private View rightButtonView;
    private View leftButtonView;

    public ChangeWirelessIdFragment_ViewBinding(final ChangeWirelessIdFragment target, View source) {
        this.target = target;
        // Each required lookup fails if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.mtnNumber = Utils.findRequiredViewAsType(source, R.id.mtn_number, "field 'mtnNumber'", MVBTextView.class);
        target.currentUserIdLbl = Utils.findRequiredViewAsType(source, R.id.currentUserIdLbl, "field 'currentUserIdLbl'", MVBTextView.class);
        target.currentUserId = Utils.findRequiredViewAsType(source, R.id.currentUserId, "field 'currentUserId'", MVBTextView.class);
        target.changeWirelessUserIdValue = Utils.findRequiredViewAsType(source, R.id.changeWirelessUserIdValue, "field 'changeWirelessUserIdValue'", CustomEditText.class);
        View view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        target.filler = Utils.findRequiredViewAsType(source, R.id.filler, "field 'filler'", MVBTextView.class);
        // The source parameter is reused to hold the left button view, so every lookup in the
        // layout root must come before this line.
        source = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
        this.leftButtonView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    public void unbind() {
        ChangeWirelessIdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any repeat call hit the exception above.
            this.target = null;
            target.mtnNumber = null;
            target.currentUserIdLbl = null;
            target.currentUserId = null;
            target.changeWirelessUserIdValue = null;
            target.rightButton = null;
            target.filler = null;
            this.rightButtonView.setOnClickListener(null);
            this.rightButtonView = null;
            this.leftButtonView.setOnClickListener(null);
            this.leftButtonView = null;
        }
    }
}
