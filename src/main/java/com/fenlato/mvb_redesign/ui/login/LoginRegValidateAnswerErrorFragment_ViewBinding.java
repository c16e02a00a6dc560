/*
 * Routes taps on the error screen's right button to onLoginClicked; no fields are bound, so unbind
 * only clears that single listener and can run once.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class LoginRegValidateAnswerErrorFragment_ViewBinding implements Unbinder {
    private LoginRegValidateAnswerErrorFragment target;

    private View rightButtonView;

    public LoginRegValidateAnswerErrorFragment_ViewBinding(
            final LoginRegValidateAnswerErrorFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onLoginClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field is cleared directly; a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
