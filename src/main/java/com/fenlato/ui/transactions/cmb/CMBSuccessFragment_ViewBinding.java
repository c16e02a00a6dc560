/*
 * Binds CMBSuccessFragment's ten annotated views from a source view and routes right-button clicks
 * to its no-argument buttonClick. unbind nulls each bound field, detaches the one listener this
 * class attached and refuses to run twice.
 */
package com.fenlato.ui.transactions.cmb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CMBSuccessFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind, which is how a repeat call is detected.
     */
    private CMBSuccessFragment target;

    private View rightButtonBinding;

    public CMBSuccessFragment_ViewBinding(final CMBSuccessFragment target, View source) {
        this.target = target;

        View view;
        // A missing or mistyped ID fails binding with a message naming the field.
        target.msgTextSuccessHeader = Utils.findRequiredViewAsType(source, R.id.msgTxt_success, "field 'msgTextSuccessHeader'", MVBTextView.class);
        target.msgTextSuccsess = Utils.findRequiredViewAsType(source, R.id.msgTxtSuccsess, "field 'msgTextSuccsess'", MVBTextView.class);
        target.labelTextConfNo = Utils.findRequiredViewAsType(source, R.id.lbltxt_confno, "field 'labelTextConfNo'", MVBTextView.class);
        target.displayTextConfNo = Utils.findRequiredViewAsType(source, R.id.disptxt_confno, "field 'displayTextConfNo'", MVBTextView.class);
        target.labelTextExpDt = Utils.findRequiredViewAsType(source, R.id.lbltxt_expdt, "field 'labelTextExpDt'", MVBTextView.class);
        target.displayTextExpDt = Utils.findRequiredViewAsType(source, R.id.disptxt_expdt, "field 'displayTextExpDt'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonBinding = view;
        // Debounced like the approval screen's buttons; the clicked view is dropped because
        // buttonClick takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick();
            }
        });
        target.labelTextConfEmail = Utils.findRequiredViewAsType(source, R.id.lbltxt_confEmail, "field 'labelTextConfEmail'", MVBTextView.class);
        target.displayTextConfEmail = Utils.findRequiredViewAsType(source, R.id.disptxt_confEmail, "field 'displayTextConfEmail'", MVBTextView.class);
        // The feedback link is bound as a plain field, and its click listener is set later by the
        // fragment.
        target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id.feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        CMBSuccessFragment target = this.target;
        // A second call throws, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgTextSuccessHeader = null;
        target.msgTextSuccsess = null;
        target.labelTextConfNo = null;
        target.displayTextConfNo = null;
        target.labelTextExpDt = null;
        target.displayTextExpDt = null;
        target.rightButton = null;
        target.labelTextConfEmail = null;
        target.displayTextConfEmail = null;
        target.feedBackScreenLink = null;

        // Only the right button got a listener from this class, so only it is cleared; the
        // fragment's feedback link lambda is left attached.
        rightButtonBinding.setOnClickListener(null);
        rightButtonBinding = null;
    }
}
