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
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * A pop-up asking for one value (a zip code): header, the field with its label and error line,
 * primary (right) and secondary (left) buttons. The buttons hand the field to the listener, which
 * decides when to close the pop-up; a server error can be shown under the field with
 * showZipCodeErrorMsg; typing hides it again.
 */
public class MvbCustomEditTextDialogFragment extends MvbBaseCustomDialogFragment {

    MVBTextView header;
    MVBTextView editBoxLabel;
    EditText editBox;
    TextView editTextErrorTextView;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    private CustomDialogEdittextInterface listener;

    public static MvbCustomEditTextDialogFragment newInstance(CustomDialogModel model, CustomDialogEdittextInterface listener) {
        MvbCustomEditTextDialogFragment fragment = new MvbCustomEditTextDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        fragment.setArguments(args);
        fragment.listener = listener;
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
        CustomDialogModel model = getArguments() != null ? getArguments().getParcelable(ARG_MODEL) : null;
        if (model == null) {
            return;
        }
        setText(header, model.getHeader(), false);
        setText(editBoxLabel, model.getMessage(), model.isHtml());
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
            }
        });
    }

    /**
     * Shows the server's message under the field; an empty message hides the error line.
     */
    public void showZipCodeErrorMsg(String message) {
        if (editTextErrorTextView == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            editTextErrorTextView.setVisibility(View.GONE);
        } else {
            editTextErrorTextView.setText(message);
            editTextErrorTextView.setVisibility(View.VISIBLE);
        }
    }
}
