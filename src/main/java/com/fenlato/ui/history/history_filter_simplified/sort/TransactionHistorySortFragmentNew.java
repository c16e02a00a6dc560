/*
 * Lists the sort fields from txn_history_sort_types and edits the pending sort field and order in
 * the shared filter model. The adapter gets the current pair at creation and after each tap, then
 * redraws every row.
 */
package com.fenlato.ui.history.history_filter_simplified.sort;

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
 * The sort pane: one row per sort field. Tapping the chosen field flips its order; tapping another
 * field chooses it in ascending order.
 */
public class TransactionHistorySortFragmentNew extends Fragment implements ListItemClickListener {

    RecyclerView txnSortRecycler;

    private String[] sortTypes;
    private TxnHistorySortAdapter adapter;
    private TransactionHistoryFilterModel filterModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.txn_history_filter_sort_new, container, false);
        ButterKnife.bind(this, view);
        filterModel = ((TransactionHistoryFilterActivity) getActivity()).getFilterModel();
        sortTypes = getResources().getStringArray(R.array.txn_history_sort_types);
        // The adapter starts from the Temp pair, so reopening the pane shows the choice made so
        // far.
        adapter = new TxnHistorySortAdapter(sortTypes, this, filterModel.getHistorySortTypeTemp(), filterModel.getHistorySortOrderTemp());
        txnSortRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        txnSortRecycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClicked(int itemPosition) {
        // Positions outside the array, such as RecyclerView's -1 for no position, are ignored.
        if (itemPosition < 0 || itemPosition >= sortTypes.length) {
            return;
        }
        String type = sortTypes[itemPosition];
        // The match is on the row's text, so a flip happens only when the Temp type equals an
        // array entry exactly. Example: Temp "Submitted On" desc and a tap on that row gives asc,
        // a second tap desc; any order other than "asc" flips to "asc".
        if (type.equals(filterModel.getHistorySortTypeTemp())) {
            filterModel.setHistorySortOrderTemp("asc".equals(filterModel.getHistorySortOrderTemp()) ? "desc" : "asc");
        } else {
            filterModel.setHistorySortTypeTemp(type);
            filterModel.setHistorySortOrderTemp("asc");
        }
        adapter.setHistorySortType(filterModel.getHistorySortTypeTemp());
        adapter.setHistorySortOrder(filterModel.getHistorySortOrderTemp());
        adapter.notifyDataSetChanged();
    }
}
