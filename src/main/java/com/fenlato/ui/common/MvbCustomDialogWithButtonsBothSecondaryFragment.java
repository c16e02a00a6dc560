/*
 * Builds a two-button pop-up from the CustomDialogModel in the arguments. The right button carries
 * the primary action and the left button the secondary one, while the cancel link and the close
 * icon share one handler. Every path closes the pop-up before calling the listener, which is held
 * only in a field and may be null.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up with two equal (secondary-styled) buttons, a cancel link and a close icon. Closing it
 * with the icon counts as cancel.
 */
public class MvbCustomDialogWithButtonsBothSecondaryFragment extends MvbBaseCustomDialogFragment {

    ImageView closeDialog;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;
    MVBTextView cancelOrderButton;

    private CustomDialogInterfaceWithExtraButtons listener;

    public static MvbCustomDialogWithButtonsBothSecondaryFragment newInstance(CustomDialogModel model, CustomDialogInterfaceWithExtraButtons listener) {
        MvbCustomDialogWithButtonsBothSecondaryFragment fragment = new MvbCustomDialogWithButtonsBothSecondaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        // Not stored in the bundle, so a fragment recreated by the system has no listener and its
        // buttons only close it.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_with_buttons_both_secondary;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogWithButtonsBothSecondaryFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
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
        // One handler serves two views, so the cancel link and the close icon always report the
        // same cancelButtonClick.
        View.OnClickListener cancel = v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.cancelButtonClick();
            }
        };
        setButton(cancelOrderButton, model.getCancelButton(), cancel);
        // Wired directly rather than through setButton, so the icon's handler does not depend on
        // the model's cancel button.
        closeDialog.setOnClickListener(cancel);
    }
}
