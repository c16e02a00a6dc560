/*
 * Binds two text views of the fragment and routes clicks on the right footer button to
 * onFooterButtonsClicked$app_playstoreRelease. unbind undoes both.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public final class DataBoostLandingScreenFragment_ViewBinding implements Unbinder {
    private DataBoostLandingScreenFragment target;

    /**
     * Kept so that unbind can remove the click listener set on this button.
     */
    private View rightButtonView;

    public DataBoostLandingScreenFragment_ViewBinding(final DataBoostLandingScreenFragment target, View source) {
        this.target = target;

        View view;
        target.datalabel = Utils.findRequiredViewAsType(source, R.id.datalabel, "field 'datalabel'", MVBTextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onFooterButtonsClicked$app_playstoreRelease'");
        rightButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the first one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFooterButtonsClicked$app_playstoreRelease(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DataBoostLandingScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datalabel = null;
        target.price = null;

        // Removing the listener stops the anonymous class, which holds target, from calling the
        // fragment after unbind.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
