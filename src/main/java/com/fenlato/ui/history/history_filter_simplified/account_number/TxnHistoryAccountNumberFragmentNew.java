/*
 * Shows the pending account number from the shared filter model in a text field and writes each
 * edit straight back, so leaving or rebuilding the pane loses nothing; the host's Apply trims and
 * applies it.
 */
package com.fenlato.ui.history.history_filter_simplified.account_number;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterActivity;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterModel;
import com.fenlato.ui.util.CustomEditText;

import butterknife.ButterKnife;

/**
 * The account number pane. The typed text is kept as the pending value until the filter is applied.
 */
public class TxnHistoryAccountNumberFragmentNew extends Fragment {

    CustomEditText historyFilterAccountNumberInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.txn_history_filter_account_number_new, container, false);
        ButterKnife.bind(this, view);
        // The cast means this pane works only inside TransactionHistoryFilterActivity; any other
        // host throws ClassCastException.
        final TransactionHistoryFilterModel filterModel = ((TransactionHistoryFilterActivity) getActivity()).getFilterModel();
        historyFilterAccountNumberInput.setEdiTTextValueWithoutClearFocus(filterModel.getFilterAccountInputTemp());
        // The watcher is attached after the field is seeded, so seeding does not pass through it.
        historyFilterAccountNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored untrimmed, e.g. "12 " stays "12 " until Apply trims it.
                filterModel.setFilterAccountInputTemp(s.toString());
            }
        });
        return view;
    }
}
