/*
 * Connects an OblaVikHolder to its row. The constructor looks up six views by id in the given
 * source view and stores them in the holder's fields, and unbind later clears them again. The two
 * must run in that order, and unbind may run only once: a second call finds target already null
 * and throws.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds OblaVikHolder's six view fields to views found by id in the row layout.
 */
public class OblaVikAdapter$OblaVikHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private OblaVikAdapter.OblaVikHolder target;

    public OblaVikAdapter$OblaVikHolder_ViewBinding(OblaVikAdapter.OblaVikHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view there has a different type. The row layout must therefore contain all six ids with
        // exactly these types.
        target.leftTextboxLayout = Utils.findRequiredViewAsType(source, R.id.leftTextboxLayout, "field 'leftTextboxLayout'", LinearLayout.class);
        target.rightTextboxLayout = Utils.findRequiredViewAsType(source, R.id.rightTextboxLayout, "field 'rightTextboxLayout'", LinearLayout.class);
        target.titleTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.titleTextBoxLeft, "field 'titleTextBoxLeft'", MVBTextView.class);
        target.titleTextBoxRight = Utils.findRequiredViewAsType(source, R.id.titleTextBoxRight, "field 'titleTextBoxRight'", MVBTextView.class);
        target.subtitleTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.subtitleTextBoxLeft, "field 'subtitleTextBoxLeft'", MVBTextView.class);
        target.subtitleTextBoxRight = Utils.findRequiredViewAsType(source, R.id.subtitleTextBoxRight, "field 'subtitleTextBoxRight'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        OblaVikAdapter.OblaVikHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.leftTextboxLayout = null;
        target.rightTextboxLayout = null;
        target.titleTextBoxLeft = null;
        target.titleTextBoxRight = null;
        target.subtitleTextBoxLeft = null;
        target.subtitleTextBoxRight = null;
    }
}
