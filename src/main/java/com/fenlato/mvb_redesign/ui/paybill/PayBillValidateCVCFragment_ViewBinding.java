/*
 * Connects the CVC fragment's layout to its fields and buttons. The constructor finds each
 * required view by id, casts it and stores it on the fragment. It routes clicks on the right
 * button to onContinueClicked and on the left button to onClick, through listeners that ignore
 * rapid repeat clicks. unbind clears every field and listener and may be called only once.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillValidateCVCFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PayBillValidateCVCFragment target;

    /**
     * The button views are kept so unbind can remove their click listeners.
     */
    private View rightButtonView;
    private View leftButtonView;

    public PayBillValidateCVCFragment_ViewBinding(final PayBillValidateCVCFragment target, View source) {
        this.target = target;

        target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
        target.cardNickNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNickNameTextView, "field 'cardNickNameTextView'", TextView.class);
        target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
        target.cvcEditText = Utils.findRequiredViewAsType(source, R.id.cvcEditText, "field 'cvcEditText'", EditText.class);
        target.cvcEditTextLabelHintTextView = Utils.findRequiredViewAsType(source, R.id.cvcEditTextLabelHintTextView, "field 'cvcEditTextLabelHintTextView'", TextView.class);
        // findRequiredView throws when the id is missing from the layout; the description string
        // is used in that error message.
        rightButtonView = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(rightButtonView, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        leftButtonView = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
        target.leftButton = Utils.castView(leftButtonView, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.cvcLable = Utils.findRequiredViewAsType(source, R.id.cvcLable, "field 'cvcLable'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        PayBillValidateCVCFragment target = this.target;
        // A second call throws instead of silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardNumberTextView = null;
        target.cardNickNameTextView = null;
        target.cardImageView = null;
        target.cvcEditText = null;
        target.cvcEditTextLabelHintTextView = null;
        target.rightButton = null;
        target.leftButton = null;
        target.cvcLable = null;

        // Removing the listeners stops the detached views from keeping the fragment reachable.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
