/*
 * Shows the pending from and to dates of the shared filter model and lets a date picker replace
 * either one. Each pick writes the formatted date to the matching Temp value and field, and also
 * records the raw year, month and day on the model. The two click methods need onCreateView to
 * have run first, since it sets filterModel.
 */
package com.fenlato.ui.history.history_filter_simplified.date_range;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterActivity;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The date range pane: two fields filled from date pickers, as MM/dd/yyyy.
 */
public class TxnHistoryDateRangeFragmentNew extends Fragment {

    /**
     * Used for both parsing and formatting, so a date this pane writes can be read back to open
     * the picker on it.
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    TextView historyFromDateLabel;
    TextView historyToDateLabel;
    EditText historyFromDateEdt;
    EditText historyToDateEdt;

    private TransactionHistoryFilterModel filterModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.txn_history_filter_date_range_new, container, false);
        ButterKnife.bind(this, view);
        filterModel = ((TransactionHistoryFilterActivity) getActivity()).getFilterModel();
        historyFromDateLabel.setText(R.string.txn_history_filter_from_date);
        historyToDateLabel.setText(R.string.txn_history_filter_to_date);
        // The fields open on the Temp values, which Clear All empties before rebuilding this pane.
        historyFromDateEdt.setText(filterModel.getFilterFromDateTemp());
        historyToDateEdt.setText(filterModel.getFilterToDateTemp());
        return view;
    }

    public void fromDatePickerClick() {
        showPicker(filterModel.getFilterFromDateTemp(), true);
    }

    public void toDatePickerClick() {
        showPicker(filterModel.getFilterToDateTemp(), false);
    }

    /**
     * from picks which Temp value and field a pick updates. The picker opens on current when it
     * parses, and on today when current is empty or unreadable.
     */
    private void showPicker(String current, final boolean from) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(current)) {
            try {
                // Locale.US keeps parsing and the written digits independent of the device locale.
                calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(current));
            } catch (ParseException e) {
                // an unreadable date opens the picker on today
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months start at 0 like Calendar's, so month passes through unchanged;
                // month 0 formats as "01".
                picked.set(year, month, dayOfMonth);
                String date = new SimpleDateFormat(DATE_FORMAT, Locale.US).format(picked.getTime());
                // These hold the last pick only, whichever field it was for.
                filterModel.setYear(year);
                filterModel.setMonth(month);
                filterModel.setDay(dayOfMonth);
                if (from) {
                    filterModel.setFilterFromDateTemp(date);
                    historyFromDateEdt.setText(date);
                } else {
                    filterModel.setFilterToDateTemp(date);
                    historyToDateEdt.setText(date);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // No day after the current moment can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
