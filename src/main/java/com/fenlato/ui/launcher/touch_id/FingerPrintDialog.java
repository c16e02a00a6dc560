/*
 * Shows a FingerPrintPopup passed in through the arguments as a title-less, full-width dialog with
 * a transparent background. Text, buttons and the icon are filled only when the popup has them,
 * and each shown button and the close icon dismiss the dialog. Dismissing through close() and a
 * platform cancel both end in the listener's onCancel.
 */
package com.fenlato.ui.launcher.touch_id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.launcher.FingerPrintPopup;

/**
 * The fingerprint pop-up of sign-in and settings: icon, title, message and its buttons (each
 * closes it), with a close icon when the popup asks for one. Closing it in any of these ways tells
 * the listener set with setOnDismissListener, as a cancel.
 */
public class FingerPrintDialog extends DialogFragment {

    private static final String ARG_POPUP = "finger_print_popup";

    /**
     * Set by setOnDismissListener and held only in this instance, not in the arguments; null means
     * no one is told.
     */
    private DialogInterface.OnCancelListener listener;

    public static FingerPrintDialog newInstance(FingerPrintPopup popup) {
        FingerPrintDialog dialog = new FingerPrintDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_POPUP, popup);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be turned off before the dialog gets content, which is why it
        // happens here and not in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.finger_print_dialog, container, false);
        FingerPrintPopup popup = getArguments() != null ? getArguments().getParcelable(ARG_POPUP) : null;
        if (popup == null) {
            // Without a popup the layout shows as inflated, with no text, button or close
            // handling.
            return view;
        }
        ImageView icon = view.findViewById(R.id.fingerPrintIcon);
        // Icon id 0 keeps the layout's own image.
        if (popup.getIconId() != 0) {
            icon.setImageResource(popup.getIconId());
        }
        setText(view.findViewById(R.id.dialogTitle), popup.getTitle());
        setText(view.findViewById(R.id.dialogMessage), popup.getMessage());
        setButton(view.findViewById(R.id.primaryButton), popup.getPrimaryButton());
        setButton(view.findViewById(R.id.leftButton), popup.getSecondaryButton());
        View closeIcon = view.findViewById(R.id.fingerPrintDialogCloseIcon);
        closeIcon.setVisibility(popup.isCloseIconVisibility() ? View.VISIBLE : View.GONE);
        closeIcon.setOnClickListener(v -> close());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Clearing the window background lets only the layout's own shape show; width
            // stretches to the screen and height follows content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A platform cancel, such as the back key, reaches the listener here.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    private void close() {
        Dialog dialog = getDialog();
        // A plain dismiss does not call onCancel, so close tells the listener itself;
        // dismissAllowingStateLoss avoids the exception a dismiss after saved state would throw.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    /**
     * Empty or null text hides the view; otherwise the text is read as HTML, so markup such as
     * bold tags is rendered.
     */
    private static void setText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(Html.fromHtml(text));
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null action hides the button, so a popup may show two, one or no buttons.
     */
    private void setButton(TextView button, Action action) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> close());
    }
}
