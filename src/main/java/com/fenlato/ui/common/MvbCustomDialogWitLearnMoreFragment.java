/*
 * Fills a pop-up from a CustomDialogModel and an optional KnowMoreModel, both read back from the
 * arguments in setDataOnUi. The two buttons close the pop-up and then call the listener's primary
 * or secondary callback. onCancel reports a back press or an outside tap as cancelButtonClick. The
 * listener arrives through setOnDismissListener after newInstance, and the terms block ties the
 * primary button's enabled state to the check box.
 */
package com.fenlato.ui.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up with an optional title bar, a message and, when the model enables it, a terms check
 * box labelled with the model's second message and the learn-more link title: the primary (right)
 * button then stays disabled until the box is ticked. Tapping the labels ticks the box. Buttons and a cancel (back or outside
 * tap) reach the listener set with setOnDismissListener.
 */
public class MvbCustomDialogWitLearnMoreFragment extends MvbBaseCustomDialogFragment {

    /**
     * Bundle key for the KnowMoreModel, stored next to the base class's ARG_MODEL.
     */
    private static final String ARG_KNOW_MORE = "know_more";

    MVBTextView header;
    View headerDeviderLine;
    MVBTextView customDialogHeaderTitle;
    MVBTextView customDialogMessage;
    LinearLayout termsAndConditionsLayout;
    MVBTextView termsAndConditionsLabel;
    MVBTextView termsAndConditionsLabel1;
    CheckBox termsAndConditionsCheckBox;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    /**
     * Kept outside the arguments, so a recreated fragment has no listener until
     * setOnDismissListener is called again; every callback checks for null.
     */
    private CustomDialogInterfaceWithExtraButtons listener;

    public static MvbCustomDialogWitLearnMoreFragment newInstance(CustomDialogModel model, KnowMoreModel knowMoreModel) {
        MvbCustomDialogWitLearnMoreFragment fragment = new MvbCustomDialogWitLearnMoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        args.putParcelable(ARG_KNOW_MORE, knowMoreModel);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(CustomDialogInterfaceWithExtraButtons listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_dialog_wit_learn_more;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomDialogWitLearnMoreFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        // May be null; the link label then gets no text and is treated as plain text.
        KnowMoreModel knowMoreModel = getArguments().getParcelable(ARG_KNOW_MORE);

        setText(customDialogHeaderTitle, model.getCustomDialogHeaderTitle(), false);
        // The divider shows only under a non-empty title bar, so an empty or null title leaves no
        // stray line.
        headerDeviderLine.setVisibility(TextUtils.isEmpty(model.getCustomDialogHeaderTitle()) ? View.GONE : View.VISIBLE);
        setText(header, model.getHeader(), false);
        setText(customDialogMessage, model.getMessage(), model.isHtml());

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

        if (model.isCheckBoxEnable()) {
            termsAndConditionsLayout.setVisibility(View.VISIBLE);
            setText(termsAndConditionsLabel, model.getMessage2(), model.isHtml());
            String linkTitle = knowMoreModel != null ? knowMoreModel.getLinkTitle() : null;
            setText(termsAndConditionsLabel1, linkTitle, knowMoreModel != null && knowMoreModel.isHtml());
            // Both labels toggle the box, and toggling fires the check listener below, so a tap on
            // either text also enables or disables the primary button.
            termsAndConditionsLabel.setOnClickListener(v -> termsAndConditionsCheckBox.toggle());
            termsAndConditionsLabel1.setOnClickListener(v -> termsAndConditionsCheckBox.toggle());
            // Sets the starting state from the box itself, because the change listener reacts only
            // to later changes; an unticked box leaves the primary button disabled.
            rightButton.setEnabled(termsAndConditionsCheckBox.isChecked());
            termsAndConditionsCheckBox.setOnCheckedChangeListener((button, checked) -> rightButton.setEnabled(checked));
        } else {
            // With the check box off, the primary button's enabled state is not touched here.
            termsAndConditionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only a cancel reaches here. The buttons use dismiss, which does not call onCancel, so a
        // button tap is never also reported as a cancel.
        super.onCancel(dialog);
        if (listener != null) {
            listener.cancelButtonClick();
        }
    }
}
