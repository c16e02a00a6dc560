/*
 * newInstance stores the model in the arguments, and onCreateDialog builds a DatePickerDialog from
 * it with a start day, bounds and button titles. The positive button formats the chosen day and
 * hands it to sendDate, which calls the target fragment directly. Without a target fragment set
 * before the dialog is shown, the date goes nowhere.
 */
package app.screen4;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker dialog for the screens that ask for a future date. The model gives the range
 * (startTime and endTime, epoch milliseconds; 0 leaves that side open) and the titles of the two
 * buttons. The picked date goes to the target fragment's onActivityResult as RESULT_OK with the
 * extra "selected_future_date" (MM/dd/yyyy).
 */
public class DatePickerDialogFragment extends DialogFragment {
    private static final String ARG_MODEL = "date_picker_screen_model";
    private static final String EXTRA_SELECTED_DATE = "selected_future_date";
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    public static DatePickerDialogFragment newInstance(ScreenModel screenModel) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        // The model travels in the arguments Bundle, so it comes back when the system recreates
        // the fragment; putSerializable requires ScreenModel to be Serializable.
        args.putSerializable(ARG_MODEL, screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ScreenModel model = getArguments() != null
                ? (ScreenModel) getArguments().getSerializable(ARG_MODEL) : null;
        // The dialog opens on today unless the start time is later. A start three days ahead opens
        // on that day, while a start in the past or 0 leaves today.
        Calendar initial = Calendar.getInstance();
        if (model != null && model.getStartTime() > initial.getTimeInMillis()) {
            initial.setTimeInMillis(model.getStartTime());
        }
        final DatePickerDialog dialog = new DatePickerDialog(requireContext(), null,
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        if (model != null) {
            if (model.getStartTime() > 0) {
                dialog.getDatePicker().setMinDate(model.getStartTime());
            }
            if (model.getEndTime() > 0) {
                dialog.getDatePicker().setMaxDate(model.getEndTime());
            }
        }
        String positive = model != null && model.getPrimaryButton() != null
                ? model.getPrimaryButton().getTitle() : "Okay";
        String negative = model != null && model.getSecondaryButton() != null
                ? model.getSecondaryButton().getTitle() : "Cancel";
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, (d, which) -> {
            // Calendar keeps the current time of day, which the date-only format drops. Months are
            // zero-based in both picker and Calendar, so month index 2 with day 5 formats as 03/05
            // followed by the year. Locale.US keeps the digits ASCII on any device.
            Calendar picked = Calendar.getInstance();
            picked.set(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth(),
                    dialog.getDatePicker().getDayOfMonth());
            sendDate(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(picked.getTime()));
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (d, which) -> dismiss());
        return dialog;
    }

    private void sendDate(String date) {
        // With no target fragment the date is dropped silently; otherwise it is delivered by a
        // direct call, not through the framework.
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_SELECTED_DATE, date);
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }
}
