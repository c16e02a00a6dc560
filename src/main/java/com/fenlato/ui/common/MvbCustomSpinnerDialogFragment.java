/*
 * Shows a pop-up with a message, a labelled drop-down and two buttons. It is built from a
 * CustomDialogModel and a label kept in the arguments, plus an adapter and a listener kept in
 * fields. setDataOnUi attaches the adapter and forwards every selection change to the listener
 * without closing the pop-up. It also wires the buttons, which close the pop-up first and then
 * call the primary or secondary callback, so the listener learns the choice before any button tap.
 */
package com.fenlato.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterfaceWithSpinner;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up with a labelled drop-down (such as a quantity) between its message and its primary
 * (right) and secondary (left) buttons. Choices in the drop-down go to the listener as made.
 */
public class MvbCustomSpinnerDialogFragment extends MvbBaseCustomDialogFragment {

    /**
     * Bundle key for the text shown beside the drop-down.
     */
    private static final String ARG_SPINNER_LABEL = "spinner_label";

    MVBTextView header;
    MVBTextView shopDialogMessage;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;
    MVBTextView spinnerLblTV;
    Spinner spinner;

    private CustomDialogInterfaceWithSpinner listener;
    /**
     * Like the listener, held only in a field, so a fragment recreated by the system has neither,
     * and the drop-down gets no adapter from here.
     */
    private SpinnerAdapter spinnerAdapter;

    public static MvbCustomSpinnerDialogFragment newInstance(CustomDialogModel model, CustomDialogInterfaceWithSpinner listener) {
        // Passes no adapter and no label, so the drop-down keeps whatever the layout gives it and
        // the label is set from null.
        return newInstance(model, listener, null, null);
    }

    public static MvbCustomSpinnerDialogFragment newInstance(CustomDialogModel model, CustomDialogInterfaceWithSpinner listener,
                                                             SpinnerAdapter spinnerAdapter, String spinnerLabel) {
        MvbCustomSpinnerDialogFragment fragment = new MvbCustomSpinnerDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        args.putString(ARG_SPINNER_LABEL, spinnerLabel);
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.spinnerAdapter = spinnerAdapter;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_spinner_dialog;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomSpinnerDialogFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(shopDialogMessage, model.getMessage(), model.isHtml());
        setText(spinnerLblTV, getArguments().getString(ARG_SPINNER_LABEL), false);
        // Only an adapter that was actually given replaces the spinner's current one.
        if (spinnerAdapter != null) {
            spinner.setAdapter(spinnerAdapter);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                if (listener != null) {
                    // Passes the raw AdapterView arguments through, so the listener reads the
                    // chosen item itself, for example from parent at position.
                    listener.spinnerItemSelected(parent, selected, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (listener != null) {
                    listener.spinnerNothingSelected();
                }
            }
        });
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
    }
}
