/*
 * Lists the statuses from txn_history_status_types and stores the tapped row index as the pending
 * status in the model's days index, the field the host's filter count checks.
 */
package com.fenlato.ui.history.history_filter_simplified.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterActivity;
import com.fenlato.ui.history.history_filter_simplified.TransactionHistoryFilterModel;

import butterknife.ButterKnife;

/**
 * The status pane. The row index is the status index the history list sends (0 is every status).
 */
public class TxnHistoryStatusFragmentNew extends Fragment implements ListItemClickListener {

    RecyclerView txnStatusRecycler;

    private TxnHistoryStatusAdapter adapter;
    private TransactionHistoryFilterModel filterModel;
    private int statusCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.txn_history_filter_status_new, container, false);
        ButterKnife.bind(this, view);
        filterModel = ((TransactionHistoryFilterActivity) getActivity()).getFilterModel();
        String[] statuses = getResources().getStringArray(R.array.txn_history_status_types);
        // Kept for the bounds check in onItemClicked.
        statusCount = statuses.length;
        // The adapter highlights the pending index, so the pane reopens on the last choice.
        adapter = new TxnHistoryStatusAdapter(statuses, this, filterModel.getFilterDaysIndexTemp());
        txnStatusRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        txnStatusRecycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClicked(int itemPosition) {
        // Taps outside the array, such as -1, change nothing.
        if (itemPosition < 0 || itemPosition >= statusCount) {
            return;
        }
        // Example: tapping row 3 stores 3, and after Apply the filter count includes the status;
        // row 0 adds nothing to that count.
        filterModel.setFilterDaysIndexTemp(itemPosition);
        adapter.setHistoryStatusType(itemPosition);
        adapter.notifyDataSetChanged();
    }
}
