/*
 * newInstance puts the model in the arguments under ARG_MODEL and keeps the listener in a plain
 * field. When the base class inflates and binds the layout, it calls setDataOnUi. That method
 * reads the model back, shows the header as plain text and the message as HTML only when the model
 * says so, and labels the buttons from the model's actions. Each button and the close icon dismiss
 * the pop-up first and then call the matching listener method.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * The app's standard pop-up: header, message, primary (right) and secondary (left) buttons and an
 * optional close icon. Each button closes the pop-up and tells the listener.
 */
public class MvbCustomDialogFragment extends MvbBaseCustomDialogFragment {

    ImageView dialogCloseIcon;
    MVBTextView header;
    MVBTextView shopDialogMessage;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    /**
     * Held only in this field, not in the arguments, so a fragment rebuilt from its arguments has
     * none and its taps only close it.
     */
    private CustomDialogInterface listener;

    public static MvbCustomDialogFragment newInstance(CustomDialogModel model, CustomDialogInterface listener) {
        MvbCustomDialogFragment fragment = new MvbCustomDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_fragment;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        // With no arguments or no model, this method sets no text and no click handlers.
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(shopDialogMessage, model.getMessage(), model.isHtml());
        setButton(rightButton, model.getPrimaryButton(), v -> {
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
        // The icon's handler below is set whether or not the icon is shown.
        dialogCloseIcon.setVisibility(model.isShowCloseIcon() ? View.VISIBLE : View.GONE);
        dialogCloseIcon.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.closeButtonClick();
            }
        });
    }
}
