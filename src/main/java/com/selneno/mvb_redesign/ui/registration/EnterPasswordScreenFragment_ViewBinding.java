/*
 * Binds EnterPasswordScreenFragment's two edit texts and forgot-password label to views under the
 * given root, and routes clicks on the label and on rightButton to the fragment's single
 * onClicked, which switches on the clicked view's id. A missing view or one of the wrong type
 * fails at bind time. The clicked views are kept so unbind can detach their listeners after
 * clearing the fragment's fields.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class EnterPasswordScreenFragment_ViewBinding implements Unbinder {
    private EnterPasswordScreenFragment target;

    private View forgotPwView;
    private View rightButtonView;

    public EnterPasswordScreenFragment_ViewBinding(final EnterPasswordScreenFragment target, View source) {
        this.target = target;

        target.dynamicUserIdEditTxt = Utils.findRequiredViewAsType(source, R.id.dynamicUserIdEditTxt, "field 'dynamicUserIdEditTxt'", CustomEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
        View view;
        // One lookup serves both the field and the click handler, and castView checks its type
        // before it is assigned.
        view = Utils.findRequiredView(source, R.id.forgotPwLbl, "field 'forgotPwLbl' and method 'onClicked'");
        target.forgotPwLbl = Utils.castView(view, R.id.forgotPwLbl, "field 'forgotPwLbl'", MVBTextView.class);
        forgotPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });

        // rightButton gets no field here, only a listener, and the clicked view is passed through
        // so onClicked can tell the two sources apart by id.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EnterPasswordScreenFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing an already cleared
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dynamicUserIdEditTxt = null;
        target.passwordEditText = null;
        target.forgotPwLbl = null;

        // Detaching both listeners stops clicks arriving after unbind from calling onClicked on a
        // fragment whose fields are now null.
        forgotPwView.setOnClickListener(null);
        forgotPwView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
