/*
 * Shows a server-supplied login pop-up. setDataOnUi reads the LoginCustomDialogModel from the
 * fragment arguments and fills the header, then the message, which is always treated as HTML. It
 * wires the right button to the model's primary action and the left button to its secondary
 * action. Each button closes the pop-up first and then tells the listener.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.LoginCustomDialogInterface;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * The pop-up for server popup info (LoginCustomDialogModel): header, message, primary (right) and
 * secondary (left) buttons.
 */
public class MvbCustomDialogLoginModelFragment extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView customDialogMessage;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    /**
     * Held only in this field and not in the arguments, so it is null on a fragment the system
     * recreates. The null checks below then make the buttons just close the pop-up.
     */
    private LoginCustomDialogInterface listener;

    public static MvbCustomDialogLoginModelFragment newInstance(LoginCustomDialogModel model, LoginCustomDialogInterface listener) {
        MvbCustomDialogLoginModelFragment fragment = new MvbCustomDialogLoginModelFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_login_model;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogLoginModelFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        // Without a model nothing is filled and no button is wired, so the layout's own content
        // stays.
        LoginCustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(customDialogMessage, model.getMessage(), true);
        setButton(rightButton, model.getPrimaryButton(), v -> {
            // dismissAllowingStateLoss does not throw if the activity has already saved its state,
            // so a late tap still closes the pop-up.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.primaryButtonClick();
            }
        });
        setButton(leftButton, model.getSecondaryButton(), v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.secondaryButtonClick();
            }
        });
    }
}
