/*
 * newInstance stores the model under ARG_MODEL and the listener in a field. setDataOnUi, called by
 * the base class once the views are bound, fills the header, the message (as HTML when the model
 * says so) and both buttons. The right button dismisses the pop-up and then calls onButtonClicked;
 * the left one only dismisses. A button whose action is missing in the model is hidden.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterfaceWithCallback;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up whose primary (right) button calls back; the secondary (left) button only closes it.
 */
public class MvbCustomDialogFragmentWithCallback extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView shopDialogMessage;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    private CustomDialogInterfaceWithCallback listener;

    public static MvbCustomDialogFragmentWithCallback newInstance(CustomDialogModel model, CustomDialogInterfaceWithCallback listener) {
        MvbCustomDialogFragmentWithCallback fragment = new MvbCustomDialogFragmentWithCallback();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_fragment_with_callback;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogFragmentWithCallback_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        // No arguments or no model leaves the views as inflated.
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(shopDialogMessage, model.getMessage(), model.isHtml());
        setButton(rightButton, model.getPrimaryButton(), v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onButtonClicked();
            }
        });
        // The model's secondary action supplies only the label; no listener method is called.
        setButton(leftButton, model.getSecondaryButton(), v -> dismissAllowingStateLoss());
    }
}
