/*
 * Fills a pop-up with a header, a message and three stacked actions, all taken from the
 * CustomDialogModel in the arguments. The right button maps to the primary action, the left button
 * to the secondary action and the cancel link to the model's cancel button. Each one closes the
 * pop-up and then calls the matching listener method.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up with its buttons one below the other: primary, secondary and a cancel link (the
 * model's cancel action), as for out-of-stock items in a cart.
 */
public class MvbCustomDialogWithVerticalButtonsFragment extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView outOfStockMessage;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;
    MVBTextView cancelOrderButton;

    /**
     * Set only by newInstance and not kept in the arguments, so after the system recreates the
     * fragment it is null and taps just close the pop-up.
     */
    private CustomDialogInterfaceWithExtraButtons listener;

    public static MvbCustomDialogWithVerticalButtonsFragment newInstance(CustomDialogModel model, CustomDialogInterfaceWithExtraButtons listener) {
        MvbCustomDialogWithVerticalButtonsFragment fragment = new MvbCustomDialogWithVerticalButtonsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_with_vertical_buttons;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogWithVerticalButtonsFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        // A missing model leaves the layout's own texts in place and puts no handler on any
        // button.
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        // Whether the message is treated as HTML follows the model's isHtml flag, unlike the
        // header, which is always passed as plain text.
        setText(outOfStockMessage, model.getMessage(), model.isHtml());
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
        setButton(cancelOrderButton, model.getCancelButton(), v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.cancelButtonClick();
            }
        });
    }
}
