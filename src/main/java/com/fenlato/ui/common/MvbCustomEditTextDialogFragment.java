package com.fenlato.ui.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogEdittextInterface;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up asking for one value (a zip code): header, the field with its label (the model's label,
 * else its message) and error line, primary (right) and secondary (left) buttons. The buttons hand
 * the field to the listener, which decides when to close the pop-up; a server error can be shown
 * under the field (and in the caller's error view, when it gave one) with showZipCodeErrorMsg;
 * typing hides it again.
 */
public class MvbCustomEditTextDialogFragment extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView editBoxLabel;
    EditText editBox;
    TextView editTextErrorTextView;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    private static final String ARG_INPUT_TYPE = "input_type";

    private CustomDialogEdittextInterface listener;
    private TextView callerErrorTextView;

    public static MvbCustomEditTextDialogFragment newInstance(CustomEditTextDialogModel model, CustomDialogEdittextInterface listener,
                                                              int inputType, boolean cancelable, TextView errorTextView) {
        MvbCustomEditTextDialogFragment fragment = new MvbCustomEditTextDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        args.putInt(ARG_INPUT_TYPE, inputType);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        fragment.listener = listener;
        fragment.callerErrorTextView = errorTextView;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_custom_edit_text_dialog;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbCustomEditTextDialogFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        CustomEditTextDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(editBoxLabel, TextUtils.isEmpty(model.getLabel()) ? model.getMessage() : model.getLabel(), false);
        int inputType = getArguments().getInt(ARG_INPUT_TYPE, 0);
        if (inputType > 0) {
            editBox.setInputType(inputType);
        }
        editTextErrorTextView.setVisibility(View.GONE);
        setButton(rightButton, model.getPrimaryButton(), v -> {
            if (listener != null) {
                listener.primaryButtonClick(editBox);
            }
        });
        setButton(leftButton, model.getSecondaryButton(), v -> {
            if (listener != null) {
                listener.secondaryButtonClick(editBox);
            }
        });
        editBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextErrorTextView.setVisibility(View.GONE);
                if (callerErrorTextView != null) {
                    callerErrorTextView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the server's message under the field; an empty message hides the error line.
     */
    public void showZipCodeErrorMsg(String message) {
        for (TextView errorView : new TextView[]{editTextErrorTextView, callerErrorTextView}) {
            if (errorView == null) {
                continue;
            }
            if (TextUtils.isEmpty(message)) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setText(message);
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
