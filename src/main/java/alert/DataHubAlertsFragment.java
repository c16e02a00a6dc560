/*
 * Shows a one-button alert built from a MessageModel. newInstance stores the model in the
 * fragment's arguments and onCreateDialog reads it back when the dialog is built, so the model is
 * still there when the framework recreates the fragment from its arguments.
 */
package alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.screen5.MessageModel;

/**
 * The app-rating alert: a dialog with the model's title and message and an OK button that
 * closes it.
 */
public class DataHubAlertsFragment extends DialogFragment {

    private static final String EXTRA_MESSAGE = "extra_params";

    public static DataHubAlertsFragment newInstance(MessageModel messageModel) {
        DataHubAlertsFragment fragment = new DataHubAlertsFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MESSAGE, messageModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments or no stored model the dialog still opens, with only the OK button and
        // no title or message.
        MessageModel model = getArguments() != null ? getArguments().getParcelable(EXTRA_MESSAGE) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (model != null) {
            builder.setTitle(model.getUiTitle());
            builder.setMessage(model.getMessage());
        }
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
