/*
 * The model travels in the arguments under ARG_MODEL, and the listener in a field. setDataOnUi
 * fills the header and message, labels the right button from the primary action and sets the close
 * icon's handler; the model's secondary action is not read. Both the button and the icon dismiss
 * the pop-up before calling primaryButtonClick or closeButtonClick.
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
 * A pop-up with one (primary) button and a close icon in the corner.
 */
public class MvbCustomDialogFragmentWithCloseIcon extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView shopDialogMessage;
    CustomButtonNew rightButton;
    ImageView dialogCloseIcon;

    /**
     * Not saved in the arguments, so a fragment recreated from them alone has a null listener and
     * its taps only dismiss.
     */
    private CustomDialogInterface listener;

    public static MvbCustomDialogFragmentWithCloseIcon newInstance(CustomDialogModel model, CustomDialogInterface listener) {
        MvbCustomDialogFragmentWithCloseIcon fragment = new MvbCustomDialogFragmentWithCloseIcon();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_with_close_icon;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogFragmentWithCloseIcon_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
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
        // The icon's visibility is not set here, and it gets its handler whatever the model holds.
        dialogCloseIcon.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.closeButtonClick();
            }
        });
    }
}
