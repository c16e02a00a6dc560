/*
 * Connects RegSimplificationFragment's view fields to the views found by id in its layout and
 * routes taps on the submit button to buttonClick. unbind reverses all of this and may be called
 * only once.
 */
package com.fenlato.mvb_redesign.ui.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class RegSimplificationFragment_ViewBinding implements Unbinder {
    private RegSimplificationFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's rightButton field is
     * cleared.
     */
    private View rightButtonView;

    public RegSimplificationFragment_ViewBinding(final RegSimplificationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // holds a different view type.
        target.registerOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerOptionsRecyclerView, "field 'registerOptionsRecyclerView'", RecyclerView.class);
        target.textBoxWirelessNumberAccountNumber = Utils.findRequiredViewAsType(source, R.id.textbox_WirelessNumber_AccountNumber, "field 'textBoxWirelessNumberAccountNumber'", CustomEditText.class);
        target.textBoxEmail = Utils.findRequiredViewAsType(source, R.id.textbox_Email, "field 'textBoxEmail'", CustomEditText.class);
        View view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so quick repeated taps reach buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a second unbind reach the else branch and
        // throw.
        RegSimplificationFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.registerOptionsRecyclerView = null;
            target.textBoxWirelessNumberAccountNumber = null;
            target.textBoxEmail = null;
            target.rightButton = null;

            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
