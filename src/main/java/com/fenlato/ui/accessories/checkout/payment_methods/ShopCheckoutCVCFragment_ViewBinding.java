/*
 * Attaches the CVC fragment to its layout by looking up nine views by resource id and storing them
 * in the fragment's fields. It also routes the right and left button taps to onContinueClicked and
 * onClick. unbind undoes all of this and can succeed only once.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredViewAsType;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopCheckoutCVCFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind.
     */
    private ShopCheckoutCVCFragment target;
    private View leftButtonView;
    private View rightButtonView;

    public ShopCheckoutCVCFragment_ViewBinding(final ShopCheckoutCVCFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view's class differs, so binding either completes or stops at the first bad view.
        target.cardNumberTextView = findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
        target.mvbBillDueText = findRequiredViewAsType(source, R.id.mvbBillDueText, "field 'mvbBillDueText'", MVBTextView.class);
        target.cardNickNameTextView = findRequiredViewAsType(source, R.id.cardNickNameTextView, "field 'cardNickNameTextView'", TextView.class);
        target.cardImageView = findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
        target.cvcEditText = findRequiredViewAsType(source, R.id.cvcEditText, "field 'cvcEditText'", EditText.class);
        target.cvcEditTextLabelHintTextView = findRequiredViewAsType(source, R.id.cvcEditTextLabelHintTextView, "field 'cvcEditTextLabelHintTextView'", TextView.class);
        view = findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // A second tap that arrives before the listener re-arms is dropped, so one double tap
        // yields a single onContinueClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        view = findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
        target.leftButton = castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.cvcLable = findRequiredViewAsType(source, R.id.cvcLable, "field 'cvcLable'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        ShopCheckoutCVCFragment target = this.target;
        // A null target means unbind already ran. Throwing here avoids dereferencing the button
        // views, which the first call already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cardNumberTextView = null;
            target.mvbBillDueText = null;
            target.cardNickNameTextView = null;
            target.cardImageView = null;
            target.cvcEditText = null;
            target.cvcEditTextLabelHintTextView = null;
            target.rightButton = null;
            target.leftButton = null;
            target.cvcLable = null;
            // Removing the listeners drops the views' references to the captured fragment, and the
            // view fields are then cleared as well.
            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
            leftButtonView.setOnClickListener(null);
            leftButtonView = null;
        }
    }
}
