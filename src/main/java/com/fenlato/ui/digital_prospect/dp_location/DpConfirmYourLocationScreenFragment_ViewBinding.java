/*
 * Adds one binding to those of the parent binder: the rightButton view calls the fragment's
 * onClickSubmit through a debounced listener. unbind runs only once, detaching that listener
 * before the parent clears its own bindings.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment_ViewBinding;

public final class DpConfirmYourLocationScreenFragment_ViewBinding  extends CWNChangeAreaCodeByZipFragment_ViewBinding{

    private DpConfirmYourLocationScreenFragment target;
    /**
     * Kept so unbind can remove the listener; the fragment holds no field for this button.
     */
    private View rightButtonView;

    public DpConfirmYourLocationScreenFragment_ViewBinding(final DpConfirmYourLocationScreenFragment target, View source) {
        super(target, source);
        this.target = target;

        View submitView = Utils.findRequiredView(source, R.id.rightButton, "method 'onClickSubmit'");
        rightButtonView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a second unbind throw.
            target = null;
            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
            super.unbind();
        }
    }

}
